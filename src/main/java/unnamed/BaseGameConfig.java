/*
 * Per-game settings: subclasses supply ids, the database file name and version code, feature
 * flags, keys for outside services and the screen fragments. The only concrete state is the
 * construction context and a home click listener that callers set and read back.
 */
package unnamed;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.view.View;

/**
 * The game's settings for the shared guide library; each game app subclasses it.
 */
public abstract class BaseGameConfig {

	protected Context context;
	private View.OnClickListener homeClickListener;

	public BaseGameConfig(Context context) {
		this.context = context;
	}

	public abstract int getGameId();

	public abstract String getDbFileName();

	/**
	 * Compared with the stored data_version to decide whether the bundled database is copied
	 * again.
	 */
	public abstract int getVersionCode();

	public abstract Fragment createFragment();

	public abstract boolean isShowAd();

	public abstract String getWeixinAppId();

	public abstract String getWeixinSecret();

	public abstract String getQqAppId();

	public abstract String getAppPackage();

	public abstract boolean isLoginEnabled();

	public abstract String getXiaomiAppId();

	public abstract String getXiaomiAppKey();

	public abstract Fragment createSecondFragment();

	public abstract int getPageIdOne();

	public abstract int getPageIdTwo();

	public void setHomeClickListener(View.OnClickListener listener) {
		this.homeClickListener = listener;
	}

	public View.OnClickListener getHomeClickListener() {
		return homeClickListener;
	}
}
