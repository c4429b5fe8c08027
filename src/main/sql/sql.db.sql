-- Bible text database (King James Version, public domain), built into the asset sql.db:
--   python3 -c 'import sqlite3; sqlite3.connect("sql.db").executescript(open("sql.db.sql").read())'
-- The app opens it through Room (createFromAsset("sql.db"), version 3) and reads it with the raw SQL
-- of com.garmevik.maser.lib.BibleRepository. Room validates only the table `Book`.
-- A small selection: 12 books, chapters 1-3 of each, the opening verses of every chapter.
--   books.id = books.book_id = canonical book number; book_testament_book: 2 = Old, 1 = New Testament.
--   book_verses.id is the global verse id, ascending in canonical order; John 3:16 has id 6034
--   (the app's fallback verse id), so John starts at 5994 and the books after it follow on.
--   Verse markup: [r]..[/r] words of Jesus, [i]..[/i] words supplied by the translators, [p] paragraph.
--   book_devotions.content separates its paragraphs with the two characters \n.
-- Footnotes, thoughts, prayers, devotions and quizzes are written for this data set.

PRAGMA user_version = 3;

BEGIN TRANSACTION;

CREATE TABLE IF NOT EXISTS `Book` (`id` INTEGER NOT NULL, `bookId` INTEGER NOT NULL, `bookName` TEXT NOT NULL, `bookFullName` TEXT NOT NULL, `bookTestament` INTEGER NOT NULL, PRIMARY KEY(`id`));

CREATE TABLE books (
    id INTEGER NOT NULL PRIMARY KEY,
    book_id INTEGER NOT NULL,
    shorthand TEXT NOT NULL,
    name TEXT NOT NULL,
    book_testament_book INTEGER NOT NULL
);

CREATE TABLE book_verses (
    id INTEGER NOT NULL PRIMARY KEY,
    verse TEXT NOT NULL,
    book_verse INTEGER NOT NULL REFERENCES books(id),
    chapter_id INTEGER NOT NULL,
    verse_id INTEGER NOT NULL
);
CREATE INDEX book_verses_chapter ON book_verses (book_verse, chapter_id, verse_id);

CREATE TABLE book_notes (
    id INTEGER NOT NULL PRIMARY KEY,
    "key" TEXT NOT NULL,
    note TEXT NOT NULL,
    book_verse_note INTEGER NOT NULL REFERENCES book_verses(id)
);

CREATE TABLE book_thoughts (
    id INTEGER NOT NULL PRIMARY KEY,
    thoughts TEXT NOT NULL,
    prayer TEXT NOT NULL,
    verse_pre_id INTEGER NOT NULL,
    verse_post_id INTEGER NOT NULL
);

CREATE TABLE book_verse_thought (
    book_thought_id INTEGER NOT NULL REFERENCES book_thoughts(id),
    book_verse_id INTEGER NOT NULL REFERENCES book_verses(id),
    PRIMARY KEY (book_thought_id, book_verse_id)
);

CREATE TABLE book_devotions (
    id INTEGER NOT NULL PRIMARY KEY,
    title TEXT NOT NULL,
    content TEXT NOT NULL
);

CREATE TABLE quizs (
    id INTEGER NOT NULL PRIMARY KEY,
    quiz_title TEXT NOT NULL,
    difficulty INTEGER NOT NULL,
    quiz_answer TEXT NOT NULL,
    right_answer TEXT NOT NULL,
    annotation TEXT NOT NULL
);

CREATE TABLE quiz_verses (
    id INTEGER NOT NULL PRIMARY KEY,
    book_verse_quiz INTEGER NOT NULL REFERENCES book_verses(id)
);

INSERT INTO books (id, book_id, shorthand, name, book_testament_book) VALUES
(1, 1, 'Genesis', 'The First Book of Moses, called Genesis', 2),
(2, 2, 'Exodus', 'The Second Book of Moses, called Exodus', 2),
(19, 19, 'Psalm', 'The Book of Psalms', 2),
(20, 20, 'Proverbs', 'The Proverbs', 2),
(23, 23, 'Isaiah', 'The Book of the Prophet Isaiah', 2),
(40, 40, 'Matthew', 'The Gospel According to Saint Matthew', 1),
(41, 41, 'Mark', 'The Gospel According to Saint Mark', 1),
(43, 43, 'John', 'The Gospel According to Saint John', 1),
(45, 45, 'Romans', 'The Epistle of Paul the Apostle to the Romans', 1),
(46, 46, '1 Corinthians', 'The First Epistle of Paul the Apostle to the Corinthians', 1),
(50, 50, 'Philippians', 'The Epistle of Paul the Apostle to the Philippians', 1),
(62, 62, '1 John', 'The First Epistle General of John', 1);

INSERT INTO `Book` (id, bookId, bookName, bookFullName, bookTestament)
    SELECT id, book_id, shorthand, name, book_testament_book FROM books;

-- Genesis 1:1-31
INSERT INTO book_verses (id, verse, book_verse, chapter_id, verse_id) VALUES
(1, 'In the beginning God created the heaven and the earth.', 1, 1, 1),
(2, 'And the earth was without form, and void; and darkness was upon the face of the deep. And the Spirit of God moved upon the face of the waters.', 1, 1, 2),
(3, 'And God said, Let there be light: and there was light.', 1, 1, 3),
(4, 'And God saw the light, that [i]it was[/i] good: and God divided the light from the darkness.', 1, 1, 4),
(5, 'And God called the light Day, and the darkness he called Night. And the evening and the morning were the first day.', 1, 1, 5),
(6, 'And God said, Let there be a firmament in the midst of the waters, and let it divide the waters from the waters.', 1, 1, 6),
(7, 'And God made the firmament, and divided the waters which [i]were[/i] under the firmament from the waters which [i]were[/i] above the firmament: and it was so.', 1, 1, 7),
(8, 'And God called the firmament Heaven. And the evening and the morning were the second day.', 1, 1, 8),
(9, 'And God said, Let the waters under the heaven be gathered together unto one place, and let the dry land appear: and it was so.', 1, 1, 9),
(10, 'And God called the dry land Earth; and the gathering together of the waters called he Seas: and God saw that it was good.', 1, 1, 10),
(11, 'And God said, Let the earth bring forth grass, the herb yielding seed, and the fruit tree yielding fruit after his kind, whose seed is in itself, upon the earth: and it was so.', 1, 1, 11),
(12, 'And the earth brought forth grass, and herb yielding seed after his kind, and the tree yielding fruit, whose seed was in itself, after his kind: and God saw that it was good.', 1, 1, 12),
(13, 'And the evening and the morning were the third day.', 1, 1, 13),
(14, 'And God said, Let there be lights in the firmament of the heaven to divide the day from the night; and let them be for signs, and for seasons, and for days, and years:', 1, 1, 14),
(15, 'And let them be for lights in the firmament of the heaven to give light upon the earth: and it was so.', 1, 1, 15),
(16, 'And God made two great lights; the greater light to rule the day, and the lesser light to rule the night: he made the stars also.', 1, 1, 16),
(17, 'And God set them in the firmament of the heaven to give light upon the earth,', 1, 1, 17),
(18, 'And to rule over the day and over the night, and to divide the light from the darkness: and God saw that it was good.', 1, 1, 18),
(19, 'And the evening and the morning were the fourth day.', 1, 1, 19),
(20, 'And God said, Let the waters bring forth abundantly the moving creature that hath life, and fowl that may fly above the earth in the open firmament of heaven.', 1, 1, 20),
(21, 'And God created great whales, and every living creature that moveth, which the waters brought forth abundantly, after their kind, and every winged fowl after his kind: and God saw that it was good.', 1, 1, 21),
(22, 'And God blessed them, saying, Be fruitful, and multiply, and fill the waters in the seas, and let fowl multiply in the earth.', 1, 1, 22),
(23, 'And the evening and the morning were the fifth day.', 1, 1, 23),
(24, 'And God said, Let the earth bring forth the living creature after his kind, cattle, and creeping thing, and beast of the earth after his kind: and it was so.', 1, 1, 24),
(25, 'And God made the beast of the earth after his kind, and cattle after their kind, and every thing that creepeth upon the earth after his kind: and God saw that it was good.', 1, 1, 25),
(26, 'And God said, Let us make man in our image, after our likeness: and let them have dominion over the fish of the sea, and over the fowl of the air, and over the cattle, and over all the earth, and over every creeping thing that creepeth upon the earth.', 1, 1, 26),
(27, 'So God created man in his own image, in the image of God created he him; male and female created he them.', 1, 1, 27),
(28, 'And God blessed them, and God said unto them, Be fruitful, and multiply, and replenish the earth, and subdue it: and have dominion over the fish of the sea, and over the fowl of the air, and over every living thing that moveth upon the earth.', 1, 1, 28),
(29, 'And God said, Behold, I have given you every herb bearing seed, which is upon the face of all the earth, and every tree, in the which is the fruit of a tree yielding seed; to you it shall be for meat.', 1, 1, 29),
(30, 'And to every beast of the earth, and to every fowl of the air, and to every thing that creepeth upon the earth, wherein there is life, I have given every green herb for meat: and it was so.', 1, 1, 30),
(31, 'And God saw every thing that he had made, and, behold, it was very good. And the evening and the morning were the sixth day.', 1, 1, 31);

-- Genesis 2:1-10
INSERT INTO book_verses (id, verse, book_verse, chapter_id, verse_id) VALUES
(32, 'Thus the heavens and the earth were finished, and all the host of them.', 1, 2, 1),
(33, 'And on the seventh day God ended his work which he had made; and he rested on the seventh day from all his work which he had made.', 1, 2, 2),
(34, 'And God blessed the seventh day, and sanctified it: because that in it he had rested from all his work which God created and made.', 1, 2, 3),
(35, '[p]These are the generations of the heavens and of the earth when they were created, in the day that the LORD God made the earth and the heavens,', 1, 2, 4),
(36, 'And every plant of the field before it was in the earth, and every herb of the field before it grew: for the LORD God had not caused it to rain upon the earth, and there was not a man to till the ground.', 1, 2, 5),
(37, 'But there went up a mist from the earth, and watered the whole face of the ground.', 1, 2, 6),
(38, 'And the LORD God formed man of the dust of the ground, and breathed into his nostrils the breath of life; and man became a living soul.', 1, 2, 7),
(39, 'And the LORD God planted a garden eastward in Eden; and there he put the man whom he had formed.', 1, 2, 8),
(40, 'And out of the ground made the LORD God to grow every tree that is pleasant to the sight, and good for food; the tree of life also in the midst of the garden, and the tree of knowledge of good and evil.', 1, 2, 9),
(41, 'And a river went out of Eden to water the garden; and from thence it was parted, and became into four heads.', 1, 2, 10);

-- Genesis 3:1-10
INSERT INTO book_verses (id, verse, book_verse, chapter_id, verse_id) VALUES
(42, 'Now the serpent was more subtil than any beast of the field which the LORD God had made. And he said unto the woman, Yea, hath God said, Ye shall not eat of every tree of the garden?', 1, 3, 1),
(43, 'And the woman said unto the serpent, We may eat of the fruit of the trees of the garden:', 1, 3, 2),
(44, 'But of the fruit of the tree which is in the midst of the garden, God hath said, Ye shall not eat of it, neither shall ye touch it, lest ye die.', 1, 3, 3),
(45, 'And the serpent said unto the woman, Ye shall not surely die:', 1, 3, 4),
(46, 'For God doth know that in the day ye eat thereof, then your eyes shall be opened, and ye shall be as gods, knowing good and evil.', 1, 3, 5),
(47, 'And when the woman saw that the tree was good for food, and that it was pleasant to the eyes, and a tree to be desired to make one wise, she took of the fruit thereof, and did eat, and gave also unto her husband with her; and he did eat.', 1, 3, 6),
(48, 'And the eyes of them both were opened, and they knew that they were naked; and they sewed fig leaves together, and made themselves aprons.', 1, 3, 7),
(49, 'And they heard the voice of the LORD God walking in the garden in the cool of the day: and Adam and his wife hid themselves from the presence of the LORD God amongst the trees of the garden.', 1, 3, 8),
(50, 'And the LORD God called unto Adam, and said unto him, Where art thou?', 1, 3, 9),
(51, 'And he said, I heard thy voice in the garden, and I was afraid, because I was naked; and I hid myself.', 1, 3, 10);

-- Exodus 1:1-8
INSERT INTO book_verses (id, verse, book_verse, chapter_id, verse_id) VALUES
(52, 'Now these are the names of the children of Israel, which came into Egypt; every man and his household came with Jacob.', 2, 1, 1),
(53, 'Reuben, Simeon, Levi, and Judah,', 2, 1, 2),
(54, 'Issachar, Zebulun, and Benjamin,', 2, 1, 3),
(55, 'Dan, and Naphtali, Gad, and Asher.', 2, 1, 4),
(56, 'And all the souls that came out of the loins of Jacob were seventy souls: for Joseph was in Egypt already.', 2, 1, 5),
(57, 'And Joseph died, and all his brethren, and all that generation.', 2, 1, 6),
(58, 'And the children of Israel were fruitful, and increased abundantly, and multiplied, and waxed exceeding mighty; and the land was filled with them.', 2, 1, 7),
(59, 'Now there arose up a new king over Egypt, which knew not Joseph.', 2, 1, 8);

-- Exodus 2:1-10
INSERT INTO book_verses (id, verse, book_verse, chapter_id, verse_id) VALUES
(60, 'And there went a man of the house of Levi, and took to wife a daughter of Levi.', 2, 2, 1),
(61, 'And the woman conceived, and bare a son: and when she saw him that he was a goodly child, she hid him three months.', 2, 2, 2),
(62, 'And when she could not longer hide him, she took for him an ark of bulrushes, and daubed it with slime and with pitch, and put the child therein; and she laid it in the flags by the river''s brink.', 2, 2, 3),
(63, 'And his sister stood afar off, to wit what would be done to him.', 2, 2, 4),
(64, 'And the daughter of Pharaoh came down to wash herself at the river; and her maidens walked along by the river''s side; and when she saw the ark among the flags, she sent her maid to fetch it.', 2, 2, 5),
(65, 'And when she had opened it, she saw the child: and, behold, the babe wept. And she had compassion on him, and said, This is one of the Hebrews'' children.', 2, 2, 6),
(66, 'Then said his sister to Pharaoh''s daughter, Shall I go and call to thee a nurse of the Hebrew women, that she may nurse the child for thee?', 2, 2, 7),
(67, 'And Pharaoh''s daughter said to her, Go. And the maid went and called the child''s mother.', 2, 2, 8),
(68, 'And Pharaoh''s daughter said unto her, Take this child away, and nurse it for me, and I will give thee thy wages. And the woman took the child, and nursed it.', 2, 2, 9),
(69, 'And the child grew, and she brought him unto Pharaoh''s daughter, and he became her son. And she called his name Moses: and she said, Because I drew him out of the water.', 2, 2, 10);

-- Exodus 3:1-10
INSERT INTO book_verses (id, verse, book_verse, chapter_id, verse_id) VALUES
(70, 'Now Moses kept the flock of Jethro his father in law, the priest of Midian: and he led the flock to the backside of the desert, and came to the mountain of God, even to Horeb.', 2, 3, 1),
(71, 'And the angel of the LORD appeared unto him in a flame of fire out of the midst of a bush: and he looked, and, behold, the bush burned with fire, and the bush was not consumed.', 2, 3, 2),
(72, 'And Moses said, I will now turn aside, and see this great sight, why the bush is not burnt.', 2, 3, 3),
(73, 'And when the LORD saw that he turned aside to see, God called unto him out of the midst of the bush, and said, Moses, Moses. And he said, Here am I.', 2, 3, 4),
(74, 'And he said, Draw not nigh hither: put off thy shoes from off thy feet, for the place whereon thou standest is holy ground.', 2, 3, 5),
(75, 'Moreover he said, I am the God of thy father, the God of Abraham, the God of Isaac, and the God of Jacob. And Moses hid his face; for he was afraid to look upon God.', 2, 3, 6),
(76, '[p]And the LORD said, I have surely seen the affliction of my people which are in Egypt, and have heard their cry by reason of their taskmasters; for I know their sorrows;', 2, 3, 7),
(77, 'And I am come down to deliver them out of the hand of the Egyptians, and to bring them up out of that land unto a good land and a large, unto a land flowing with milk and honey; unto the place of the Canaanites, and the Hittites, and the Amorites, and the Perizzites, and the Hivites, and the Jebusites.', 2, 3, 8),
(78, 'Now therefore, behold, the cry of the children of Israel is come unto me: and I have also seen the oppression wherewith the Egyptians oppress them.', 2, 3, 9),
(79, 'Come now therefore, and I will send thee unto Pharaoh, that thou mayest bring forth my people the children of Israel out of Egypt.', 2, 3, 10);

-- Psalm 1:1-6
INSERT INTO book_verses (id, verse, book_verse, chapter_id, verse_id) VALUES
(80, 'Blessed is the man that walketh not in the counsel of the ungodly, nor standeth in the way of sinners, nor sitteth in the seat of the scornful.', 19, 1, 1),
(81, 'But his delight is in the law of the LORD; and in his law doth he meditate day and night.', 19, 1, 2),
(82, 'And he shall be like a tree planted by the rivers of water, that bringeth forth his fruit in his season; his leaf also shall not wither; and whatsoever he doeth shall prosper.', 19, 1, 3),
(83, 'The ungodly [i]are[/i] not so: but [i]are[/i] like the chaff which the wind driveth away.', 19, 1, 4),
(84, 'Therefore the ungodly shall not stand in the judgment, nor sinners in the congregation of the righteous.', 19, 1, 5),
(85, 'For the LORD knoweth the way of the righteous: but the way of the ungodly shall perish.', 19, 1, 6);

-- Psalm 2:1-8
INSERT INTO book_verses (id, verse, book_verse, chapter_id, verse_id) VALUES
(86, 'Why do the heathen rage, and the people imagine a vain thing?', 19, 2, 1),
(87, 'The kings of the earth set themselves, and the rulers take counsel together, against the LORD, and against his anointed, saying,', 19, 2, 2),
(88, 'Let us break their bands asunder, and cast away their cords from us.', 19, 2, 3),
(89, 'He that sitteth in the heavens shall laugh: the Lord shall have them in derision.', 19, 2, 4),
(90, 'Then shall he speak unto them in his wrath, and vex them in his sore displeasure.', 19, 2, 5),
(91, 'Yet have I set my king upon my holy hill of Zion.', 19, 2, 6),
(92, 'I will declare the decree: the LORD hath said unto me, Thou art my Son; this day have I begotten thee.', 19, 2, 7),
(93, 'Ask of me, and I shall give thee the heathen for thine inheritance, and the uttermost parts of the earth for thy possession.', 19, 2, 8);

-- Psalm 3:1-8
INSERT INTO book_verses (id, verse, book_verse, chapter_id, verse_id) VALUES
(94, 'LORD, how are they increased that trouble me! many are they that rise up against me.', 19, 3, 1),
(95, 'Many there be which say of my soul, There is no help for him in God. Selah.', 19, 3, 2),
(96, 'But thou, O LORD, art a shield for me; my glory, and the lifter up of mine head.', 19, 3, 3),
(97, 'I cried unto the LORD with my voice, and he heard me out of his holy hill. Selah.', 19, 3, 4),
(98, 'I laid me down and slept; I awaked; for the LORD sustained me.', 19, 3, 5),
(99, 'I will not be afraid of ten thousands of people, that have set themselves against me round about.', 19, 3, 6),
(100, 'Arise, O LORD; save me, O my God: for thou hast smitten all mine enemies upon the cheek bone; thou hast broken the teeth of the ungodly.', 19, 3, 7),
(101, 'Salvation belongeth unto the LORD: thy blessing is upon thy people. Selah.', 19, 3, 8);

-- Proverbs 1:1-10
INSERT INTO book_verses (id, verse, book_verse, chapter_id, verse_id) VALUES
(102, 'The proverbs of Solomon the son of David, king of Israel;', 20, 1, 1),
(103, 'To know wisdom and instruction; to perceive the words of understanding;', 20, 1, 2),
(104, 'To receive the instruction of wisdom, justice, and judgment, and equity;', 20, 1, 3),
(105, 'To give subtilty to the simple, to the young man knowledge and discretion.', 20, 1, 4),
(106, 'A wise man will hear, and will increase learning; and a man of understanding shall attain unto wise counsels:', 20, 1, 5),
(107, 'To understand a proverb, and the interpretation; the words of the wise, and their dark sayings.', 20, 1, 6),
(108, 'The fear of the LORD is the beginning of knowledge: but fools despise wisdom and instruction.', 20, 1, 7),
(109, 'My son, hear the instruction of thy father, and forsake not the law of thy mother:', 20, 1, 8),
(110, 'For they shall be an ornament of grace unto thy head, and chains about thy neck.', 20, 1, 9),
(111, 'My son, if sinners entice thee, consent thou not.', 20, 1, 10);

-- Proverbs 2:1-8
INSERT INTO book_verses (id, verse, book_verse, chapter_id, verse_id) VALUES
(112, 'My son, if thou wilt receive my words, and hide my commandments with thee;', 20, 2, 1),
(113, 'So that thou incline thine ear unto wisdom, and apply thine heart to understanding;', 20, 2, 2),
(114, 'Yea, if thou criest after knowledge, and liftest up thy voice for understanding;', 20, 2, 3),
(115, 'If thou seekest her as silver, and searchest for her as for hid treasures;', 20, 2, 4),
(116, 'Then shalt thou understand the fear of the LORD, and find the knowledge of God.', 20, 2, 5),
(117, 'For the LORD giveth wisdom: out of his mouth cometh knowledge and understanding.', 20, 2, 6),
(118, 'He layeth up sound wisdom for the righteous: he is a buckler to them that walk uprightly.', 20, 2, 7),
(119, 'He keepeth the paths of judgment, and preserveth the way of his saints.', 20, 2, 8);

-- Proverbs 3:1-12
INSERT INTO book_verses (id, verse, book_verse, chapter_id, verse_id) VALUES
(120, 'My son, forget not my law; but let thine heart keep my commandments:', 20, 3, 1),
(121, 'For length of days, and long life, and peace, shall they add to thee.', 20, 3, 2),
(122, 'Let not mercy and truth forsake thee: bind them about thy neck; write them upon the table of thine heart:', 20, 3, 3),
(123, 'So shalt thou find favour and good understanding in the sight of God and man.', 20, 3, 4),
(124, 'Trust in the LORD with all thine heart; and lean not unto thine own understanding.', 20, 3, 5),
(125, 'In all thy ways acknowledge him, and he shall direct thy paths.', 20, 3, 6),
(126, 'Be not wise in thine own eyes: fear the LORD, and depart from evil.', 20, 3, 7),
(127, 'It shall be health to thy navel, and marrow to thy bones.', 20, 3, 8),
(128, 'Honour the LORD with thy substance, and with the firstfruits of all thine increase:', 20, 3, 9),
(129, 'So shall thy barns be filled with plenty, and thy presses shall burst out with new wine.', 20, 3, 10),
(130, 'My son, despise not the chastening of the LORD; neither be weary of his correction:', 20, 3, 11),
(131, 'For whom the LORD loveth he correcteth; even as a father the son in whom he delighteth.', 20, 3, 12);

-- Isaiah 1:1-9
INSERT INTO book_verses (id, verse, book_verse, chapter_id, verse_id) VALUES
(132, 'The vision of Isaiah the son of Amoz, which he saw concerning Judah and Jerusalem in the days of Uzziah, Jotham, Ahaz, and Hezekiah, kings of Judah.', 23, 1, 1),
(133, 'Hear, O heavens, and give ear, O earth: for the LORD hath spoken, I have nourished and brought up children, and they have rebelled against me.', 23, 1, 2),
(134, 'The ox knoweth his owner, and the ass his master''s crib: but Israel doth not know, my people doth not consider.', 23, 1, 3),
(135, 'Ah sinful nation, a people laden with iniquity, a seed of evildoers, children that are corrupters: they have forsaken the LORD, they have provoked the Holy One of Israel unto anger, they are gone away backward.', 23, 1, 4),
(136, 'Why should ye be stricken any more? ye will revolt more and more: the whole head is sick, and the whole heart faint.', 23, 1, 5),
(137, 'From the sole of the foot even unto the head there is no soundness in it; but wounds, and bruises, and putrifying sores: they have not been closed, neither bound up, neither mollified with ointment.', 23, 1, 6),
(138, 'Your country is desolate, your cities are burned with fire: your land, strangers devour it in your presence, and it is desolate, as overthrown by strangers.', 23, 1, 7),
(139, 'And the daughter of Zion is left as a cottage in a vineyard, as a lodge in a garden of cucumbers, as a besieged city.', 23, 1, 8),
(140, 'Except the LORD of hosts had left unto us a very small remnant, we should have been as Sodom, and we should have been like unto Gomorrah.', 23, 1, 9);

-- Isaiah 2:1-5
INSERT INTO book_verses (id, verse, book_verse, chapter_id, verse_id) VALUES
(141, 'The word that Isaiah the son of Amoz saw concerning Judah and Jerusalem.', 23, 2, 1),
(142, 'And it shall come to pass in the last days, that the mountain of the LORD''s house shall be established in the top of the mountains, and shall be exalted above the hills; and all nations shall flow unto it.', 23, 2, 2),
(143, 'And many people shall go and say, Come ye, and let us go up to the mountain of the LORD, to the house of the God of Jacob; and he will teach us of his ways, and we will walk in his paths: for out of Zion shall go forth the law, and the word of the LORD from Jerusalem.', 23, 2, 3),
(144, 'And he shall judge among the nations, and shall rebuke many people: and they shall beat their swords into plowshares, and their spears into pruninghooks: nation shall not lift up sword against nation, neither shall they learn war any more.', 23, 2, 4),
(145, 'O house of Jacob, come ye, and let us walk in the light of the LORD.', 23, 2, 5);

-- Isaiah 3:1-8
INSERT INTO book_verses (id, verse, book_verse, chapter_id, verse_id) VALUES
(146, 'For, behold, the Lord, the LORD of hosts, doth take away from Jerusalem and from Judah the stay and the staff, the whole stay of bread, and the whole stay of water.', 23, 3, 1),
(147, 'The mighty man, and the man of war, the judge, and the prophet, and the prudent, and the ancient,', 23, 3, 2),
(148, 'The captain of fifty, and the honourable man, and the counsellor, and the cunning artificer, and the eloquent orator.', 23, 3, 3),
(149, 'And I will give children to be their princes, and babes shall rule over them.', 23, 3, 4),
(150, 'And the people shall be oppressed, every one by another, and every one by his neighbour: the child shall behave himself proudly against the ancient, and the base against the honourable.', 23, 3, 5),
(151, 'When a man shall take hold of his brother of the house of his father, saying, Thou hast clothing, be thou our ruler, and let this ruin be under thy hand:', 23, 3, 6),
(152, 'In that day shall he swear, saying, I will not be an healer; for in my house is neither bread nor clothing: make me not a ruler of the people.', 23, 3, 7),
(153, 'For Jerusalem is ruined, and Judah is fallen: because their tongue and their doings are against the LORD, to provoke the eyes of his glory.', 23, 3, 8);

-- Matthew 1:1-6
INSERT INTO book_verses (id, verse, book_verse, chapter_id, verse_id) VALUES
(154, 'The book of the generation of Jesus Christ, the son of David, the son of Abraham.', 40, 1, 1),
(155, 'Abraham begat Isaac; and Isaac begat Jacob; and Jacob begat Judas and his brethren;', 40, 1, 2),
(156, 'And Judas begat Phares and Zara of Thamar; and Phares begat Esrom; and Esrom begat Aram;', 40, 1, 3),
(157, 'And Aram begat Aminadab; and Aminadab begat Naasson; and Naasson begat Salmon;', 40, 1, 4),
(158, 'And Salmon begat Booz of Rachab; and Booz begat Obed of Ruth; and Obed begat Jesse;', 40, 1, 5),
(159, 'And Jesse begat David the king; and David the king begat Solomon of her that had been the wife of Urias;', 40, 1, 6);

-- Matthew 2:1-10
INSERT INTO book_verses (id, verse, book_verse, chapter_id, verse_id) VALUES
(160, 'Now when Jesus was born in Bethlehem of Judaea in the days of Herod the king, behold, there came wise men from the east to Jerusalem,', 40, 2, 1),
(161, 'Saying, Where is he that is born King of the Jews? for we have seen his star in the east, and are come to worship him.', 40, 2, 2),
(162, 'When Herod the king had heard these things, he was troubled, and all Jerusalem with him.', 40, 2, 3),
(163, 'And when he had gathered all the chief priests and scribes of the people together, he demanded of them where Christ should be born.', 40, 2, 4),
(164, 'And they said unto him, In Bethlehem of Judaea: for thus it is written by the prophet,', 40, 2, 5),
(165, 'And thou Bethlehem, in the land of Juda, art not the least among the princes of Juda: for out of thee shall come a Governor, that shall rule my people Israel.', 40, 2, 6),
(166, 'Then Herod, when he had privily called the wise men, enquired of them diligently what time the star appeared.', 40, 2, 7),
(167, 'And he sent them to Bethlehem, and said, Go and search diligently for the young child; and when ye have found him, bring me word again, that I may come and worship him also.', 40, 2, 8),
(168, 'When they had heard the king, they departed; and, lo, the star, which they saw in the east, went before them, till it came and stood over where the young child was.', 40, 2, 9),
(169, 'When they saw the star, they rejoiced with exceeding great joy.', 40, 2, 10);

-- Matthew 3:1-10
INSERT INTO book_verses (id, verse, book_verse, chapter_id, verse_id) VALUES
(170, 'In those days came John the Baptist, preaching in the wilderness of Judaea,', 40, 3, 1),
(171, 'And saying, Repent ye: for the kingdom of heaven is at hand.', 40, 3, 2),
(172, 'For this is he that was spoken of by the prophet Esaias, saying, The voice of one crying in the wilderness, Prepare ye the way of the Lord, make his paths straight.', 40, 3, 3),
(173, 'And the same John had his raiment of camel''s hair, and a leathern girdle about his loins; and his meat was locusts and wild honey.', 40, 3, 4),
(174, 'Then went out to him Jerusalem, and all Judaea, and all the region round about Jordan,', 40, 3, 5),
(175, 'And were baptized of him in Jordan, confessing their sins.', 40, 3, 6),
(176, 'But when he saw many of the Pharisees and Sadducees come to his baptism, he said unto them, O generation of vipers, who hath warned you to flee from the wrath to come?', 40, 3, 7),
(177, 'Bring forth therefore fruits meet for repentance:', 40, 3, 8),
(178, 'And think not to say within yourselves, We have Abraham to our father: for I say unto you, that God is able of these stones to raise up children unto Abraham.', 40, 3, 9),
(179, 'And now also the axe is laid unto the root of the trees: therefore every tree which bringeth not forth good fruit is hewn down, and cast into the fire.', 40, 3, 10);

-- Mark 1:1-10
INSERT INTO book_verses (id, verse, book_verse, chapter_id, verse_id) VALUES
(180, 'The beginning of the gospel of Jesus Christ, the Son of God;', 41, 1, 1),
(181, 'As it is written in the prophets, Behold, I send my messenger before thy face, which shall prepare thy way before thee.', 41, 1, 2),
(182, 'The voice of one crying in the wilderness, Prepare ye the way of the Lord, make his paths straight.', 41, 1, 3),
(183, 'John did baptize in the wilderness, and preach the baptism of repentance for the remission of sins.', 41, 1, 4),
(184, 'And there went out unto him all the land of Judaea, and they of Jerusalem, and were all baptized of him in the river of Jordan, confessing their sins.', 41, 1, 5),
(185, 'And John was clothed with camel''s hair, and with a girdle of a skin about his loins; and he did eat locusts and wild honey;', 41, 1, 6),
(186, 'And preached, saying, There cometh one mightier than I after me, the latchet of whose shoes I am not worthy to stoop down and unloose.', 41, 1, 7),
(187, 'I indeed have baptized you with water: but he shall baptize you with the Holy Ghost.', 41, 1, 8),
(188, '[p]And it came to pass in those days, that Jesus came from Nazareth of Galilee, and was baptized of John in Jordan.', 41, 1, 9),
(189, 'And straightway coming up out of the water, he saw the heavens opened, and the Spirit like a dove descending upon him:', 41, 1, 10);

-- Mark 2:1-10
INSERT INTO book_verses (id, verse, book_verse, chapter_id, verse_id) VALUES
(190, 'And again he entered into Capernaum after some days; and it was noised that he was in the house.', 41, 2, 1),
(191, 'And straightway many were gathered together, insomuch that there was no room to receive them, no, not so much as about the door: and he preached the word unto them.', 41, 2, 2),
(192, 'And they come unto him, bringing one sick of the palsy, which was borne of four.', 41, 2, 3),
(193, 'And when they could not come nigh unto him for the press, they uncovered the roof where he was: and when they had broken it up, they let down the bed wherein the sick of the palsy lay.', 41, 2, 4),
(194, 'When Jesus saw their faith, he said unto the sick of the palsy, [r]Son, thy sins be forgiven thee.[/r]', 41, 2, 5),
(195, 'But there were certain of the scribes sitting there, and reasoning in their hearts,', 41, 2, 6),
(196, 'Why doth this man thus speak blasphemies? who can forgive sins but God only?', 41, 2, 7),
(197, 'And immediately when Jesus perceived in his spirit that they so reasoned within themselves, he said unto them, [r]Why reason ye these things in your hearts?[/r]', 41, 2, 8),
(198, '[r]Whether is it easier to say to the sick of the palsy, Thy sins be forgiven thee; or to say, Arise, and take up thy bed, and walk?[/r]', 41, 2, 9),
(199, '[r]But that ye may know that the Son of man hath power on earth to forgive sins,[/r] (he saith to the sick of the palsy,)', 41, 2, 10);

-- Mark 3:1-6
INSERT INTO book_verses (id, verse, book_verse, chapter_id, verse_id) VALUES
(200, 'And he entered again into the synagogue; and there was a man there which had a withered hand.', 41, 3, 1),
(201, 'And they watched him, whether he would heal him on the sabbath day; that they might accuse him.', 41, 3, 2),
(202, 'And he saith unto the man which had the withered hand, [r]Stand forth.[/r]', 41, 3, 3),
(203, 'And he saith unto them, [r]Is it lawful to do good on the sabbath days, or to do evil? to save life, or to kill?[/r] But they held their peace.', 41, 3, 4),
(204, 'And when he had looked round about on them with anger, being grieved for the hardness of their hearts, he saith unto the man, [r]Stretch forth thine hand.[/r] And he stretched it out: and his hand was restored whole as the other.', 41, 3, 5),
(205, 'And the Pharisees went forth, and straightway took counsel with the Herodians against him, how they might destroy him.', 41, 3, 6);

-- John 1:1-14
INSERT INTO book_verses (id, verse, book_verse, chapter_id, verse_id) VALUES
(5994, 'In the beginning was the Word, and the Word was with God, and the Word was God.', 43, 1, 1),
(5995, 'The same was in the beginning with God.', 43, 1, 2),
(5996, 'All things were made by him; and without him was not any thing made that was made.', 43, 1, 3),
(5997, 'In him was life; and the life was the light of men.', 43, 1, 4),
(5998, 'And the light shineth in darkness; and the darkness comprehended it not.', 43, 1, 5),
(5999, '[p]There was a man sent from God, whose name [i]was[/i] John.', 43, 1, 6),
(6000, 'The same came for a witness, to bear witness of the Light, that all men through him might believe.', 43, 1, 7),
(6001, 'He was not that Light, but [i]was sent[/i] to bear witness of that Light.', 43, 1, 8),
(6002, 'That was the true Light, which lighteth every man that cometh into the world.', 43, 1, 9),
(6003, 'He was in the world, and the world was made by him, and the world knew him not.', 43, 1, 10),
(6004, 'He came unto his own, and his own received him not.', 43, 1, 11),
(6005, 'But as many as received him, to them gave he power to become the sons of God, even to them that believe on his name:', 43, 1, 12),
(6006, 'Which were born, not of blood, nor of the will of the flesh, nor of the will of man, but of God.', 43, 1, 13),
(6007, 'And the Word was made flesh, and dwelt among us, (and we beheld his glory, the glory as of the only begotten of the Father,) full of grace and truth.', 43, 1, 14);

-- John 2:1-11
INSERT INTO book_verses (id, verse, book_verse, chapter_id, verse_id) VALUES
(6008, 'And the third day there was a marriage in Cana of Galilee; and the mother of Jesus was there:', 43, 2, 1),
(6009, 'And both Jesus was called, and his disciples, to the marriage.', 43, 2, 2),
(6010, 'And when they wanted wine, the mother of Jesus saith unto him, They have no wine.', 43, 2, 3),
(6011, 'Jesus saith unto her, [r]Woman, what have I to do with thee? mine hour is not yet come.[/r]', 43, 2, 4),
(6012, 'His mother saith unto the servants, Whatsoever he saith unto you, do it.', 43, 2, 5),
(6013, 'And there were set there six waterpots of stone, after the manner of the purifying of the Jews, containing two or three firkins apiece.', 43, 2, 6),
(6014, 'Jesus saith unto them, [r]Fill the waterpots with water.[/r] And they filled them up to the brim.', 43, 2, 7),
(6015, 'And he saith unto them, [r]Draw out now, and bear unto the governor of the feast.[/r] And they bare it.', 43, 2, 8),
(6016, 'When the ruler of the feast had tasted the water that was made wine, and knew not whence it was: (but the servants which drew the water knew;) the governor of the feast called the bridegroom,', 43, 2, 9),
(6017, 'And saith unto him, Every man at the beginning doth set forth good wine; and when men have well drunk, then that which is worse: but thou hast kept the good wine until now.', 43, 2, 10),
(6018, 'This beginning of miracles did Jesus in Cana of Galilee, and manifested forth his glory; and his disciples believed on him.', 43, 2, 11);

-- John 3:1-17
INSERT INTO book_verses (id, verse, book_verse, chapter_id, verse_id) VALUES
(6019, 'There was a man of the Pharisees, named Nicodemus, a ruler of the Jews:', 43, 3, 1),
(6020, 'The same came to Jesus by night, and said unto him, Rabbi, we know that thou art a teacher come from God: for no man can do these miracles that thou doest, except God be with him.', 43, 3, 2),
(6021, 'Jesus answered and said unto him, [r]Verily, verily, I say unto thee, Except a man be born again, he cannot see the kingdom of God.[/r]', 43, 3, 3),
(6022, 'Nicodemus saith unto him, How can a man be born when he is old? can he enter the second time into his mother''s womb, and be born?', 43, 3, 4),
(6023, 'Jesus answered, [r]Verily, verily, I say unto thee, Except a man be born of water and of the Spirit, he cannot enter into the kingdom of God.[/r]', 43, 3, 5),
(6024, '[r]That which is born of the flesh is flesh; and that which is born of the Spirit is spirit.[/r]', 43, 3, 6),
(6025, '[r]Marvel not that I said unto thee, Ye must be born again.[/r]', 43, 3, 7),
(6026, '[r]The wind bloweth where it listeth, and thou hearest the sound thereof, but canst not tell whence it cometh, and whither it goeth: so is every one that is born of the Spirit.[/r]', 43, 3, 8),
(6027, 'Nicodemus answered and said unto him, How can these things be?', 43, 3, 9),
(6028, 'Jesus answered and said unto him, [r]Art thou a master of Israel, and knowest not these things?[/r]', 43, 3, 10),
(6029, '[r]Verily, verily, I say unto thee, We speak that we do know, and testify that we have seen; and ye receive not our witness.[/r]', 43, 3, 11),
(6030, '[r]If I have told you earthly things, and ye believe not, how shall ye believe, if I tell you of heavenly things?[/r]', 43, 3, 12),
(6031, '[r]And no man hath ascended up to heaven, but he that came down from heaven, even the Son of man which is in heaven.[/r]', 43, 3, 13),
(6032, '[p][r]And as Moses lifted up the serpent in the wilderness, even so must the Son of man be lifted up:[/r]', 43, 3, 14),
(6033, '[r]That whosoever believeth in him should not perish, but have eternal life.[/r]', 43, 3, 15),
(6034, '[r]For God so loved the world, that he gave his only begotten Son, that whosoever believeth in him should not perish, but have everlasting life.[/r]', 43, 3, 16),
(6035, '[r]For God sent not his Son into the world to condemn the world; but that the world through him might be saved.[/r]', 43, 3, 17);

-- Romans 1:1-8
INSERT INTO book_verses (id, verse, book_verse, chapter_id, verse_id) VALUES
(6036, 'Paul, a servant of Jesus Christ, called to be an apostle, separated unto the gospel of God,', 45, 1, 1),
(6037, '(Which he had promised afore by his prophets in the holy scriptures,)', 45, 1, 2),
(6038, 'Concerning his Son Jesus Christ our Lord, which was made of the seed of David according to the flesh;', 45, 1, 3),
(6039, 'And declared to be the Son of God with power, according to the spirit of holiness, by the resurrection from the dead:', 45, 1, 4),
(6040, 'By whom we have received grace and apostleship, for obedience to the faith among all nations, for his name:', 45, 1, 5),
(6041, 'Among whom are ye also the called of Jesus Christ:', 45, 1, 6),
(6042, 'To all that be in Rome, beloved of God, called to be saints: Grace to you and peace from God our Father, and the Lord Jesus Christ.', 45, 1, 7),
(6043, 'First, I thank my God through Jesus Christ for you all, that your faith is spoken of throughout the whole world.', 45, 1, 8);

-- Romans 2:1-6
INSERT INTO book_verses (id, verse, book_verse, chapter_id, verse_id) VALUES
(6044, '[p]Therefore thou art inexcusable, O man, whosoever thou art that judgest: for wherein thou judgest another, thou condemnest thyself; for thou that judgest doest the same things.', 45, 2, 1),
(6045, 'But we are sure that the judgment of God is according to truth against them which commit such things.', 45, 2, 2),
(6046, 'And thinkest thou this, O man, that judgest them which do such things, and doest the same, that thou shalt escape the judgment of God?', 45, 2, 3),
(6047, 'Or despisest thou the riches of his goodness and forbearance and longsuffering; not knowing that the goodness of God leadeth thee to repentance?', 45, 2, 4),
(6048, 'But after thy hardness and impenitent heart treasurest up unto thyself wrath against the day of wrath and revelation of the righteous judgment of God;', 45, 2, 5),
(6049, 'Who will render to every man according to his deeds:', 45, 2, 6);

-- Romans 3:1-10
INSERT INTO book_verses (id, verse, book_verse, chapter_id, verse_id) VALUES
(6050, 'What advantage then hath the Jew? or what profit is there of circumcision?', 45, 3, 1),
(6051, 'Much every way: chiefly, because that unto them were committed the oracles of God.', 45, 3, 2),
(6052, 'For what if some did not believe? shall their unbelief make the faith of God without effect?', 45, 3, 3),
(6053, 'God forbid: yea, let God be true, but every man a liar; as it is written, That thou mightest be justified in thy sayings, and mightest overcome when thou art judged.', 45, 3, 4),
(6054, 'But if our unrighteousness commend the righteousness of God, what shall we say? Is God unrighteous who taketh vengeance? (I speak as a man)', 45, 3, 5),
(6055, 'God forbid: for then how shall God judge the world?', 45, 3, 6),
(6056, 'For if the truth of God hath more abounded through my lie unto his glory; why yet am I also judged as a sinner?', 45, 3, 7),
(6057, 'And not rather, (as we be slanderously reported, and as some affirm that we say,) Let us do evil, that good may come? whose damnation is just.', 45, 3, 8),
(6058, 'What then? are we better than they? No, in no wise: for we have before proved both Jews and Gentiles, that they are all under sin;', 45, 3, 9),
(6059, 'As it is written, There is none righteous, no, not one:', 45, 3, 10);

-- 1 Corinthians 1:1-10
INSERT INTO book_verses (id, verse, book_verse, chapter_id, verse_id) VALUES
(6060, 'Paul, called to be an apostle of Jesus Christ through the will of God, and Sosthenes our brother,', 46, 1, 1),
(6061, 'Unto the church of God which is at Corinth, to them that are sanctified in Christ Jesus, called to be saints, with all that in every place call upon the name of Jesus Christ our Lord, both theirs and ours:', 46, 1, 2),
(6062, 'Grace be unto you, and peace, from God our Father, and from the Lord Jesus Christ.', 46, 1, 3),
(6063, 'I thank my God always on your behalf, for the grace of God which is given you by Jesus Christ;', 46, 1, 4),
(6064, 'That in every thing ye are enriched by him, in all utterance, and in all knowledge;', 46, 1, 5),
(6065, 'Even as the testimony of Christ was confirmed in you:', 46, 1, 6),
(6066, 'So that ye come behind in no gift; waiting for the coming of our Lord Jesus Christ:', 46, 1, 7),
(6067, 'Who shall also confirm you unto the end, that ye may be blameless in the day of our Lord Jesus Christ.', 46, 1, 8),
(6068, 'God is faithful, by whom ye were called unto the fellowship of his Son Jesus Christ our Lord.', 46, 1, 9),
(6069, 'Now I beseech you, brethren, by the name of our Lord Jesus Christ, that ye all speak the same thing, and that there be no divisions among you; but that ye be perfectly joined together in the same mind and in the same judgment.', 46, 1, 10);

-- 1 Corinthians 2:1-9
INSERT INTO book_verses (id, verse, book_verse, chapter_id, verse_id) VALUES
(6070, 'And I, brethren, when I came to you, came not with excellency of speech or of wisdom, declaring unto you the testimony of God.', 46, 2, 1),
(6071, 'For I determined not to know any thing among you, save Jesus Christ, and him crucified.', 46, 2, 2),
(6072, 'And I was with you in weakness, and in fear, and in much trembling.', 46, 2, 3),
(6073, 'And my speech and my preaching was not with enticing words of man''s wisdom, but in demonstration of the Spirit and of power:', 46, 2, 4),
(6074, 'That your faith should not stand in the wisdom of men, but in the power of God.', 46, 2, 5),
(6075, 'Howbeit we speak wisdom among them that are perfect: yet not the wisdom of this world, nor of the princes of this world, that come to nought:', 46, 2, 6),
(6076, 'But we speak the wisdom of God in a mystery, even the hidden wisdom, which God ordained before the world unto our glory:', 46, 2, 7),
(6077, 'Which none of the princes of this world knew: for had they known it, they would not have crucified the Lord of glory.', 46, 2, 8),
(6078, 'But as it is written, Eye hath not seen, nor ear heard, neither have entered into the heart of man, the things which God hath prepared for them that love him.', 46, 2, 9);

-- 1 Corinthians 3:1-9
INSERT INTO book_verses (id, verse, book_verse, chapter_id, verse_id) VALUES
(6079, 'And I, brethren, could not speak unto you as unto spiritual, but as unto carnal, even as unto babes in Christ.', 46, 3, 1),
(6080, 'I have fed you with milk, and not with meat: for hitherto ye were not able to bear it, neither yet now are ye able.', 46, 3, 2),
(6081, 'For ye are yet carnal: for whereas there is among you envying, and strife, and divisions, are ye not carnal, and walk as men?', 46, 3, 3),
(6082, 'For while one saith, I am of Paul; and another, I am of Apollos; are ye not carnal?', 46, 3, 4),
(6083, 'Who then is Paul, and who is Apollos, but ministers by whom ye believed, even as the Lord gave to every man?', 46, 3, 5),
(6084, 'I have planted, Apollos watered; but God gave the increase.', 46, 3, 6),
(6085, 'So then neither is he that planteth any thing, neither he that watereth; but God that giveth the increase.', 46, 3, 7),
(6086, 'Now he that planteth and he that watereth are one: and every man shall receive his own reward according to his own labour.', 46, 3, 8),
(6087, 'For we are labourers together with God: ye are God''s husbandry, ye are God''s building.', 46, 3, 9);

-- Philippians 1:1-10
INSERT INTO book_verses (id, verse, book_verse, chapter_id, verse_id) VALUES
(6088, 'Paul and Timotheus, the servants of Jesus Christ, to all the saints in Christ Jesus which are at Philippi, with the bishops and deacons:', 50, 1, 1),
(6089, 'Grace be unto you, and peace, from God our Father, and from the Lord Jesus Christ.', 50, 1, 2),
(6090, 'I thank my God upon every remembrance of you,', 50, 1, 3),
(6091, 'Always in every prayer of mine for you all making request with joy,', 50, 1, 4),
(6092, 'For your fellowship in the gospel from the first day until now;', 50, 1, 5),
(6093, 'Being confident of this very thing, that he which hath begun a good work in you will perform it until the day of Jesus Christ:', 50, 1, 6),
(6094, 'Even as it is meet for me to think this of you all, because I have you in my heart; inasmuch as both in my bonds, and in the defence and confirmation of the gospel, ye all are partakers of my grace.', 50, 1, 7),
(6095, 'For God is my record, how greatly I long after you all in the bowels of Jesus Christ.', 50, 1, 8),
(6096, 'And this I pray, that your love may abound yet more and more in knowledge and in all judgment;', 50, 1, 9),
(6097, 'That ye may approve things that are excellent; that ye may be sincere and without offence till the day of Christ;', 50, 1, 10);

-- Philippians 2:1-10
INSERT INTO book_verses (id, verse, book_verse, chapter_id, verse_id) VALUES
(6098, 'If there be therefore any consolation in Christ, if any comfort of love, if any fellowship of the Spirit, if any bowels and mercies,', 50, 2, 1),
(6099, 'Fulfil ye my joy, that ye be likeminded, having the same love, being of one accord, of one mind.', 50, 2, 2),
(6100, 'Let nothing be done through strife or vainglory; but in lowliness of mind let each esteem other better than themselves.', 50, 2, 3),
(6101, 'Look not every man on his own things, but every man also on the things of others.', 50, 2, 4),
(6102, '[p]Let this mind be in you, which was also in Christ Jesus:', 50, 2, 5),
(6103, 'Who, being in the form of God, thought it not robbery to be equal with God:', 50, 2, 6),
(6104, 'But made himself of no reputation, and took upon him the form of a servant, and was made in the likeness of men:', 50, 2, 7),
(6105, 'And being found in fashion as a man, he humbled himself, and became obedient unto death, even the death of the cross.', 50, 2, 8),
(6106, 'Wherefore God also hath highly exalted him, and given him a name which is above every name:', 50, 2, 9),
(6107, 'That at the name of Jesus every knee should bow, of things in heaven, and things in earth, and things under the earth;', 50, 2, 10);

-- Philippians 3:1-10
INSERT INTO book_verses (id, verse, book_verse, chapter_id, verse_id) VALUES
(6108, 'Finally, my brethren, rejoice in the Lord. To write the same things to you, to me indeed is not grievous, but for you it is safe.', 50, 3, 1),
(6109, 'Beware of dogs, beware of evil workers, beware of the concision.', 50, 3, 2),
(6110, 'For we are the circumcision, which worship God in the spirit, and rejoice in Christ Jesus, and have no confidence in the flesh.', 50, 3, 3),
(6111, 'Though I might also have confidence in the flesh. If any other man thinketh that he hath whereof he might trust in the flesh, I more:', 50, 3, 4),
(6112, 'Circumcised the eighth day, of the stock of Israel, of the tribe of Benjamin, an Hebrew of the Hebrews; as touching the law, a Pharisee;', 50, 3, 5),
(6113, 'Concerning zeal, persecuting the church; touching the righteousness which is in the law, blameless.', 50, 3, 6),
(6114, 'But what things were gain to me, those I counted loss for Christ.', 50, 3, 7),
(6115, 'Yea doubtless, and I count all things but loss for the excellency of the knowledge of Christ Jesus my Lord: for whom I have suffered the loss of all things, and do count them but dung, that I may win Christ,', 50, 3, 8),
(6116, 'And be found in him, not having mine own righteousness, which is of the law, but that which is through the faith of Christ, the righteousness which is of God by faith:', 50, 3, 9),
(6117, 'That I may know him, and the power of his resurrection, and the fellowship of his sufferings, being made conformable unto his death;', 50, 3, 10);

-- 1 John 1:1-10
INSERT INTO book_verses (id, verse, book_verse, chapter_id, verse_id) VALUES
(6118, 'That which was from the beginning, which we have heard, which we have seen with our eyes, which we have looked upon, and our hands have handled, of the Word of life;', 62, 1, 1),
(6119, '(For the life was manifested, and we have seen it, and bear witness, and shew unto you that eternal life, which was with the Father, and was manifested unto us;)', 62, 1, 2),
(6120, 'That which we have seen and heard declare we unto you, that ye also may have fellowship with us: and truly our fellowship is with the Father, and with his Son Jesus Christ.', 62, 1, 3),
(6121, 'And these things write we unto you, that your joy may be full.', 62, 1, 4),
(6122, 'This then is the message which we have heard of him, and declare unto you, that God is light, and in him is no darkness at all.', 62, 1, 5),
(6123, 'If we say that we have fellowship with him, and walk in darkness, we lie, and do not the truth:', 62, 1, 6),
(6124, 'But if we walk in the light, as he is in the light, we have fellowship one with another, and the blood of Jesus Christ his Son cleanseth us from all sin.', 62, 1, 7),
(6125, 'If we say that we have no sin, we deceive ourselves, and the truth is not in us.', 62, 1, 8),
(6126, 'If we confess our sins, he is faithful and just to forgive us our sins, and to cleanse us from all unrighteousness.', 62, 1, 9),
(6127, 'If we say that we have not sinned, we make him a liar, and his word is not in us.', 62, 1, 10);

-- 1 John 2:1-10
INSERT INTO book_verses (id, verse, book_verse, chapter_id, verse_id) VALUES
(6128, 'My little children, these things write I unto you, that ye sin not. And if any man sin, we have an advocate with the Father, Jesus Christ the righteous:', 62, 2, 1),
(6129, 'And he is the propitiation for our sins: and not for ours only, but also for the sins of the whole world.', 62, 2, 2),
(6130, 'And hereby we do know that we know him, if we keep his commandments.', 62, 2, 3),
(6131, 'He that saith, I know him, and keepeth not his commandments, is a liar, and the truth is not in him.', 62, 2, 4),
(6132, 'But whoso keepeth his word, in him verily is the love of God perfected: hereby know we that we are in him.', 62, 2, 5),
(6133, 'He that saith he abideth in him ought himself also so to walk, even as he walked.', 62, 2, 6),
(6134, 'Brethren, I write no new commandment unto you, but an old commandment which ye had from the beginning. The old commandment is the word which ye have heard from the beginning.', 62, 2, 7),
(6135, 'Again, a new commandment I write unto you, which thing is true in him and in you: because the darkness is past, and the true light now shineth.', 62, 2, 8),
(6136, 'He that saith he is in the light, and hateth his brother, is in darkness even until now.', 62, 2, 9),
(6137, 'He that loveth his brother abideth in the light, and there is none occasion of stumbling in him.', 62, 2, 10);

-- 1 John 3:1-10
INSERT INTO book_verses (id, verse, book_verse, chapter_id, verse_id) VALUES
(6138, 'Behold, what manner of love the Father hath bestowed upon us, that we should be called the sons of God: therefore the world knoweth us not, because it knew him not.', 62, 3, 1),
(6139, 'Beloved, now are we the sons of God, and it doth not yet appear what we shall be: but we know that, when he shall appear, we shall be like him; for we shall see him as he is.', 62, 3, 2),
(6140, 'And every man that hath this hope in him purifieth himself, even as he is pure.', 62, 3, 3),
(6141, 'Whosoever committeth sin transgresseth also the law: for sin is the transgression of the law.', 62, 3, 4),
(6142, 'And ye know that he was manifested to take away our sins; and in him is no sin.', 62, 3, 5),
(6143, 'Whosoever abideth in him sinneth not: whosoever sinneth hath not seen him, neither known him.', 62, 3, 6),
(6144, 'Little children, let no man deceive you: he that doeth righteousness is righteous, even as he is righteous.', 62, 3, 7),
(6145, 'He that committeth sin is of the devil; for the devil sinneth from the beginning. For this purpose the Son of God was manifested, that he might destroy the works of the devil.', 62, 3, 8),
(6146, 'Whosoever is born of God doth not commit sin; for his seed remaineth in him: and he cannot sin, because he is born of God.', 62, 3, 9),
(6147, 'In this the children of God are manifest, and the children of the devil: whosoever doeth not righteousness is not of God, neither he that loveth not his brother.', 62, 3, 10);

-- Footnotes (key, note) of single verses
INSERT INTO book_notes (id, "key", note, book_verse_note) VALUES
(1, 'a', 'created: made out of nothing by the word of God alone.', 1),
(2, 'a', 'moving: or, creeping.', 20),
(3, 'b', 'life: Heb. soul.', 20),
(4, 'a', 'of the dust: Heb. dust of the ground.', 38),
(5, 'a', 'Moses: that is, Drawn out.', 69),
(6, 'a', 'Putting off the shoes was a sign of reverence in a holy place.', 74),
(7, 'a', 'ungodly: or, wicked.', 80),
(8, 'a', 'acknowledge him: know him and own him as Lord in every part of life.', 125),
(9, 'a', 'comprehended: or, overcame.', 5998),
(10, 'a', 'again: or, from above.', 6021),
(11, 'a', 'robbery: a thing to be seized and held on to.', 6103),
(12, 'a', 'advocate: one who speaks on behalf of another, a helper called to one''s side.', 6128);

-- Thoughts: verse_pre_id and verse_post_id are the first and last verse numbers of the passage
INSERT INTO book_thoughts (id, thoughts, prayer, verse_pre_id, verse_post_id) VALUES
(1, 'Before anything else existed, God was already there. Every beginning in your life rests in the hands of the One who made the heavens and the earth.', 'Creator God, thank you that my life began in your heart. Help me to begin this day with you. Amen.', 1, 1),
(2, 'God spoke and light appeared where there had only been darkness. The same voice can bring light into the dark places of your heart today.', 'Lord, speak light into my darkness. Let me see what is good in your eyes. Amen.', 3, 4),
(3, 'You were made in the image of God. Your worth does not come from what you do or own, but from the One whose likeness you bear.', 'Father, thank you for making me in your image. Help me to see that image in every person I meet today. Amen.', 26, 27),
(4, 'Every breath you take is a gift first breathed by God. Life is not something we earn; it is received from his hand.', 'Lord of life, thank you for every breath. Let my life be lived for you. Amen.', 7, 7),
(5, 'Even after Adam hid, God came looking for him. The Lord still calls out to those who hide in shame, not to drive them away but to bring them back.', 'God who seeks me, I do not want to hide from you. Draw me out of my fear and into your presence. Amen.', 9, 10),
(6, 'Moses answered, Here am I, and found himself on holy ground. Wherever God meets you becomes a holy place.', 'Holy God, here am I. Teach me to listen when you call, and to stand before you with reverence. Amen.', 4, 5),
(7, 'A tree by the river does not worry in the dry season, because its roots reach the water. Delight in God''s word and you will be fed when everything around you is dry.', 'Lord, plant me by your rivers of water. Give me a hunger for your word day and night. Amen.', 1, 3),
(8, 'When trouble surrounds us, God is a shield on every side and the One who lifts our heads. David could lie down and sleep because the Lord sustained him.', 'Lord, be my shield and the lifter of my head. Give me peaceful sleep tonight, for you sustain me. Amen.', 3, 5),
(9, 'True knowledge does not start with facts but with reverence for God. Wisdom grows in a heart that honours him first.', 'Lord, teach me to fear you rightly, and let all my learning begin with you. Amen.', 7, 7),
(10, 'Our own understanding is limited, but God sees the whole road. When we trust him with all our heart, he makes our paths straight.', 'Lord, I trust you with all my heart. I acknowledge you in all my ways; please direct my paths. Amen.', 5, 6),
(11, 'One day swords will become plowshares and war will be learned no more. Until then, we are invited to walk in the light of the Lord.', 'Prince of Peace, make me a peacemaker today, and help me walk in your light. Amen.', 4, 5),
(12, 'The wise men followed the star until it led them to Jesus, and they rejoiced with exceeding great joy. The search for Christ always ends in joy.', 'Lord Jesus, keep me seeking you until I find you, and fill me with the joy of your presence. Amen.', 9, 10),
(13, 'Four friends would not let a crowded house stop them from bringing their friend to Jesus. Jesus saw their faith and forgave his sins.', 'Lord, give me faith that brings others to you, and make me a friend who carries burdens. Amen.', 3, 5),
(14, 'The light of Christ shines in the darkness, and the darkness cannot overcome it. No night is so dark that his light cannot reach it.', 'Jesus, light of the world, shine in me and through me, so that others may see you. Amen.', 4, 5),
(15, 'The Word became flesh and lived among us. God did not stay far away; he came close enough to be seen, touched and known.', 'Lord Jesus, thank you for coming to live among us, full of grace and truth. Amen.', 14, 14),
(16, 'God''s love is not reserved for the few; he so loved the world. He sent his Son not to condemn but to save, and whoever believes in him has everlasting life.', 'Father, thank you for loving me enough to give your only Son. I believe in him. Amen.', 16, 17),
(17, 'No eye has seen and no ear has heard what God has prepared for those who love him. The best of his goodness is still ahead.', 'Lord, fill me with hope for all you have prepared, and help me to love you more each day. Amen.', 9, 9),
(18, 'We plant and we water, but only God gives the increase. Our part is faithfulness; the growth is in his hands.', 'Lord of the harvest, help me to serve faithfully and to trust you with the results. Amen.', 6, 7),
(19, 'God never leaves his work half done. What he has begun in you, he will carry on to completion.', 'Faithful God, thank you that you are still at work in me. Finish what you have started. Amen.', 6, 6),
(20, 'Humility looks beyond its own interests to the needs of others. In this we follow Christ, who made himself of no reputation for our sake.', 'Lord Jesus, give me your mind. Help me to value others above myself today. Amen.', 3, 5),
(21, 'God does not ask us to be perfect before we come to him; he asks us to be honest. When we confess our sins, he is faithful to forgive and cleanse.', 'Merciful Father, I confess my sins to you. Thank you for your forgiveness and cleansing. Amen.', 9, 9),
(22, 'Behold what manner of love: we are called the children of God. Whatever the world says about you, this is who you are in the Father''s eyes.', 'Father, thank you for calling me your child. Let me live today as one who is deeply loved. Amen.', 1, 2);

INSERT INTO book_verse_thought (book_thought_id, book_verse_id) VALUES
(1, 1),
(2, 3),
(2, 4),
(3, 26),
(3, 27),
(4, 38),
(5, 50),
(5, 51),
(6, 73),
(6, 74),
(7, 80),
(7, 81),
(7, 82),
(8, 96),
(8, 97),
(8, 98),
(9, 108),
(10, 124),
(10, 125),
(11, 144),
(11, 145),
(12, 168),
(12, 169),
(13, 192),
(13, 193),
(13, 194),
(14, 5997),
(14, 5998),
(15, 6007),
(16, 6034),
(16, 6035),
(17, 6078),
(18, 6084),
(18, 6085),
(19, 6093),
(20, 6100),
(20, 6101),
(20, 6102),
(21, 6126),
(22, 6138),
(22, 6139);

-- Thoughts 23-365 repeat thoughts 1-22 in turn, with their verses: the plans made from the thoughts
-- (16: 60 days, 17: 365 days) need at least one thought a day.
INSERT INTO book_thoughts (id, thoughts, prayer, verse_pre_id, verse_post_id)
WITH RECURSIVE n(i) AS (SELECT 23 UNION ALL SELECT i + 1 FROM n WHERE i < 365)
SELECT i, thoughts, prayer, verse_pre_id, verse_post_id FROM n JOIN book_thoughts ON id = (i - 1) % 22 + 1;
INSERT INTO book_verse_thought (book_thought_id, book_verse_id)
SELECT t.id, tv.book_verse_id FROM book_thoughts AS t JOIN book_verse_thought AS tv ON tv.book_thought_id = (t.id - 1) % 22 + 1 WHERE t.id > 22;

INSERT INTO book_devotions (id, title, content) VALUES
(1, 'Light in the Beginning', 'And God said, Let there be light: and there was light. (Genesis 1:3)\nBefore God made anything else, he made light. Darkness and emptiness were not the end of the story; they were the place where God began to work.\nPerhaps some part of your life feels without form and void today. The same God who spoke light into the first darkness is able to speak into yours.\nTake a moment to name one dark place in your heart, and invite God to bring his light there.'),
(2, 'Made in His Image', 'So God created man in his own image, in the image of God created he him; male and female created he them. (Genesis 1:27)\nOf everything God made, only people are said to bear his image. That means every person you meet carries a dignity given by God himself.\nThis truth changes how we see ourselves and how we treat others. No one is worthless, and no one is beneath our kindness.'),
(3, 'The Breath of Life', 'And the LORD God formed man of the dust of the ground, and breathed into his nostrils the breath of life. (Genesis 2:7)\nWe are made of dust, yet filled with the breath of God. We are humble and fragile, and at the same time deeply cherished.\nEvery breath is a reminder that life is a gift. Use today''s breaths to give thanks to the One who gave them.'),
(4, 'Where Art Thou?', 'And the LORD God called unto Adam, and said unto him, Where art thou? (Genesis 3:9)\nAfter the first sin, Adam and Eve hid among the trees. Yet God came walking in the garden and called out to them.\nGod''s question was not for his own information; he knew where they were. It was an invitation to come out of hiding.\nIf you have been hiding from God because of guilt or fear, hear his voice calling you today, and come to him.'),
(5, 'Holy Ground', 'Put off thy shoes from off thy feet, for the place whereon thou standest is holy ground. (Exodus 3:5)\nMoses was doing ordinary work, keeping sheep in the desert, when God met him in a burning bush.\nGod often meets us in ordinary places: the kitchen, the office, the road home. Any place becomes holy when he is there.\nToday, pause wherever you are and say with Moses, Here am I.'),
(6, 'A Tree by the Water', 'And he shall be like a tree planted by the rivers of water, that bringeth forth his fruit in his season. (Psalm 1:3)\nA tree does not produce fruit by straining; it produces fruit because its roots are drinking from the river.\nDelighting in God''s word day and night keeps our roots in the water. Fruit and strength follow in their season.'),
(7, 'The Lifter of My Head', 'But thou, O LORD, art a shield for me; my glory, and the lifter up of mine head. (Psalm 3:3)\nDavid wrote this psalm while fleeing from his own son. Many said there was no help for him in God.\nYet David knew the Lord as his shield and the One who lifts a bowed head. He could lie down and sleep in peace.\nWhatever is pressing your head down today, let the Lord lift it.'),
(8, 'Trust With All Your Heart', 'Trust in the LORD with all thine heart; and lean not unto thine own understanding. (Proverbs 3:5)\nLeaning on our own understanding is like leaning on a stick that cannot hold our weight.\nTo trust God with all our heart means bringing every decision to him, large and small.\nHis promise is clear: acknowledge him in all your ways, and he shall direct your paths.'),
(9, 'The Faith of Friends', 'When Jesus saw their faith, he said unto the sick of the palsy, Son, thy sins be forgiven thee. (Mark 2:5)\nThe house was full and the door was blocked, so four friends opened the roof and let their friend down to Jesus.\nJesus saw their faith. Our faith can carry others to him when they cannot come by themselves.\nWho is one person you can bring to Jesus in prayer today?'),
(10, 'The Good Wine Kept Until Now', 'Thou hast kept the good wine until now. (John 2:10)\nAt a wedding in Cana, Jesus turned water into wine, and the governor of the feast said the best had been saved for last.\nWith Jesus, the best is often still to come. What looks like an empty jar can become a place of his glory.'),
(11, 'Born Again', 'Except a man be born again, he cannot see the kingdom of God. (John 3:3)\nNicodemus was a respected teacher, yet Jesus told him he needed a new birth.\nNew life with God is not earned by effort or position. It is a gift of the Spirit to all who believe in the Son.\nThank God today for the new life he gives, and ask him to make it grow in you.'),
(12, 'God Gives the Increase', 'I have planted, Apollos watered; but God gave the increase. (1 Corinthians 3:6)\nIt is easy to measure ourselves by results. Paul reminds us that growth belongs to God.\nOur task is to plant and to water faithfully. We can leave the harvest in his hands and rest.'),
(13, 'He Who Began a Good Work', 'He which hath begun a good work in you will perform it until the day of Jesus Christ. (Philippians 1:6)\nSome days we feel like an unfinished project. Good news: we are, and God is not finished with us.\nThe God who began his work in you is faithful. He will carry it on until it is complete.'),
(14, 'Confession and Cleansing', 'If we confess our sins, he is faithful and just to forgive us our sins, and to cleanse us from all unrighteousness. (1 John 1:9)\nConfession is not telling God something he does not know. It is agreeing with him about our sin.\nHis answer is forgiveness and cleansing, because of the blood of Jesus Christ his Son.\nBring to him today anything you have been carrying, and receive his mercy.'),
(15, 'What Manner of Love', 'Behold, what manner of love the Father hath bestowed upon us, that we should be called the sons of God. (1 John 3:1)\nJohn invites us to stop and look at the love of the Father. It is not a small love; it makes us his children.\nThe world may not understand who we are, but our identity is secure in him.'),
(16, 'Walking in the Light', 'O house of Jacob, come ye, and let us walk in the light of the LORD. (Isaiah 2:5)\nIsaiah saw a day when the nations would come to learn God''s ways. His invitation was simple: come, let us walk in his light.\nWalking in the light means living openly before God, honest about our faults and glad of his grace.\nTake one step today in the direction God''s word shows you.');

-- quiz_answer: four choices joined by |; right_answer is one of them
INSERT INTO quizs (id, quiz_title, difficulty, quiz_answer, right_answer, annotation) VALUES
(1, 'In the beginning God created the heaven and the ...', 1, 'earth|sea|stars|light', 'earth', 'Genesis 1:1 - The Bible opens with God as the Creator of all things.'),
(2, 'On which day did God make the two great lights and the stars?', 2, 'The first day|The second day|The fourth day|The sixth day', 'The fourth day', 'Genesis 1:16-19 - The sun, moon and stars were made on the fourth day.'),
(3, 'In whose image did God create man?', 1, 'An angel''s image|His own image|A beast''s image|No image at all', 'His own image', 'Genesis 1:27 - Man and woman were both created in the image of God.'),
(4, 'From what did the LORD God form man?', 1, 'Clay from the river|The dust of the ground|A rib|The breath of the wind', 'The dust of the ground', 'Genesis 2:7 - God breathed into him the breath of life, and man became a living soul.'),
(5, 'What was the name of the place where God planted a garden eastward?', 1, 'Eden|Gethsemane|Canaan|Goshen', 'Eden', 'Genesis 2:8 - There God put the man whom he had formed.'),
(6, 'Which creature was more subtil than any beast of the field?', 1, 'The lion|The serpent|The eagle|The fox', 'The serpent', 'Genesis 3:1 - The serpent questioned what God had said.'),
(7, 'What did Adam and his wife sew together to make aprons?', 2, 'Fig leaves|Olive leaves|Palm branches|Animal skins', 'Fig leaves', 'Genesis 3:7 - They made aprons when their eyes were opened.'),
(8, 'How many souls came out of the loins of Jacob?', 3, 'Twelve|Forty|Seventy|One hundred', 'Seventy', 'Exodus 1:5 - Joseph was in Egypt already.'),
(9, 'What was the ark that held the baby Moses made of?', 2, 'Cedar wood|Bulrushes|Gopher wood|Reeds and clay', 'Bulrushes', 'Exodus 2:3 - It was daubed with slime and with pitch and laid in the flags by the river''s brink.'),
(10, 'Who gave Moses his name?', 2, 'His mother|His sister|Pharaoh''s daughter|Jethro', 'Pharaoh''s daughter', 'Exodus 2:10 - She named him Moses because she drew him out of the water.'),
(11, 'At which mountain of God did Moses see the burning bush?', 3, 'Sinai|Horeb|Carmel|Nebo', 'Horeb', 'Exodus 3:1 - Moses was keeping the flock of Jethro.'),
(12, 'The blessed man shall be like a tree planted by ...', 1, 'the rivers of water|a high mountain|the king''s garden|the city gate', 'the rivers of water', 'Psalm 1:3 - His leaf also shall not wither.'),
(13, 'In Psalm 3, the LORD is called a ... for me.', 2, 'rock|shield|tower|shepherd', 'shield', 'Psalm 3:3 - He is also the lifter up of mine head.'),
(14, 'What is the beginning of knowledge?', 1, 'Riches|The fear of the LORD|Long life|Many books', 'The fear of the LORD', 'Proverbs 1:7 - But fools despise wisdom and instruction.'),
(15, 'Trust in the LORD with all thine ...', 1, 'strength|heart|mind|soul', 'heart', 'Proverbs 3:5 - And lean not unto thine own understanding.'),
(16, 'Into what shall the nations beat their swords?', 2, 'Plowshares|Pruninghooks|Crowns|Chains', 'Plowshares', 'Isaiah 2:4 - Their spears become pruninghooks, and they learn war no more.'),
(17, 'In which town was Jesus born?', 1, 'Nazareth|Jerusalem|Bethlehem of Judaea|Capernaum', 'Bethlehem of Judaea', 'Matthew 2:1 - Wise men came from the east to worship him.'),
(18, 'What did John the Baptist eat?', 2, 'Bread and fish|Locusts and wild honey|Figs and olives|Manna', 'Locusts and wild honey', 'Matthew 3:4 - His raiment was of camel''s hair.'),
(19, 'How many men carried the sick of the palsy to Jesus?', 2, 'Two|Three|Four|Twelve', 'Four', 'Mark 2:3 - They let him down through the roof.'),
(20, 'Where was the marriage at which Jesus turned water into wine?', 1, 'Cana of Galilee|Bethany|Jericho|Capernaum', 'Cana of Galilee', 'John 2:1 - It was the beginning of his miracles.'),
(21, 'How many waterpots of stone were set at the marriage feast?', 3, 'Three|Six|Seven|Twelve', 'Six', 'John 2:6 - They contained two or three firkins apiece.'),
(22, 'Who came to Jesus by night?', 2, 'Peter|Nicodemus|Zacchaeus|Andrew', 'Nicodemus', 'John 3:1-2 - He was a ruler of the Jews.'),
(23, 'For God so loved the world, that he gave his only begotten ...', 1, 'Son|Word|Law|Spirit', 'Son', 'John 3:16 - Whosoever believeth in him should not perish, but have everlasting life.'),
(24, 'Paul planted; who watered?', 3, 'Peter|Apollos|Timothy|Silas', 'Apollos', '1 Corinthians 3:6 - But God gave the increase.'),
(25, 'Of which tribe was Paul?', 3, 'Judah|Levi|Benjamin|Dan', 'Benjamin', 'Philippians 3:5 - An Hebrew of the Hebrews.');

-- Verses for the weekly puzzle
INSERT INTO quiz_verses (id, book_verse_quiz) VALUES
(1, 1),
(2, 27),
(3, 38),
(4, 74),
(5, 82),
(6, 96),
(7, 124),
(8, 144),
(9, 169),
(10, 194),
(11, 6007),
(12, 6034),
(13, 6078),
(14, 6093),
(15, 6126),
(16, 6138);

COMMIT;
