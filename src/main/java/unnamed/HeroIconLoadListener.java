package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.Button;

/**
 * Sets the loaded bitmap as the button background. Start, failure and cancel leave the button
 * unchanged.
 */
class HeroIconLoadListener implements ImageLoadListener {

    HeroIconLoadListener(HeroDetailFragment heroFragment, Button button) {
        fragment = heroFragment;
        iconButton = button;
    }

    @Override
    public void onLoadingStarted(String s, View view) {
    }

    @Override
    public void onLoadingComplete(String s, View view, Bitmap bitmap) {
        iconButton.setBackgroundDrawable(new BitmapDrawable(bitmap));
    }

    @Override
    public void onLoadingFailed(String s, View view, ImageLoadFailReason failReason) {
    }

    @Override
    public void onLoadingCancelled(String s, View view) {
    }

    final HeroDetailFragment fragment;
    private final Button iconButton;
}
