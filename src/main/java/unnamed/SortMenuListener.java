package unnamed;

import android.view.View;

/**
 * Opens the sort popup anchored at the tapped label.
 */
class SortMenuListener
    implements android.view.View.OnClickListener
{

    final WeaponCompareFragment fragment;

    SortMenuListener(WeaponCompareFragment weaponcomparefragment)
    {
        fragment = weaponcomparefragment;
    }

    @Override
    public void onClick(View view)
    {
        fragment.showSortPopup(view);
    }
}
