package unnamed;

import android.content.DialogInterface;

import com.seldaro.yxgllib.activity.PublishActivity;

/**
 * The draft dialog: load puts the draft's text into the input, give up drops the draft.
 */
public class DraftDialogListener implements DialogInterface.OnClickListener {
    final PublishActivity activity;

    public DraftDialogListener(PublishActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which == DialogInterface.BUTTON_POSITIVE) {
            PublishActivity.getInputEditText(activity).append(DraftManager.getInstance().load(activity));
        } else if (which == DialogInterface.BUTTON_NEGATIVE) {
            DraftManager.getInstance().clear(activity);
        }
    }
}
