package unnamed;

import android.view.View;

/**
 * Opens the sort popup anchored at the tapped right-hand layout.
 */
class SortMenuShowListener
    implements android.view.View.OnClickListener
{

    final WeaponCompareFragment fragment;

    SortMenuShowListener(WeaponCompareFragment weaponcomparefragment)
    {
        fragment = weaponcomparefragment;
    }

    @Override
    public void onClick(View view)
    {
        fragment.showSortPopup(view);
    }
}
