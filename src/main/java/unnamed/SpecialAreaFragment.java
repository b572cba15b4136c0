/*
 * Home screen of the guide: it inflates a layout of shortcut images, wires each one to onClick,
 * and shows a banner fed from cached or freshly fetched config. Network replies come back through
 * mHandler into handleHttpResponse. There, an account reply refreshes the cache and the banner,
 * and a download-info reply sets downloadUrl and packageName. Those two fields drive the open-game
 * button, which either launches the installed game or offers a download. Sign-in state decides
 * which buttons stay visible and whether the sliding menu may be dragged.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.seldaro.qmtj.R;
import com.seldaro.yxgllib.ui.widget.BannerWithIndicator;

import java.util.List;

public class SpecialAreaFragment extends BaseFragment implements
		View.OnClickListener {
	private ImageView logoView, openGameButton, bbsButton, videoButton;
	private TextView titleView;
	private BannerWithIndicator banner;
	private String downloadUrl, packageName;

	/**
	 * Called from onCreateView, and must run before the other methods here, because every view
	 * field is assigned in it; banner is given the activity before any list is set.
	 */
	private void initViews(View paramView) {
		mPageName = "SpecialAreaFragment";
		this.logoView = ((ImageView) paramView.findViewById(R.id.llLogo));
		this.titleView = ((TextView) paramView.findViewById(R.id.title));
		this.logoView.setOnClickListener(this);
		this.titleView.setTextColor(Color.WHITE);
		this.titleView.setText("全民突击攻略");

		this.openGameButton = ((ImageView) paramView
				.findViewById(R.id.ivOpenGame));
		this.bbsButton = ((ImageView) paramView.findViewById(R.id.ivBBS));
		this.videoButton = ((ImageView) paramView.findViewById(R.id.ivVideo));

		this.banner = ((BannerWithIndicator) paramView
				.findViewById(R.id.bannerIndicator));
		this.banner.setActivity(getBaseActivity());

		paramView.findViewById(R.id.ivZXGL).setOnClickListener(this);
		paramView.findViewById(R.id.ivZXZX).setOnClickListener(this);
		paramView.findViewById(R.id.ivYBGL).setOnClickListener(this);

		paramView.findViewById(R.id.ivZYZM).setOnClickListener(this);

		paramView.findViewById(R.id.ivQXSJ).setOnClickListener(this);
		paramView.findViewById(R.id.ivVideo).setOnClickListener(this);
		paramView.findViewById(R.id.ivBBS).setOnClickListener(this);

		// Signed-in users lose the forum, video and logo buttons.
		if (AppConfigManager.getInstance().getLoginState().isLogin()) {
			this.bbsButton.setVisibility(View.GONE);
			this.videoButton.setVisibility(View.GONE);
			this.logoView.setVisibility(View.GONE);
			downloadNoramlApp();
		}

		// With cache version 0, no cached banners are used and game info is requested. With any
		// other version, the cached banners are shown at once and the config is requested to
		// refresh them.
		if (AppConfigManager.getInstance().getCache().getVersion() == 0) {
			GameInfoRequester.request(this.mHandler);
		} else {
			setBannerList(AppConfigManager.getInstance().getCache()
					.getBanners());
			ConfigRequester.request(this.mHandler);
		}

		AppConfigManager.getInstance().getSettings().setPushEnabled(false);
	}

	/**
	 * Run after each download-info reply. The hideDownload flag overrides everything. Otherwise
	 * the button is shown when the package is installed or a download URL is known, and its click
	 * listener is attached only in that case.
	 */
	private void updateOpenGameButton() {
		if (AppConfigManager.hideDownload) {
			this.openGameButton.setVisibility(View.GONE);
		} else {
			String installedPackage = AppUtils.findInstalledPackage(getActivity(),
					this.packageName);
			if ((installedPackage != null) || (!TextUtils.isEmpty(this.downloadUrl))) {
				this.openGameButton.setVisibility(View.VISIBLE);
				this.openGameButton.setOnClickListener(this);
			} else {
				this.openGameButton.setVisibility(View.GONE);
			}
		}
	}

	/**
	 * Launches the installed game through its launch intent. If the package is not installed, or
	 * starting the intent throws, the download dialog is offered instead.
	 */
	private void openGame() {
		String installedPackage = AppUtils.findInstalledPackage(getActivity(),
				this.packageName);

		if (installedPackage == null) {
			showDownloadDialog();
			return;
		}

		try {
			Intent launchIntent = getActivity().getPackageManager()
					.getLaunchIntentForPackage(installedPackage);
			startActivity(launchIntent);
			return;
		} catch (Exception ex) {
			ex.printStackTrace();
			showDownloadDialog();

		}

	}

	/**
	 * 显示下载对话框
	 */
	public void showDownloadDialog() {
		// Does nothing until a download reply has set downloadUrl. One DownloadDialogListener
		// handles both buttons, and the dialog cannot be cancelled, so the user must pick one of
		// them.
		if (!TextUtils.isEmpty(this.downloadUrl)) {
			DownloadDialogListener listener = new DownloadDialogListener(this, this.downloadUrl);

			AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
			builder.setCancelable(false).setMessage(R.string.download_game_query)
					.setPositiveButton(R.string.download, listener)
					.setNegativeButton(R.string.cancel, listener);
			builder.create().show();
		}
	}

	/**
	 * A null list leaves the banner's current pages untouched.
	 */
	public void setBannerList(List paramList) {
		if (paramList != null)
			this.banner.setBannerInfoList(paramList);
	}

	/**
	 * 处理广播事件
	 */
	@Override
	public void handleBroadcast(Message paramMessage) {
		// Messages 0 and 1 both refetch config; all others are ignored.
		switch (paramMessage.what) {
		default:
			return;
		case 0:
		case 1:
		}

		ConfigRequester.request(this.mHandler);
	}

	/**
	 * 处理http事件
	 */
	@Override
	public void handleHttpResponse(Message paramMessage) {
		// checkResult filters replies before arg1 picks the request type. Type 1 carries an
		// AccountResponse and type 37 a DownloadInfoResponse; other types are not handled.
		if (!checkResult(paramMessage))
			return;

		if (paramMessage.arg1 == 1) {

			AccountResponse response = (AccountResponse) paramMessage.obj;
			if (response != null) {
				int result = response.getResult().getNumber();

				// Result codes 1 and 2 store the whole response in the cache and refresh the
				// banner. Codes 4, 5, 11 and 12 each show their own toast, and any other code is
				// ignored.
				if ((result == 2) || (result == 1)) {
					AppConfigManager.getInstance().getCache().save(response);
					setBannerList(response.getBanners());
				}

				else if (result == 4) {
					Toast.makeText(getContext(), R.string.psw_error,
							Toast.LENGTH_SHORT).show();
				} else if (result == 5) {
					Toast.makeText(getContext(), R.string.user_not_exist,
							Toast.LENGTH_SHORT).show();
				} else if (result == 11) {
					Toast.makeText(getContext(), R.string.account_exist,
							Toast.LENGTH_SHORT).show();
				} else if (result == 12)
					Toast.makeText(getContext(), R.string.illegal_char,
							Toast.LENGTH_SHORT).show();
			}
		} else if (paramMessage.arg1 == 37) {
			DownloadInfoResponse info = (DownloadInfoResponse) paramMessage.obj;
			if (info != null) {
				// Both fields take whatever the reply holds before the button is re-evaluated.
				this.downloadUrl = info.getDownloadUrl();
				this.packageName = info.getPackageName();
				updateOpenGameButton();
			}
		}
	}

	@Override
	public void onClick(View paramView) {
		// Each image id opens its own fragment through the activity, and unlisted ids return
		// without action. ivBBS has no body in the switch, so it falls out and reaches the
		// AskFragment code below, which only it can reach.
		switch (paramView.getId()) {
		default:
			return;
		case R.id.llLogo:
			getBaseActivity().getSlidingMenu().toggle();
			return;
		case R.id.ivOpenGame:
			openGame();
			return;
		case R.id.ivZXGL:
			// Section screens receive their title through the argument Bundle, and article lists
			// also get a group type and id.
			Bundle guideArgs = new Bundle();
			guideArgs.putString("title", "最新攻略");
			getBaseActivity()
					.startFragment(new GuideListFragment(), guideArgs);
			return;
		case R.id.ivZXZX:
			Bundle newsArgs = new Bundle();
			newsArgs.putInt("groupType", 1);
			newsArgs.putInt("groupId", 708);
			newsArgs.putString("title", "最新资讯");
			getBaseActivity().startFragment(new ArticleListFragment(),
					newsArgs);
			return;
		case R.id.ivYBGL:
			Bundle mercenaryArgs = new Bundle();
			mercenaryArgs.putInt("groupType", 0);
			mercenaryArgs.putInt("groupId", 705);
			mercenaryArgs.putString("title", "佣兵攻略");
			getBaseActivity().startFragment(new ArticleListFragment(),
					mercenaryArgs);
			return;
		case R.id.ivZYZM:
			getBaseActivity().startFragment(new ProfessionFragment(), null);
			return;
		case R.id.ivQXSJ:
			getBaseActivity().startFragment(new WeaponCompareFragment(), null);
			return;
		case R.id.ivVideo:
			getBaseActivity().startFragment(new VideoFragment2(), null);
			return;
		case R.id.ivBBS:
		}
		Bundle askArgs = new Bundle();
		askArgs.putInt("type", 0);
		getBaseActivity().startFragment(new AskFragment(), askArgs);
	}

	@Override
	public View onCreateView(LayoutInflater paramLayoutInflater,
			ViewGroup paramViewGroup, Bundle paramBundle) {
		View localView = paramLayoutInflater.inflate(
				R.layout.fragement_specialarea, paramViewGroup, false);
		initViews(localView);
		return localView;
	}

	/**
	 * 页面被隐藏
	 */
	@Override
	public void onFragmentPause() {
		super.onFragmentPause();
		// Auto-scroll stops while the page is hidden and restarts in onFragmentResume. The sliding
		// menu is locked so it cannot be dragged over another page.
		this.banner.getBanner().stopAutoScroll();
		getBaseActivity().getSlidingMenu().setSlidingEnabled(false);
	}

	/**
	 * 页面显示时触发
	 */
	@Override
	public void onFragmentResume() {
		super.onFragmentResume();
		this.banner.getBanner().startAutoScroll();
		// Only signed-out users get the title bar refreshed and the sliding menu unlocked.
		if (!AppConfigManager.getInstance().getLoginState().isLogin()) {
			getBaseActivity().updateTitleBar();
			getBaseActivity().getSlidingMenu().setSlidingEnabled(true);
		} else {
			getBaseActivity().getSlidingMenu().setSlidingEnabled(false);
		}
	}
}
