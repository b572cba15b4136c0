/*
 * Caches one row's views so that GameHeroAdapter looks them up only once per row.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

class ViewHolder {
	LinearLayout container;
	TextView nameView;
	ImageView avatarView;
}
