# Makes the legacy assets of the older screens (data.json, <bookId>.json, verse.json, devotion.json) from sql.db:
#   python3 tools/old-assets.py android-deps/target/aapt/assets/sql.db src/main/assets
import sqlite3, json, re, sys, os
db = sqlite3.connect(sys.argv[1]); out = sys.argv[2]
def plain(t): return re.sub(r'\[/?[a-z]\]', '', t).strip()
books = db.execute("select id, shorthand from books order by id").fetchall()
data = []
for bid, name in books:
    chs = [r[0] for r in db.execute("select distinct chapter_id from book_verses where book_verse=? order by chapter_id", (bid,))]
    text = []
    for c in chs:
        text.append([plain(r[0]) for r in db.execute("select verse from book_verses where book_verse=? and chapter_id=? order by verse_id", (bid, c))])
    data.append({"id": bid, "name": name, "chapter_num": len(chs), "chapters": [{"num": len(t)} for t in text]})
    json.dump(text, open(os.path.join(out, "%d.json" % bid), "w"), ensure_ascii=False, separators=(',', ':'))
json.dump(data, open(os.path.join(out, "data.json"), "w"), ensure_ascii=False, separators=(',', ':'))
names = dict(books); amens = []
for tid, th, pr, pre, post in db.execute("select id, thoughts, prayer, verse_pre_id, verse_post_id from book_thoughts order by id"):
    vs = db.execute("select verse, book_verse, chapter_id, verse_id from book_verses where id between ? and ? order by id", (pre, post)).fetchall()
    ref = "%s %d:%d" % (names[vs[0][1]], vs[0][2], vs[0][3]) + ("-%d" % vs[-1][3] if len(vs) > 1 else "")
    amens.append({"verse": " ".join(plain(v[0]) for v in vs), "from": ref, "thoughts": th, "prayer": pr})
json.dump(amens, open(os.path.join(out, "verse.json"), "w"), ensure_ascii=False, indent=1)
devs = [{"title": t, "content": c.split("\\n")} for t, c in db.execute("select title, content from book_devotions order by id")]
json.dump(devs, open(os.path.join(out, "devotion.json"), "w"), ensure_ascii=False, indent=1)
