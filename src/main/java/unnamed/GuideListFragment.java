/*
 * Configures ContentListFragment for guides, with kind "guide", an empty key and the guides title.
 */
package unnamed;

import com.seldaro.qmtj.R;

/** The latest guides. */
public class GuideListFragment extends ContentListFragment {
	@Override
	protected String getKind() {
		return "guide";
	}

	@Override
	protected String getKey() {
		return "";
	}

	@Override
	protected int getTitleRes() {
		return R.string.content_guides;
	}
}
