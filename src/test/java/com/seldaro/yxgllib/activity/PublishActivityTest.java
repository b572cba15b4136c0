/*
 * Robolectric tests of the publish screen. They cover picking images from the gallery or camera
 * and inserting them into the input as image spans, the cap on images, saving a draft and the
 * dialog offered when the screen reopens, and closing after a cancelled pick. The helpers open the
 * activity and drain the main looper, simulate a pick by clicking the photo button and returning a
 * result for the intent it started, and press a button on the draft dialog.
 */
package com.seldaro.yxgllib.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.style.ImageSpan;
import android.widget.EditText;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.seldaro.qmtj.R;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PublishActivityTest {

    @Before
    public void initImageLoader() {
        // The app's start does this once; the publish screen is opened here on its own.
        ImageLoader.getInstance().init(
                ImageLoaderConfiguration.createDefault(RuntimeEnvironment.getApplication()));
    }

    private PublishActivity open() {
        PublishActivity activity = Robolectric.buildActivity(PublishActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Clicking photo starts the picker intent. receiveResult then hands resultCode and data back
     * to the activity as that intent's result, so the activity's result handling runs with exactly
     * these values.
     */
    private void pick(PublishActivity activity, int resultCode, Intent data) {
        activity.findViewById(R.id.photo).performClick();
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), resultCode, data);
    }

    /**
     * Presses the given button on the newest alert dialog and drains the looper so its handler has
     * finished. Returns the dialog so callers can compare identity later.
     */
    private AlertDialog clickDraftDialog(int which) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(which).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    /**
     * Saves the text as a draft from a freshly opened screen and checks the confirmation toast.
     * The draft stays stored for the next open.
     */
    private void saveDraft(String text) {
        PublishActivity activity = open();
        ((EditText) activity.findViewById(R.id.inputtext)).setText(text);
        activity.findViewById(R.id.saveDraft).performClick();
        assertEquals("草稿已保存", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void photoOpensPickerAndCameraNeedsSdCardAndItsThumbnailGoesIn() {
        PublishActivity activity = open();
        activity.findViewById(R.id.photo).performClick();
        assertEquals(Intent.ACTION_PICK, shadowOf(activity).getNextStartedActivity().getAction());

        // Without mounted storage the camera button starts nothing and only shows the toast.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
        activity.findViewById(R.id.carmaer).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("请确认已经插入SD卡", ShadowToast.getTextOfLatestToast());

        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        activity.findViewById(R.id.carmaer).performClick();
        Intent camera = shadowOf(activity).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());

        // A camera that hands back only a thumbnail, with no address.
        shadowOf(activity).receiveResult(camera, Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)));
        // The thumbnail is written to a file whose path becomes the span's text. The span must
        // cover exactly that path, and the file must not be empty.
        Editable text = ((EditText) activity.findViewById(R.id.inputtext)).getText();
        ImageSpan[] spans = text.getSpans(0, text.length(), ImageSpan.class);
        assertEquals(1, spans.length);
        String path = text.subSequence(text.getSpanStart(spans[0]), text.getSpanEnd(spans[0])).toString();
        assertTrue(new File(path).length() > 0);
        assertFalse(activity.isFinishing());
    }

    @Test
    public void pickedImagesGoInUntilTheTextHoldsMoreThanFiveWhereverTheCursorStands() throws Exception {
        // A real 8 by 8 PNG on disk, so decoding it into the span's bitmap can succeed.
        File png = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.png");
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", png);
        PublishActivity activity = open();
        EditText input = (EditText) activity.findViewById(R.id.inputtext);
        input.setText("我的问题");
        // Cursor at 4, the end of the four typed characters, for the first two picks.
        input.setSelection(4);
        Intent data = new Intent().setData(Uri.fromFile(png));
        for (int i = 0; i < 6; i++) {
            if (i == 2) {
                // From the third on, each goes in inside the typed text, right after the one before.
                input.setSelection(2);
            }
            pick(activity, Activity.RESULT_OK, data);
        }
        Editable text = input.getText();
        // Trace of the inserts. Picks one and two go at the end, giving "我的问题PP". Pick three goes
        // in at position 2, and each later one goes right after the one before, so the text begins
        // "我的" followed by two paths.
        assertTrue(text.toString().startsWith("我的" + png.getPath() + png.getPath()));
        ImageSpan[] spans = text.getSpans(0, text.length(), ImageSpan.class);
        // Six images in total; each span covers exactly the path text and holds a decoded bitmap.
        assertEquals(6, spans.length);
        for (ImageSpan span : spans) {
            assertEquals(png.getPath(),
                    text.subSequence(text.getSpanStart(span), text.getSpanEnd(span)).toString());
            assertNotNull(((BitmapDrawable) span.getDrawable()).getBitmap());
        }
        // No toast so far, so all six images were accepted.
        assertNull(ShadowToast.getTextOfLatestToast());

        // A seventh pick, with six images already in the text, is refused with the insert-error
        // toast and adds no span; the screen stays open.
        pick(activity, Activity.RESULT_OK, data);
        assertEquals(activity.getString(R.string.publish_draft_insert_error),
                ShadowToast.getTextOfLatestToast());
        assertEquals(6, text.getSpans(0, text.length(), ImageSpan.class).length);
        assertFalse(activity.isFinishing());
    }

    @Test
    public void savedDraftIsOfferedOnReopenAndLoads() {
        // A saved draft makes the next open show the have-draft dialog, and its positive button
        // loads the draft text into the input.
        saveDraft("先存一段");
        PublishActivity reopened = open();
        assertEquals(reopened.getString(R.string.publish_have_draft),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
        clickDraftDialog(DialogInterface.BUTTON_POSITIVE);
        assertEquals("先存一段",
                ((EditText) reopened.findViewById(R.id.inputtext)).getText().toString());
    }

    @Test
    public void givingUpTheDraftDropsIt() {
        saveDraft("不要了");
        open();
        // After the negative button, a further open shows no new dialog: the latest dialog is
        // still the one already answered, so the draft was dropped.
        AlertDialog offered = clickDraftDialog(DialogInterface.BUTTON_NEGATIVE);
        open();
        assertSame(offered, ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void cancelledPickClosesTheScreen() {
        PublishActivity activity = open();
        // A cancelled pick with no data finishes the activity.
        pick(activity, Activity.RESULT_CANCELED, null);
        assertTrue(activity.isFinishing());
    }
}
