/*
 * A click handler created for each bound view. It passes its item id to the adapter's
 * HeroSelectListener and does nothing while none is set.
 */
package unnamed;

import android.view.View;

class ItemClickListener implements View.OnClickListener {
	final GameHeroAdapter adapter;
	private int itemId = 0;

	public ItemClickListener(GameHeroAdapter adapter, int itemId) {
		this.adapter = adapter;
		this.itemId = itemId;
	}

	@Override
	public void onClick(View v) {
		if (adapter.itemClickListener != null) {
			adapter.itemClickListener.onSelect(itemId);
		}
	}

}
