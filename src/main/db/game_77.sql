-- Bundled weapon data (res/raw/game_77.db). The p columns are written here as plain text;
-- build_db.py runs this file and then XOR-encodes them as GameDatabase.decodeText expects.
-- p1 detail name, p2 firepower, p3 firepower bar (0-10), p4 damage, p5 damage bar, p6 penetration,
-- p7 "level#recommendation#mode#content", p8 critical, p9 critical bar, p10 fire rate,
-- p11 video id, p12 magazine, p14 reload, p16 accuracy, p18 recoil, p20 max level, p30 max star.

CREATE TABLE t_gamedb_group (id INTEGER PRIMARY KEY, gameId INTEGER, name TEXT, type INTEGER, sortId INTEGER, picName TEXT);
CREATE TABLE t_gamedb_item (id INTEGER PRIMARY KEY, gameId INTEGER, type INTEGER, picName TEXT, thumbnailPicName TEXT, name TEXT, namePy TEXT,
  p1 BLOB, p2 BLOB, p3 BLOB, p4 BLOB, p5 BLOB, p6 BLOB, p7 BLOB, p8 BLOB, p9 BLOB, p10 BLOB, p11 BLOB, p12 BLOB, p13 BLOB, p14 BLOB, p15 BLOB, p16 BLOB, p17 BLOB, p18 BLOB, p19 BLOB, p20 BLOB, p21 BLOB, p22 BLOB, p23 BLOB, p24 BLOB, p25 BLOB, p26 BLOB, p27 BLOB, p28 BLOB, p29 BLOB, p30 BLOB, p31 BLOB, p32 BLOB, p33 BLOB, p34 BLOB, p35 BLOB, p36 BLOB, p37 BLOB, p38 BLOB, p39 BLOB, p40 BLOB, p41 BLOB, p42 BLOB, p43 BLOB, p44 BLOB, p45 BLOB, p46 BLOB, p47 BLOB, p48 BLOB, p49 BLOB, p50 BLOB, p51 BLOB, p52 BLOB, p53 BLOB, p54 BLOB, p55 BLOB, p56 BLOB, p57 BLOB, p58 BLOB, p59 BLOB, p60 BLOB,
  SavePic1 TEXT, SavePic2 TEXT, SavePic3 TEXT, SavePic4 TEXT, SaveOther1 TEXT, SaveOther2 TEXT, SaveOther3 TEXT, SaveOther4 TEXT);
CREATE TABLE t_gamedb_group_detail (groupId INTEGER, itemId INTEGER, sortId INTEGER);

INSERT INTO t_gamedb_group VALUES (1, 77, '步枪', 1, 30, NULL);
INSERT INTO t_gamedb_group VALUES (2, 77, '冲锋枪', 1, 20, NULL);
INSERT INTO t_gamedb_group VALUES (3, 77, '狙击枪', 1, 10, NULL);

INSERT INTO t_gamedb_item (id, gameId, type, picName, thumbnailPicName, name, namePy, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p14, p16, p18, p20, p30) VALUES
  (1, 77, 1, 'assets://weapons/w01.png', 'assets://weapons/w01.png', '猎鹰', 'lieying', '猎鹰突击步枪', '1250', '7', '320', '6', '45', '30#猎鹰+扩容弹匣#团队竞技#中距离压制，点射更稳', '12%', '5', '600', '1', '30', '2.1', '72', '35', '60', '4'),
  (2, 77, 1, 'assets://weapons/w02.png', 'assets://weapons/w02.png', '雷霆', 'leiting', '雷霆突击步枪', '1380', '8', '350', '7', '50', '35#雷霆+红点瞄具#据点争夺#贴近掩体，连发压制', '9.5', '4', '650', '2', '30', '2.3', '68', '40', '70', '5'),
  (3, 77, 1, 'assets://weapons/w03.png', 'assets://weapons/w03.png', '磐石', 'panshi', '磐石战斗步枪', '1180', '6', '410', '8', '60', '25#磐石+重枪管#爆破模式#单发为主，远距收割', '8%', '4', '420', '3', '20', '2.6', '80', '55', '60', '3'),
  (4, 77, 1, 'assets://weapons/w04.png', 'assets://weapons/w04.png', '疾风', 'jifeng', '疾风卡宾枪', '1250', '7', '290', '5', '40', '20#疾风+快拔弹匣#生存模式#移动射击，灵活转点', '10%', '5', '720', '1', '35', '1.9', '65', '30', '50', '2'),
  (5, 77, 1, 'assets://weapons/w05.png', 'assets://weapons/w05.png', '蜂鸟', 'fengniao', '蜂鸟冲锋枪', '980', '5', '210', '3', '25', '15#蜂鸟+消音器#团队竞技#近身突进', '6%', '3', '900', '2', '40', '1.6', '55', '25', '50', '3'),
  (6, 77, 1, 'assets://weapons/w06.png', 'assets://weapons/w06.png', '毒蝎', 'duxie', '毒蝎冲锋枪', '1050', '6', '230', '4', '30', '25#毒蝎+激光指示#据点争夺#绕后偷袭', '7%', '3', '850', '3', '32', '1.8', '58', '28', '60', '4'),
  (7, 77, 1, 'assets://weapons/w07.png', 'assets://weapons/w07.png', '闪电', 'shandian', '闪电冲锋枪', '1120', '6', '200', '3', NULL, '30#闪电+扩容弹匣#生存模式#持续扫射', '5%', '2', '1000', '1', '45', '2.0', '50', '32', '60', '5'),
  (8, 77, 1, 'assets://weapons/w08.png', 'assets://weapons/w08.png', '黑豹', 'heibao', '黑豹冲锋枪', '900', '4', '240', '4', '28', '10#黑豹+战术握把#团队竞技#新手过渡之选', '6%', '3', '800', '2', '30', '1.5', '60', '22', '40', NULL),
  (9, 77, 1, 'assets://weapons/w09.png', 'assets://weapons/w09.png', '鹰眼', 'yingyan', '鹰眼狙击步枪', '1600', '9', '880', '9', '90', '40#鹰眼+高倍镜#爆破模式#架点狙击，一击制敌', '25%', '8', '40', '3', '5', '3.5', '95', '80', '80', '5'),
  (10, 77, 1, 'assets://weapons/w10.png', 'assets://weapons/w10.png', '寒星', 'hanxing', '寒星狙击步枪', '1450', '8', '760', '8', '85', '30#寒星+消焰器#团队竞技#快速开镜', '20%', '7', '55', '1', '8', '3.0', '90', '70', '70', '4'),
  (11, 77, 1, 'assets://weapons/w11.png', 'assets://weapons/w11.png', '长弓', 'changgong', '长弓射手步枪', '1300', '7', '520', '6', '70', '25#长弓+两脚架#据点争夺#中远距离连续点射', '15%', '6', '120', '2', '10', '2.8', '85', '50', '60', '3'),
  (12, 77, 1, 'assets://weapons/w12.png', 'assets://weapons/w12.png', '审判', 'shenpan', '审判重狙', '1700', '10', '1000', '10', '100', '45#审判+穿甲弹#生存模式#对付重甲目标', '30%', '9', '30', '3', '4', '4.2', '92', '95', '80', '5');

INSERT INTO t_gamedb_group_detail VALUES
  (1, 1, 4),
  (1, 2, 3),
  (1, 3, 2),
  (1, 4, 1),
  (2, 5, 4),
  (2, 6, 3),
  (2, 7, 2),
  (2, 8, 1),
  (3, 9, 4),
  (3, 10, 3),
  (3, 11, 2),
  (3, 12, 1);
