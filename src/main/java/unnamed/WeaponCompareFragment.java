/*
 * Shows weapon groups as swipeable tabs, each tab a grid of the group's items, and lets the user
 * re-order every grid by one stat picked from a popup. WeaponPagerAdapter reads the weapons field
 * to build the tabs and appends each grid it creates to pages. applyStat walks pages, sorts each
 * grid in place and refreshes its adapter. Tapping an item calls onSelect, which opens either the
 * detail screen or, when a heroId argument was passed, a comparison of that id with the chosen
 * item. initViews must run first, since it loads weapons before the adapter is attached.
 */
package unnamed;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.seldaro.qmtj.R;
import com.seldaro.qmtj.ui.widget.TabPageIndicator;
import com.seldaro.yxgllib.ui.BaseActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class WeaponCompareFragment extends BaseFragment implements HeroSelectListener,
        View.OnClickListener
{
    private ViewPager viewPager;
    private TabPageIndicator tabIndicator;
    private FragmentPagerAdapter pagerAdapter;
    /**
     * Groups of type 1 loaded in initViews. The field is package-visible because
     * WeaponPagerAdapter indexes it for the tab count, titles and item lookups.
     */
    List weapons;
    private TextView rightText;
    private PopupWindow sortPopup;
    /**
     * Id passed in as an argument when this screen is used to choose a second item; 0 means browse
     * mode.
     */
    private int heroId;
    /**
     * Every grid WeaponPagerAdapter has created, in creation order, so applyStat can re-sort all
     * of them.
     */
    List pages = new ArrayList();

    // Orders the items by the chosen stat, highest first; items without a value come first.
    private List pickTopWeapons(String s, List list)
    {
        // Each stat string is parsed to a double after any percent sign is dropped. Empty values
        // become 9.99999999E08 so they sort to the top. Example with values "12%", "" and "30":
        // they parse to 12, 9.99999999E08 and 30, sort to 12, 30, 9.99999999E08, and are reversed,
        // giving the empty item, then 30, then 12. A null or empty list is returned unchanged.
        if(list != null)
        {
            int count = list.size();
            if(count != 0)
            {
                double values[] = new double[count];
                for(int k = 0; k < count; k++)
                {
                    String s1 = "";
                    // An unrecognised code leaves every value empty, so all items tie and keep
                    // their input order.
                    if(s.equals("HL"))
                        s1 = ((GameItem)list.get(k)).getFirepower();
                    else
                    if(s.equals("SH"))
                        s1 = ((GameItem)list.get(k)).getDamage();
                    else
                    if(s.equals("CT"))
                        s1 = ((GameItem)list.get(k)).getPenetration();
                    else
                    if(s.equals("BJ"))
                        s1 = ((GameItem)list.get(k)).getCritical();
                    else
                    if(s.equals("SS"))
                        s1 = ((GameItem)list.get(k)).getFireRate();
                    else
                    if(s.equals("DJ"))
                        s1 = ((GameItem)list.get(k)).getMagazineSize();
                    else
                    if(s.equals("TD"))
                        s1 = ((GameItem)list.get(k)).getReloadTime();
                    else
                    if(s.equals("JZ"))
                        s1 = ((GameItem)list.get(k)).getAccuracy();
                    else
                    if(s.equals("HZL"))
                        s1 = ((GameItem)list.get(k)).getRecoil();
                    if(TextUtils.isEmpty(s1))
                        values[k] = 9.99999999E08;
                    else
                    {
                        if(s1.contains("%"))
                            s1 = s1.replace("%", "");
                        // Double.parseDouble throws NumberFormatException on non-numeric text, so
                        // every stat must be numeric apart from a percent sign.
                        values[k] = Double.parseDouble(s1);
                    }
                }

                // Sorting ascending and then copying backwards yields the descending order used to
                // pick items.
                Arrays.sort(values);
                double descending[] = new double[count];
                for(int l = 0; l < values.length; l++)
                    descending[l] = values[(values.length - l) - 1];

                // Items are matched back to each sorted value by re-reading and re-parsing their
                // stat, so the work grows quadratically with list size. For equal values, the
                // first matching pass adds all tied items in input order. Later passes for the
                // same value skip them because their id is already keyed in added.
                List sorted = new ArrayList();
                HashMap added = new HashMap();
                for(int i1 = 0; i1 < count; i1++)
                {
                    double d = descending[i1];
                    for(int j1 = 0; j1 < count; j1++)
                    {
                        String s2 = "";
                        if(s.equals("HL"))
                            s2 = ((GameItem)list.get(j1)).getFirepower();
                        else
                        if(s.equals("SH"))
                            s2 = ((GameItem)list.get(j1)).getDamage();
                        else
                        if(s.equals("CT"))
                            s2 = ((GameItem)list.get(j1)).getPenetration();
                        else
                        if(s.equals("BJ"))
                            s2 = ((GameItem)list.get(j1)).getCritical();
                        else
                        if(s.equals("SS"))
                            s2 = ((GameItem)list.get(j1)).getFireRate();
                        else
                        if(s.equals("DJ"))
                            s2 = ((GameItem)list.get(j1)).getMagazineSize();
                        else
                        if(s.equals("TD"))
                            s2 = ((GameItem)list.get(j1)).getReloadTime();
                        else
                        if(s.equals("JZ"))
                            s2 = ((GameItem)list.get(j1)).getAccuracy();
                        else
                        if(s.equals("HZL"))
                            s2 = ((GameItem)list.get(j1)).getRecoil();
                        double d1;
                        if(TextUtils.isEmpty(s2))
                            d1 = 9.99999999E08;
                        else
                        {
                            if(s2.contains("%"))
                                s2 = s2.replace("%", "");
                            d1 = Double.parseDouble(s2);
                        }
                        // The key is the id plus "#", so two distinct items that share an id are
                        // added only once, and the result can be shorter than the input.
                        if(d1 == d && !added.containsKey(((GameItem)list.get(j1)).getId() + "#"))
                        {
                            sorted.add(list.get(j1));
                            System.out.println("\u6DFB\u52A0\u4E00\u6B21\uFF1A" + ((GameItem)list.get(j1)).getName());
                            added.put(((GameItem)list.get(j1)).getId() + "#", ((GameItem)list.get(j1)).getId());
                        }
                    }

                }

                return sorted;
            }
        }
        return list;
    }

    /**
     * Re-sorts every grid in pages by the given stat code, then closes the sort popup.
     */
    private void applyStat(String stat)
    {
        // With no pages, the method returns before the popup dismiss as well.
        if(pages == null)
            return;
        if(pages.size() == 0)
            return;
        for(int i = 0; i < pages.size(); i++)
        {
            HeroGridFragment page = (HeroGridFragment)pages.get(i);
            // A null page, or one with no heroes, is skipped; later pages are still sorted.
            if(page == null)
                continue;
            if(page.getHeroes() == null)
                continue;
            if(page.getHeroes().size() == 0)
                continue;
            // The grid's own list object is kept, cleared and refilled, and the adapter is then
            // told to redraw. The copy is needed because clear would otherwise empty the input
            // passed to pickTopWeapons.
            List copy = new ArrayList();
            copy.addAll(page.getHeroes());
            page.getHeroes().clear();
            List sorted = pickTopWeapons(stat, copy);
            page.getHeroes().addAll(sorted);
            ((GameHeroAdapter)page.getGridView().getAdapter()).notifyDataSetChanged();
        }

        sortPopup.dismiss();
    }

    /**
     * The logo acts as a back button through BackClickListener, and the title gets its default
     * text, which initViews replaces when a heroId argument is given.
     */
    private void initTitleBar(View view)
    {
        view.findViewById(R.id.llLogo).setOnClickListener(new BackClickListener(this));
        ((TextView)view.findViewById(R.id.title)).setText("\u67AA\u68B0\u6570\u636E");
    }

    final void showSortPopup(View view)
    {
        // The popup is built once and reused. A background drawable, plus the outside-touchable
        // and focusable settings, lets taps outside it or the back key close it. If it is already
        // showing, it is dismissed first so showAsDropDown re-anchors it to the new view.
        if(sortPopup == null)
        {
            View content = LayoutInflater.from(getBaseActivity()).inflate(R.layout.view_db_list_sort, null);
            sortPopup = new PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            sortPopup.setBackgroundDrawable(new BitmapDrawable());
            sortPopup.setOutsideTouchable(true);
            sortPopup.setFocusable(true);
        } else
        if(sortPopup.isShowing())
        {
            sortPopup.dismiss();
        }
        // Listeners are reattached on every call, all pointing to this fragment, whose onClick
        // maps each id to a stat code.
        sortPopup.getContentView().findViewById(R.id.tvHL).setOnClickListener(this);
        sortPopup.getContentView().findViewById(R.id.tvSH).setOnClickListener(this);
        sortPopup.getContentView().findViewById(R.id.tvCT).setOnClickListener(this);
        sortPopup.getContentView().findViewById(R.id.tvBJ).setOnClickListener(this);
        sortPopup.getContentView().findViewById(R.id.tvSS).setOnClickListener(this);
        sortPopup.getContentView().findViewById(R.id.tvDJ).setOnClickListener(this);
        sortPopup.getContentView().findViewById(R.id.tvTD).setOnClickListener(this);
        sortPopup.getContentView().findViewById(R.id.tvJZ).setOnClickListener(this);
        sortPopup.getContentView().findViewById(R.id.tvHZL).setOnClickListener(this);
        sortPopup.showAsDropDown(view);
    }

    @Override
    public void onSelect(int itemId)
    {
        // A nonzero heroId means this screen was opened to pick a second item. It closes itself
        // and opens the comparison with both ids; otherwise the detail page opens for itemId.
        if(heroId != 0)
        {
            // The activity is captured before popFragment so the comparison can still be started
            // from it after this fragment leaves the stack.
            BaseActivity activity = getBaseActivity();
            activity.popFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("heroId", heroId);
            bundle.putInt("heroIdR", itemId);
            activity.startFragment(new HeroCompareFragment(), bundle);
        } else
        {
            Bundle bundle = new Bundle();
            bundle.putInt("heroId", itemId);
            getBaseActivity().startFragment(new HeroDetailFragment(), bundle);
        }
    }

    protected void initViews(View view)
    {
        mPageName = "HeroesFragment";
        initTitleBar(view);
        rightText = (TextView)view.findViewById(R.id.tvRight);
        rightText.setText("\u706B\u529BMAX");
        weapons = DatabaseManager.getInstance().getDatabase().getGroupsByType(1);
        pagerAdapter = new WeaponPagerAdapter(this, getChildFragmentManager());
        viewPager = (ViewPager)view.findViewById(R.id.viewpager);
        viewPager.setAdapter(pagerAdapter);
        tabIndicator = (TabPageIndicator)view.findViewById(R.id.indicator);
        tabIndicator.setViewPager(viewPager);
        rightText.setOnClickListener(new SortMenuListener(this));
        view.findViewById(R.id.rlRight).setOnClickListener(new SortMenuShowListener(this));
        // getInt yields 0 for a missing key, so arguments without heroId keep browse mode, though
        // any Bundle at all still switches the title.
        Bundle bundle = getArguments();
        if(bundle != null)
        {
            heroId = bundle.getInt("heroId");
            ((TextView)view.findViewById(R.id.title)).setText("\u9009\u62E9\u5BF9\u6BD4\u67AA\u68B0");
        }
        // Sorts by the first stat to match the label set above; it only reorders grids already
        // held in pages.
        applyStat("HL");
    }

    /**
     * Takes no network replies; all data here comes from the local database.
     */
    @Override
    public void handleHttpResponse(Message message)
    {
    }

    @Override
    public void onClick(View view)
    {
        // Each popup entry sets the label to its stat name and re-sorts with the matching code.
        // The codes must match the ones pickTopWeapons checks, or all items tie.
        switch(view.getId())
        {
        default:
            return;

        case R.id.tvHL: 
            rightText.setText("\u706B\u529BMAX");
            applyStat("HL");
            return;

        case R.id.tvSH: 
            rightText.setText("\u4F24\u5BB3MAX");
            applyStat("SH");
            return;

        case R.id.tvCT: 
            rightText.setText("\u7A7F\u900FMAX");
            applyStat("CT");
            return;

        case R.id.tvBJ: 
            rightText.setText("\u66B4\u51FBMAX");
            applyStat("BJ");
            return;

        case R.id.tvSS: 
            rightText.setText("\u5C04\u901FMAX");
            applyStat("SS");
            return;

        case R.id.tvDJ: 
            rightText.setText("\u5F39\u5939MAX");
            applyStat("DJ");
            return;

        case R.id.tvTD: 
            rightText.setText("\u586B\u5F39MAX");
            applyStat("TD");
            return;

        case R.id.tvJZ: 
            rightText.setText("\u7CBE\u51C6MAX");
            applyStat("JZ");
            return;

        case R.id.tvHZL: 
            rightText.setText("\u540E\u5750\u529BMAX");
            applyStat("HZL");
            return;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragement_heroes, container, false);
        initViews(view);
        return view;
    }
}
