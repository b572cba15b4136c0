/*
 * Shows two items from the local database side by side, looked up by the ids in the fragment
 * arguments "heroId" (left) and "heroIdR" (right). onCreateView inflates the layout and hands it
 * to initView, which fills in both sides only when both lookups succeed. For each side it fills
 * the icon, the name, the level and a star image. It then adds nine stat rows to the two column
 * containers through addRow, which marks the larger numeric value of each pair.
 */
package unnamed;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.seldaro.qmtj.R;
import com.seldaro.qmtj.ui.widget.DBCompareItemView;

public class HeroCompareFragment extends BaseFragment{
	/**
	 * Both are set in initView before initHeader runs, since initHeader reads leftHero for the
	 * title.
	 */
	private GameItem leftHero, rightHero;
	
	/**
	 * Returns "-" for null or empty text and the text unchanged otherwise, so blank fields show a
	 * placeholder.
	 */
	private String getStr(String str){
		if(TextUtils.isEmpty(str))
			return "-";
		else
			return str;
	} 
	
	/**
	 * Builds one pair of row views only after both values parse, so a row is added to both columns
	 * or to neither, and the columns stay aligned. A null value (NullPointerException from
	 * contains) or non-numeric text such as "-" lands in the catch, and that stat is dropped from
	 * both sides.
	 */
	private void addRow(LinearLayout llLeft, LinearLayout llRight, String label, String left, String right){
		DBCompareItemView leftItem = new DBCompareItemView(getBaseActivity(), null);
		DBCompareItemView rightItem = new DBCompareItemView(getBaseActivity(), null);
		try {
			// Every "%" is removed only for parsing; the original text, with "%", is what gets
			// bound. Example: "12.5%" against "10%" compares 12.5 > 10, so the left row gets true
			// and the right row false.
			String leftTmp = left.contains("%") ? left.replace("%", "") : left;
			String rightTmp = right.contains("%") ? right.replace("%", "") : right;
			
			double leftValue = Double.parseDouble(leftTmp);
			double rightValue = Double.parseDouble(rightTmp);
			if(leftValue > rightValue){
				leftItem.bind(label, left, true);
				llLeft.addView(leftItem);
				
				rightItem.bind(label, right, false);
				llRight.addView(rightItem);
			}else if(leftValue == rightValue){
				leftItem.bind(label, left, false);
				llLeft.addView(leftItem);
				
				rightItem.bind(label, right, false);
				llRight.addView(rightItem);
			}else{
				leftItem.bind(label, left, false);
				llLeft.addView(leftItem);
				
				rightItem.bind(label, right, true);
				llRight.addView(rightItem);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Wires the back action and sets the title from the left item's name only, without the "-"
	 * placeholder.
	 */
	private void initHeader(View root){
		LinearLayout llLogo = (LinearLayout) root.findViewById(R.id.llLogo);
		llLogo.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				getBaseActivity().goBack();
			}
		});
		
		TextView title = (TextView) root.findViewById(R.id.title);
		title.setText(leftHero.getName());
	}
	
	protected void initView(View root) {
		mPageName = HeroCompareFragment.class.getSimpleName();
		// Bundle.getInt yields 0 when the key is absent, and that id is then queried as is.
		int idLeft = getArguments().getInt("heroId");
		leftHero = DatabaseManager.getInstance().getDatabase().queryItemById(idLeft);
		
		int idRight = getArguments().getInt("heroIdR");
		rightHero = DatabaseManager.getInstance().getDatabase().queryItemById(idRight);
		
		// If either item is missing, the inflated layout is left unfilled.
		if(leftHero != null && rightHero != null){
			initHeader(root);
			
			ImageView ivIcon = (ImageView) root.findViewById(R.id.ivIcon);
			TextView tvName = (TextView) root.findViewById(R.id.tvName);
			TextView tvLevel = (TextView) root.findViewById(R.id.tvLevel);
			ImageView ivStar = (ImageView) root.findViewById(R.id.ivStar);
			LinearLayout llContainer = (LinearLayout) root.findViewById(R.id.llContainer);
			
			ImageView ivIconR = (ImageView) root.findViewById(R.id.ivIconR);
			TextView tvNameR = (TextView) root.findViewById(R.id.tvNameR);
			TextView tvLevelR = (TextView) root.findViewById(R.id.tvLevelR);
			ImageView ivStarR = (ImageView) root.findViewById(R.id.ivStarR);
			LinearLayout llContainerR = (LinearLayout) root.findViewById(R.id.llContainerR);
			
			ImageLoader.getInstance().displayImage(leftHero.getIconUrl(), ivIcon,
					ImageOptions.defaultOptions);
			tvName.setText(getStr(leftHero.getName()));
			tvLevel.setText(getStr(leftHero.getMaxLevel()));
			
			// Empty text hides the star. An integer from 1 to 5 picks the matching drawable, and
			// any other integer also hides it. The text must be an integer string for parseInt.
			String pj = leftHero.getMaxStar();
			if(TextUtils.isEmpty(pj)){
				ivStar.setVisibility(View.INVISIBLE);
			}else{
				switch(Integer.parseInt(pj)){
				case 1:
					ivStar.setImageResource(R.drawable.icon_dbdetail_pj1);
					break;
				case 2:
					ivStar.setImageResource(R.drawable.icon_dbdetail_pj2);
					break;
				case 3:
					ivStar.setImageResource(R.drawable.icon_dbdetail_pj3);
					break;
				case 4:
					ivStar.setImageResource(R.drawable.icon_dbdetail_pj4);
					break;
				case 5:
					ivStar.setImageResource(R.drawable.icon_dbdetail_pj5);
					break;
				default:
					ivStar.setVisibility(View.INVISIBLE);
				}
			}
			
			ImageLoader.getInstance().displayImage(rightHero.getIconUrl(), ivIconR,
					ImageOptions.defaultOptions);
			tvNameR.setText(getStr(rightHero.getName()));
			tvLevelR.setText(getStr(rightHero.getMaxLevel()));
			
			// Same star rule as the left side, applied to the right item.
			String pjR = rightHero.getMaxStar();
			if(TextUtils.isEmpty(pjR)){
				ivStarR.setVisibility(View.INVISIBLE);
			}else{
				switch(Integer.parseInt(pjR)){
				case 1:
					ivStarR.setImageResource(R.drawable.icon_dbdetail_pj1);
					break;
				case 2:
					ivStarR.setImageResource(R.drawable.icon_dbdetail_pj2);
					break;
				case 3:
					ivStarR.setImageResource(R.drawable.icon_dbdetail_pj3);
					break;
				case 4:
					ivStarR.setImageResource(R.drawable.icon_dbdetail_pj4);
					break;
				case 5:
					ivStarR.setImageResource(R.drawable.icon_dbdetail_pj5);
					break;
				default:
					ivStarR.setVisibility(View.INVISIBLE);
				}
			}
			
			// Raw values are read without getStr, because addRow needs numeric text and skips
			// anything else.
			String huoliL = leftHero.getFirepower();
			String shanghaiL = leftHero.getDamage();
			String chuantouL = leftHero.getPenetration();
			String baojiL = leftHero.getCritical();
			String sheSuL = leftHero.getFireRate();
			String danjiaL = leftHero.getMagazineSize();
			String tiandanL = leftHero.getReloadTime();
			String jingzhunL = leftHero.getAccuracy();
			String houzhuoliL = leftHero.getRecoil();
			
			String huoliR = rightHero.getFirepower();
			String shanghaiR = rightHero.getDamage();
			String chuantouR = rightHero.getPenetration();
			String baojiR = rightHero.getCritical();
			String sheSuR = rightHero.getFireRate();
			String danjiaR = rightHero.getMagazineSize();
			String tiandanR = rightHero.getReloadTime();
			String jingzhunR = rightHero.getAccuracy();
			String houzhuoliR = rightHero.getRecoil();
			
			// Rows appear in the order of these calls, in both columns at once.
			addRow(llContainer, llContainerR, "火力", huoliL, huoliR);
			addRow(llContainer, llContainerR, "伤害", shanghaiL, shanghaiR);
			addRow(llContainer, llContainerR, "穿透", chuantouL, chuantouR);
			addRow(llContainer, llContainerR, "暴击", baojiL, baojiR);
			addRow(llContainer, llContainerR, "射速", sheSuL, sheSuR);
			addRow(llContainer, llContainerR, "弹夹", danjiaL, danjiaR);
			addRow(llContainer, llContainerR, "填弹", tiandanL, tiandanR);
			addRow(llContainer, llContainerR, "精准", jingzhunL, jingzhunR);
			addRow(llContainer, llContainerR, "后坐力", houzhuoliL, houzhuoliR);
		}
	}

	/**
	 * Empty: this screen reads only local data and handles no responses.
	 */
	@Override
	public void handleHttpResponse(Message msg) {
		
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle bundle) {
		View root = inflater.inflate(R.layout.fragement_hero_compare, container,
				false);
		initView(root);
		return root;
	}
}
