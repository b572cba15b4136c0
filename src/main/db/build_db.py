#!/usr/bin/env python3
"""Builds src/main/res/raw/game_77.db from game_77.sql (run from the project root:
python3 src/main/db/build_db.py). The p columns are XOR-encoded as GameDatabase.decodeText
expects: key "game_77" cycled by byte position; a byte equal to its key byte stays as it is."""
import os
import sqlite3

HERE = os.path.dirname(os.path.abspath(__file__))
OUT = os.path.join(HERE, '..', 'res', 'raw', 'game_77.db')
KEY = b'game_77'


def encode(text):
    plain = text.encode('utf-8')
    return bytes(b if b == KEY[i % len(KEY)] else b ^ KEY[i % len(KEY)] for i, b in enumerate(plain))


if os.path.exists(OUT):
    os.remove(OUT)
db = sqlite3.connect(OUT)
with open(os.path.join(HERE, 'game_77.sql'), encoding='utf-8') as f:
    db.executescript(f.read())
cols = ['p%d' % i for i in range(1, 61)]
for row in db.execute('select id, %s from t_gamedb_item' % ', '.join(cols)).fetchall():
    for col, value in zip(cols, row[1:]):
        if value is not None:
            db.execute('update t_gamedb_item set %s = ? where id = ?' % col, (encode(value), row[0]))
db.commit()
db.execute('vacuum')
db.close()
