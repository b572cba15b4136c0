/*
 * Handles the two home buttons of MainActivity. The first opens WeaponCompareFragment with an
 * empty Bundle. The second reports event "107" with "Ask" through StatsReporter and then opens
 * AskFragment with no arguments. Clicks on any other view do nothing.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import com.seldaro.qmtj.R;
import com.seldaro.qmtj.ui.MainActivity;

public class HomeClickListener implements View.OnClickListener {
    final MainActivity activity;

    public HomeClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
    	int vId = view.getId();
    	if(vId==R.id.llHomeBtnOne){
    		Bundle args = new Bundle();
            activity.startFragment(new WeaponCompareFragment(), args);
    	}else if(vId==R.id.llHomeBtnTwo){
    		StatsReporter.report(
                    activity.getApplicationContext(),
                    "107",
                    "Ask");
    		activity.startFragment(new AskFragment(), null);
    	}
    }

}
