/*
 * Shows a list of items in a GridView through a GameHeroAdapter. The caller supplies the list and
 * a HeroSelectListener with the setters, and setupGrid passes both to a new adapter when the view
 * is created.
 */
package unnamed;

import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.GridView;

import com.seldaro.qmtj.R;

import java.util.List;

public class HeroGridFragment extends BaseFragment {
	private GridView gvMain;
	private GameHeroAdapter adapter;
	/**
	 * Raw List, passed to the adapter as is. It stays null until setHeroes is called.
	 */
	private List heroes;
	private HeroSelectListener listener = null;
	
	/**
	 * Runs from onCreateView, so setHeroes and setListener take effect only if called before the
	 * view is created. Later calls do not reach the adapter.
	 */
	private void setupGrid(){
		mPageName = HeroGridFragment.class.getSimpleName();
		adapter = new GameHeroAdapter(getActivity());
		gvMain.setAdapter(adapter);
		if(heroes != null)
			adapter.setItems(heroes);
		if(listener != null)
			adapter.setItemClickListener(listener);
	}
	
	/**
	 * Returns the list last given to setHeroes, or null.
	 */
	public List getHeroes(){
		return heroes;
	}

	public void setListener(HeroSelectListener listener) {
		this.listener = listener;
	}
	
	public void setHeroes(List heroes) {
		this.heroes = heroes;
	}

	/**
	 * Null until onCreateView has run.
	 */
	public GridView getGridView() {
		return gvMain;
	}
	
	@Override
	public void handleHttpResponse(Message msg) {
		
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// The inflated layout root is itself the GridView, which the cast relies on.
		gvMain = (GridView) inflater.inflate(R.layout.fragment_grid, container, false);
		setupGrid();
		return gvMain;
	}

	@Override
	public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
		return null;
	}
}
