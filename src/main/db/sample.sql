-- A small sample database made for this project: a few substances, countries and made-up values,
-- enough for every screen of the app. The build turns it into assets/gestis12.sqlite.mpg.
CREATE TABLE LEULV_UEBERSICHT (_id INTEGER PRIMARY KEY, NAME TEXT, CAS_NOS TEXT, SORTNAME TEXT, id_no INTEGER);
CREATE TABLE LEULV (LEU_LI_NR INTEGER PRIMARY KEY, LEU_BEZ TEXT);
CREATE TABLE LEULV_CAS (LEUC_LI_NR INTEGER, LEUC_CAS TEXT);
CREATE TABLE LEULV_LAND_KENNUNG (LEUK_LAND TEXT, LEUK_LAND_K TEXT);
-- LEUG_LFDGW_SPALTE is the value row (1 or 2), LEUG_LAND_SPALTE the column (1 to 4).
-- LEUG_GW_FONT: F bold, K italic, anything else normal.
CREATE TABLE LEULV_GW (LEUG_LI_NR INTEGER, LEUG_LAND_K TEXT, LEUG_LFDGW_SPALTE INTEGER, LEUG_LAND_SPALTE INTEGER, LEUG_GW_FONT TEXT, LEUG_GW_STR TEXT);
CREATE TABLE LEULV_GW_LAND (LEUL_LI_NR INTEGER, LEUL_LAND TEXT, LEUL_LAND_BEM TEXT);

INSERT INTO LEULV_UEBERSICHT VALUES
	(1, 'Xylene (all isomers)', '1330-20-7, 106-42-3', 'XYLENE (ALL ISOMERS)', 105),
	(2, 'Acetone', '67-64-1', 'ACETONE', 101),
	(3, 'n-Hexane', '110-54-3', 'HEXANE, N-', 103),
	(4, 'Mineral oil mist', NULL, 'MINERAL OIL MIST', 104),
	(5, 'Ethanol', '64-17-5', 'ETHANOL', 102);

INSERT INTO LEULV VALUES
	(101, 'Acetone'),
	(102, 'Ethanol'),
	(103, 'n-Hexane'),
	(104, 'Mineral oil mist'),
	(105, 'Xylene (all isomers)');

INSERT INTO LEULV_CAS VALUES
	(101, '67-64-1'),
	(102, '64-17-5'),
	(103, '110-54-3'),
	(105, '1330-20-7'),
	(105, '106-42-3');

INSERT INTO LEULV_LAND_KENNUNG VALUES
	('Germany (AGS)', 'DA'),
	('Austria', 'AT'),
	('Denmark', 'DK'),
	('Canada - Quebec', 'CQ');

INSERT INTO LEULV_GW VALUES
	(101, 'AT', 1, 1, 'N', '500'),
	(101, 'AT', 1, 2, 'N', '1200'),
	(101, 'AT', 1, 3, 'N', '2000'),
	(101, 'AT', 1, 4, 'N', '4800'),
	(101, 'AT', 2, 3, 'K', '1000'),
	(101, 'AT', 2, 4, 'K', '2400'),
	(101, 'CQ', 1, 1, NULL, '750'),
	(101, 'CQ', 1, 2, NULL, '1780'),
	(101, 'DK', 1, 1, 'N', '250'),
	(101, 'DK', 1, 2, 'N', '600'),
	(101, 'DA', 1, 1, 'F', '500'),
	(101, 'DA', 1, 2, 'F', '1200'),
	(101, 'DA', 1, 3, 'N', '1000'),
	(101, 'DA', 1, 4, 'N', '2400'),
	(102, 'AT', 1, 1, 'N', '1000'),
	(102, 'AT', 1, 2, 'N', '1900'),
	(102, 'DA', 1, 1, 'F', '200'),
	(102, 'DA', 1, 2, 'F', '380'),
	(103, 'CQ', 1, 1, 'N', '50'),
	(103, 'CQ', 1, 2, 'N', '176'),
	(104, 'DA', 1, 2, 'K', '5 E'),
	(105, 'AT', 1, 1, 'N', '50'),
	(105, 'AT', 1, 2, 'N', '221'),
	(105, 'DA', 1, 1, 'F', '100'),
	(105, 'DA', 1, 2, 'F', '440'),
	(105, 'DA', 2, 3, 'K', '200'),
	(105, 'DA', 2, 4, 'K', '880');

INSERT INTO LEULV_GW_LAND VALUES
	(101, 'Denmark', NULL),
	(101, 'Canada - Quebec', 'Short-term value as a ceiling'),
	(101, 'Austria', 'Skin     contact to be avoided'),
	(105, 'Germany (AGS)', 'Sum of all isomers');
