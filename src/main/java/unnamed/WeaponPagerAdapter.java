package unnamed;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

/**
 * One grid page per entry of fragment.weapons, titled with that category's name.
 */
class WeaponPagerAdapter extends FragmentPagerAdapter
{

    final WeaponCompareFragment fragment;

    public WeaponPagerAdapter(WeaponCompareFragment weaponcomparefragment, FragmentManager fragmentmanagerbase)
    {
        super(fragmentmanagerbase);
        fragment = weaponcomparefragment;
    }

    @Override
    public Fragment getItem(int i)
    {
        // Every call builds a new grid and appends it to fragment.pages, so that list grows on
        // each call, even for a position built before.
        HeroGridFragment herogridfragment = new HeroGridFragment();
        herogridfragment.setHeroes(DatabaseManager.getInstance().getDatabase().getGroupItems(((GameGroup)fragment.weapons.get(i)).getId()));
        herogridfragment.setListener(fragment);
        fragment.pages.add(herogridfragment);
        return herogridfragment;
    }

    @Override
    public int getCount()
    {
        return fragment.weapons.size();
    }

    @Override
    public CharSequence getPageTitle(int i)
    {
        return ((GameGroup)fragment.weapons.get(i)).getName();
    }
}
