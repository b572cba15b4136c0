/*
 * Stores one draft text under a single key of the "draft" preferences, reached through one shared
 * instance. Each call looks the preferences up from the context it is given. hasDraft treats a
 * missing or empty text as no draft.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

/**
 * The one draft of the publish screen, kept in SharedPreferences "draft".
 */
public class DraftManager {
    private static final String KEY_TEXT = "text";
    private static final DraftManager instance = new DraftManager();

    public static DraftManager getInstance() {
        return instance;
    }

    private SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("draft", Context.MODE_PRIVATE);
    }

    public boolean hasDraft(Context context) {
        return !TextUtils.isEmpty(load(context));
    }

    public String load(Context context) {
        return prefs(context).getString(KEY_TEXT, null);
    }

    public void save(Context context, String text) {
        // commit writes synchronously, so a load right after sees the new text.
        prefs(context).edit().putString(KEY_TEXT, text).commit();
    }

    public void clear(Context context) {
        prefs(context).edit().remove(KEY_TEXT).commit();
    }
}
