/*
 * Receives image-loader callbacks for the detail screen's icon and, once loading completes, sets
 * the loaded bitmap as the given button's background. The started, failed and cancelled callbacks
 * do nothing, so on failure the button keeps the background it had.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.Button;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

class HeroIconLoadListener implements ImageLoadingListener {

    HeroIconLoadListener(HeroDetailFragment heroFragment, Button button) {
        fragment = heroFragment;
        iconButton = button;
    }

    @Override
    public void onLoadingStarted(String imageUri, View view) {
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap bitmap) {
        iconButton.setBackgroundDrawable(new BitmapDrawable(bitmap));
    }

    @Override
    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
    }

    @Override
    public void onLoadingCancelled(String imageUri, View view) {
    }

    final HeroDetailFragment fragment;
    private final Button iconButton;
}
