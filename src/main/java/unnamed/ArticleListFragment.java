package unnamed;

import com.seldaro.qmtj.R;

/** The articles of the group given by the "groupId" argument. */
public class ArticleListFragment extends ContentListFragment {
	@Override
	protected String getKind() {
		return "article";
	}

	@Override
	protected String getKey() {
		return String.valueOf(getIntArg("groupId"));
	}

	@Override
	protected int getTitleRes() {
		return R.string.content_articles;
	}
}
