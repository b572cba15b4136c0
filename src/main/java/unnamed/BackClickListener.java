/*
 * Click handler that pops the current fragment off the activity's stack, closing the weapon
 * comparison screen it was built for.
 */
package unnamed;

import android.view.View;

class BackClickListener
    implements View.OnClickListener
{

    final WeaponCompareFragment fragment;

    BackClickListener(WeaponCompareFragment compareFragment)
    {
        fragment = compareFragment;
    }

    @Override
    public void onClick(View view)
    {
        fragment.getBaseActivity().popFragment();
    }
}
