/*
 * Opens the game's SQLite database and reads items and groups from it. The constructor picks a
 * folder: external storage plus a configured subfolder, or else the app's own database folder. It
 * copies in a database bundled as a raw resource when the file is missing or the settings ask for
 * an update, then opens the file and keeps the handle in db for every query. getGroupItems and
 * queryItemById turn item rows into GameItem objects through readGameItem and readFullGameItem,
 * which pass each p column through decodeText. getGroupsByType builds GameGroup objects from group
 * rows.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public final class GameDatabase {
	/**
	 * Set once by the constructor and used by every query method; nothing in this class closes it.
	 */
	private SQLiteDatabase db = null;

	public GameDatabase(Context context) {
		String dbFile = AppConfigManager.getInstance().getGameConfig()
				.getDbFileName();
		String dbDirectory = getDbDirectory();
		if (dbDirectory.length() == 0) {
			// Without external storage the database lives in the app's own database folder.
			dbDirectory = context.getDatabasePath(dbFile).getParent();
		}
		boolean needUpdate = AppConfigManager.getInstance().getSettings()
				.isDbUpdateRequired();
		File file = new File(dbDirectory + File.separator, dbFile);
		if (file.exists()) {
			// When an update is required, the old file is renamed to its own path plus the current
			// time in milliseconds and that renamed file is deleted, so the bundled copy is then
			// written to a path no file holds.
			if (needUpdate) {
				File dbt = new File(file.getAbsolutePath()
						+ System.currentTimeMillis());
				file.renameTo(dbt);
				dbt.delete();
				copyBundledDb(context, file, dbFile);
			}
		} else {
			// The folder is created first so that the FileOutputStream in copyBundledDb can create
			// the file inside it.
			file.getParentFile().mkdirs();
			copyBundledDb(context, file, dbFile);
		}
		// If the copy failed or found no resource, openOrCreateDatabase leaves an empty database
		// at this path. Later queries then throw inside their own try blocks and return empty
		// lists or null.
		db = SQLiteDatabase.openOrCreateDatabase(file.getAbsolutePath(), null);
	}

	/**
	 * Returns the external storage root followed by the configured subfolder. When AppUtils
	 * reports storage as not ready it returns an empty string, which the constructor reads as "use
	 * the app's database folder".
	 */
	public static String getDbDirectory() {
		String dir = "";
		if (AppUtils.isExternalStorageReady()) {
			File root = Environment.getExternalStorageDirectory();
			dir = root.getPath()
					+ AppConfigManager.getInstance().getSettings()
							.getDbSubDirectory();
		}
		return dir;
	}

	/**
	 * Decodes a blob by XOR with the key "game_" plus the configured game id. The bytes are
	 * changed in place, so the caller's array holds the decoded bytes afterwards. A null or empty
	 * array, or an encoding failure, gives an empty string.
	 */
	public static String decodeText(byte[] content) {
		String result = "";
		String key = "game_" + AppConfigManager.getInstance().getGameConfig().getGameId();
		if (content != null && content.length != 0) {
			int length = content.length;
			// A single trailing zero byte is left out of both the decoding and the resulting
			// string.
			if (content[length - 1] == 0)
				length--;
			try {
				byte[] keyBytes = key.getBytes();
				int keyLength = keyBytes.length;
				for (int i = 0; i < length; i++) {
					// Zero bytes stay as they are. A byte equal to the key byte at its position
					// would XOR to zero, so it is also left unchanged; decoding thus never writes
					// a zero into the text.
					if (content[i] == 0)
						continue;
					// Key bytes repeat by position. With game id 77 the key is "game_77", seven
					// bytes long, so content byte 9 is XORed with key byte 9 % 7 = 2.
					byte decoded = (byte) (content[i] ^ keyBytes[i % keyLength]);
					if (decoded == 0)
						continue;
					else
						content[i] = decoded;
				}
				result = new String(content, 0, length, "UTF-8");
			} catch (UnsupportedEncodingException e) {
			}

		}
		return result;
	}

	/**
	 * Finds the raw resource by reflection: the public int field of GameDbResources named like the
	 * file without ".db" holds its id, so "game_77.db" looks up the field game_77. An id of zero
	 * or less copies nothing. Any failure, such as a missing field, is printed and swallowed, so
	 * the constructor cannot tell whether a copy happened.
	 */
	private void copyBundledDb(Context context, File dbFile, String fileName) {
		try {
			Field field = GameDbResources.class.getField(fileName.replace(
					".db", ""));
			int rawId = field.getInt(new GameDbResources());
			if (rawId > 0) {
				InputStream inputStream = context.getResources().openRawResource(
						rawId);

				OutputStream outputStream = new FileOutputStream(dbFile);
				byte[] buffer = new byte[1024];
				// Copies in chunks of 1024 bytes until read returns -1 at the end of the stream,
				// or 0.
				while (true) {
					int length = inputStream.read(buffer);
					if (length <= 0) {
						break;
					}
					outputStream.write(buffer, 0, length);
				}
				inputStream.close();
				outputStream.close();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Builds the list form of an item from the basic columns, p1 to p4, p6, the even columns p8 to
	 * p20, p30, and the first two save picture and save other columns. Each p column is a blob
	 * passed through decodeText. Exceptions are not caught here, so they reach getGroupItems.
	 */
	private GameItem readGameItem(Cursor cursor) {
		GameItemBuilder builder = GameItem.newBuilder();
		builder.setId(cursor.getInt(cursor.getColumnIndex("id")));
		builder.setGameId(cursor.getInt(cursor.getColumnIndex("gameId")));
		builder.setType(cursor.getInt(cursor.getColumnIndex("type")));
		builder.setPicName(cursor.getString(cursor.getColumnIndex("picName")));
		builder.setThumbnailPicName(cursor.getString(cursor
				.getColumnIndex("thumbnailPicName")));
		builder.setName(cursor.getString(cursor.getColumnIndex("name")));
		builder.setNamePy(cursor.getString(cursor.getColumnIndex("namePy")));
		builder.setP1(decodeText(cursor.getBlob(cursor.getColumnIndex("p1"))));
		builder.setP2(decodeText(cursor.getBlob(cursor.getColumnIndex("p2"))));
		builder.setP3(decodeText(cursor.getBlob(cursor.getColumnIndex("p3"))));
		builder.setP30(decodeText(cursor.getBlob(cursor.getColumnIndex("p30"))));		
		builder.setP20(decodeText(cursor.getBlob(cursor.getColumnIndex("p20"))));
		builder.setP6(decodeText(cursor.getBlob(cursor.getColumnIndex("p6"))));
		builder.setP8(decodeText(cursor.getBlob(cursor.getColumnIndex("p8"))));
		builder.setP10(decodeText(cursor.getBlob(cursor.getColumnIndex("p10"))));
		builder.setP12(decodeText(cursor.getBlob(cursor.getColumnIndex("p12"))));
		builder.setP14(decodeText(cursor.getBlob(cursor.getColumnIndex("p14"))));
		builder.setP16(decodeText(cursor.getBlob(cursor.getColumnIndex("p16"))));
		builder.setP18(decodeText(cursor.getBlob(cursor.getColumnIndex("p18"))));
		builder.setP4(decodeText(cursor.getBlob(cursor.getColumnIndex("p4"))));		
		builder.setSavePic1(cursor.getString(cursor.getColumnIndex("SavePic1")));
		builder.setSavePic2(cursor.getString(cursor.getColumnIndex("SavePic2")));
		builder.setSaveOther1(cursor.getString(cursor.getColumnIndex("SaveOther1")));
		builder.setSaveOther2(cursor.getString(cursor.getColumnIndex("SaveOther2")));
		
		return builder.build();
	}

	/**
	 * Builds the detail form of an item, with every column from p1 to p60 decoded, plus four save
	 * picture columns and four save other columns.
	 */
	private GameItem readFullGameItem(Cursor cursor) {

		GameItemBuilder builder = GameItem.newBuilder();
		builder.setId(cursor.getInt(cursor.getColumnIndex("id")));
		builder.setGameId(cursor.getInt(cursor.getColumnIndex("gameId")));
		builder.setType(cursor.getInt(cursor.getColumnIndex("type")));
		builder.setPicName(cursor.getString(cursor.getColumnIndex("picName")));
		builder.setThumbnailPicName(cursor.getString(cursor
				.getColumnIndex("thumbnailPicName")));
		builder.setName(cursor.getString(cursor.getColumnIndex("name")));
		builder.setNamePy(cursor.getString(cursor.getColumnIndex("namePy")));
		builder.setP1(decodeText(cursor.getBlob(cursor.getColumnIndex("p1"))));
		builder.setP2(decodeText(cursor.getBlob(cursor.getColumnIndex("p2"))));
		builder.setP3(decodeText(cursor.getBlob(cursor.getColumnIndex("p3"))));
		builder.setP4(decodeText(cursor.getBlob(cursor.getColumnIndex("p4"))));
		builder.setP5(decodeText(cursor.getBlob(cursor.getColumnIndex("p5"))));
		builder.setP6(decodeText(cursor.getBlob(cursor.getColumnIndex("p6"))));
		builder.setP7(decodeText(cursor.getBlob(cursor.getColumnIndex("p7"))));
		builder.setP8(decodeText(cursor.getBlob(cursor.getColumnIndex("p8"))));
		builder.setP9(decodeText(cursor.getBlob(cursor.getColumnIndex("p9"))));
		builder.setP10(decodeText(cursor.getBlob(cursor.getColumnIndex("p10"))));
		builder.setP11(decodeText(cursor.getBlob(cursor.getColumnIndex("p11"))));
		builder.setP12(decodeText(cursor.getBlob(cursor.getColumnIndex("p12"))));
		builder.setP13(decodeText(cursor.getBlob(cursor.getColumnIndex("p13"))));
		builder.setP14(decodeText(cursor.getBlob(cursor.getColumnIndex("p14"))));
		builder.setP15(decodeText(cursor.getBlob(cursor.getColumnIndex("p15"))));
		builder.setP16(decodeText(cursor.getBlob(cursor.getColumnIndex("p16"))));
		builder.setP17(decodeText(cursor.getBlob(cursor.getColumnIndex("p17"))));
		builder.setP18(decodeText(cursor.getBlob(cursor.getColumnIndex("p18"))));
		builder.setP19(decodeText(cursor.getBlob(cursor.getColumnIndex("p19"))));
		builder.setP20(decodeText(cursor.getBlob(cursor.getColumnIndex("p20"))));
		builder.setP21(decodeText(cursor.getBlob(cursor.getColumnIndex("p21"))));
		builder.setP22(decodeText(cursor.getBlob(cursor.getColumnIndex("p22"))));
		builder.setP23(decodeText(cursor.getBlob(cursor.getColumnIndex("p23"))));
		builder.setP24(decodeText(cursor.getBlob(cursor.getColumnIndex("p24"))));
		builder.setP25(decodeText(cursor.getBlob(cursor.getColumnIndex("p25"))));
		builder.setP26(decodeText(cursor.getBlob(cursor.getColumnIndex("p26"))));
		builder.setP27(decodeText(cursor.getBlob(cursor.getColumnIndex("p27"))));
		builder.setP28(decodeText(cursor.getBlob(cursor.getColumnIndex("p28"))));
		builder.setP29(decodeText(cursor.getBlob(cursor.getColumnIndex("p29"))));
		builder.setP30(decodeText(cursor.getBlob(cursor.getColumnIndex("p30"))));
		builder.setP31(decodeText(cursor.getBlob(cursor.getColumnIndex("p31"))));
		builder.setP32(decodeText(cursor.getBlob(cursor.getColumnIndex("p32"))));
		builder.setP33(decodeText(cursor.getBlob(cursor.getColumnIndex("p33"))));
		builder.setP34(decodeText(cursor.getBlob(cursor.getColumnIndex("p34"))));
		builder.setP35(decodeText(cursor.getBlob(cursor.getColumnIndex("p35"))));
		builder.setP36(decodeText(cursor.getBlob(cursor.getColumnIndex("p36"))));
		builder.setP37(decodeText(cursor.getBlob(cursor.getColumnIndex("p37"))));
		builder.setP38(decodeText(cursor.getBlob(cursor.getColumnIndex("p38"))));
		builder.setP39(decodeText(cursor.getBlob(cursor.getColumnIndex("p39"))));
		builder.setP40(decodeText(cursor.getBlob(cursor.getColumnIndex("p40"))));
		builder.setP41(decodeText(cursor.getBlob(cursor.getColumnIndex("p41"))));
		builder.setP42(decodeText(cursor.getBlob(cursor.getColumnIndex("p42"))));
		builder.setP43(decodeText(cursor.getBlob(cursor.getColumnIndex("p43"))));
		builder.setP44(decodeText(cursor.getBlob(cursor.getColumnIndex("p44"))));
		builder.setP45(decodeText(cursor.getBlob(cursor.getColumnIndex("p45"))));
		builder.setP46(decodeText(cursor.getBlob(cursor.getColumnIndex("p46"))));
		builder.setP47(decodeText(cursor.getBlob(cursor.getColumnIndex("p47"))));
		builder.setP48(decodeText(cursor.getBlob(cursor.getColumnIndex("p48"))));
		builder.setP49(decodeText(cursor.getBlob(cursor.getColumnIndex("p49"))));
		builder.setP50(decodeText(cursor.getBlob(cursor.getColumnIndex("p50"))));
		builder.setP51(decodeText(cursor.getBlob(cursor.getColumnIndex("p51"))));
		builder.setP52(decodeText(cursor.getBlob(cursor.getColumnIndex("p52"))));
		builder.setP53(decodeText(cursor.getBlob(cursor.getColumnIndex("p53"))));
		builder.setP54(decodeText(cursor.getBlob(cursor.getColumnIndex("p54"))));
		builder.setP55(decodeText(cursor.getBlob(cursor.getColumnIndex("p55"))));
		builder.setP56(decodeText(cursor.getBlob(cursor.getColumnIndex("p56"))));
		builder.setP57(decodeText(cursor.getBlob(cursor.getColumnIndex("p57"))));
		builder.setP58(decodeText(cursor.getBlob(cursor.getColumnIndex("p58"))));
		builder.setP59(decodeText(cursor.getBlob(cursor.getColumnIndex("p59"))));
		builder.setP60(decodeText(cursor.getBlob(cursor.getColumnIndex("p60"))));

		// The save columns are read in their own try block. A failure there leaves that field and
		// the later save fields unset, but the item is still built and returned. A failure in the
		// columns above this block reaches the caller.
		try {
			builder.setSavePic1(cursor.getString(cursor
					.getColumnIndex("SavePic1")));
			builder.setSavePic2(cursor.getString(cursor
					.getColumnIndex("SavePic2")));
			builder.setSavePic3(cursor.getString(cursor
					.getColumnIndex("SavePic3")));
			builder.setSavePic4(cursor.getString(cursor
					.getColumnIndex("SavePic4")));
			builder.setSaveOther1(cursor.getString(cursor
					.getColumnIndex("SaveOther1")));
			builder.setSaveOther2(cursor.getString(cursor
					.getColumnIndex("SaveOther2")));
			builder.setSaveOther3(cursor.getString(cursor
					.getColumnIndex("SaveOther3")));
			builder.setSaveOther4(cursor.getString(cursor
					.getColumnIndex("SaveOther4")));
		} catch (Exception e) {
		}

		return builder.build();
	}

	/**
	 * Returns the items of one group, ordered by the detail table's sortId, highest first. The
	 * left join keeps detail rows that have no matching item, and their item columns are then
	 * null. An exception stops the loop, so the list holds only the items read before it. The
	 * cursor is closed in finally in every case.
	 */
	public List getGroupItems(int groupId) {
		List result = new ArrayList();
		Cursor cursor = null;
		try {
			long startTime = System.currentTimeMillis();
			String sql = "select t2.* from t_gamedb_group_detail t1 left join t_gamedb_item t2 on t1.itemId = t2.id "
					+ " where t1.groupId =" + groupId + " " + " order by t1.sortId desc ";
			cursor = db.rawQuery(sql, null);
			// Both log lines measure from startTime; the second is written only after every row
			// has been read.
			AppUtils.log("search getGroupAllItem time:"
					+ (System.currentTimeMillis() - startTime));
			while (cursor.moveToNext()) {
				result.add(readGameItem(cursor));
			}
			AppUtils.log("init getGroupAllItem time:"
					+ (System.currentTimeMillis() - startTime));
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		return result;
	}

	/**
	 * Returns the full item with this id. It returns null when no row matches or the query fails.
	 * If several rows matched, the loop overwrites item, so the last row would be the one
	 * returned.
	 */
	public GameItem queryItemById(int itemId) {
		Cursor cursor = null;
		GameItem item = null;
		try {
			cursor = db
					.rawQuery("select * from t_gamedb_item where id = ?",
							new String[] { String.valueOf(itemId) });
			while (cursor.moveToNext()) {
				item = readFullGameItem(cursor);
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		return item;
	}

	/**
	 * Returns the groups of one type, highest sortId first, or an empty list on failure. Columns
	 * are read by position, so the table's columns must be in the order id, gameId, name, type,
	 * sortId, picName for this mapping to hold.
	 */
	public List getGroupsByType(int type) {
		List result = new ArrayList();
		Cursor cursor = null;
		try {
			cursor = db.rawQuery(
				"select * from t_gamedb_group where type =? order by sortId desc",
				new String[] { String.valueOf(type) });
			while (cursor.moveToNext()) {
				GameGroupBuilder builder = GameGroup.newBuilder();
				builder.setId(cursor.getInt(0));
				builder.setGameId(cursor.getInt(1));
				builder.setName(cursor.getString(2));
				builder.setType(cursor.getInt(3));
				builder.setSortId(cursor.getInt(4));
				builder.setPicName(cursor.getString(5));
				result.add(builder.build());
			}
		} catch (Exception e) {
			e.printStackTrace();
		}finally{
			if(cursor !=null)cursor.close();
		}
		return result;
	}

}
