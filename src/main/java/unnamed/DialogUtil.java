/*
 * Shows a two-button message dialog built from string resources, and a progress dialog with no
 * title that is returned so the caller can dismiss it.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;

public class DialogUtil {

    public static void showDraftDialog(Context context, int msg, int ok, int cancel,
            DialogInterface.OnClickListener listener) {
        // Both buttons get the same listener, which tells them apart by its which argument.
        new AlertDialog.Builder(context)
                .setMessage(msg)
                .setPositiveButton(ok, listener)
                .setNegativeButton(cancel, listener)
                .show();
    }

    public static ProgressDialog showProgress(Context context, String msg) {
        return ProgressDialog.show(context, null, msg);
    }
}
