/*
 * Shows and edits a user profile for the user id kept in shared preferences: onCreate binds the
 * views, prepares preferences, the HTTP client and a birthday picker, then posts that id to fetch
 * the profile. Each clickable row opens a dialog (text input, single choice, date picker, or three
 * linked province, city and district wheels) whose confirm listener receives this activity plus
 * any input field or item array. Avatar changes run through onButtonClick and onActivityResult:
 * camera and gallery photos go through ClipPictureActivity and the clipped file is uploaded on a
 * new thread, while a preset avatar name is posted directly. Two text views act as tabs, switching
 * between the basic profile scroll view and a second one loaded from another endpoint.
 */
package com.solranex.activity;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.InputType;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.ab.http.AbHttpUtil;
import com.ab.http.AbRequestParams;
import com.ab.util.AbStrUtil;
import com.ab.util.AbToastUtil;
import com.solranex.R;
import com.solranex.datetimepicker.date.DatePickerDialog;
import com.solranex.datetimepicker.date.DateSetListener;
import com.solranex.image.ImageLoader2;
import com.solranex.views.ActionSheet;
import com.solranex.views.ActionSheetListener;
import com.solranex.views.CircleImageView;
import com.solranex.wheel.widget.OnWheelChangedListener;
import com.solranex.wheel.widget.WheelView;
import com.solranex.wheel.widget.adapters.ArrayWheelAdapter;
import com.solranex.wjj.imageloader.MyBackgroundActivity;
import com.rengwuxian.materialedittext.MaterialEditText;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UserInfoActivity extends HuaLinBase2Activity implements DateSetListener, ActionSheetListener, OnWheelChangedListener{
	private static final String TAG = "UserInfoActivity";
	/**
	 * When true, onActivityResult logs the path of the camera image before handing it to clipping.
	 */
	private static final boolean DEBUG = true; 
	public LayoutInflater layoutInflater;
	@InjectView(R.id.xiezuo_right) TextView xiezuo_tv;
	@InjectView(R.id.one) RelativeLayout nc_rl;
	@InjectView(R.id.birthday) RelativeLayout birthday_rl;
	@InjectView(R.id.two) RelativeLayout gender_rl;
	@InjectView(R.id.three) RelativeLayout sig_rl;
	@InjectView(R.id.four) RelativeLayout intro_rl;
	@InjectView(R.id.qq_right) TextView QQ;
	@InjectView(R.id.weixin_right) TextView Wechat;
	@InjectView(R.id.weibo_right) TextView Sina;
	@InjectView(R.id.account_right) TextView account;
	@InjectView(R.id.birthday_right) TextView birthday_tv;
	@InjectView(R.id.qq) RelativeLayout QQ_rl;
	@InjectView(R.id.tel) RelativeLayout tel_rl;
	@InjectView(R.id.tel_right) TextView tel_tv;
	@InjectView(R.id.weixin) RelativeLayout Wechat_rl;
	@InjectView(R.id.weibo) RelativeLayout Sina_rl;
	@InjectView(R.id.blood) RelativeLayout blood_rl;
	@InjectView(R.id.blood_right) TextView blood_tv;
	@InjectView(R.id.signature_right) TextView signature;
	@InjectView(R.id.btn_refresh) TextView btn_refresh;
	@InjectView(R.id.gender_right) TextView gender_tv;
	/**
	 * Same id as gender_tv, so after injection both fields refer to one TextView.
	 */
	@InjectView(R.id.gender_right) TextView gender;
	@InjectView(R.id.intro_right) TextView intro;
	@InjectView(R.id.other_right) TextView qita_tv;
	@InjectView(R.id.kouyu) RelativeLayout kouyu_rl;
	@InjectView(R.id.kouyu_right) TextView kouyu_tv;
	@InjectView(R.id.tinli) RelativeLayout tinli_rl;
	@InjectView(R.id.tinli_right) TextView tinli_tv;
	@InjectView(R.id.xiezuo) RelativeLayout xiezuo_rl;
	@InjectView(R.id.other) RelativeLayout qita_rl;
	@InjectView(R.id.yuedu) RelativeLayout yuedu_rl;
	@InjectView(R.id.yuedu_right) TextView yuedu_tv;
	@InjectView(R.id.zonghe) RelativeLayout zonghe_rl;
	@InjectView(R.id.zonghe_right) TextView zonghe_tv;
	@InjectView(R.id.tv_tk_letter) TextView putong;
	@InjectView(R.id.tv_paihang_date) TextView jineng;
	@InjectView(R.id.back) ImageView back;
	@InjectView(R.id.account_img) CircleImageView head_img;
	@InjectView(R.id.tx) RelativeLayout head_rl;
	@InjectView(R.id.login_name_right) TextView loginname;
	@InjectView(R.id.sc) ScrollView sc;
	@InjectView(R.id.sc1) ScrollView sc2;
	@InjectView(R.id.location) RelativeLayout location_rl;
	@InjectView(R.id.location_right) TextView location_tv;
	
	/**
	 * Supplies the "userid" value, defaulting to an empty string, for every request; it is only
	 * assigned in initViews, so no request may start before initViews runs.
	 */
	SharedPreferences prefs;
	SharedPreferences.Editor prefsEditor;
	/**
	 * While true, each switch to the second tab calls loadFrenchInfo; when false, the switch only
	 * hides the refresh button.
	 */
	boolean needsRefresh = true;
	private JSONObject cityJson;
	private WheelView provinceWheel;
	private WheelView cityWheel;
	private WheelView areaWheel;
	/**
	 * cityMap maps a province name to its city names and areaMap maps a city name to its district
	 * names; both are filled by parseCityData and keep their entries across dialogs. Because
	 * areaMap is keyed by city name alone, equal city names in different provinces share whichever
	 * district list was parsed last.
	 */
	private Map<String, String[]> cityMap = new HashMap<String, String[]>();
	private Map<String, String[]> areaMap = new HashMap<String, String[]>();
	String selectedProvince;
	String selectedCity;
	/**
	 * The three selections follow the wheels; selectedArea is reset to an empty string whenever
	 * the chosen city has no districts.
	 */
	String selectedArea = "";
	/**
	 * Ordered like the province wheel, so a wheel position is used directly as an index into this
	 * array.
	 */
	private String[] provinceNames;
	private static final int REQUEST_AVATAR_PICK = 3020;
	/**
	 * onActivityResult switches on REQUEST_PICK_PHOTO through REQUEST_ALBUM_PHOTO to route each
	 * returned screen.
	 */
	private static final int REQUEST_PICK_PHOTO = 3021;
	private static final int REQUEST_CLIP_PHOTO = 3022;
	private static final int REQUEST_TAKE_PHOTO = 3023;
	private static final int REQUEST_ALBUM_PHOTO = 3024;
    /**保存在存储卡上的头像文件夹*/
	private String avatarDir;
	/**
	 * Created from avatarDir when the avatar row is tapped; launchCamera places the photo file
	 * inside it.
	 */
	private File avatarDirFile = null;
	private String imageName;
	/**
	 * Target file for the camera; it is saved in onSaveInstanceState and restored in onCreate so
	 * REQUEST_TAKE_PHOTO still has the path if the activity is recreated while the camera app is
	 * in front.
	 */
	private File imageFile;
	/**
	 * Hold the clipped image file and its name returned by ClipPictureActivity; for a preset
	 * avatar only avatarName is set.
	 */
	File avatarFile;
	String avatarName;
	AbHttpUtil httpUtil;
	/**
	 * Replaced with a fresh object by every request method, so parameters from one request never
	 * carry into the next.
	 */
	AbRequestParams requestParams;
	ProgressDialog loadingDialog;
	ProgressDialog uploadDialog;
	private String lastRequestId;
	private View unusedView = null;
	String avatarUrl;
	String unusedText = null;
	/**
	 * Shared by the gender, kouyu and blood-type dialogs; each resets it to 0 before opening so it
	 * agrees with item 0, which is checked by default.
	 */
	int selectedIndex = 0;
	String updateAction = "solranex.action.login.UPDATE_ACTION";
	Handler handler = new UserInfoAvatarUploadHandler(this);
	/**
	 * Created once in initViews and reshown on every birthday tap; it reports the chosen date
	 * through onDateSet.
	 */
	DatePickerDialog birthdayPicker;
	
	/**
	 * Posts the user id and avatar value to the profile update endpoint; the response listener
	 * receives avatar_string as well as the activity. In this class it is called only with a
	 * preset avatar name from REQUEST_ALBUM_PHOTO.
	 */
	void updateAvatar(String user_id,String avatar_string){
		requestParams = new AbRequestParams();
		requestParams.put("user_id", user_id);
		requestParams.put("avatar", avatar_string);
		String url = "http://www.profile-server.example/set/ainfo";
		httpUtil.post(url,requestParams,new AvatarSaveResponseListener(UserInfoActivity.this, avatar_string));
	}
	/**
	 * Accepts text made entirely of minChars to maxChars characters, each either a regex word
	 * character (ASCII letter, digit or underscore) or a CJK ideograph from U+4E00 to U+9FA5. The
	 * lookbehind (?<!_) then rejects text whose last character is an underscore. matches() tests
	 * the whole string, so with limits 2 and 10 "ab_c" passes, "abc_" fails on its last character
	 * and "a" fails as too short. The pattern is compiled anew on each call.
	 */
	boolean isValidText(String text,int minChars,int maxChars){
		String regex =  "[\\w\u4e00-\u9fa5]{"+minChars+","+maxChars+"}(?<!_)";
	    CharSequence inputStr = text;
	    Pattern pattern = Pattern.compile(regex);
	    Matcher matcher = pattern.matcher(inputStr);
	    return matcher.matches();
	}
	/**
	 * Sends the birthday string exactly as given to the same update endpoint used for the avatar.
	 */
	private void updateBirthday(String user_id,String birthday){
		requestParams = new AbRequestParams();
		requestParams.put("user_id", user_id);
		requestParams.put("birthday", birthday);
		String url = "http://www.profile-server.example/set/ainfo";
		httpUtil.post(url, requestParams,new ProfileSubmitResponseListener(UserInfoActivity.this));
	}
	
	/**
	 * Requests the second tab's data for the stored user id; UserLevelResponseListener handles the
	 * reply.
	 */
	final void loadFrenchInfo(){
		requestParams = new AbRequestParams();
		requestParams.put("user_id", prefs.getString("userid", ""));
		String url = "http://www.language-portal.example/account/afrench_view";
		httpUtil.post(url, requestParams, new UserLevelResponseListener(UserInfoActivity.this));
	}
	/**
	 * Fetches the profile for the stored user id; called from onCreate and from the refresh button
	 * while the first tab is selected.
	 */
	final void loadUserInfo(){ 
		requestParams = new AbRequestParams();
		requestParams.put("user_id", prefs.getString("userid", ""));
		String url = "http://www.profile-server.example/set/ainfo_view";
		httpUtil.post(url, requestParams,new UserInfoResponseListener(UserInfoActivity.this));
	}
	
	/**
	 * Must run after ButterKnife.inject, since it uses putong at once, and before loadUserInfo,
	 * which reads prefs. Selecting putong makes the first tab the starting state that btn_Refresh
	 * checks.
	 */
	private void initViews(){
		putong.setSelected(true);
		prefs = getPrefs(prefs);
		prefsEditor = prefs.edit();
		
		httpUtil = AbHttpUtil.getInstance(this);
		//设置等待数据框
		loadingDialog = new ProgressDialog(this);
		uploadDialog = new ProgressDialog(this);
		loadingDialog.setTitle("正在加载相关内容...");
		uploadDialog.setTitle("正在上传头像...");
		// Photo files for the avatar live under this folder on external storage; btn_BtnHeadImg
		// creates it on demand.
		avatarDir = Environment.getExternalStorageDirectory().getPath() + "/hualinfor/solranex/img";
		layoutInflater = LayoutInflater.from(this); 
		
		head_img.setImageDrawable(getResources().getDrawable(R.drawable.ic_launcher));
		head_img.setBorderColor(getResources().getColor(R.color.solranex_color));
		
		//初始化日期选择器
		Calendar c = Calendar.getInstance();
		// The picker opens on today's date. Calendar.MONTH counts from zero, which onDateSet
		// offsets by one when it builds the date string.
		birthdayPicker = DatePickerDialog.newInstance(
				UserInfoActivity.this,
				c.get(Calendar.YEAR),
				c.get(Calendar.MONTH),
				c.get(Calendar.DAY_OF_MONTH), false);
	}
	private void takePhoto(){
		// The camera writes its photo to a file under avatarDir, so this path is refused with a
		// toast unless external storage is mounted.
		if(Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)){
			launchCamera();
		} else { showToast("没有可用的存储卡"); }
	}
	/**
	 * Loads the city.json asset into cityJson, decoding the bytes as GBK; a read or parse failure
	 * is only printed, and cityJson keeps its previous value.
	 */
	private void readCityJson() {
        try {
        	// 先读入全部字节再解码，避免多字节字符被缓冲区截断
        	ByteArrayOutputStream bytes = new ByteArrayOutputStream();   
    		InputStream is = getAssets().open("city.json");  
    		
            int len =-1;   
            byte[] buf = new byte[1024];   
            // read returns -1 at end of stream; each pass copies only the len bytes actually read
            // into the buffer.
            while ((len= is.read(buf)) != -1) {   
                bytes.write(buf, 0, len);   
            }   
            is.close(); 
            cityJson = new JSONObject(new String(bytes.toByteArray(), "gbk"));
        } catch (IOException e) {
            e.printStackTrace();
        }catch(JSONException e){
        	e.printStackTrace();
        }
	}
	/**
	 * Walks citylist: each province gives its name under p and its cities under c, each city gives
	 * its name under n and its districts under a, and each district gives a name under s. For
	 * example, a province with cities X and Y where only X has districts yields one provinceNames
	 * entry, cityMap(province) = [X, Y] and areaMap(X) = X's districts, with no areaMap entry for
	 * Y.
	 */
	private void parseCityData(){
		try {
			JSONArray provinces = cityJson.getJSONArray("citylist");
			// Sized for every province, so a province skipped below for lacking c still keeps its
			// name here and simply has no cityMap entry.
			provinceNames = new String[provinces.length()];
			String[] citiesFound;
			
			for(int i=0;i<provinces.length();i++){
				JSONObject province = provinces.getJSONObject(i);
				String name = province.getString("p");
				provinceNames[i] = name;
				
				JSONArray cities;
				try {
					cities = province.getJSONArray("c");
				} catch (Exception e) {
					// With no city list for this province, onProvinceChanged later falls back to a
					// single empty city.
					continue;
				}
				citiesFound = new String[cities.length()];
				
				for(int j=0;j<cities.length();j++){
					JSONObject city = cities.getJSONObject(j);
					String cityName = city.getString("n");
					citiesFound[j] = cityName;
					
					// 如果没有区的节点，则到此结束
					JSONArray districts;
					try {
						districts = city.getJSONArray("a");
					} catch (Exception e) {
						// The city name is already in citiesFound, so skipping here only leaves
						// out its areaMap entry.
						continue;
					}
					String[] districtsFound = new String[districts.length()];
					for(int k=0;k<districts.length();k++){
						JSONObject thisDistrict = districts.getJSONObject(k);
						String districtName = thisDistrict.getString("s");
						districtsFound[k] = districtName;
					}
					areaMap.put(cityName, districtsFound);
				}
				cityMap.put(name, citiesFound);
			}
		} catch (JSONException e) {
			// A JSONException stops parsing where it occurred; entries added to the maps before it
			// stay.
			e.printStackTrace();
		}
		// The parsed document is dropped once the maps are built; each opening of the location
		// dialog reads and parses the asset again.
		cityJson = null;
	}
	/**
	 * Cascades a province change: looks up that province's cities, points the city wheel at its
	 * first entry, then rebuilds the district wheel through onCityChanged. A province without
	 * cities shows one empty entry, so the city wheel is never given an empty adapter.
	 */
	private void onProvinceChanged(){
		int pCurrent = provinceWheel.getCurrentItem();
		selectedProvince = provinceNames[pCurrent];
		String[] cities = cityMap.get(selectedProvince);
		if (cities == null) {
			cities = new String[] { "" };
		}
		cityWheel.setViewAdapter(new ArrayWheelAdapter<String>(this, cities));
		cityWheel.setCurrentItem(0);
		onCityChanged();
	}
	/**
	 * Derives selectedCity from the city wheel's position, then resets the district wheel to its
	 * first item, making selectedArea that first district, or an empty string when the city has
	 * none.
	 */
	private void onCityChanged(){
		int cCurrent = cityWheel.getCurrentItem();
		String[] cities = cityMap.get(selectedProvince);
		// With no city list, the single placeholder on the wheel stands for an empty city name.
		selectedCity = cities == null ? "" : cities[cCurrent];
		
		String[] areas = areaMap.get(selectedCity);
		if (areas == null) {
			areas = new String[] { "" };
		}
		selectedArea = areas[0];
		areaWheel.setViewAdapter(new ArrayWheelAdapter<String>(this, areas));
		areaWheel.setCurrentItem(0);
		
	}
	/**
	 * Switches to the first tab: hides the second scroll view and flips the selected state of the
	 * two tab texts. Whether the account text equals an empty string then decides between showing
	 * sc and showing the refresh button.
	 */
	@OnClick(R.id.tv_tk_letter)
	public void Jiben_TV(){
		sc2.setVisibility(View.GONE);
		putong.setSelected(true);
		jineng.setSelected(false);
		if(!account.getText().equals("")){
			sc.setVisibility(View.VISIBLE);
			btn_refresh.setVisibility(View.GONE);
		}else{
			sc.setVisibility(View.GONE);
			btn_refresh.setVisibility(View.VISIBLE);
		}
	}
	/**
	 * Switches to the second tab; the refresh button is hidden only on the branch that skips
	 * loading.
	 */
	@OnClick(R.id.tv_paihang_date)
	public void Jineng_TV(){
		sc.setVisibility(View.GONE);
		sc2.setVisibility(View.VISIBLE);
		putong.setSelected(false);
		jineng.setSelected(true);
		if(needsRefresh){
			loadFrenchInfo();
		}else{
			btn_refresh.setVisibility(View.GONE);
		}
			
		
	}
	/**
	 * Example: year 1990, month 0, day 5 builds "1990-1-5". The value sent to the server is the
	 * text shown after AbStrUtil.dateTimeFormat, not this raw string.
	 */
	@Override
	public void onDateSet(DatePickerDialog datePickerDialog, int year, int month,
			int day) {
		String date = year + "-" + (month+1) + "-" + day;
		birthday_tv.setText(AbStrUtil.dateTimeFormat(date));
		
		String user_id = prefs.getString("userid", "");
		updateBirthday(user_id,birthday_tv.getText().toString());
	}
	@OnClick(R.id.back)
	public void btn_Back(){
		finish();
	}
	/**
	 * The picker options are set again before every show. The tag passed to show is the one
	 * onCreate looks up to reattach this activity as the listener after recreation.
	 */
	@OnClick(R.id.birthday)
	public void btn_Birthday(){
		birthdayPicker.setVibrate(false);
		birthdayPicker.setYearRange(1949, 2020);
		birthdayPicker.setCloseOnSingleTapDay(false);
		birthdayPicker.show(getSupportFragmentManager(), "生日选择");
	}
	
	//头像设置
	@OnClick(R.id.tx)
	public void btn_BtnHeadImg(){
		
		//判断存储卡是否可以用，可用进行存储
		
		if(AbStrUtil.isEmpty(avatarDir)){
			showToast("存储卡不存在");
		}else{	
			// Creating the folder here gives launchCamera a directory for its output file before
			// the camera option can be chosen.
			avatarDirFile = new File(avatarDir);
			if(!avatarDirFile.exists()){
				avatarDirFile.mkdirs();
			}
		}
		// The three titles are in the same order as the cases of onButtonClick: 0 starts the
		// camera, 1 the local album and 2 the preset avatars.
		setTheme(R.style.ActionSheetStyleIOS7);
		ActionSheet.createBuilder(this, getSupportFragmentManager()).setCancelButtonTitle("返回") 
        .setOtherButtonTitles("拍照", "相册","默认") 
        .setCancelableOnTouchOutside(true).setListener(this).show();
		
	}
	/**
	 * Item 0 is checked by default, hence selectedIndex is reset to 0 first; the gender listeners
	 * receive only the activity, not the item array.
	 */
	@OnClick(R.id.two)
	public void btn_Gender(){
		selectedIndex = 0;
		final String[] items = new String[]{"男","女"};
		AlertDialog.Builder builder = new AlertDialog.Builder(UserInfoActivity.this);
		builder.setTitle("性别设置");
		builder.setPositiveButton("确定", new GenderDialogListener(UserInfoActivity.this));
		builder.setSingleChoiceItems(items, 0,// 设置默认选中的项
		new GenderSelectListener(UserInfoActivity.this));
		builder.setNegativeButton("取消", new GenderCancelListener(UserInfoActivity.this));
		builder.create().show();
	}
	/**
	 * Uses the shared dialog_others layout, prefilled with the current introduction and limited to
	 * 120 characters; IntroDialogListener receives the input field itself.
	 */
	@OnClick(R.id.four)
	public void btn_Introduce(){
		AlertDialog.Builder builder = new AlertDialog.Builder(UserInfoActivity.this);
		LinearLayout layout;
		layout = (LinearLayout) ((LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE)).inflate(R.layout.dialog_others, null);
		final MaterialEditText inputField = (MaterialEditText) layout.findViewById(R.id.search_Others);
		inputField.setMaxCharacters(120);
		inputField.setText(intro.getText().toString());
		builder.setView(layout);
		builder.setTitle("自我介绍");
		builder.setNegativeButton("取消", new IntroCancelListener(UserInfoActivity.this));
		builder.setPositiveButton("确定", new IntroDialogListener(UserInfoActivity.this, inputField));
		builder.create();
		builder.show();
						
	}
	/**
	 * The same four-item array shown in the dialog is passed to OralDialogListener along with the
	 * activity.
	 */
	@OnClick(R.id.kouyu)
	public void btn_Kouyu(){
		selectedIndex = 0;
		final String[] items = new String[]{"初级","一般","熟练","本地"};
		AlertDialog.Builder builder = new AlertDialog.Builder(UserInfoActivity.this);
		builder.setTitle("口语");
		builder.setPositiveButton("确定", new OralDialogListener(UserInfoActivity.this, items));
		builder.setSingleChoiceItems(items, 0,// 设置默认选中的项
		new OralSelectListener(UserInfoActivity.this));
		builder.setNegativeButton("取消", new KouyuCancelListener(UserInfoActivity.this));
		builder.create().show();
		
	}
	/**
	 * Like kouyu, the item array goes to the confirm listener, and the selection is tracked
	 * through selectedIndex.
	 */
	@OnClick(R.id.blood)
	public void btn_BLood(){
		final String[] items = new String[]{"A型","B型","AB型","O型"};
		selectedIndex = 0;
		AlertDialog.Builder builder = new AlertDialog.Builder(UserInfoActivity.this);
		builder.setTitle("血型设置");
		builder.setPositiveButton("确定", new BloodTypeDialogListener(UserInfoActivity.this, items));
		builder.setSingleChoiceItems(items, 0,// 设置默认选中的项
		new SelectedIndexListener(UserInfoActivity.this));
		builder.setNegativeButton("取消", new BloodCancelListener(UserInfoActivity.this));
		builder.create().show();
		
	}
	
	/**
	 * Order matters here: the asset is read before parseCityData, and the three wheels are found
	 * before any change handler touches them. The province adapter is set only once provinceNames
	 * exists, and onProvinceChanged runs last to fill the city and district wheels for the first
	 * province.
	 */
	@OnClick(R.id.location)
	public void btn_Location(){
		AlertDialog.Builder builder = new AlertDialog.Builder(UserInfoActivity.this);
		LinearLayout layout;
		layout = (LinearLayout) ((LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE)).inflate(R.layout.dialogview2, null);
		builder.setView(layout);
		builder.setTitle("所在地");
		readCityJson();
		provinceWheel = (WheelView)layout.findViewById(R.id.id_province);
		cityWheel = (WheelView)layout.findViewById(R.id.id_city);
		areaWheel = (WheelView)layout.findViewById(R.id.id_area);
		parseCityData();
		provinceWheel.setViewAdapter(new ArrayWheelAdapter<String>(this,provinceNames));
		
		// The activity listens to all three wheels; onChanged tells them apart by reference.
		provinceWheel.addChangedListener(this);
		cityWheel.addChangedListener(this);
		areaWheel.addChangedListener(this);
		
		provinceWheel.setVisibleItems(5);
		cityWheel.setVisibleItems(5);
		areaWheel.setVisibleItems(5);

		onProvinceChanged();
		onCityChanged();
		builder.setPositiveButton("确定", new AddressDialogListener(UserInfoActivity.this));
		builder.setNegativeButton("取消", new LocationCancelListener(UserInfoActivity.this));
		builder.create();
		builder.show();
	}
	
	/**
	 * Reuses dialog_nicheng prefilled from account; no character limits are set on this field.
	 */
	@OnClick(R.id.one)
	public void btn_NickName(){
		AlertDialog.Builder builder = new AlertDialog.Builder(UserInfoActivity.this);
		LinearLayout layout;
		layout = (LinearLayout) ((LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE)).inflate(R.layout.dialog_nicheng, null);
		final MaterialEditText inputField = (MaterialEditText) layout.findViewById(R.id.searchC);
		inputField.setText(account.getText().toString());
		builder.setView(layout);
		builder.setTitle("昵称修改");
		builder.setNegativeButton("取消", new NickNameCancelListener(UserInfoActivity.this));
		builder.setPositiveButton("确定", new NicknameDialogListener(UserInfoActivity.this, inputField));
		builder.create();
		builder.show();
						
	}
	/**
	 * Numeric input of 5 to 10 characters, prefilled with the current QQ text.
	 */
	@OnClick(R.id.qq)
	public void btn_QQ(){
		AlertDialog.Builder builder = new AlertDialog.Builder(UserInfoActivity.this);
		LinearLayout layout;
		layout = (LinearLayout) ((LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE)).inflate(R.layout.dialog_others, null);
		final MaterialEditText inputField = (MaterialEditText) layout.findViewById(R.id.search_Others);
		inputField.setText(QQ.getText().toString());
		inputField.setMaxCharacters(10);
		inputField.setMinCharacters(5);
		inputField.setInputType(InputType.TYPE_CLASS_NUMBER);
		builder.setView(layout);
		builder.setTitle("QQ");
		builder.setNegativeButton("取消", new QQCancelListener(UserInfoActivity.this));
		builder.setPositiveButton("确定", new QqDialogListener(UserInfoActivity.this, inputField));
		builder.create();
		builder.show();
				
	}
	
	/**
	 * Hides itself, then reveals and reloads whichever tab is selected; when neither tab text is
	 * selected, nothing reloads.
	 */
	@OnClick(R.id.btn_refresh)
	public void btn_Refresh(){
		btn_refresh.setVisibility(View.GONE);
		if(putong.isSelected()){
			sc.setVisibility(View.VISIBLE);
			loadUserInfo();
		}else if(jineng.isSelected()){
			sc2.setVisibility(View.VISIBLE);
			loadFrenchInfo();
		}
		
	}
	/**
	 * Same dialog_others layout as the introduction, with a 50-character limit.
	 */
	@OnClick(R.id.three)
	public void btn_Signature(){
		AlertDialog.Builder builder = new AlertDialog.Builder(UserInfoActivity.this);
		LinearLayout layout;
		layout = (LinearLayout) ((LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE)).inflate(R.layout.dialog_others, null);
		final MaterialEditText inputField = (MaterialEditText) layout.findViewById(R.id.search_Others);
		inputField.setMaxCharacters(50);
		inputField.setText(signature.getText().toString());
		builder.setView(layout);
		builder.setTitle("个性签名");
		builder.setNegativeButton("取消", new SignatureCancelListener(UserInfoActivity.this));
		builder.setPositiveButton("确定", new SignatureDialogListener(UserInfoActivity.this, inputField));
		builder.create();
		builder.show();
		
	}
	/**
	 * Numeric input of at most 11 characters with a format hint, prefilled with the current phone
	 * text.
	 */
	@OnClick(R.id.tel)
	public void btn_Tel(){
		AlertDialog.Builder builder = new AlertDialog.Builder(UserInfoActivity.this);
		LinearLayout layout;
		layout = (LinearLayout) ((LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE)).inflate(R.layout.dialog_nicheng, null);
		final MaterialEditText inputField = (MaterialEditText) layout.findViewById(R.id.searchC);
		inputField.setHelperText("请注意手机号码的格式");
	    inputField.setIconLeft(R.drawable.diode_promo_feature_phone);
	    inputField.setMinCharacters(0);
	    inputField.setMaxCharacters(11);
	    inputField.setInputType(InputType.TYPE_CLASS_NUMBER);
		inputField.setText(tel_tv.getText().toString());
		builder.setView(layout);
		builder.setTitle("手机号码");
		builder.setNegativeButton("取消", new TelCancelListener(UserInfoActivity.this));
		builder.setPositiveButton("确定", new TelephoneDialogListener(UserInfoActivity.this, inputField));
		builder.create();
		builder.show();
		
	}
	/**
	 * No length or input-type limits are applied to the WeChat field.
	 */
	@OnClick(R.id.weixin)
	public void btn_WeChat(){
		AlertDialog.Builder builder = new AlertDialog.Builder(UserInfoActivity.this);
		LinearLayout layout;
		layout = (LinearLayout) ((LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE)).inflate(R.layout.dialog_others, null);
		final MaterialEditText inputField = (MaterialEditText) layout.findViewById(R.id.search_Others);
		inputField.setText(Wechat.getText().toString());
		builder.setView(layout);
		builder.setTitle("微信");
		builder.setNegativeButton("取消", new WeChatCancelListener(UserInfoActivity.this));
		builder.setPositiveButton("确定", new WechatDialogListener(UserInfoActivity.this, inputField));
		builder.create();
		builder.show();
		
	}
	@OnClick(R.id.weibo)
	public void btn_WeiBo(){
		AlertDialog.Builder builder = new AlertDialog.Builder(UserInfoActivity.this);
		LinearLayout layout;
		layout = (LinearLayout) ((LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE)).inflate(R.layout.dialog_others, null);
		final MaterialEditText inputField = (MaterialEditText) layout.findViewById(R.id.search_Others);
		builder.setView(layout);
		inputField.setText(Sina.getText().toString());
		builder.setTitle("微博");
		builder.setNegativeButton("取消", new WeiBoCancelListener(UserInfoActivity.this));
		builder.setPositiveButton("确定", new WeiboDialogListener(UserInfoActivity.this, inputField));
		builder.create();
		builder.show();
				
	}
	/**
	 * 启动相机摄像头拍照
	 */
	protected void launchCamera(){
		try{
			// A millisecond timestamp names each photo, so successive shots go to separate files.
			imageName = System.currentTimeMillis() + ".jpg";
			imageFile = new File(avatarDirFile,imageName);
			Intent startCamera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE, null);
			// 指定调用相机拍照后照片的储存路径
			startCamera.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(imageFile));
			startActivityForResult(startCamera, REQUEST_TAKE_PHOTO);
		}catch (Exception e) {
			showToast("未找到系统相机程序");
		}
	}
	@Override
	protected void onActivityResult(int reqCode, int resCode, Intent data){
		// Cancelled or failed results are ignored for every request code.
		if(resCode == RESULT_OK){
			switch (reqCode) {
				// Both photo sources end in ClipPictureActivity: the gallery returns a PATH that
				// is forwarded here, and REQUEST_TAKE_PHOTO forwards imageFile's path.
				case (REQUEST_PICK_PHOTO):{
					String picFilePath = data.getStringExtra("PATH");
					if(!AbStrUtil.isEmpty(picFilePath)){
						//启动图片裁剪Activity
						Intent intent = new Intent(UserInfoActivity.this, ClipPictureActivity.class);
						intent.putExtra("PATH", picFilePath);
						startActivityForResult(intent, REQUEST_CLIP_PHOTO);
					}
					else AbToastUtil.showToast(UserInfoActivity.this, "未在存储卡中找到这个文件");
					break;
				}
				// Only the clipped image is uploaded. It is shown at once from the local file, and
				// AvatarUploadTask sends it on a new thread so the upload does not block the UI
				// thread.
				case (REQUEST_CLIP_PHOTO):{
					String picFilePathAfterClip = data.getStringExtra("PATH");
					avatarName = data.getStringExtra("NAME");
					avatarFile = new File(picFilePathAfterClip);
					// 本地图片路径前需加上 "file://"
					ImageLoader2.displayImage("file://" + picFilePathAfterClip,head_img);
					// 获取到裁剪后的图像之后，进行网络传输
					Thread uploadTask = new Thread(new AvatarUploadTask(UserInfoActivity.this));
					uploadTask.start();
					
					break;
				}
				// The camera wrote to the EXTRA_OUTPUT file, so the path comes from imageFile,
				// restored from saved state if the activity was recreated.
				case (REQUEST_TAKE_PHOTO):{
					if(DEBUG)  Log.d(TAG,"将要进行裁剪的图片的路径是 = " + imageFile.getPath());
					String path = imageFile.getPath();
					Intent intent = new Intent(UserInfoActivity.this, 
							ClipPictureActivity.class);
					intent.putExtra("PATH", path);
					startActivityForResult(intent, REQUEST_CLIP_PHOTO);
					break;
				}	
				// A preset avatar needs no upload: it is displayed from the server's avatar folder
				// by name and saved through updateAvatar.
				case (REQUEST_ALBUM_PHOTO):{
					avatarName = data.getStringExtra("NAME");
					ImageLoader2.displayImage("http://www.profile-server.example/uploads/avatar/" + avatarName,head_img);
					String user_id = prefs.getString("userid", "");
					updateAvatar(user_id,avatarName);
					break;
				}
				default:break;
			}
		}
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_userinfo);
		ButterKnife.inject(this);
		initViews();
		loadUserInfo();
		
		// 重新绑定时间选择器的listener
        if (savedInstanceState != null) {
            // The restored path is what REQUEST_TAKE_PHOTO reads; the picker is found by the same
            // tag btn_Birthday passes to show.
            imageFile = (File) savedInstanceState.getSerializable("imageFile");
            DatePickerDialog datePicker = (DatePickerDialog) getSupportFragmentManager()
                    .findFragmentByTag("生日选择");
            if (datePicker != null) {
                datePicker.setOnDateSetListener(this);
            }
        }
	}
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Pairs with the restore in onCreate; File is Serializable, so the path survives
		// recreation.
		outState.putSerializable("imageFile", imageFile);
	}
	@Override
	public void onButtonClick(ActionSheet actionSheet, int index) {
		// The index follows the ActionSheet title order; case 2 has no break and falls into the
		// empty default, which changes nothing.
		switch (index) { 
		case 0:
			takePhoto();
			break;
		case 1:				
			try {
				// 选择本地相册照片
				Intent intent = new Intent(UserInfoActivity.this, MyBackgroundActivity.class);
				startActivityForResult(intent, REQUEST_PICK_PHOTO);
			} catch (ActivityNotFoundException e) {
				AbToastUtil.showToast(UserInfoActivity.this, "没有找到照片");
			}
			break;
		case 2: //选择相册中默认提供的头像
			Intent intent = new Intent(UserInfoActivity.this, morenPic.class);
			startActivityForResult(intent,REQUEST_ALBUM_PHOTO);
		default:
			break;
		} 
	}
	@Override
	public void onDismiss(ActionSheet actionSheet, boolean isCancel) {
	}
	@Override
	public void onChanged(WheelView wheel, int oldValue, int newValue) {
		// Province and city changes cascade through their handlers; a district change only updates
		// selectedArea, using newValue as the index into the current city's districts, or an empty
		// string when the city has none.
		if(wheel == provinceWheel){
			onProvinceChanged();
		}else if(wheel == cityWheel){
			onCityChanged();
		}else if(wheel == areaWheel){
			String[] distrs = areaMap.get(selectedCity);
			selectedArea = distrs == null ? "" : distrs[newValue];
		}
	}
	
	
}
