/*
 * Calls takePhoto on the PublishActivity given at construction, for any view clicked.
 */
package unnamed;

import android.view.View;

import com.seldaro.yxgllib.activity.PublishActivity;

/**
 * Opens the camera.
 */
public class CameraClickListener implements View.OnClickListener {
    final PublishActivity activity;

    public CameraClickListener(PublishActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.takePhoto();
    }
}
