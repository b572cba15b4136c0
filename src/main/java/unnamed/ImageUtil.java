package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.util.ArrayList;
import java.util.List;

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
     * The image paths in the text: each line that is an absolute path ending in an image
     * extension (an inserted image stands on a line of its own).
     */
    public static List findImages(String text) {
        List images = new ArrayList();
        for (String line : text.split("\n")) {
            String path = line.trim();
            if (path.matches("/.*\\.(?i)(png|jpe?g|gif|bmp|webp)")) {
                images.add(path);
            }
        }
        return images;
    }

    public static String toUri(String path) {
        return "file://" + path;
    }
}
