/*
 * Screen for writing a post with inline images. bindViews wires the photo, camera and save-draft
 * buttons and the input field. checkDraft then offers to load a stored draft. A picked or captured
 * image comes back in onActivityResult, which resolves a file path, loads a small bitmap and
 * inserts it as an ImageSpan over the path, so the text itself keeps the path. The static helpers
 * expose the input field and the picker to other classes.
 */
package com.seldaro.yxgllib.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.seldaro.yxgllib.ui.widget.WBEditText;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import unnamed.CameraClickListener;
import unnamed.DraftDialogListener;
import unnamed.DraftManager;
import unnamed.DialogUtil;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageSize;
import unnamed.ImageUtil;
import unnamed.LayoutRes;
import unnamed.PhotoClickListener;
import unnamed.SaveDraftClickListener;
import unnamed.StringRes;
import unnamed.ViewIds;

public class PublishActivity extends WBBaseActivity {

	private Button photoButton, cameraButton, saveDraftButton;
	private WBEditText inputEditText;

	/**
	 * The span covers the whole path string, so the field draws the bitmap in its place while the
	 * underlying text is still the path.
	 */
	private SpannableString buildImageSpan(Bitmap bitmap, String path) {
		SpannableString ss = new SpannableString(path);
		ImageSpan span = new ImageSpan(this, bitmap);
		ss.setSpan(span, 0, path.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		return ss;
	}
	
	public static WBEditText getInputEditText(PublishActivity activity) {
		return activity.inputEditText;
	}
	
	private void insertSpan(EditText editText, SpannableString span) {
		Editable editable = editText.getText();
		// When the field already has text, a newline is appended before the image goes in at the
		// cursor.
		if (!TextUtils.isEmpty(editable.toString())) {
			editable.append("\n");
		}
		int index = editText.getSelectionStart();
		editable.insert(index, span);
		// The cursor is moved to just after the inserted image, and a trailing newline follows so
		// typing continues below it.
		editText.setText(editable);
		editText.setSelection(index + span.length());
		editText.append("\n");
	}

	/**
	 * The load or discard dialog appears only when DraftManager reports a saved draft for this
	 * activity.
	 */
	private void checkDraft() {
		if (DraftManager.getInstance().hasDraft(this)) {
			DraftDialogListener ok = new DraftDialogListener(this);
			DialogUtil.showDraftDialog(this, 
					StringRes.publish_have_draft, 
					StringRes.publish_draft_load, 
					StringRes.publish_draft_giveup, 
					ok);
		}
	}
	
	public static void startPickImage(PublishActivity activity) {
		activity.pickImage();
	}

	private void bindViews() {
		photoButton = (Button) findViewById(ViewIds.photo);
		cameraButton = (Button) findViewById(ViewIds.carmaer);
		saveDraftButton = (Button) findViewById(ViewIds.saveDraft);
		inputEditText = (WBEditText) findViewById(ViewIds.inputtext);
		
		photoButton.setOnClickListener(new PhotoClickListener(this));
		cameraButton.setOnClickListener(new CameraClickListener(this));
		saveDraftButton.setOnClickListener(new SaveDraftClickListener(this));
	}

	private void pickImage() {
		Intent intent = new Intent(Intent.ACTION_PICK);
		intent.setType("image/*");
		// Request code 1 marks a gallery pick, and onActivityResult treats it the same way as code
		// 2 from the camera.
		startActivityForResult(intent, 1);
	}

	public void takePhoto() {

		// 判断是否插入SD卡
		if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
			// 跳转至照相机应用程序
			Intent in = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
			startActivityForResult(in, 2);
		} else {
			Toast.makeText(getApplicationContext(), "请确认已经插入SD卡", Toast.LENGTH_LONG).show();
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Any result other than RESULT_OK, such as a cancelled picker, closes the whole screen and
		// not just the picker.
		if (resultCode != RESULT_OK) {
			finish();
		} else if (requestCode == 1 || requestCode == 2) {
			// 数据处理
			if (data == null) {
				finish();
			} else {
				Uri uri = data.getData();
				// A camera that hands back only a thumbnail gives no address: the thumbnail is
				// saved to a file, which then goes in as a picked image does.
				String path = uri != null ? ImageUtil.getPath(uri, this)
						: saveThumbnail((Bitmap) data.getParcelableExtra("data"));
				// 判断edit中是否超过5张图片
				String text = inputEditText.getText().toString();
				if (path == null) {
					// No file came back: the screen closes, as it does for a result with no data.
					finish();
				} else if (ImageUtil.findImages(text).size() > 5) {
					Toast.makeText(this, getString(StringRes.publish_draft_insert_error), Toast.LENGTH_LONG).show();
				} else {
					// The progress dialog stays up while the bitmap is loaded synchronously on
					// this thread and inserted, and is dismissed afterwards.
					ProgressDialog dlg = DialogUtil.showProgress(this, 
							getString(StringRes.publish_draft_handle));
					Bitmap bitmap = ImageLoader.getInstance().loadImageSync(ImageUtil.toUri(path), new ImageSize(100, 100));
					// 插入text
					SpannableString span = buildImageSpan(bitmap, path);
					insertSpan(inputEditText, span);
					dlg.dismiss();
				}
			}
		}
	}

	/**
	 * Writes the camera's thumbnail to a JPEG in the app's pictures folder; null when there is
	 * none or it can't be written.
	 */
	private String saveThumbnail(Bitmap thumbnail) {
		if (thumbnail == null) {
			return null;
		}
		// The name carries the current time in milliseconds, so successive captures get separate
		// files.
		File file = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES),
				"camera_" + System.currentTimeMillis() + ".jpg");
		try (OutputStream out = new FileOutputStream(file)) {
			// JPEG at quality 90; the try-with-resources block closes the stream on both success
			// and failure.
			thumbnail.compress(Bitmap.CompressFormat.JPEG, 90, out);
		} catch (IOException e) {
			return null;
		}
		return file.getPath();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutRes.fragement_publish);
		bindViews();
		checkDraft();
	}
}
