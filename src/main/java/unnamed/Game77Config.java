/*
 * Supplies the settings for game 77: its database file name, version code, two page ids, login
 * turned on and ads turned off. Each call to either fragment factory returns a new
 * SpecialAreaFragment. The package name comes from the context field inherited from
 * BaseGameConfig.
 */
package unnamed;

import android.content.Context;
import android.support.v4.app.Fragment;

public class Game77Config extends BaseGameConfig {

	public Game77Config(Context context) {
		super(context);
	}

	@Override
	public int getGameId() {
		return 77;
	}

	@Override
	public String getDbFileName() {
		// GameDatabase removes ".db" from this name to find the field that holds the bundled
		// database's resource id, so this name and that field must match.
		return "game_77.db";
	}

	@Override
	public int getVersionCode() {
		return 1016;
	}

	@Override
	public Fragment createFragment() {
		return new SpecialAreaFragment();
	}

	@Override
	public boolean isShowAd() {
		return false;
	}

	@Override
	public String getWeixinAppId() {
		return "YOUR_WEIXIN_APP_ID";
	}

	@Override
	public String getWeixinSecret() {
		return "";
	}

	@Override
	public String getQqAppId() {
		return "";
	}

	@Override
	public String getAppPackage() {
		return context.getPackageName();
	}

	@Override
	public boolean isLoginEnabled() {
		return true;
	}

	@Override
	public String getXiaomiAppId() {
		return "YOUR_XIAOMI_APP_ID";
	}

	@Override
	public String getXiaomiAppKey() {
		return "YOUR_XIAOMI_APP_KEY";
	}

	@Override
	public Fragment createSecondFragment() {
		return new SpecialAreaFragment();
	}

	@Override
	public int getPageIdOne() {
		return 743;
	}

	@Override
	public int getPageIdTwo() {
		return 744;
	}

}
