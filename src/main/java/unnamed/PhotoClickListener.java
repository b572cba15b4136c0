/*
 * Click handler that starts image picking for the PublishActivity it was built with, through that
 * activity's static startPickImage.
 */
package unnamed;

import android.view.View;

import com.seldaro.yxgllib.activity.PublishActivity;

/**
 * Opens the image picker.
 */
public class PhotoClickListener implements View.OnClickListener {
    final PublishActivity activity;

    public PhotoClickListener(PublishActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        PublishActivity.startPickImage(activity);
    }
}
