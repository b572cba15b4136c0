/*
 * Creates one GameItem when the builder is made and writes each setter's value straight into it.
 * Every value must be set before build hands the item out, and setters called afterwards still
 * change the item callers hold. The numbered setters map one to one onto p[n], and the save
 * setters onto slots 1 to 4 of their arrays, which is the layout GameItem's getters read from.
 */
package unnamed;

/**
 * Fills a GameItem column by column, as GameDatabase reads it.
 */
public class GameItemBuilder {
	/**
	 * The single item every setter mutates, so one builder yields one item only; making a second
	 * item needs a new builder.
	 */
	private final GameItem item = new GameItem();

	/**
	 * No setter checks its value: nulls are stored as given and come back as null from the
	 * matching getters.
	 */
	public void setId(int v) {
		item.id = v;
	}

	public void setGameId(int v) {
		item.gameId = v;
	}

	public void setType(int v) {
		item.type = v;
	}

	public void setPicName(String v) {
		item.picName = v;
	}

	public void setThumbnailPicName(String v) {
		item.thumbnailPicName = v;
	}

	public void setName(String v) {
		item.name = v;
	}

	public void setNamePy(String v) {
		item.namePy = v;
	}

	/**
	 * setPn writes p[n]: setP1 fills what getDetailName returns and setP7 the recommendation
	 * string. Because GameItem sizes p at 61, setP60 writes p[60], which is still in range.
	 */
	public void setP1(String v) { item.p[1] = v; }
	public void setP2(String v) { item.p[2] = v; }
	public void setP3(String v) { item.p[3] = v; }
	public void setP4(String v) { item.p[4] = v; }
	public void setP5(String v) { item.p[5] = v; }
	public void setP6(String v) { item.p[6] = v; }
	public void setP7(String v) { item.p[7] = v; }
	public void setP8(String v) { item.p[8] = v; }
	public void setP9(String v) { item.p[9] = v; }
	public void setP10(String v) { item.p[10] = v; }
	public void setP11(String v) { item.p[11] = v; }
	public void setP12(String v) { item.p[12] = v; }
	public void setP13(String v) { item.p[13] = v; }
	public void setP14(String v) { item.p[14] = v; }
	public void setP15(String v) { item.p[15] = v; }
	public void setP16(String v) { item.p[16] = v; }
	public void setP17(String v) { item.p[17] = v; }
	public void setP18(String v) { item.p[18] = v; }
	public void setP19(String v) { item.p[19] = v; }
	public void setP20(String v) { item.p[20] = v; }
	public void setP21(String v) { item.p[21] = v; }
	public void setP22(String v) { item.p[22] = v; }
	public void setP23(String v) { item.p[23] = v; }
	public void setP24(String v) { item.p[24] = v; }
	public void setP25(String v) { item.p[25] = v; }
	public void setP26(String v) { item.p[26] = v; }
	public void setP27(String v) { item.p[27] = v; }
	public void setP28(String v) { item.p[28] = v; }
	public void setP29(String v) { item.p[29] = v; }
	public void setP30(String v) { item.p[30] = v; }
	public void setP31(String v) { item.p[31] = v; }
	public void setP32(String v) { item.p[32] = v; }
	public void setP33(String v) { item.p[33] = v; }
	public void setP34(String v) { item.p[34] = v; }
	public void setP35(String v) { item.p[35] = v; }
	public void setP36(String v) { item.p[36] = v; }
	public void setP37(String v) { item.p[37] = v; }
	public void setP38(String v) { item.p[38] = v; }
	public void setP39(String v) { item.p[39] = v; }
	public void setP40(String v) { item.p[40] = v; }
	public void setP41(String v) { item.p[41] = v; }
	public void setP42(String v) { item.p[42] = v; }
	public void setP43(String v) { item.p[43] = v; }
	public void setP44(String v) { item.p[44] = v; }
	public void setP45(String v) { item.p[45] = v; }
	public void setP46(String v) { item.p[46] = v; }
	public void setP47(String v) { item.p[47] = v; }
	public void setP48(String v) { item.p[48] = v; }
	public void setP49(String v) { item.p[49] = v; }
	public void setP50(String v) { item.p[50] = v; }
	public void setP51(String v) { item.p[51] = v; }
	public void setP52(String v) { item.p[52] = v; }
	public void setP53(String v) { item.p[53] = v; }
	public void setP54(String v) { item.p[54] = v; }
	public void setP55(String v) { item.p[55] = v; }
	public void setP56(String v) { item.p[56] = v; }
	public void setP57(String v) { item.p[57] = v; }
	public void setP58(String v) { item.p[58] = v; }
	public void setP59(String v) { item.p[59] = v; }
	public void setP60(String v) { item.p[60] = v; }

	/**
	 * Index 0 of savePic and saveOther is never written; setSavePic4 and setSaveOther4 fill the
	 * last of their five slots.
	 */
	public void setSavePic1(String v) { item.savePic[1] = v; }
	public void setSavePic2(String v) { item.savePic[2] = v; }
	public void setSavePic3(String v) { item.savePic[3] = v; }
	public void setSavePic4(String v) { item.savePic[4] = v; }
	public void setSaveOther1(String v) { item.saveOther[1] = v; }
	public void setSaveOther2(String v) { item.saveOther[2] = v; }
	public void setSaveOther3(String v) { item.saveOther[3] = v; }
	public void setSaveOther4(String v) { item.saveOther[4] = v; }

	/**
	 * Returns the live item, not a snapshot: calling build twice gives the same object.
	 */
	public GameItem build() {
		return item;
	}
}
