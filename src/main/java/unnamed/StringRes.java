/*
 * Copies the five publish_ string resource ids into constants of the same names, so code in this
 * package can use them without naming R.
 */
package unnamed;

import com.seldaro.qmtj.R;

public final class StringRes {
    public static final int publish_have_draft = R.string.publish_have_draft;
    public static final int publish_draft_load = R.string.publish_draft_load;
    public static final int publish_draft_giveup = R.string.publish_draft_giveup;
    public static final int publish_draft_handle = R.string.publish_draft_handle;
    public static final int publish_draft_insert_error = R.string.publish_draft_insert_error;
}
