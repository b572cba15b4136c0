/*
 * Re-exports the fragement_publish layout id as a plain int constant.
 */
package unnamed;

import com.seldaro.qmtj.R;

public final class LayoutRes {
    public static final int fragement_publish = R.layout.fragement_publish;
}
