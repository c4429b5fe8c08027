#!/usr/bin/env python3
"""Rewrites the res folders of unpacked AARs into what Debian's aapt 1 accepts (each rewrite is one that
aapt2 makes by itself):
- <id name="x"/> in values becomes <item type="id" name="x"/>;
- <macro name="m">v</macro> is dropped and each @macro/m use gets v;
- in a declare-styleable, a repeated <attr name="android:..."> is dropped and a format on one is removed;
- a dimen given as a percentage becomes <item type="dimen" format="fraction">;
- outside values, "@id/x" becomes "@+id/x" (forward references in layouts).
Usage: aapt1-compat.py RES_DIR..."""
import os, re, sys


def values_files(res):
    for d in sorted(os.listdir(res)):
        if d.startswith("values"):
            for f in sorted(os.listdir(os.path.join(res, d))):
                if f.endswith(".xml"):
                    yield os.path.join(res, d, f)


def styleable(m):
    seen, out = set(), []
    for attr in re.finditer(r"<attr\b[^>]*?/>|<attr\b[^>]*?>.*?</attr>|<!--.*?-->|\s+|[^<]+|<[^>]*>", m.group(2), re.S):
        a = attr.group(0)
        name = re.match(r'<attr\s[^>]*?name="([^"]+)"', a)
        if name:
            if name.group(1) in seen:
                continue
            seen.add(name.group(1))
            if name.group(1).startswith("android:"):
                a = re.sub(r'\sformat="[^"]*"', "", a)
                a = re.sub(r"<attr\b([^>]*?)>.*?</attr>", r"<attr\1/>", a, flags=re.S) if not a.endswith("/>") else a
        out.append(a)
    return m.group(1) + "".join(out) + m.group(3)


def main(dirs):
    macros, changed = {}, 0
    for res in dirs:
        for path in values_files(res):
            for m in re.finditer(r'<macro\s+name="([^"]+)"\s*>(.*?)</macro>', open(path, encoding="utf-8").read(), re.S):
                macros[m.group(1)] = m.group(2).strip()
    for res in dirs:
        for d in sorted(os.listdir(res)):
            folder = os.path.join(res, d)
            for f in sorted(os.listdir(folder)):
                if not f.endswith(".xml"):
                    continue
                path = os.path.join(folder, f)
                old = text = open(path, encoding="utf-8").read()
                if macros:
                    text = re.sub(r"@macro/([A-Za-z0-9_.]+)", lambda m: macros.get(m.group(1), m.group(0)), text)
                if d.startswith("values"):
                    text = re.sub(r'<macro\s+name="[^"]+"\s*>.*?</macro>', "", text, flags=re.S)
                    text = re.sub(r"<id\s+name=", '<item type="id" name=', text)
                    text = re.sub(r'(<item type="id" name="[^"]+")\s*>\s*</id>', r"\1/>", text)
                    text = re.sub(r'<dimen\s+name="([^"]+)"\s*>\s*([0-9.]+%)\s*</dimen>',
                                  r'<item type="dimen" format="fraction" name="\1">\2</item>', text)
                    text = re.sub(r"(<declare-styleable\b[^>]*>)(.*?)(</declare-styleable>)", styleable, text, flags=re.S)
                else:
                    text = re.sub(r'"@id/', '"@+id/', text)
                if text != old:
                    open(path, "w", encoding="utf-8").write(text)
                    changed += 1
    print(f"aapt1-compat: {changed} files rewritten, {len(macros)} macros inlined")


if __name__ == "__main__":
    main(sys.argv[1:])
