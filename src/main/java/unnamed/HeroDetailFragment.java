/*
 * Shows the full details of one item, looked up by the "heroId" argument. The icon loads
 * asynchronously into a button background through HeroIconLoadListener. Stats appear as text, and
 * three of them also appear as progress bars. One recommendation string is split into four text
 * fields. Clicks on the compare, video and player buttons open other fragments, passing ids in a
 * Bundle. Most population steps swallow their own parse errors, so one bad field leaves only its
 * own view unset.
 */
package unnamed;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.seldaro.qmtj.R;
import com.seldaro.qmtj.ui.widget.DBDetailProgressView;

public class HeroDetailFragment extends BaseFragment implements OnClickListener{
	/**
	 * Kept from the arguments so onClick can pass the same id to the compare screen.
	 */
	private int heroId;
	private GameItem hero;
	
	private String getStr(String str){
		if(TextUtils.isEmpty(str))
			return "-";
		else
			return str;
	} 
	
	private void initHeader(View root){
		LinearLayout llLogo = (LinearLayout) root.findViewById(R.id.llLogo);
		llLogo.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				getBaseActivity().goBack();
			}
		});
		
		TextView title = (TextView) root.findViewById(R.id.title);
		title.setText(hero.getName());
	}
	
	protected void initView(View root) {
		mPageName = HeroDetailFragment.class.getSimpleName();
		heroId = getArguments().getInt("heroId");
		hero = DatabaseManager.getInstance().getDatabase().queryItemById(heroId);
		
		if(hero != null){
			initHeader(root);
			
			// The shared header's right button is shown here and used as the compare button,
			// routed through onClick.
			Button btnRight = (Button) root.findViewById(R.id.btnRight);
			btnRight.setVisibility(View.VISIBLE);
			btnRight.setBackgroundResource(R.drawable.btn_dbdetail_compare);
			btnRight.setOnClickListener(this);
			
			TextView tvName = (TextView) root.findViewById(R.id.tvName);
			Button btnIcon = (Button) root.findViewById(R.id.btnIcon);
			TextView tvMaxLevel = (TextView) root.findViewById(R.id.tvMaxLevel);
			TextView tvMaxStar = (TextView) root.findViewById(R.id.tvMaxStar);
			
			Button btnVideo = (Button) root.findViewById(R.id.btnVideo);
			btnVideo.setOnClickListener(this);
			Button btnWanjia = (Button) root.findViewById(R.id.btnWanjia);
			btnWanjia.setOnClickListener(this);
			
			TextView tvLevel = (TextView) root.findViewById(R.id.tvLevel);
			TextView tvTuijian = (TextView) root.findViewById(R.id.tvTuijian);
			TextView tvMode = (TextView) root.findViewById(R.id.tvMode);
			TextView tvContent = (TextView) root.findViewById(R.id.tvContent);
			
			TextView tvHL = (TextView) root.findViewById(R.id.tvHuoliValue);
			TextView tvSH = (TextView) root.findViewById(R.id.tvShanghaiValue);
			TextView tvBJ = (TextView) root.findViewById(R.id.tvBaojiValue);
			DBDetailProgressView pviewHL = (DBDetailProgressView) root.findViewById(R.id.pviewHL);
			DBDetailProgressView pviewSH = (DBDetailProgressView) root.findViewById(R.id.pviewSH);
			DBDetailProgressView pviewBJ = (DBDetailProgressView) root.findViewById(R.id.pviewBJ);
			
			// The video button is hidden when there is no video id; when one is present, onClick
			// parses it as an integer.
			if(TextUtils.isEmpty(hero.getVideoId())){
				btnVideo.setVisibility(View.INVISIBLE);
			}
			
			tvName.setText(getStr(hero.getDetailName()));
			// loadImage is used instead of displayImage because the target is a button background,
			// which the listener sets once the bitmap arrives.
			ImageLoader.getInstance().loadImage(hero.getIconUrl(), ImageOptions.defaultOptions,
					new HeroIconLoadListener(this, btnIcon));
			
			tvMaxLevel.setText("最高等级：" + getStr(hero.getMaxLevel()));
			// The label is set first. A star value from 1 to 5 adds the drawable to the right of
			// the label. Empty text or another integer replaces the label with a "-" suffix.
			tvMaxStar.setText("最高星级：");
			String pj = hero.getMaxStar();
			if(TextUtils.isEmpty(pj))
				tvMaxStar.setText("最高星级：-");
			else{
				switch(Integer.parseInt(pj)){
				case 1:
					tvMaxStar.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_dbdetail_pj1, 0);
					break;
				case 2:
					tvMaxStar.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_dbdetail_pj2, 0);
					break;
				case 3:
					tvMaxStar.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_dbdetail_pj3, 0);
					break;
				case 4:
					tvMaxStar.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_dbdetail_pj4, 0);
					break;
				case 5:
					tvMaxStar.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_dbdetail_pj5, 0);
					break;
				default:
					tvMaxStar.setText("最高星级：-");
				}
			}
			
			
			// format: level#recommendation#mode#content
			try{
				// "A#B#C#D" fills all four views. With fewer parts, the array index exception is
				// caught after the earlier views are set, so "A#B" fills only the first two.
				// String.split drops trailing empty parts, so "A#B##" also yields two elements. A
				// null string fills none.
				String str = hero.getRecommendation();
				String [] arr = str.split("#");
				tvLevel.setText(arr[0]);
				tvTuijian.setText(arr[1]);
				tvMode.setText(arr[2]);
				tvContent.setText(arr[3]);
			}catch(Exception e){
			}
			
			tvHL.setText(getStr(hero.getFirepower()));
			tvSH.setText(getStr(hero.getDamage()));
			tvBJ.setText(getStr(hero.getCritical()));
			
			// Each bar is set only if its progress text parses as an int. Otherwise that bar keeps
			// its layout state. The first color differs per bar, and the second color is the same
			// for all three.
			try {
				int hl = Integer.parseInt(hero.getFirepowerProgress());
				pviewHL.setProgress(0xFFA81BFA, 0xFF0B2442, hl);
			} catch (Exception e) {
			}
			
			try {
				int shanghai = Integer.parseInt(hero.getDamageProgress());
				pviewSH.setProgress(0xFFffffff, 0xFF0B2442, shanghai);
			} catch (Exception e) {
			}
			
			try {
				int baoji = Integer.parseInt(hero.getCriticalProgress());
				pviewBJ.setProgress(0xFF0099FF, 0xFF0B2442, baoji);
			} catch (Exception e) {
			}
			
			TextView tvDanjia = (TextView) root.findViewById(R.id.tvDanjia);
			TextView tvChuantou = (TextView) root.findViewById(R.id.tvChuantou);
			TextView tvTiandan = (TextView) root.findViewById(R.id.tvTiandan);
			TextView tvJingzhun = (TextView) root.findViewById(R.id.tvJingzhun);
			TextView tvHouzhuoli = (TextView) root.findViewById(R.id.tvHouzhuoli);
			TextView tvShesu = (TextView) root.findViewById(R.id.tvShesu);
			
			// Each label is followed by the value, or by "-" when the value is empty.
			tvDanjia.setText("弹夹：" + getStr(hero.getMagazineSize()));
			tvChuantou.setText("穿透：" + getStr(hero.getPenetration()));
			tvTiandan.setText("填弹：" + getStr(hero.getReloadTime()));
			tvJingzhun.setText("精准：" + getStr(hero.getAccuracy()));
			tvHouzhuoli.setText("后坐力：" + getStr(hero.getRecoil()));
			tvShesu.setText("射速：" + getStr(hero.getFireRate()));
		}
	}

	@Override
	public void handleHttpResponse(Message msg) {
		
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle bundle) {
		View root = inflater.inflate(R.layout.fragement_hero_detail, container,
				false);
		initView(root);
		return root;
	}

	@Override
	public void onClick(View v) {
		Bundle bundle;
		switch (v.getId()) {
		case R.id.btnRight:
			WeaponCompareFragment fragment = new WeaponCompareFragment();
			bundle = new Bundle();
			bundle.putInt("heroId", heroId);
			getBaseActivity().startFragment(fragment, bundle);
			break;
		case R.id.btnVideo:
			bundle = new Bundle();
			bundle.putInt("VideoId", Integer.parseInt(hero.getVideoId()));
			getBaseActivity().startFragment(new VideoFragment(), bundle);
			break;
		case R.id.btnWanjia:
			bundle = new Bundle();
			bundle.putInt("heroId", hero.getId());
			getBaseActivity().startFragment(new PlayerHeroFragment(), bundle);
			break;
		default:
		}
	}
}
