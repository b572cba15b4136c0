package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.ArrayList;
import java.util.List;

/**
 * Delivers app-wide messages on the main thread to every BaseFragment on screen: 0 when the
 * network comes up, 1 when the signed-in user changes.
 */
public class MainThreadHandler extends Handler {

	private final List fragments = new ArrayList();

	public MainThreadHandler(Looper looper) {
		super(looper);
	}

	void register(BaseFragment fragment) {
		fragments.add(fragment);
	}

	void unregister(BaseFragment fragment) {
		fragments.remove(fragment);
	}

	@Override
	public void handleMessage(Message msg) {
		for (Object fragment : new ArrayList(fragments)) {
			((BaseFragment) fragment).handleBroadcast(msg);
		}
	}
}
