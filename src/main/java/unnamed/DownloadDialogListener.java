/*
 * Handles every button of a dialog. The positive button starts an ACTION_VIEW intent for the url
 * from the given fragment; every button then dismisses the dialog.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;

/** The download dialog's two buttons: "download" opens the url, "cancel" closes. */
public class DownloadDialogListener implements DialogInterface.OnClickListener {
	private final Fragment fragment;
	private final String url;

	public DownloadDialogListener(Fragment fragment, String url) {
		this.fragment = fragment;
		this.url = url;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		if (which == DialogInterface.BUTTON_POSITIVE)
			fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
		dialog.dismiss();
	}
}
