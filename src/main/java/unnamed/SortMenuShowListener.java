/*
 * Click handler that opens the comparison screen's sort popup anchored under the tapped view, as
 * SortMenuListener does.
 */
package unnamed;

import android.view.View;

class SortMenuShowListener
    implements View.OnClickListener
{

    final WeaponCompareFragment fragment;

    SortMenuShowListener(WeaponCompareFragment compareFragment)
    {
        fragment = compareFragment;
    }

    @Override
    public void onClick(View view)
    {
        fragment.showSortPopup(view);
    }
}
