/*
 * Configures ContentListFragment for every video, with an empty key and the plural videos title.
 */
package unnamed;

import com.seldaro.qmtj.R;

/** All videos. */
public class VideoFragment2 extends ContentListFragment {
	@Override
	protected String getKind() {
		return "video";
	}

	@Override
	protected String getKey() {
		return "";
	}

	@Override
	protected int getTitleRes() {
		return R.string.content_videos;
	}
}
