package unnamed;

/**
 * One row of t_gamedb_group: a category of items.
 */
public class GameGroup {
	int id;
	int gameId;
	String name;
	int type;
	int sortId;
	String picName;

	public static GameGroupBuilder newBuilder() {
		return new GameGroupBuilder();
	}

	public int getId() {
		return id;
	}

	public String getName() {
		return name;
	}
}
