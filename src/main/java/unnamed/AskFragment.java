/*
 * Lists content of kind "ask", keyed by the "type" argument, and leaves the title bar, request and
 * list to ContentListFragment. onCreateView adds to the inherited layout by showing its btnAsk
 * button and wiring it to start PublishActivity.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.seldaro.qmtj.R;
import com.seldaro.yxgllib.activity.PublishActivity;

/**
 * The questions of the "type" argument (0 without arguments), and a button that opens the
 * publish screen.
 */
public class AskFragment extends ContentListFragment {
	@Override
	protected String getKind() {
		return "ask";
	}

	@Override
	protected String getKey() {
		return String.valueOf(getIntArg("type"));
	}

	@Override
	protected int getTitleRes() {
		return R.string.content_ask;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle bundle) {
		View view = super.onCreateView(inflater, container, bundle);
		// btnAsk comes from the fragment_content_list layout that the superclass inflates; it is
		// made visible here.
		View btnAsk = view.findViewById(R.id.btnAsk);
		btnAsk.setVisibility(View.VISIBLE);
		btnAsk.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivity(new Intent(getActivity(), PublishActivity.class));
			}
		});
		return view;
	}
}
