package unnamed;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.seldaro.qmtj.R;

/**
 * The app's default image options: cached, with the item placeholder while loading, on failure
 * and for an empty address.
 */
public class ImageOptions {
	public static final DisplayImageOptions defaultOptions = new DisplayImageOptions.Builder()
			.cacheInMemory(true).cacheOnDisk(true)
			.showImageOnLoading(R.drawable.bg_db_item_default)
			.showImageOnFail(R.drawable.bg_db_item_default)
			.showImageForEmptyUri(R.drawable.bg_db_item_default).build();
}
