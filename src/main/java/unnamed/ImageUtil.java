package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ImageUtil {
    /**
     * The file path of a file: uri, or of a content: uri by the MediaStore DATA column; null when
     * the provider has none.
     */
    public static String getPath(Uri uri, Context context) {
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        Cursor cursor = context.getContentResolver().query(uri,
                new String[] {MediaStore.Images.Media.DATA}, null, null, null);
        if (cursor == null) {
            return null;
        }
        try {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        } finally {
            cursor.close();
        }
    }

    /**
     * The image paths in the text, wherever they stand: each absolute path, from a "/" through
     * the first image extension after it with no whitespace between, so two paths inserted with
     * nothing between them are two.
     */
    public static List findImages(String text) {
        List images = new ArrayList();
        Matcher path = Pattern.compile("/\\S*?\\.(?i:png|jpe?g|gif|bmp|webp)").matcher(text);
        while (path.find()) {
            images.add(path.group());
        }
        return images;
    }

    public static String toUri(String path) {
        return "file://" + path;
    }
}
