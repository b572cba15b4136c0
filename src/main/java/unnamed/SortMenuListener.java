/*
 * Click handler that opens the comparison screen's sort popup, dropped down below whichever view
 * was tapped.
 */
package unnamed;

import android.view.View;

class SortMenuListener
    implements View.OnClickListener
{

    final WeaponCompareFragment fragment;

    SortMenuListener(WeaponCompareFragment compareFragment)
    {
        fragment = compareFragment;
    }

    @Override
    public void onClick(View view)
    {
        fragment.showSortPopup(view);
    }
}
