package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.widget.Toast;

import com.seldaro.qmtj.R;
import com.seldaro.yxgllib.ui.BaseActivity;

/**
 * Base of every screen: replies to its requests arrive on mHandler and go to handleHttpResponse;
 * app-wide messages go to handleBroadcast while the fragment exists.
 */
public abstract class BaseFragment extends Fragment {

	protected String mPageName;

	protected Handler mHandler = new Handler(Looper.getMainLooper()) {
		@Override
		public void handleMessage(Message msg) {
			// A reply that arrives after the screen has gone is dropped.
			if (isAdded()) {
				handleHttpResponse(msg);
			}
		}
	};

	public abstract void handleHttpResponse(Message msg);

	public void handleBroadcast(Message msg) {
	}

	/**
	 * True for a successful reply; otherwise tells the user that the network failed.
	 */
	public boolean checkResult(Message msg) {
		if (msg.what == HttpRequester.SUCCESS) {
			return true;
		}
		Toast.makeText(getActivity(), R.string.network_error, Toast.LENGTH_SHORT).show();
		return false;
	}

	public BaseActivity getBaseActivity() {
		return (BaseActivity) getActivity();
	}

	public void onFragmentPause() {
	}

	public void onFragmentResume() {
	}

	public void downloadNoramlApp() {
		GameInfoRequester.request(mHandler);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		AppConfigManager.getInstance().getHandler().register(this);
	}

	@Override
	public void onDestroy() {
		AppConfigManager.getInstance().getHandler().unregister(this);
		super.onDestroy();
	}
}
