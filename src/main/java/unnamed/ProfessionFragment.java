/*
 * Configures ContentListFragment for professions, with kind "profession", an empty key and the
 * professions title.
 */
package unnamed;

import com.seldaro.qmtj.R;

/** The professions. */
public class ProfessionFragment extends ContentListFragment {
	@Override
	protected String getKind() {
		return "profession";
	}

	@Override
	protected String getKey() {
		return "";
	}

	@Override
	protected int getTitleRes() {
		return R.string.content_professions;
	}
}
