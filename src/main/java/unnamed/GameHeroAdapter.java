/*
 * Feeds a list of GameItem objects to a list view, showing each item's name and its picture loaded
 * by Universal Image Loader. Rows are recycled, with a ViewHolder kept in each view's tag. A tap
 * on a row or on its picture goes through ItemClickListener, which passes the item id to the
 * HeroSelectListener set on this adapter.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.seldaro.qmtj.R;

import java.util.ArrayList;
import java.util.List;

public class GameHeroAdapter extends BaseAdapter {

	private final LayoutInflater inflater;
	/**
	 * A raw List; getView and getGameItem cast each element to GameItem, so the list passed to
	 * setItems must hold only GameItem objects.
	 */
	private List items;
	HeroSelectListener itemClickListener = null;
	private DisplayImageOptions imageOptions;

	public GameHeroAdapter(Context context) {
		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		items = new ArrayList<GameItem>();
		// Images are cached in memory and on disk, and the same default drawable shows while
		// loading, on failure and for an empty address.
		imageOptions = new DisplayImageOptions.Builder().cacheInMemory(true)
				.cacheOnDisk(true).showImageOnLoading(R.drawable.bg_db_item_default)
				.showImageOnFail(R.drawable.bg_db_item_default)
				.showImageForEmptyUri(R.drawable.bg_db_item_default)
				.bitmapConfig(Bitmap.Config.ARGB_8888).build();
	}

	public GameItem getGameItem(int position) {
		return (GameItem) items.get(position);
	}

	public void setItemClickListener(HeroSelectListener listener) {
		this.itemClickListener = listener;
	}

	/**
	 * A null list is ignored and the current one is kept. Otherwise the given list itself is held
	 * and the view is refreshed.
	 */
	public void setItems(List items) {
		if (items != null) {
			this.items = items;
			notifyDataSetChanged();
		}
	}

	public int getCount() {
		return items.size();
	}

	public Object getItem(int position) {
		return getGameItem(position);
	}

	/**
	 * The row position serves as the id; clicks report the item's own id instead.
	 */
	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.item_hero, parent, false);
			holder = new ViewHolder();
			holder.container = (LinearLayout) convertView.findViewById(R.id.llCon);
			holder.nameView = (TextView) convertView.findViewById(R.id.tvName);
			holder.avatarView = (ImageView) convertView.findViewById(R.id.ivAvatar);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		GameItem item = (GameItem) items.get(position);

		// New listeners are set on every bind because a recycled view may last have shown a
		// different item.
		holder.container.setOnClickListener(new ItemClickListener(this,item.getId()));
		holder.avatarView.setOnClickListener(new ItemClickListener(this,item.getId()));
		
		ImageLoader.getInstance().displayImage(item.getPicName(), holder.avatarView,
				imageOptions);
		holder.nameView.setText(item.getName());
		return convertView;
	}

}
