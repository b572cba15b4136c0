/*
 * Holds one item's fields as plain package-private data that GameItemBuilder writes directly; the
 * getters only read them back, with no parsing, defaults or copying.
 */
package unnamed;

/**
 * One row of t_gamedb_item. The p columns are kept decoded in p[1]..p[60]; the named getters
 * read the columns the screens show.
 */
public class GameItem {
	int id;
	int gameId;
	int type;
	String picName;
	String thumbnailPicName;
	String name;
	String namePy;
	/**
	 * Sized 61 so columns index as p[1] to p[60] directly; the builder never sets p[0], which
	 * stays null.
	 */
	final String[] p = new String[61];
	/**
	 * Five slots, of which the builder sets only 1 to 4, so slot 0 stays null.
	 */
	final String[] savePic = new String[5];
	final String[] saveOther = new String[5];

	public static GameItemBuilder newBuilder() {
		return new GameItemBuilder();
	}

	public int getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public String getPicName() {
		return picName;
	}

	/**
	 * The icon address comes from the thumbnail picture name, not from picName.
	 */
	public String getIconUrl() {
		return thumbnailPicName;
	}

	public String getDetailName() {
		return p[1];
	}

	public String getFirepower() {
		return p[2];
	}

	public String getFirepowerProgress() {
		return p[3];
	}

	public String getDamage() {
		return p[4];
	}

	public String getDamageProgress() {
		return p[5];
	}

	public String getPenetration() {
		return p[6];
	}

	/** "level#recommendation#mode#content" */
	public String getRecommendation() {
		return p[7];
	}

	public String getCritical() {
		return p[8];
	}

	public String getCriticalProgress() {
		return p[9];
	}

	public String getFireRate() {
		return p[10];
	}

	public String getVideoId() {
		return p[11];
	}

	public String getMagazineSize() {
		return p[12];
	}

	/**
	 * Reads column 14 and skips 13; accuracy, recoil and max level follow the same every-other
	 * spacing at 16, 18 and 20.
	 */
	public String getReloadTime() {
		return p[14];
	}

	public String getAccuracy() {
		return p[16];
	}

	public String getRecoil() {
		return p[18];
	}

	public String getMaxLevel() {
		return p[20];
	}

	public String getMaxStar() {
		return p[30];
	}
}
