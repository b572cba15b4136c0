/*
 * On click, reads the publish screen's input text through PublishActivity's static accessor, hands
 * it to DraftManager and shows a short confirmation toast.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import com.seldaro.yxgllib.activity.PublishActivity;

/**
 * Keeps the input's text as the draft.
 */
public class SaveDraftClickListener implements View.OnClickListener {
    final PublishActivity activity;

    public SaveDraftClickListener(PublishActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        String text = PublishActivity.getInputEditText(activity).getText().toString();
        // The text is passed on unchecked, whether it is empty or not.
        DraftManager.getInstance().save(activity, text);
        Toast.makeText(activity, "草稿已保存", Toast.LENGTH_SHORT).show();
    }
}
