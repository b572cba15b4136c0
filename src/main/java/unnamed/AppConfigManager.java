package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

/**
 * Holds the game config, the settings, the login state, the config cache and the main-thread
 * handler for app-wide messages.
 */
public class AppConfigManager {

	private static final AppConfigManager INSTANCE = new AppConfigManager();
	public static boolean hideDownload = false;

	private BaseGameConfig gameConfig;
	private MainThreadHandler handler;
	private AppSettings settings;
	private LoginState loginState;
	private ConfigCache cache;

	private AppConfigManager() {
	}

	public static AppConfigManager getInstance() {
		return INSTANCE;
	}

	public void init(Context context, BaseGameConfig config, MainThreadHandler mainHandler) {
		gameConfig = config;
		handler = mainHandler;
		settings = new AppSettings(context);
		loginState = new LoginState();
		if (!ImageLoader.getInstance().isInited()) {
			ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(context.getApplicationContext()));
		}
		// The system's connectivity broadcast: when the network is up, message 0 goes out.
		context.registerReceiver(new BroadcastReceiver() {
			@Override
			public void onReceive(Context c, Intent intent) {
				NetworkInfo info = ((ConnectivityManager) c
						.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
				if (info != null && info.isConnected()) {
					handler.sendEmptyMessage(0);
				}
			}
		}, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
	}

	/**
	 * Runs once the database is open: the config's version code becomes the installed data
	 * version, and the cache is loaded.
	 */
	public void init(Context context) {
		settings.setDataVersion(gameConfig.getVersionCode());
		cache = new ConfigCache(context);
	}

	public BaseGameConfig getGameConfig() {
		return gameConfig;
	}

	public MainThreadHandler getHandler() {
		return handler;
	}

	public AppSettings getSettings() {
		return settings;
	}

	public LoginState getLoginState() {
		return loginState;
	}

	public ConfigCache getCache() {
		return cache;
	}
}
