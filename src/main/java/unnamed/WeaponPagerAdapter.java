/*
 * Supplies one tab per weapon group of the owning WeaponCompareFragment, reading its weapons list
 * for the count and the titles.
 */
package unnamed;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

class WeaponPagerAdapter extends FragmentPagerAdapter
{

    final WeaponCompareFragment fragment;

    public WeaponPagerAdapter(WeaponCompareFragment compareFragment, FragmentManager fragmentManager)
    {
        super(fragmentManager);
        fragment = compareFragment;
    }

    @Override
    public Fragment getItem(int position)
    {
        // Each new grid is loaded with its group's items and reports selections to the fragment.
        // It is recorded in pages so that later sorts reach it.
        HeroGridFragment grid = new HeroGridFragment();
        grid.setHeroes(DatabaseManager.getInstance().getDatabase().getGroupItems(((GameGroup)fragment.weapons.get(position)).getId()));
        grid.setListener(fragment);
        fragment.pages.add(grid);
        return grid;
    }

    @Override
    public int getCount()
    {
        return fragment.weapons.size();
    }

    @Override
    public CharSequence getPageTitle(int position)
    {
        return ((GameGroup)fragment.weapons.get(position)).getName();
    }
}
