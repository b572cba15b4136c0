/*
 * Configures ContentListFragment for kind "video", keyed by the VideoId argument. After the base
 * class shows the entries, it takes only the first entry, shows its title and plays its address in
 * the VideoView.
 */
package unnamed;

import android.net.Uri;
import android.view.View;
import android.widget.TextView;
import android.widget.VideoView;

import com.seldaro.qmtj.R;

import java.util.List;

/**
 * The video given by the "VideoId" argument: its title, played in a VideoView. An address
 * starting with "/" is on the content server.
 */
public class VideoFragment extends ContentListFragment {
	@Override
	protected String getKind() {
		return "video";
	}

	@Override
	protected String getKey() {
		return String.valueOf(getIntArg("VideoId"));
	}

	@Override
	protected int getTitleRes() {
		return R.string.content_video;
	}

	@Override
	protected void showEntries(List entries) {
		super.showEntries(entries);
		// With no entries, the title and player are left as the layout sets them and nothing
		// plays.
		if (entries.isEmpty())
			return;
		ContentEntry entry = (ContentEntry) entries.get(0);
		TextView tvVideoTitle = (TextView) root.findViewById(R.id.tvVideoTitle);
		tvVideoTitle.setText(entry.getTitle());
		tvVideoTitle.setVisibility(View.VISIBLE);
		String url = entry.getUrl();
		// A relative address gets the server url prepended, so "/files/video2.mp4" becomes that
		// url plus "/files/video2.mp4"; any other address is used as is.
		if (url.startsWith("/"))
			url = AppConfigManager.getInstance().getSettings().getServerUrl() + url;
		VideoView videoView = (VideoView) root.findViewById(R.id.vvVideo);
		videoView.setVisibility(View.VISIBLE);
		videoView.setVideoURI(Uri.parse(url));
		videoView.start();
	}
}
