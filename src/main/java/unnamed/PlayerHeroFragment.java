package unnamed;

import com.seldaro.qmtj.R;

/** The players' picks for the weapon given by the "heroId" argument. */
public class PlayerHeroFragment extends ContentListFragment {
	@Override
	protected String getKind() {
		return "player";
	}

	@Override
	protected String getKey() {
		return String.valueOf(getIntArg("heroId"));
	}

	@Override
	protected int getTitleRes() {
		return R.string.content_players;
	}
}
