/*
 * Holds one GameDatabase for the whole app. init must run first with a context, and getDatabase
 * then returns that same instance.
 */
package unnamed;

import android.content.Context;

public class DatabaseManager {

	private static final DatabaseManager INSTANCE = new DatabaseManager();
	private GameDatabase database;
	private Context context;

	private DatabaseManager() {
		// no instances
	}

	public static DatabaseManager getInstance() {
		return INSTANCE;
	}

	public void init(Context context) {
		this.context = context;
		database = new GameDatabase(context);
	}

	public GameDatabase getDatabase() {
		// This branch is reached only when init has not run, and context is then still null.
		if (database == null) {
			database = new GameDatabase(context);
		}
		return database;
	}

}
