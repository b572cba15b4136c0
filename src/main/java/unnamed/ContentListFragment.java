package unnamed;

import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.seldaro.qmtj.R;

import java.util.List;

/**
 * A content screen: the title bar (the logo goes back; the "title" argument or the screen's own
 * word) over the list of entries the content server holds for the screen's kind and key.
 */
public abstract class ContentListFragment extends BaseFragment {
	protected View root;
	private ListView listView;

	protected abstract String getKind();

	protected abstract String getKey();

	protected abstract int getTitleRes();

	/** An int argument, 0 when there are no arguments (the home button passes null). */
	protected int getIntArg(String name) {
		return getArguments() == null ? 0 : getArguments().getInt(name);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle bundle) {
		mPageName = getClass().getSimpleName();
		root = inflater.inflate(R.layout.fragment_content_list, container, false);
		root.findViewById(R.id.llLogo).setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						getBaseActivity().goBack();
					}
				});
		String title = getArguments() == null ? null : getArguments()
				.getString("title");
		TextView tvTitle = (TextView) root.findViewById(R.id.title);
		tvTitle.setText(title != null ? title : getString(getTitleRes()));
		listView = (ListView) root.findViewById(R.id.lvContent);
		ListRequester.request(mHandler, getKind(), getKey());
		return root;
	}

	@Override
	public void handleHttpResponse(Message msg) {
		if (checkResult(msg) && msg.arg1 == ListRequester.LIST)
			showEntries((List) msg.obj);
	}

	protected void showEntries(List entries) {
		listView.setAdapter(new ArrayAdapter(getActivity(),
				android.R.layout.simple_list_item_2, android.R.id.text1, entries) {
			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				View view = super.getView(position, convertView, parent);
				ContentEntry entry = (ContentEntry) getItem(position);
				((TextView) view.findViewById(android.R.id.text1)).setText(entry
						.getTitle());
				((TextView) view.findViewById(android.R.id.text2)).setText(entry
						.getText());
				return view;
			}
		});
	}
}
