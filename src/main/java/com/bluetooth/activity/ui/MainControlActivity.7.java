package com.bluetooth.activity.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothProfile;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.asaelectronics.maapp.tablet.R;

import java.util.ArrayList;
import java.util.TimerTask;

/**
 * Lint checks for toasts that are never shown and for locale-less date formats are switched off
 * for the whole class.
 */
@SuppressLint({"ShowToast", "SimpleDateFormat"})
public class MainControlActivity extends Activity implements View.OnClickListener, View.OnLongClickListener,
		View.OnTouchListener {

    public static boolean active = false;
	static String currentName = "";
	public static com.bluetooth.BluetoothConnectThread connectThread;
    public static String currentNumber = "";
    public static int selectedIndex = -1;
    public static boolean isBusy = false;
    public static boolean isReady = true;
    public static Drawable idleDrawable = null;
    public static Drawable audioMove1Drawable = null;
    public static Drawable audioMove2Drawable = null;
    public static Drawable audioMove3Drawable = null;
    public static Drawable audioMove4Drawable = null;
    public static com.bluetooth.adapter.SourceAdapter disabledSources;
    public static com.bluetooth.adapter.DeviceState deviceListAdapter;
    public static com.bluetooth.adapter.PresetAdapter presetAdapter;
    public static com.bluetooth.adapter.Usb1ListAdapter presetListAdapter;
    public static SourceUiController deviceController;
	public static com.bluetooth.adapter.ConnectionState usbIpodAdapter;
	public static com.bluetooth.adapter.DiscCdRAdapter discCdRAdapter;
	public static com.bluetooth.adapter.CategoryAdapter categoryAdapter;
	public static ProgressBar loadProgressBar;
	public static Handler handler;

	public static ListView fmPresetList;
	public static ListView amPresetList;
	public static ListView sirius1List;
	public static ListView bluetoothDeviceList;
	public static ListView deviceList;
	public static ListView auxSourceList;
    public static ArrayList<String> fmStationNames = new ArrayList<String>();
    public static ArrayList<String> amStationNames = new ArrayList<String>();
    public static ArrayList<String> itemList = new ArrayList<String>();
    public static ArrayList<String> bluetoothNames = new ArrayList<String>();
    public static ArrayList<String> categoryNames = new ArrayList<String>();
    public static ArrayList<String> auxNames = new ArrayList<String>();
    public static ArrayList<String> channelNames = new ArrayList<String>();
    public static ImageView audioMove1Image;
    public static ImageView audioMove2Image;
    public static ImageView audioMove3Image;
    public static ImageView audioMove4Image;
    public static ImageView batteryIcon;
	public static RelativeLayout audioMove1Layout;
	public static RelativeLayout audioMove2Layout;
	public static RelativeLayout audioMove3Layout;
	public static RelativeLayout audioMove4Layout;
    public boolean isConnecting = false;
    private RelativeLayout audioLayout;
	private RelativeLayout controlsLayout;
	private RelativeLayout bottomPanel;
	ScrollView infoScrollView;
	ImageView infoImageView;
    TimerTask scanTimerTask;
    BluetoothAdapter bluetoothAdapter;
	TextView statusText;
	ListView mainListView;
    ImageView bandIcon1;
	ImageView bandIcon2;
	ImageView bandIcon3;
	ImageView bandIcon4;

	private ImageView powerIcon;
	private ImageView powerSelectIcon;

	/*-- audio界面side --*/
	private ImageView audioIcon;
	private ImageView arrowLeft;

	private ImageView infoIcon;
	private ImageView arrowRight;

	private ImageView settingIcon;
	private ImageView discIcon;
	private Button auxButton1;
	private Button auxButton3;
	private Button auxButton4;
	private Button auxButton5;
	private Button auxButton6;
	private Button auxButton2;
	private ImageView slotIcon9;
	private ImageView slotIcon11;
	private Button audioBoost1Button;
	private Button audioBoost2Button;
	private Button audioBoost3Button;
	private Button audioBoost4Button;
	private ImageView slotIcon10;

	private LinearLayout amLayout;
	private LinearLayout fmLayout;
	private LinearLayout rowLayout3;
	private LinearLayout rowLayout4;
	private LinearLayout rowLayout5;
	private LinearLayout discCdRLayout;
	private LinearLayout discCdLayout;
	private LinearLayout discCdDvdLayout;
	private LinearLayout discLayout;

	private RelativeLayout footerPanel;

    private String[] discCdRDefaults = {"", "", "", "", "", "", "", "", ""};
    private String[] presetLabelsB = {"", "", "", "", "", "", "", ""};
    private String[] presetLabelsC = {"", "", "", "", "", "", "", "", ""};
    static public String[] genreTypeNames = {"Any", "News", "Information", "Sports", "Talk"};
    private String[] sirius1Defaults = {"", "", "", "", ""};
    public String[] sourceNames = {
            "AM", "FM", "Weather", "Bluetooth", "USB", "Auxiliary"
    };
	// Set to 0 whenever connectDevice starts a new connection.
	public static int activeSource = 0;
    public static ArrayList<String> currentItems = new ArrayList<String>();
	// Only used here to size list dividers; a stored value replaces this starting value.
	public static int screenHeight = 1600;
	private Typeface typeface;
	private BluetoothProfile.ServiceListener profileListener = new ProfileListener(this);
	private View.OnTouchListener scrollTouchListener = new InfoScrollTouchListener(this);
    ArrayList<String> deviceAddresses;

	// Looks up every view before any listener is attached, because the bind calls and adapters
	// below use the fields set here. Each list's backing ArrayList is filled before its adapter is
	// built, so the first layout already has that many rows.
	private void initViews() {
		bandIcon1 = (ImageView) findViewById(R.id.list_scroll_bar);
		bandIcon2 = (ImageView) findViewById(R.id.usb1_scroll_bar);
		bandIcon3 = (ImageView) findViewById(R.id.usb1_ipod_scroll_bar);
		bandIcon4 = (ImageView) findViewById(R.id.disc_cd_r_scroll_bar);
		infoScrollView = (ScrollView)findViewById(R.id.info_ScrollView);
		infoImageView = (ImageView) findViewById(R.id.info_scroll_bar);
		infoScrollView.setOnTouchListener(scrollTouchListener);

		findViewById(R.id.info_button1).setOnClickListener(this);
		findViewById(R.id.info_button2).setOnClickListener(this);
		findViewById(R.id.info_button3).setOnClickListener(this);
		findViewById(R.id.info_button4).setOnClickListener(this);

		statusText = (TextView)findViewById(R.id.top_text_remind);
		statusText.setTypeface(typeface);
		statusText.getPaint().setFakeBoldText(true);
		loadProgressBar = (ProgressBar) findViewById(R.id.top_loadProgressBar);
		setProgress(loadProgressBar.getProgress() * 100);
		loadProgressBar.setProgress(50);

		audioBoost1Button = (Button) findViewById(R.id.audio_boost1_moving);
		audioBoost1Button.setOnTouchListener(new AudioBoost1TouchListener(this));
		audioBoost2Button = (Button) findViewById(R.id.audio_boost2_moving);
		audioBoost2Button.setOnTouchListener(new AudioBoost2TouchListener(this));
		audioBoost3Button = (Button) findViewById(R.id.audio_boost3_moving);
		audioBoost3Button.setOnTouchListener(new AudioBoost3TouchListener(this));
		audioBoost4Button = (Button) findViewById(R.id.audio_boost4_moving);
		audioBoost4Button.setOnTouchListener(new AudioBoost4TouchListener(this));

		powerIcon = (ImageView) findViewById(R.id.iv_power);
		powerSelectIcon = (ImageView) findViewById(R.id.iv_power_select);

		/*-- audio界面side --*/
		audioIcon = (ImageView) findViewById(R.id.iv_audio);
		arrowLeft = (ImageView) findViewById(R.id.iv_audio_select);

		infoIcon = (ImageView) findViewById(R.id.iv_info);
		arrowRight = (ImageView) findViewById(R.id.iv_info_select);

		settingIcon = (ImageView) findViewById(R.id.iv_setting);
		discIcon = (ImageView) findViewById(R.id.iv_setting_select);
		auxButton1 = (Button) findViewById(R.id.iv_leftgo);
		auxButton3 = (Button) findViewById(R.id.iv_play);
		auxButton4 = (Button) findViewById(R.id.iv_pause);
		auxButton5 = (Button) findViewById(R.id.iv_mute);
		auxButton6 = (Button) findViewById(R.id.iv_mute_seleted);
		auxButton2 = (Button) findViewById(R.id.iv_rightgo);
		slotIcon9 = (ImageView) findViewById(R.id.iv_volumel_dec);
		slotIcon11 = (ImageView) findViewById(R.id.iv_volumel_add);
		batteryIcon = (ImageView) findViewById(R.id.iv_volumebg_select);
		slotIcon10 = (ImageView) findViewById(R.id.iv_volumebg_touch);

		// Takes the icon's starting drawable before the volume bar is first drawn, because the
		// same drawable is passed to updateVolumeBar below.
		idleDrawable = batteryIcon.getDrawable();
		audioMove1Image = (ImageView) findViewById(R.id.audio_move1);
		audioMove2Image = (ImageView) findViewById(R.id.audio_move2);
		audioMove3Image = (ImageView) findViewById(R.id.audio_move3);
		audioMove4Image = (ImageView) findViewById(R.id.audio_move4);
		audioMove1Drawable = audioMove1Image.getDrawable();
		audioMove2Drawable = audioMove2Image.getDrawable();
		audioMove3Drawable = audioMove3Image.getDrawable();
		audioMove4Drawable = audioMove4Image.getDrawable();
		audioMove1Layout = (RelativeLayout) findViewById(R.id.audio_move1_RL);
		audioMove2Layout = (RelativeLayout) findViewById(R.id.audio_move2_RL);
		audioMove3Layout = (RelativeLayout) findViewById(R.id.audio_move3_RL);
		audioMove4Layout = (RelativeLayout) findViewById(R.id.audio_move4_RL);
		powerIcon.setOnClickListener(this);
		powerSelectIcon.setOnClickListener(this);
		audioIcon.setOnClickListener(this);
		arrowLeft.setOnClickListener(this);
		infoIcon.setOnClickListener(this);
		arrowRight.setOnClickListener(this);
		settingIcon.setOnClickListener(this);
		discIcon.setOnClickListener(this);
		auxButton1.setOnClickListener(this);
		auxButton3.setOnClickListener(this);
		auxButton4.setOnClickListener(this);
		auxButton5.setOnClickListener(this);
		auxButton6.setOnClickListener(this);
		auxButton2.setOnClickListener(this);
		slotIcon9.setOnClickListener(this);
		slotIcon11.setOnClickListener(this);
		// These four controls get click, long-click and touch listeners, so onClick, onLongClick
		// and onTouch in this activity all receive their events.
		auxButton1.setOnLongClickListener(this);
		auxButton2.setOnLongClickListener(this);
		slotIcon9.setOnLongClickListener(this);
		slotIcon11.setOnLongClickListener(this);
		slotIcon11.setOnTouchListener(this);
		slotIcon9.setOnTouchListener(this);
		auxButton1.setOnTouchListener(this);
		auxButton2.setOnTouchListener(this);

		amLayout = (LinearLayout) findViewById(R.id.layout_am);
		fmLayout = (LinearLayout) findViewById(R.id.layout_fm);
		rowLayout3 = (LinearLayout) findViewById(R.id.layout_weather);
		rowLayout4 = (LinearLayout) findViewById(R.id.layout_usb1);
		rowLayout5 = (LinearLayout) findViewById(R.id.layout_usb_ipod);
		discCdRLayout = (LinearLayout) findViewById(R.id.layout_disc_cd_r);
		discCdLayout = (LinearLayout) findViewById(R.id.layout_disc_cd);
		discCdDvdLayout = (LinearLayout) findViewById(R.id.layout_disc_cd_dvd);
		audioLayout = (RelativeLayout) findViewById(R.id.layout_audio);
		discLayout = (LinearLayout) findViewById(R.id.layout_setup);
		controlsLayout = (RelativeLayout) findViewById(R.id.layout_left);
		footerPanel = (RelativeLayout) findViewById(R.id.layout_info);
		bottomPanel = (RelativeLayout) findViewById(R.id.top_layout);

		//Bind all buttons of each layout
		bindDiscCdButtons();
		bindDiscDvdButtons();
		bindDiscCdRomButtons();
		bindAudioButtons();
		bindSiriusPresetButtons();
		bindSirius0Buttons();
		bindSirius1Buttons();
		bindSirius2Buttons();
		bindUsb1Buttons();
		setAmPresetListeners();
		bindFmButtons();
		bindWeatherButtons();
		bindUsbIpodButtons();
		bindFmPtyButtons();
	    for (int a = 0; a < sourceNames.length; a++) {
			fmStationNames.add(sourceNames[a]);
		}
		mainListView = (ListView)findViewById(R.id.listView);
		// Divider scales with screen height: 1600 / 66 gives 24.24, truncated to 24 px.
		mainListView.setDividerHeight((int) (screenHeight / 66f));
		mainListView.setSelector(R.drawable.selecter);

		disabledSources = new com.bluetooth.adapter.SourceAdapter(this, fmStationNames, typeface);
		mainListView.setAdapter(disabledSources);
		deviceController = new SourceUiController(disabledSources, this);
		MainListReceiver receiver = new MainListReceiver(this);
		IntentFilter listFilter = new IntentFilter();
		listFilter.addAction("com.listview.main");
		// The main list's contents can be driven by broadcasts with the action
		// "com.listview.main".
		registerReceiver(receiver, listFilter);
		mainListView.setOnScrollListener(new MainListScrollListener(this));

	    for (int a = 0; a < sirius1Defaults.length; a++) {
			amStationNames.add(sirius1Defaults[a]);
		}
		sirius1List = (ListView)findViewById(R.id.listView_sirius1);
		deviceListAdapter = new com.bluetooth.adapter.DeviceState(this, amStationNames, typeface);
		sirius1List.setAdapter(deviceListAdapter);
		sirius1List.setOnItemClickListener(new Sirius1ItemClickListener(this));

		// Eighteen blank placeholder names.
		for (int index = 0; index < 18; index++) {
			bluetoothNames.add("");
		}

		itemList.add("");
		itemList.add("");
		itemList.add("");
		itemList.add("");
		itemList.add("");
		bluetoothDeviceList = (ListView)findViewById(R.id.listView_sirius2);
		presetAdapter = new com.bluetooth.adapter.PresetAdapter(this, itemList, typeface);
		bluetoothDeviceList.setAdapter(presetAdapter);
		bluetoothDeviceList.setOnItemClickListener(new Sirius2ItemClickListener(this));
		bluetoothDeviceList.setOnItemLongClickListener(new Sirius2ItemLongClickListener(this));

	    for (int a = 0; a < presetLabelsC.length; a++) {
			categoryNames.add(presetLabelsC[a]);
		}
		deviceList = (ListView)findViewById(R.id.listView_usb1);
		presetListAdapter = new com.bluetooth.adapter.Usb1ListAdapter(this, categoryNames, typeface);
		deviceList.setAdapter(presetListAdapter);
		deviceList.setOnItemClickListener(new Usb1ItemClickListener(this));
		deviceList.setOnScrollListener(new Usb1ScrollListener(this));

	    for (int a = 0; a < presetLabelsB.length; a++) {
			auxNames.add(presetLabelsB[a]);
		}
		fmPresetList = (ListView)findViewById(R.id.listView_usb1_ipod);
		usbIpodAdapter = new com.bluetooth.adapter.ConnectionState(MainControlActivity.this, auxNames, typeface);
		fmPresetList.setAdapter(usbIpodAdapter);
		fmPresetList.setOnItemClickListener(new UsbIpodItemClickListener(this));
		fmPresetList.setOnScrollListener(new UsbIpodScrollListener(this));

	    for (int a = 0; a < genreTypeNames.length; a++) {
            currentItems.add(genreTypeNames[a]);
		}
		auxSourceList = (ListView)findViewById(R.id.listView_fm_pty);
		categoryAdapter = new com.bluetooth.adapter.CategoryAdapter(this, currentItems, typeface);
		auxSourceList.setAdapter(categoryAdapter);
		auxSourceList.setOnItemClickListener(new FmPtyItemClickListener(this));

	    for (int a = 0; a < discCdRDefaults.length; a++) {
			channelNames.add(discCdRDefaults[a]);
		}
		amPresetList = (ListView)findViewById(R.id.listView_disc_cd_r);
		discCdRAdapter = new com.bluetooth.adapter.DiscCdRAdapter(this, channelNames, typeface);
		amPresetList.setAdapter(discCdRAdapter);
		amPresetList.setOnItemClickListener(new DiscCdRItemClickListener(this));
		amPresetList.setOnScrollListener(new DiscCdRScrollListener(this));

		deviceController.setPowerState(true);

		slotIcon10.setOnTouchListener(new VolumeTouchListener(this));
		VolumeBarHelper.getInstance(this).updateVolumeBar(this, batteryIcon, idleDrawable, 0.0F, 40.0F);
		// The adapter's static name list is cleared before the copy, so it ends up holding exactly
		// the entries of fmStationNames.
		com.bluetooth.adapter.SourceAdapter.names.clear();

	    for (int b = 0; b < fmStationNames.size(); b++) {
			com.bluetooth.adapter.SourceAdapter.names.add(fmStationNames.get(b));
		}

	}

	/**
	 * Set the button text labels
	 */
	private void setButtonLabels() {


		//Set the labels on the AM Preset Buttons
		Button[] btns = ControlPanelViews.getInstance(this).getAmButtons();
		btns[2].setText("530");
		btns[3].setText("600");
		btns[4].setText("1000");
		btns[5].setText("1400");
		btns[6].setText("1710");
		btns[7].setText("530");
		btns[8].setText("530");
		btns[9].setText("600");
		btns[10].setText("1000");
		btns[11].setText("1400");
		btns[12].setText("1710");
		btns[13].setText("530");
	}


	// Auto-store and preset scan take plain clicks only. The eighteen presets also take long
	// clicks, handled by onLongClick.
	private void setAmPresetListeners() {
		findViewById(R.id.am_autostore).setOnClickListener(this);
		findViewById(R.id.am_presetscan).setOnClickListener(this);
		findViewById(R.id.am_1).setOnClickListener(this);
		findViewById(R.id.am_2).setOnClickListener(this);
		findViewById(R.id.am_3).setOnClickListener(this);
		findViewById(R.id.am_4).setOnClickListener(this);
		findViewById(R.id.am_5).setOnClickListener(this);
		findViewById(R.id.am_6).setOnClickListener(this);
		findViewById(R.id.am_7).setOnClickListener(this);
		findViewById(R.id.am_8).setOnClickListener(this);
		findViewById(R.id.am_9).setOnClickListener(this);
		findViewById(R.id.am_10).setOnClickListener(this);
		findViewById(R.id.am_11).setOnClickListener(this);
		findViewById(R.id.am_12).setOnClickListener(this);
		findViewById(R.id.am_13).setOnClickListener(this);
		findViewById(R.id.am_14).setOnClickListener(this);
		findViewById(R.id.am_15).setOnClickListener(this);
		findViewById(R.id.am_16).setOnClickListener(this);
		findViewById(R.id.am_17).setOnClickListener(this);
		findViewById(R.id.am_18).setOnClickListener(this);

		//Add long click listeners to the presets
		findViewById(R.id.am_1).setOnLongClickListener(this);
		findViewById(R.id.am_2).setOnLongClickListener(this);
		findViewById(R.id.am_3).setOnLongClickListener(this);
		findViewById(R.id.am_4).setOnLongClickListener(this);
		findViewById(R.id.am_5).setOnLongClickListener(this);
		findViewById(R.id.am_6).setOnLongClickListener(this);
		findViewById(R.id.am_7).setOnLongClickListener(this);
		findViewById(R.id.am_8).setOnLongClickListener(this);
		findViewById(R.id.am_9).setOnLongClickListener(this);
		findViewById(R.id.am_10).setOnLongClickListener(this);
		findViewById(R.id.am_11).setOnLongClickListener(this);
		findViewById(R.id.am_12).setOnLongClickListener(this);
		findViewById(R.id.am_13).setOnLongClickListener(this);
		findViewById(R.id.am_14).setOnLongClickListener(this);
		findViewById(R.id.am_15).setOnLongClickListener(this);
		findViewById(R.id.am_16).setOnLongClickListener(this);
		findViewById(R.id.am_17).setOnLongClickListener(this);
		findViewById(R.id.am_18).setOnLongClickListener(this);
	}

    // Returns 0 when the list has no child views yet, for example before its first layout or when
    // it is empty.
    public int getFirstItemHeight(ListView sourceList) {
		View firstChild = sourceList.getChildAt(0);
		int total;
		total = firstChild == null ? 0 : firstChild.getHeight();
		return total;
	}

    // Synchronized with reconnect so the two cannot interleave on this instance. The new thread
    // goes in the static field that disconnect() cancels. Any thread held there before is
    // overwritten without being cancelled.
    public synchronized void connectDevice(BluetoothDevice paramBluetoothDevice) {
        Log.i("info", "firstConnect:Start connect...");
        isConnecting = false;
        com.bluetooth.AppState.firstConnect = true;
        MainControlActivity.activeSource = 0;

        MainControlActivity.connectThread = new com.bluetooth.BluetoothConnectThread(paramBluetoothDevice, this, MainControlActivity.this.bluetoothAdapter, MainControlActivity.handler);
        MainControlActivity.connectThread.start();
    }

    // Approximate pixel scroll distance from the top of the list, assuming every row has the
    // height of the first visible one. Example: position 3, row height 50 and top -20 give 20 +
    // 150 = 170. Returns 0 when no row is laid out.
    public int getScrollOffset(ListView listView){
        View firstChild = listView.getChildAt(0);
        if(firstChild==null){
            return 0;
        }
        int firstVisiblePosition = listView.getFirstVisiblePosition();
        int offset = - firstChild.getTop() + firstVisiblePosition*firstChild.getHeight() ;
        return offset;
    }

	/**
	 * reconnect
	 */
    public synchronized void reconnect() {
        // Cleared first so the A2DP proxy request below begins with no addresses left from an
        // earlier run.
        deviceAddresses.clear();

        bluetoothAdapter.getProfileProxy(this, profileListener,
                BluetoothProfile.A2DP);
        // Message 240 goes to the shared handler 100 ms after the proxy request is issued.
        handler.sendEmptyMessageDelayed(240, 100);
        Log.i("info", "RECONNECT_PORT scan a2dp..." + currentName);
    }

	/**
	 * 切换尾部的选择状态
	 * @param layoutIndex
	 */
	public void switchPage(int layoutIndex) {
		if (layoutIndex < 0) {
			return;
		} else {
			switch (layoutIndex) {
				// Every case first hides the arrows, then shows the one icon for that page.
				case 1:
					hideArrows();
                    audioIcon.setVisibility(View.VISIBLE);
                    audioLayout.setVisibility(View.INVISIBLE);
					break;
				case 2:
                    hideArrows();
                    infoIcon.setVisibility(View.VISIBLE);
                    controlsLayout.setVisibility(View.VISIBLE);
					findViewById(R.id.list_scroll_bar_RL).setVisibility(View.INVISIBLE);
                    // GONE rather than INVISIBLE, so the footer's space goes to the rest of the
                    // layout.
                    footerPanel.setVisibility(View.GONE);//gone 以后可释放更多的空间
					break;
				case 3:
                    hideArrows();
					settingIcon.setVisibility(View.VISIBLE);
					discLayout.setVisibility(View.INVISIBLE);
					break;
				default:
					return;
			}
		}
		// Reapplies the current source mode after the page change, using the app's stored mode.
		deviceController.applySourceMode(this, com.bluetooth.AppState.sourceMode, true);
	}

    // Only builds the task; nothing in this method schedules it.
    public void startScanTimer() {
        scanTimerTask = new ScanTimerTask(this);
    }

    /**
	 * 断开蓝牙
	 */
    protected void disconnect() {
        // The static field is copied into a local, so a reassignment from another thread between
        // the null check and cancel() cannot cause a null dereference.
        com.bluetooth.BluetoothConnectThread connectThread = MainControlActivity.connectThread;
        if (connectThread != null)
            connectThread.cancel();
    }
}
