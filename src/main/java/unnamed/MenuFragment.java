/*
 * Inflates the menu layout and gives both home buttons the one click listener taken from the game
 * config. It ignores HTTP replies.
 */
package unnamed;

import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.seldaro.qmtj.R;

/**
 * The sliding menu's page: the two home buttons, whose clicks go to the config's
 * HomeClickListener.
 */
public class MenuFragment extends BaseFragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		mPageName = "MenuFragment";
		View root = inflater.inflate(R.layout.fragment_menu, container, false);
		// Both buttons share this listener, which receives the clicked View; that is the only way
		// the two buttons can lead to different screens.
		View.OnClickListener listener = AppConfigManager.getInstance().getGameConfig()
				.getHomeClickListener();
		root.findViewById(R.id.llHomeBtnOne).setOnClickListener(listener);
		root.findViewById(R.id.llHomeBtnTwo).setOnClickListener(listener);
		return root;
	}

	/**
	 * Left empty because nothing on this page issues a request.
	 */
	@Override
	public void handleHttpResponse(Message msg) {
	}
}
