/*
 * Callback carrying the id of a chosen item; HeroGridFragment hands it to its adapter.
 */
package unnamed;

public interface HeroSelectListener
{

    void onSelect(int itemId);
}
