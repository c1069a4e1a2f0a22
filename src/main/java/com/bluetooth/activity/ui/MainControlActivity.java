/*
 * Runs the main control screen for a paired stereo. onCreate resets the resource configuration,
 * inflates the layout and sizes every view to the display through initScreenLayout. It then starts
 * a 50 ms timer task, creates the static handler, binds this activity as click, long-click and
 * touch listener in initViews, and starts UpdateThread. When a Bluetooth adapter exists, it also
 * registers receivers, asks for a headset profile proxy and starts ReconnectThread. Presses pass
 * through onClick, onLongClick and onTouch, mostly into the shared static radioController, and
 * many static fields here are the state the adapters, receivers and handler share. onPause tears
 * everything down and ends the process unless the screen is off, a call is active, isPaused is set
 * or allowExit was cleared.
 */
package com.bluetooth.activity.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothProfile;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.PowerManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnLongClickListener;
import android.view.View.OnTouchListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.asaelectronics.maapp.tablet.R;
import com.bluetooth.AppState;
import com.bluetooth.BluetoothList;
import com.bluetooth.FavoritesStore;
import com.bluetooth.RadioController;
import com.bluetooth.adapter.CategoryAdapter;
import com.bluetooth.adapter.DeviceState;
import com.bluetooth.adapter.PresetAdapter;
import com.bluetooth.adapter.SourceAdapter;
import com.bluetoth.view.Title1TextView;
import com.bluetoth.view.Title2TextView;
import com.bluetoth.view.Title3TextView;

import java.util.ArrayList;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

@SuppressLint({"ShowToast", "SimpleDateFormat"})
public class MainControlActivity extends Activity implements View.OnClickListener, View.OnLongClickListener,
        View.OnTouchListener {

    // The ListView fields below are static, so adapters, receivers and other classes can reach the
    // live views; each is null until initViews assigns it.
    public static ListView ptyList;
    public static ListView usbIpodList;
    public static ListView discCdRList;
    public static ListView channelList;
    public static ListView categoryList;
    // Backs ptyList and shows currentItems; loadCategory clears its selection and calls
    // notifyDataSetChanged after each refill, so it must exist before a PTY page key is pressed.
    public static CategoryAdapter categoryAdapter;
    // Backs sirius2List with itemList; refreshPresetList moves its highlight to the row holding
    // the current channel.
    public static PresetAdapter presetAdapter;
    // Checked by the sirius keys: when set, a key press clears it, after cancelCurrent in most
    // cases, and does nothing else.
    public static boolean active;
    public static ProgressBar progressBar;
    // Assigned a MainHandler in onCreate before initViews and before UpdateThread starts, because
    // that thread and the connect thread post their messages to it.
    public static Handler handler;
    public static ImageView statusIcon1;
    public static ImageView statusIcon2;
    public static ImageView statusIcon3;
    public static ImageView statusIcon4;
    public static ImageView statusIcon5;
    public static RelativeLayout audioMove1;
    public static RelativeLayout audioMove2;
    public static RelativeLayout audioMove3;
    public static RelativeLayout audioMove4;
    public static ListView usb1List;
    // Created once when the class loads, so every instance of the activity and every class that
    // reads this static field talks to the same controller.
    public static RadioController radioController = new RadioController();
    public static boolean isDiscMode = false;
    public static boolean isFmMode = false;
    // reconnect writes this into its log line.
    static String currentName = "";
    // connectDevice resets this to 0 before each new connection attempt.
    public static int activeSource = 0;
    public static boolean isPtyActive = false;
    // Starts true when the class loads; no code in this activity changes it.
    public static boolean isFirstRun = true;
    // The matched stereo's Bluetooth name; its model (MA100, MA400, ...) decides which keys work.
    public static String currentNumber = "";
    public static int selectedIndex = -1;
    public static Drawable volumeBarDrawable = null;
    public static Drawable audioMove1Drawable = null;
    public static Drawable audioMove2Drawable = null;
    public static Drawable audioMove3Drawable = null;
    public static Drawable audioMove4Drawable = null;
    // Filled from sourceNames by initViews and copied into SourceAdapter.names; switchSource reads
    // it by the position the user picked.
    public static ArrayList<String> sourceItems = new ArrayList<>();
    public static ArrayList<String> sirius1Items = new ArrayList<>();
    // Always five rows, the page of presets shown in sirius2List; fillPresetPage and
    // refreshPresetList overwrite rows with set(), so the list must keep that size.
    public static ArrayList<String> itemList = new ArrayList<>();
    // initViews appends eighteen empty names, one per preset; the page methods read indices 0 to
    // 17.
    public static ArrayList<String> presetNames = new ArrayList<>();
    public static ArrayList<String> usb1Items = new ArrayList<>();
    public static ArrayList<String> usbIpodItems = new ArrayList<>();
    public static ArrayList<String> discCdRItems = new ArrayList<>();
    // The category names ptyList shows; initViews fills it with the first page and loadCategory
    // replaces it when the PTY page changes.
    public static ArrayList<String> currentItems = new ArrayList<>();
    // Each of these six arrays is one PTY page of five names; loadCategory maps ptyPage 1 to 6
    // onto them in order.
    public static String[] genreTypeNames = {"Any", "News", "Information", "Sports", "Talk"};
    public static String[] rockGenreNames = {"Rock", "Classic Rock", "Adult Hits", "Soft Rock", "Top 40"};
    public static String[] countryGenreNames = {"Country", "Oldies", "Soft", "Nostalgia", "Jazz"};
    public static String[] classicalGenreNames = {"Classical", "R&B", "Soft R&B", "Language", "Relig. Music"};
    public static String[] talkGenreNames = {"Relig. Talk", "Personality", "Public", "College", "Weather"};
    // The last page holds two names and three empty strings, so its list still shows five rows.
    public static String[] emergencyChannels = {"Emrgncy Test", "Emergency!!", "", "", ""};
    // Starts at 63; the power-select key sets it to 0 just before resetVolume and the power
    // toggle.
    public static int maxVolume = 63;
    public static int currentFmBand = 0;
    public static String currentRdsText = "";
    // While set, the volume-down key ignores both click and long press.
    public static boolean isAutoStore = false;
    // isReady and isBusy together gate most bottom-bar keys; onClick acts on them only when both
    // are true.
    public static boolean isReady = true;
    // Also picks UpdateThread's branch: while false it blinks messages 86 and 87, while true it
    // drives the play-status and keypad ticks.
    public static boolean isBusy = false;
    public static boolean isIdle = true;
    public static String receivedText = "";
    // Tells switchSource which of the two on-deck modes to reapply when that source is picked
    // again: 1 applies mode 9, 2 applies mode 10, and 0 applies neither.
    public static int pendingAction = 0;
    public static boolean muteLocked = false;
    public static int fmPresetIndex = 0;
    public static int amPresetIndex = 0;
    public static int scanIndex = 0;
    // Set to a distinct nonzero value by a long press on each cut, boost or volume key and back to
    // 0 when onTouch sees that key released, so it is nonzero only while such a key is held.
    public static int audioBoostLevel = 0;
    static int touchDownX = 0;
    static int touchDownY = 0;
    // Set to 4 by each long press that also sets audioBoostLevel; this class never sets it back.
    static int audioMode = 0;
    // Cleared by a long press on volume down.
    static int touchUpY = 0;
    public static int designWidth = 2560;
    public static int designHeight = 1600;
    public static int percentBase = 100;
    // Created and started in onCreate only when a Bluetooth adapter exists.
    private ReconnectThread reconnectThread;
    private RelativeLayout bottomPanel;
    private RelativeLayout controlsLayout;
    private RelativeLayout audioLayout;
    // Receives ACTION_ACL_DISCONNECTED; registered in onCreate and unregistered on onPause's exit
    // path.
    private BroadcastReceiver connectionReceiver;
    ScrollView infoScrollView;
    // Receives the "com.bluetooth.connect.action" broadcast; registered in onCreate.
    private BroadcastReceiver connectReceiver;
    ImageView backgroundImage;
    private Typeface typeface;
    // Created by startScanTimer and scheduled by onCreate on refreshTimer every 50 ms; onPause
    // cancels it and drops the reference.
    TimerTask scanTimerTask;
    private Button audioBoost4Button;
    Timer scanTimer;
    private Button audioBoost3Button;
    // The device's default adapter, set in onCreate; onStart and reconnect call it, so both need
    // onCreate to have found one.
    BluetoothAdapter bluetoothAdapter;
    private Button audioBoost2Button;
    private Button audioBoost1Button;
    // The reminder text at the top, set bold with the loaded typeface in initViews.
    TextView statusText;
    private ImageView audioIcon;
    private ImageView powerIcon;
    private ImageView infoIcon;
    private ImageView settingIcon;
    private ImageView settingSelectIcon;
    private ImageView powerSelectIcon;
    private ImageView arrowLeft;
    private ImageView arrowRight;
    private ImageView arrowHome;
    private ImageView zoneView;
    private Button auxButton1;
    private Button auxButton2;
    private Button auxButton3;
    private Button auxButton4;
    private Button auxButton5;
    private Button auxButton6;
    ListView listViewItems;
    ViewGroup.LayoutParams layoutParams;
    Bitmap infoBitmap;
    ImageView audioImage1;
    ImageView audioImage2;
    ImageView audioImage3;
    ImageView audioImage4;
    private LinearLayout settingLayout;
    private LinearLayout discCdLayout;
    private LinearLayout discCdDvdLayout;
    private LinearLayout discCdRLayout;
    private LinearLayout fmLayout;
    private LinearLayout fmPtyLayout;
    private LinearLayout audioPanel;
    private LinearLayout infoBottomLayout;
    private LinearLayout bottomRightLayout;
    private RelativeLayout footerPanel;
    // Cleared when openDeviceList opens the device chooser, so the pause that activity causes does
    // not end the process.
    boolean allowExit = true;
    int pendingCommand = 0;
    int retryCount = 0;
    // While true, ReconnectThread broadcasts a reconnect request every three seconds;
    // openDeviceList sets it for zero or one matching device, and connectDevice and onPause clear
    // it.
    public boolean isConnecting = false;
    // Declared but never assigned in this class, so it stays null.
    private BroadcastReceiver stateReceiver = null;
    // Created and registered in onResume only while null, so it is registered once; onPause
    // unregisters it on the exit path.
    private BroadcastReceiver mediaReceiver = null;
    int playbackState = 0;
    private String[] discCdRDefaults = {"", "", "", "", "", "", "", "", ""};
    private String[] presetLabelsB = {"", "", "", "", "", "", "", ""};
    private String[] presetLabelsC = {"", "", "", "", "", "", "", "", ""};
    private String[] sirius1Defaults = {"", "", "", "", ""};
    private String[] eqLabels = {"", "", "", "", ""};
    // Six source names in the order switchSource expects after its remap; initViews copies them
    // into sourceItems.
    public String[] sourceNames = {"AM", "FM", "Weather", "Bluetooth", "USB", "Auxiliary"};
    private String pendingText = "";
    private Message pendingMessage = null;
    private int volumeStep = 15;
    // Never assigned in this class, so it stays null.
    BluetoothDevice connectedDevice = null;
    // The satellite channel typed on the sirius0 keypad; UpdateThread sends it after 5 s idle.
    String deviceAddress = "";
    private String deviceName = "";
    // Given to getProfileProxy in onCreate for the headset profile and in reconnect for the A2DP
    // profile.
    private BluetoothProfile.ServiceListener profileListener = new ProfileListener(this);
    private boolean isRepeatOn = true;
    // ReconnectThread sets this back to 0 each time it sends a broadcast.
    private int reconnectAttempts = 0;
    // Assigned in the constructor because it is final; onCreate uses it as the action
    // btStateReceiver listens for.
    private final String connectAction;
    int currentTrack;
    // Set before the info buttons start another activity and cleared in onResume; while set,
    // onPause skips the exit path, so leaving for a web page or mail client does not end the
    // process.
    private boolean isPaused;
    // Cleared before each profile proxy request in onCreate and reconnect.
    ArrayList<String> deviceAddresses;
    // bondedAddresses and bondedNames are parallel lists that scanBondedDevices rebuilds; entry i
    // of one belongs to entry i of the other.
    ArrayList<String> bondedAddresses;
    ArrayList<String> bondedNames;
    // ReconnectThread's loop condition; set just before that thread starts and cleared by onPause.
    private boolean isThreadRunning;
    // Cleared by a click on either seek key, even when the key is otherwise ignored.
    private boolean isReconnecting;
    // UpdateThread's phase while isBusy is false; it only grows, and its parity picks the message.
    private int blinkCounter;
    private int balance;
    // UpdateThread's play-status blink phase.
    private int fader;
    private int bassLevel;
    // UpdateThread's ticks since the last typed satellite digit; pinned at 100 once they are sent.
    private int eqBand;
    // Starts at 2.0 and is replaced by the display density in initScreenLayout.
    private float density;

    public static DeviceState sirius1Adapter;
    public static SourceAdapter sourceAdapter;
    public static RelativeLayout audioMove1Layout;
    // Starts at 2560 and is replaced by the display width in initScreenLayout; scaleDimensions
    // reads it to decide whether to scale up.
    public static int screenWidth = 2560;
    // Created in initViews around sourceAdapter; showPanel, switchSource and switchPage call it,
    // so they need initViews to have run.
    public static SourceUiController sourceUiController;

	public static ProgressBar loadProgressBar;

	public static ImageView audioMove1Image, audioMore2Image;

	// General Variables

	ViewGroup.LayoutParams catLayoutParams;

	// The volume fill image; initViews keeps its drawable in volumeBarDrawable for
	// VolumeBarHelper.
	public static ImageView volumeBarImage;
	public static ImageView audioMove3Image;
	public static ImageView audioMove4Image;

	// Starts at 1600 and is replaced by the display height in initScreenLayout; initViews and the
	// iPod layout derive divider and text sizes from it.
	public static int screenHeight = 1600;
	// The display diagonal in whole pixels, set in initScreenLayout.
	public static int screenDiagonal = 100;
	public static ImageView audioMove2Image;
	public static RelativeLayout audioMove2Layout;
	public static RelativeLayout audioMove4Layout;
	// Replaced by connectDevice and cancelled by disconnect; null until the first connect attempt.
	public static com.bluetooth.BluetoothConnectThread connectThread;
    public static com.bluetooth.adapter.Usb1ListAdapter usb1Adapter;
	public static com.bluetooth.adapter.ConnectionState usbIpodAdapter;
	public static com.bluetooth.adapter.DiscCdRAdapter discCdRAdapter;
	public static ListView sirius1List;
	public static ListView sirius2List;
	public static RelativeLayout audioMove3Layout;
	ImageView infoImageView;
	ListView mainListView;
    ImageView bandIcon1;
	ImageView bandIcon2;
	ImageView bandIcon3;
	ImageView bandIcon4;
	private ImageView slotIcon9;
	private ImageView slotIcon11;
	private ImageView slotIcon10;

	private LinearLayout amLayout;
	private LinearLayout rowLayout3;
	private LinearLayout rowLayout4;
	private LinearLayout rowLayout5;
	// Attached to infoScrollView in initViews.
	private View.OnTouchListener scrollTouchListener = new InfoScrollTouchListener(this);

    public static ListView firstListView;
    public static ListView secondListView;
    public static ListView thirdListView;
    public static ListView fourthListView;
    public static ListView fifthListView;
    public static ListView sixthListView;
    public static Drawable firstDrawable = null;
    public static Drawable secondDrawable = null;
    public static Drawable thirdDrawable = null;
    public static ArrayList<String> firstItems = new ArrayList<>();
    public static ArrayList<String> secondItems = new ArrayList<>();
    public static ArrayList<String> thirdItems = new ArrayList<>();
    // 直接搜索输入的号码（最多4位）
    public static String lastMessage = "";
	// Registered in onCreate for connectAction and unregistered on onPause's exit path.
	private BroadcastReceiver btStateReceiver = null;
	// Created and registered in initViews; onDestroy unregisters it.
	private MainListReceiver mainListReceiver;
	// Started in onCreate; it runs while isUpdateRunning is true.
	private UpdateThread refreshTask;
	Timer refreshTimer;

	// UpdateThread's loop condition; set in onCreate before the thread starts and cleared by
	// onPause's exit path.
	private boolean isUpdateRunning;
	
	// Cleared by onPause's exit path.
	public static boolean isActive = true;

	// Static and shared by both seek keys: onLongClick sets it and onTouch clears it on release,
	// so a stop call goes out only after a long press.
	private static boolean isLongPress = false;

    /**
     * While running, asks for a reconnect every three seconds as long as the connection flag is set.
     */
    private class ReconnectThread extends Thread {
        /**
         * Loops until onPause clears isThreadRunning. The three-second sleep runs on every pass,
         * whether or not a broadcast went out, so a cleared flag is noticed within about three
         * seconds. An interrupt is only printed and the loop goes on.
         */
        @Override
        public void run() {
            while (MainControlActivity.this.isThreadRunning) {
                MainControlActivity activity = MainControlActivity.this;
                // mediaReceiver, registered in onResume, listens for this same action, so each
                // broadcast reaches this activity while it is registered.
                if (activity.isConnecting) {
                    activity.reconnectAttempts = 0;
                    Intent intent = new Intent();
                    intent.setAction("com.reconnect.land");
                    MainControlActivity.this.sendBroadcast(intent);
                }
                try {
                    Thread.sleep(3000L);
                } catch (InterruptedException e1) {
                    e1.printStackTrace();
                }
            }
        }
    }

    // Sets the instance defaults before onCreate runs; connectAction is final and so must be
    // assigned here, and the three address and name lists must exist before onCreate clears
    // deviceAddresses.
    public MainControlActivity() {
        connectAction = "com.connect.MY_ACTION";
        currentTrack = 0;
        isPaused = false;
        deviceAddresses = new ArrayList<>();
        bondedAddresses = new ArrayList<>();
        bondedNames = new ArrayList<>();
        isThreadRunning = false;
        isReconnecting = false;
        blinkCounter = 0;
        balance = 0;
        fader = 0;
        bassLevel = 0;
        eqBand = 0;
        density = 2.0F;
    }

    // Routes the three CD play-mode keys to onClick, which calls toggleIntro, toggleRandom and
    // toggleRepeat for them.
    private void bindDiscCdButtons() {
        findViewById(R.id.disc_cd_intro).setOnClickListener(this);
        findViewById(R.id.disc_cd_random).setOnClickListener(this);
        findViewById(R.id.disc_cd_repeat).setOnClickListener(this);
    }

    // Gives all twenty-three DVD keys a click listener. onClick has no case for these ids, so a
    // click on them falls through every switch.
    private void bindDiscDvdButtons() {
        findViewById(R.id.disc_cd_dvd_setup).setOnClickListener(this);
        findViewById(R.id.disc_cd_dvd_menu).setOnClickListener(this);
        findViewById(R.id.disc_cd_dvd_repeat).setOnClickListener(this);
        findViewById(R.id.disc_cd_dvd_titleChapter).setOnClickListener(this);
        findViewById(R.id.disc_cd_dvd_subtitle).setOnClickListener(this);
        findViewById(R.id.disc_cd_dvd_language).setOnClickListener(this);
        findViewById(R.id.disc_cd_dvd_1).setOnClickListener(this);
        findViewById(R.id.disc_cd_dvd_2).setOnClickListener(this);
        findViewById(R.id.disc_cd_dvd_3).setOnClickListener(this);
        findViewById(R.id.disc_cd_dvd_4).setOnClickListener(this);
        findViewById(R.id.disc_cd_dvd_5).setOnClickListener(this);
        findViewById(R.id.disc_cd_dvd_6).setOnClickListener(this);
        findViewById(R.id.disc_cd_dvd_7).setOnClickListener(this);
        findViewById(R.id.disc_cd_dvd_8).setOnClickListener(this);
        findViewById(R.id.disc_cd_dvd_9).setOnClickListener(this);
        findViewById(R.id.disc_cd_dvd_delete).setOnClickListener(this);
        findViewById(R.id.disc_cd_dvd_0).setOnClickListener(this);
        findViewById(R.id.disc_cd_dvd_enter).setOnClickListener(this);
        findViewById(R.id.disc_cd_dvd_up).setOnClickListener(this);
        findViewById(R.id.disc_cd_dvd_left).setOnClickListener(this);
        findViewById(R.id.disc_cd_dvd_center).setOnClickListener(this);
        findViewById(R.id.disc_cd_dvd_right).setOnClickListener(this);
        findViewById(R.id.disc_cd_dvd_down).setOnClickListener(this);
    }

    // The intro, random, repeat, folder and page keys reach the disc_r switch in onClick. The
    // audio, video and photo keys have no case there.
    private void bindDiscCdRomButtons() {
        findViewById(R.id.disc_cd_r_intro).setOnClickListener(this);
        findViewById(R.id.disc_cd_r_random).setOnClickListener(this);
        findViewById(R.id.disc_cd_r_repeat).setOnClickListener(this);
        findViewById(R.id.disc_cd_r_audio).setOnClickListener(this);
        findViewById(R.id.disc_cd_r_video).setOnClickListener(this);
        findViewById(R.id.disc_cd_r_photo).setOnClickListener(this);
        findViewById(R.id.disc_cd_r_musicfloder_left).setOnClickListener(this);
        findViewById(R.id.disc_cd_r_musicfloder_right).setOnClickListener(this);
        findViewById(R.id.disc_cd_r_page_left).setOnClickListener(this);
        findViewById(R.id.disc_cd_r_page_right).setOnClickListener(this);
    }


    // Each of the eight cut and boost buttons gets click, long-click and touch listeners, all
    // pointing to this activity, so one press can reach onTouch, onClick and onLongClick. Loudness,
    // EqualizerPop, the speakers, alarm and sleep get only a click listener. Each setter replaces any listener set earlier
    // for that event on the same view.
    private void bindAudioButtons() {
        findViewById(R.id.audio_Loudness).setOnClickListener(this);
        findViewById(R.id.audio_EqualizerPop).setOnClickListener(this);
        findViewById(R.id.audio_SpeakersA).setOnClickListener(this);
        findViewById(R.id.audio_SpeakersB).setOnClickListener(this);
        findViewById(R.id.audio_SpeakersC).setOnClickListener(this);
        findViewById(R.id.audio_alarm).setOnClickListener(this);
        findViewById(R.id.audio_sleep).setOnClickListener(this);
        findViewById(R.id.audio_cut1).setOnClickListener(this);
        findViewById(R.id.audio_boost1).setOnClickListener(this);
        findViewById(R.id.audio_cut2).setOnClickListener(this);
        findViewById(R.id.audio_boost2).setOnClickListener(this);
        findViewById(R.id.audio_cut3).setOnClickListener(this);
        findViewById(R.id.audio_boost3).setOnClickListener(this);
        findViewById(R.id.audio_cut4).setOnClickListener(this);
        findViewById(R.id.audio_boost4).setOnClickListener(this);
        findViewById(R.id.audio_cut1).setOnLongClickListener(this);
        findViewById(R.id.audio_boost1).setOnLongClickListener(this);
        findViewById(R.id.audio_cut2).setOnLongClickListener(this);
        findViewById(R.id.audio_boost2).setOnLongClickListener(this);
        findViewById(R.id.audio_cut3).setOnLongClickListener(this);
        findViewById(R.id.audio_boost3).setOnLongClickListener(this);
        findViewById(R.id.audio_cut4).setOnLongClickListener(this);
        findViewById(R.id.audio_boost4).setOnLongClickListener(this);
        findViewById(R.id.audio_cut1).setOnTouchListener(this);
        findViewById(R.id.audio_boost1).setOnTouchListener(this);
        findViewById(R.id.audio_cut2).setOnTouchListener(this);
        findViewById(R.id.audio_boost2).setOnTouchListener(this);
        findViewById(R.id.audio_cut3).setOnTouchListener(this);
        findViewById(R.id.audio_boost3).setOnTouchListener(this);
        findViewById(R.id.audio_cut4).setOnTouchListener(this);
        findViewById(R.id.audio_boost4).setOnTouchListener(this);
    }


    // Writes fixed frequency labels into FM button indices 3 to 20, the same numbers onClick sends
    // for fm_1 to fm_18. The six labels repeat for each row of six. The array from
    // ControlPanelViews must hold at least 21 entries. clearPresetLabels overwrites the same
    // indices with "Empty".
    private void setFmPresetLabels() {
        Button[] buttons = ControlPanelViews.getInstance(this).getFmButtons();

        buttons[3].setText("87.5");
        buttons[4].setText("90.1");
        buttons[5].setText("98.1");
        buttons[6].setText("106.1");
        buttons[7].setText("107.9");
        buttons[8].setText("87.5");
        buttons[9].setText("87.5");
        buttons[10].setText("90.1");
        buttons[11].setText("98.1");
        buttons[12].setText("106.1");
        buttons[13].setText("107.9");
        buttons[14].setText("87.5");
        buttons[15].setText("87.5");
        buttons[16].setText("90.1");
        buttons[17].setText("98.1");
        buttons[18].setText("106.1");
        buttons[19].setText("107.9");
        buttons[20].setText("87.5");
    }

    // fm_1 to fm_18 each get a click listener, which makes onClick call sendFmKey with 3 to 20,
    // and a long-click listener, which makes onLongClick call storePreset with 0 to 17.
    private void bindFmButtons() {
        findViewById(R.id.fm_autostore).setOnClickListener(this);
        findViewById(R.id.fm_presetscan).setOnClickListener(this);
        findViewById(R.id.fm_pty).setOnClickListener(this);
        findViewById(R.id.fm_1).setOnClickListener(this);
        findViewById(R.id.fm_2).setOnClickListener(this);
        findViewById(R.id.fm_3).setOnClickListener(this);
        findViewById(R.id.fm_4).setOnClickListener(this);
        findViewById(R.id.fm_5).setOnClickListener(this);
        findViewById(R.id.fm_6).setOnClickListener(this);
        findViewById(R.id.fm_7).setOnClickListener(this);
        findViewById(R.id.fm_8).setOnClickListener(this);
        findViewById(R.id.fm_9).setOnClickListener(this);
        findViewById(R.id.fm_10).setOnClickListener(this);
        findViewById(R.id.fm_11).setOnClickListener(this);
        findViewById(R.id.fm_12).setOnClickListener(this);
        findViewById(R.id.fm_13).setOnClickListener(this);
        findViewById(R.id.fm_14).setOnClickListener(this);
        findViewById(R.id.fm_15).setOnClickListener(this);
        findViewById(R.id.fm_16).setOnClickListener(this);
        findViewById(R.id.fm_17).setOnClickListener(this);
        findViewById(R.id.fm_18).setOnClickListener(this);
        findViewById(R.id.fm_1).setOnLongClickListener(this);
        findViewById(R.id.fm_2).setOnLongClickListener(this);
        findViewById(R.id.fm_3).setOnLongClickListener(this);
        findViewById(R.id.fm_4).setOnLongClickListener(this);
        findViewById(R.id.fm_5).setOnLongClickListener(this);
        findViewById(R.id.fm_6).setOnLongClickListener(this);
        findViewById(R.id.fm_7).setOnLongClickListener(this);
        findViewById(R.id.fm_8).setOnLongClickListener(this);
        findViewById(R.id.fm_9).setOnLongClickListener(this);
        findViewById(R.id.fm_10).setOnLongClickListener(this);
        findViewById(R.id.fm_11).setOnLongClickListener(this);
        findViewById(R.id.fm_12).setOnLongClickListener(this);
        findViewById(R.id.fm_13).setOnLongClickListener(this);
        findViewById(R.id.fm_14).setOnLongClickListener(this);
        findViewById(R.id.fm_15).setOnLongClickListener(this);
        findViewById(R.id.fm_16).setOnLongClickListener(this);
        findViewById(R.id.fm_17).setOnLongClickListener(this);
        findViewById(R.id.fm_18).setOnLongClickListener(this);
    }

    // Store, Scan and PTY send the same FM key codes 0, 1 and 2 as the main FM keys; the page keys
    // move ptyPage between 1 and 6 and reload the category list.
    private void bindFmPtyButtons() {
        findViewById(R.id.fm_pty_Store).setOnClickListener(this);
        findViewById(R.id.fm_pty_Scan).setOnClickListener(this);
        findViewById(R.id.fm_pty_PTY).setOnClickListener(this);
        findViewById(R.id.fm_pty_page_left).setOnClickListener(this);
        findViewById(R.id.fm_pty_page_right).setOnClickListener(this);
    }


    // Places the info scroll view and its four link buttons, and shows the info background bitmap,
    // kept in infoBitmap. It needs layoutParams, so initScreenLayout calls it after setting that
    // field.
    private void initInfoView() {
        ScrollView view = (ScrollView) findViewById(R.id.info_ScrollView);
        // placeViewAt takes both width and height from the screen height, so the scroll view keeps
        // its shape on screens with other aspect ratios.
        placeViewAt(layoutParams, view, 0.99140626F, 0.69875F, 0.18984374F, 0.18F);

        ImageView view1 = (ImageView) findViewById(R.id.info_imageView1);

        infoBitmap = BitmapLoader.loadBitmap(this, R.drawable.info_bg);


        view1.setImageBitmap(infoBitmap);

        // setRelativeViewBounds takes width from the screen width instead. On 2560 by 1600 this
        // button is 300 by 200 px with margins 160 and 922.
        Button button = (Button) findViewById(R.id.info_button1);
        setRelativeViewBounds(layoutParams, button, 0.1171875F, 0.125F,
                0.0625F, 0.57625F);


        Button button1 = (Button) findViewById(R.id.info_button2);


        setRelativeViewBounds(layoutParams, button1, 0.1171875F, 0.125F, 0.0F,
                0.70125F);

        Button button2 = (Button) findViewById(R.id.info_button3);
        setRelativeViewBounds(layoutParams, button2, 0.3F, 0.125F, 0.41640624F,
                0.76375F);

        Button button3 = (Button) findViewById(R.id.info_button4);
        setRelativeViewBounds(layoutParams, button3, 0.15625F, 0.125F, 0.0F,
                0.8575F);
    }

    // The iPod return key calls ipodReturn; the others share the play-mode, page and folder calls
    // used by the USB and disc lists.
    private void bindUsbIpodButtons() {
        findViewById(R.id.usb1_ipod_folder_left).setOnClickListener(this);
        findViewById(R.id.usb1_ipod_folder_right).setOnClickListener(this);
        findViewById(R.id.usb1_ipod_return).setOnClickListener(this);
        findViewById(R.id.usb1_ipod_random).setOnClickListener(this);
       findViewById(R.id.usb1_ipod_repeat).setOnClickListener(this);
        findViewById(R.id.usb1_ipod_page_left).setOnClickListener(this);
        findViewById(R.id.usb1_ipod_page_right).setOnClickListener(this);

    }

    // wx1 to wx7 reach selectWeatherChannel with 0 to 6 in onClick.
    private void bindWeatherButtons() {
        findViewById(R.id.weather_wx1).setOnClickListener(this);
        findViewById(R.id.weather_wx2).setOnClickListener(this);
        findViewById(R.id.weather_wx3).setOnClickListener(this);
        findViewById(R.id.weather_wx4).setOnClickListener(this);
        findViewById(R.id.weather_wx5).setOnClickListener(this);
        findViewById(R.id.weather_wx6).setOnClickListener(this);
        findViewById(R.id.weather_wx7).setOnClickListener(this);
    }

    // The same play-mode, folder and page calls onClick makes for the disc_r and iPod lists.
    private void bindUsb1Buttons() {
        findViewById(R.id.usb1_intro).setOnClickListener(this);
        findViewById(R.id.usb1_random).setOnClickListener(this);
        findViewById(R.id.usb1_repeat).setOnClickListener(this);
        (findViewById(R.id.usb1_folder_left)).setOnClickListener(this);
        (findViewById(R.id.usb1_folder_right)).setOnClickListener(this);
        (findViewById(R.id.usb1_page_left)).setOnClickListener(this);
        (findViewById(R.id.usb1_page_right)).setOnClickListener(this);
    }

    // The ten digits append to lastMessage, which is tuned once it reaches four digits; delete and
    // enter edit or confirm it.
    private void bindSiriusPresetButtons() {
        ((Button) findViewById(R.id.sirius_ps_1)).setOnClickListener(this);
        ((Button) findViewById(R.id.sirius_ps_2)).setOnClickListener(this);
        ((Button) findViewById(R.id.sirius_ps_3)).setOnClickListener(this);
        ((Button) findViewById(R.id.sirius_ps_4)).setOnClickListener(this);
        ((Button) findViewById(R.id.sirius_ps_5)).setOnClickListener(this);
        ((Button) findViewById(R.id.sirius_ps_6)).setOnClickListener(this);
        ((Button) findViewById(R.id.sirius_ps_7)).setOnClickListener(this);
        ((Button) findViewById(R.id.sirius_ps_8)).setOnClickListener(this);
        ((Button) findViewById(R.id.sirius_ps_9)).setOnClickListener(this);
        ((Button) findViewById(R.id.sirius_ps_delete)).setOnClickListener(this);
        ((Button) findViewById(R.id.sirius_ps_0)).setOnClickListener(this);
        ((Button) findViewById(R.id.sirius_ps_enter)).setOnClickListener(this);
    }

    // Scan, page, info, direct and categories have cases in onClick; presets, audio, video and the
    // folder keys have none, so their clicks do nothing.
    private void bindSirius2Buttons() {
        ((Button) findViewById(R.id.sirius2_categories)).setOnClickListener(this);
        ((Button) findViewById(R.id.sirius2_presets)).setOnClickListener(this);
        ((Button) findViewById(R.id.sirius2_scan)).setOnClickListener(this);
        ((Button) findViewById(R.id.sirius2_direct)).setOnClickListener(this);
        ((Button) findViewById(R.id.sirius2_audio)).setOnClickListener(this);
        ((Button) findViewById(R.id.sirius2_video)).setOnClickListener(this);
        ((Button) findViewById(R.id.sirius2_info)).setOnClickListener(this);
        ((ImageButton) findViewById(R.id.sirius2_folder_left)).setOnClickListener(this);
        ((ImageButton) findViewById(R.id.sirius2_folder_right)).setOnClickListener(this);
        ((ImageButton) findViewById(R.id.sirius2_page_left)).setOnClickListener(this);
        ((ImageButton) findViewById(R.id.sirius2_page_right)).setOnClickListener(this);
    }

    // Only folder, page, scan, presets, direct and info have cases in onClick; categories, audio
    // and video do nothing.
    private void bindSirius1Buttons() {
        ((Button) findViewById(R.id.sirius1_categories)).setOnClickListener(this);
        ((Button) findViewById(R.id.sirius1_presets)).setOnClickListener(this);
        ((Button) findViewById(R.id.sirius1_scan)).setOnClickListener(this);
        ((Button) findViewById(R.id.sirius1_direct)).setOnClickListener(this);
        ((Button) findViewById(R.id.sirius1_audio)).setOnClickListener(this);
        ((Button) findViewById(R.id.sirius1_video)).setOnClickListener(this);
        ((Button) findViewById(R.id.sirius1_info)).setOnClickListener(this);
        ((ImageButton) findViewById(R.id.sirius1_folder_left)).setOnClickListener(this);
        ((ImageButton) findViewById(R.id.sirius1_folder_right)).setOnClickListener(this);
        ((ImageButton) findViewById(R.id.sirius1_page_left)).setOnClickListener(this);
        ((ImageButton) findViewById(R.id.sirius1_page_right)).setOnClickListener(this);
    }

    // The digit keys fill deviceAddress, up to three digits, for enter or UpdateThread's timeout
    // to send; presets and categories switch the sirius layout.
    private void bindSirius0Buttons() {
        ((Button) findViewById(R.id.sirius0_categories)).setOnClickListener(this);
        ((Button) findViewById(R.id.sirius0_presets)).setOnClickListener(this);
        ((Button) findViewById(R.id.sirius0_scan)).setOnClickListener(this);
        ((Button) findViewById(R.id.sirius0_direct)).setOnClickListener(this);
        ((Button) findViewById(R.id.sirius0_1)).setOnClickListener(this);
        ((Button) findViewById(R.id.sirius0_2)).setOnClickListener(this);
        ((Button) findViewById(R.id.sirius0_3)).setOnClickListener(this);
        ((Button) findViewById(R.id.sirius0_4)).setOnClickListener(this);
        ((Button) findViewById(R.id.sirius0_5)).setOnClickListener(this);
        ((Button) findViewById(R.id.sirius0_6)).setOnClickListener(this);
        ((Button) findViewById(R.id.sirius0_7)).setOnClickListener(this);
        ((Button) findViewById(R.id.sirius0_8)).setOnClickListener(this);
        ((Button) findViewById(R.id.sirius0_9)).setOnClickListener(this);
        ((Button) findViewById(R.id.sirius0_delete)).setOnClickListener(this);
        ((Button) findViewById(R.id.sirius0_0)).setOnClickListener(this);
        ((Button) findViewById(R.id.sirius0_enter)).setOnClickListener(this);
    }

    // Builds a four-state background for a button. Any id of -1 leaves that state with no
    // drawable. StateListDrawable picks the first entry whose states all match, so the order
    // matters: pressed and enabled shows resId2, enabled and focused shows resId3, and any other
    // enabled view shows resId1. resId3 again covers a disabled focused view, resId4 a disabled
    // view with only window focus, and the empty set falls back to resId1. The sirius scan buttons
    // pass their highlight image as resId2 and resId3, so it shows while pressed or focused.
    public static StateListDrawable createStateDrawable(Context context, int resId1, int resId2,
                                                        int resId3, int resId4) {
        StateListDrawable states = new StateListDrawable();
        Drawable dra1, dra2, dra3, dra4;
        if (resId1 == -1) {
            dra1 = null;
        } else {
            dra1 = context.getResources().getDrawable(resId1);
        }
        if (resId2 == -1) {
            dra2 = null;
        } else {
            dra2 = context.getResources().getDrawable(resId2);
        }
        if (resId3 == -1) {
            dra3 = null;
        } else {
            dra3 = context.getResources().getDrawable(resId3);
        }
        if (resId4 == -1) {
            dra4 = null;
        } else {
            dra4 = context.getResources().getDrawable(resId4);
        }
        states.addState(new int[]{android.R.attr.state_pressed,
                android.R.attr.state_enabled}, dra2);
        states.addState(new int[]{android.R.attr.state_enabled,
                android.R.attr.state_focused}, dra3);
        states.addState(new int[]{android.R.attr.state_enabled}, dra1);
        states.addState(new int[]{android.R.attr.state_focused}, dra3);
        states.addState(new int[]{android.R.attr.state_window_focused}, dra4);
        states.addState(new int[]{}, dra1);
        return states;
    }

    //displays current Preset divisions
    public static void fillPresetPage() {
        // Pages of five presets. siriusPage 0 to 3 read presetNames from offset 0, 5, 10 and
        // 15. itemList must already hold five entries and presetNames at least eighteen,
        // because set() and get() do not grow the lists. Any other page value leaves itemList
        // unchanged.
        switch (AppState.siriusPage) {
            // Any other page value leaves itemList as it was.
            default:
                break;
            case 0:
                for (int i = 0; i < 5; i++) {
                    itemList.set(i, presetNames.get(i));
                }
                break;
            case 1:
                for (int i = 0; i < 5; i++) {
                    itemList.set(i, presetNames.get(i + 5));
                }
                break;
            case 2:
                for (int i = 0; i < 5; i++) {
                    itemList.set(i, presetNames.get(i + 10));
                }
                break;
            case 3:
                // Eighteen presets make three full pages of five and a fourth page of three, so
                // rows 3 and 4 are blanked.
                itemList.set(0, presetNames.get(15));
                itemList.set(1, presetNames.get(16));
                itemList.set(2, presetNames.get(17));
                itemList.set(3, "");
                itemList.set(4, "");
                break;
        }
    }

    // Refills currentItems from the PTY page number: 1 to 6 pick the six name arrays in the order
    // they are declared, and any other value leaves the list empty. For ptyPage 3 it holds the
    // five names of countryGenreNames. The selection is cleared afterwards so no row stays
    // highlighted on the new page, and categoryAdapter must already exist.
    public static void loadCategory(int i) {
        currentItems.clear();
        int x;
        switch (i) {
            case 1:
                for (x = 0; x < genreTypeNames.length; x++) {
                    currentItems.add(genreTypeNames[x]);
                }
                break;
            case 2:
                for (x = 0; x < rockGenreNames.length; x++) {
                    currentItems.add(rockGenreNames[x]);
                }
                break;
            case 3:
                for (x = 0; x < countryGenreNames.length; x++) {
                    currentItems.add(countryGenreNames[x]);
                }
                break;
            case 4:
                for (x = 0; x < classicalGenreNames.length; x++) {
                    currentItems.add(classicalGenreNames[x]);
                }
                break;
            case 5:
                for (x = 0; x < talkGenreNames.length; x++) {
                    currentItems.add(talkGenreNames[x]);
                }
                break;
            case 6:
                for (x = 0; x < emergencyChannels.length; x++) {
                    currentItems.add(emergencyChannels[x]);
                }
                break;
        }
        categoryAdapter.setSelectedItem(-1);
        categoryAdapter.notifyDataSetChanged();
    }

    // Sizes a view as a square whose side is rate times the screen height, then places its
    // top-left corner by the width and height fractions. With 2560 by 1600 and rate 0.05, a page
    // arrow is 80 px square; x_rate 0.18 gives a left margin of 460 px.
    private void placeView(ViewGroup.LayoutParams originpy, View view,
                           float rate, float x_rate, float y_rate) {
        RelativeLayout.LayoutParams btnHomepy = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        btnHomepy.width = (int) (originpy.height * rate);
        btnHomepy.height = (int) (originpy.height * rate);
        btnHomepy.setMargins((int) (originpy.width * x_rate),
                (int) (originpy.height * y_rate), 0, 0);
        view.setLayoutParams(btnHomepy);
    }

    // Width and height both come from the screen height, with separate rates. The volume-down
    // image on 2560 by 1600 is 180 by 126 px with a 537 px left margin.
    private void placeViewSized(ViewGroup.LayoutParams originpy, View view,
                                float rate_b, float rate_a, float x_rate, float y_rate) {
        RelativeLayout.LayoutParams singleBtnPosition = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        singleBtnPosition.width = (int) (originpy.height * rate_b);
        singleBtnPosition.height = (int) (originpy.height * rate_a);
        singleBtnPosition.setMargins((int) (originpy.width * x_rate),
                (int) (originpy.height * y_rate), 0, 0);
        view.setLayoutParams(singleBtnPosition);
    }

    // Builds LinearLayout params, the kind a LinearLayout parent reads. Width follows the screen
    // width and height the screen height, so rows keep their fraction of each axis.
    private void placeLinearLayout(ViewGroup.LayoutParams originpy, LinearLayout view,
                                   float rate_b, float rate_a, float x_rate, float y_rate) {
        LinearLayout.LayoutParams singleBtnPosition = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        singleBtnPosition.width = (int) (originpy.width * rate_b);
        singleBtnPosition.height = (int) (originpy.height * rate_a);
        singleBtnPosition.setMargins((int) (originpy.width * x_rate),
                (int) (originpy.height * y_rate), 0, 0);
        view.setLayoutParams(singleBtnPosition);
    }

    // A square of rate times the screen height, like placeView but for a RelativeLayout. The
    // bottom power area with rate 0.05 is 80 px square.
    private void placeRelativeLayout(ViewGroup.LayoutParams originpy, RelativeLayout view,
                                     float rate, float x_rate, float y_rate) {
        RelativeLayout.LayoutParams singleBtnPosition = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        singleBtnPosition.width = (int) (originpy.height * rate);
        singleBtnPosition.height = (int) (originpy.height * rate);
        singleBtnPosition.setMargins((int) (originpy.width * x_rate),
                (int) (originpy.height * y_rate), 0, 0);
        view.setLayoutParams(singleBtnPosition);
    }

    // The top margin is the parent height minus the box height times y_rate, so y_rate above 1
    // lifts the box clear of the bottom edge. The bottom bar on 2560 by 1600 is 1587 by 128 px;
    // 128 times 1.1625 truncates to 148, so its top is at 1452 and its bottom edge sits 20 px
    // above the screen's. Both sizes are logged under the tag "test".
    private void placeRelativeLayoutBottom(ViewGroup.LayoutParams layoutLongTime,
                                           RelativeLayout layoutBottom, float rate,
                                           float rate_w, float x_rate, float y_rate) {
        RelativeLayout.LayoutParams layoutBottomPosition = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutBottomPosition.width = (int) (layoutLongTime.width * rate);
        layoutBottomPosition.height = (int) (layoutLongTime.height * rate_w);
        Log.i("test", "layoutBottom.width = " + layoutBottomPosition.width);
        Log.i("test", "layoutBottom.height = " + layoutBottomPosition.height);
        layoutBottomPosition.setMargins((int) (layoutLongTime.width * x_rate),
                layoutLongTime.height - (int) (layoutBottomPosition.height * y_rate), 0, 0);
        layoutBottom.setLayoutParams(layoutBottomPosition);
    }

    // collects the bonded devices whose name matches a supported model
    private boolean scanBondedDevices(BluetoothAdapter mBluetoothAdapter) {
        // Both lists are cleared first, so a second scan does not duplicate entries.
        bondedAddresses.clear();
        bondedNames.clear();
        BluetoothDevice device;

        Set<BluetoothDevice> pairedDevices = mBluetoothAdapter
                .getBondedDevices();
        // False only when nothing is bonded. A true result can still leave both lists empty when
        // no name matched.
        if (pairedDevices.size() > 0) {
            for (BluetoothDevice iterator : pairedDevices) {
                device = iterator;


                String Dname;

                Dname = device.getName();
                // Bonded devices with no name are skipped instead of failing the contains checks.
                if (Dname == null) {
                    continue;
                }
                // A substring match, so any name containing one of the listed model strings
                // counts. currentNumber is overwritten for each match, so the last match in the
                // set's iteration order decides which audio keys showPanel enables.
                if (Dname.contains("MA500") || Dname.contains("MA110")|| Dname.contains("MA112")
                        ||Dname.contains("MA400") || Dname.contains("MA300")
                        ||Dname.contains("MA200") || Dname.contains("MA100")
                        ) {
                    MainControlActivity.currentNumber = device.getName();
                    bondedNames.add(device.getName());
                    bondedAddresses.add(device.getAddress());
                    Log.i("info", "DeviceName=" + MainControlActivity.currentNumber);
                }
            }
        } else {
            return false;
        }

        return true;
    }

    // Two or more matching devices open the BluetoothList chooser with their names and stop the
    // automatic reconnect. Zero or one sets isConnecting so ReconnectThread starts asking. When
    // nothing is bonded at all, neither flag changes.
    void openDeviceList(BluetoothAdapter mBluetoothAdapter) {
        if (scanBondedDevices(mBluetoothAdapter)) {

            if (bondedAddresses != null && bondedAddresses.size() > 1) {

                Intent i = new Intent(MainControlActivity.this, BluetoothList.class);
                i.putStringArrayListExtra("BLUE", bondedNames);
                startActivity(i);

                // The chooser covers this activity and triggers onPause; with allowExit cleared,
                // that pause does not end the process.
                allowExit = false;
                isConnecting = false;
            } else {
                isConnecting = true;
            }
        }
    }

    // The same arithmetic as placeViewSized: width and height both scale from the screen height.
    // An AM preset key at rates 0.10 and 0.05 is 160 by 80 px on a 1600 px tall screen.
    private void placeViewAt(ViewGroup.LayoutParams originpy, View view,
                             float rate_b, float rate_a, float x_rate, float y_rate) {
        RelativeLayout.LayoutParams singleBtnPosition = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        singleBtnPosition.width = (int) (originpy.height * rate_b);
        singleBtnPosition.height = (int) (originpy.height * rate_a);
        singleBtnPosition.setMargins((int) (originpy.width * x_rate),
                (int) (originpy.height * y_rate), 0, 0);
        view.setLayoutParams(singleBtnPosition);
    }

    // Width from the screen width, height from the screen height. The left column on 2560 by 1600
    // is 426 by 1136 px at margins 480 and 268.
    private void placeRelativeLayoutAt(ViewGroup.LayoutParams originpy, RelativeLayout view,
                                       float rate_b, float rate_a, float x_rate, float y_rate) {
        RelativeLayout.LayoutParams singleBtnPosition = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        singleBtnPosition.width = (int) (originpy.width * rate_b);
        singleBtnPosition.height = (int) (originpy.height * rate_a);
        singleBtnPosition.setMargins((int) (originpy.width * x_rate),
                (int) (originpy.height * y_rate), 0, 0);
        view.setLayoutParams(singleBtnPosition);
    }

    // Fills the five visible rows like fillPresetPage, then moves the adapter highlight to the row
    // whose stored channel equals AppState.currentChannel. The flag keeps a later non-matching row
    // from clearing a match, so when several rows match the last one stays highlighted. With no
    // match the selection is -1.
    public static void refreshPresetList() {
        switch (AppState.siriusPage) {
            default:
                break;
            case 0:
                for (int i = 0; i < 5; i++) {
                    itemList.set(i, presetNames.get(i));
                }
                break;
            case 1:
                for (int i = 0; i < 5; i++) {
                    itemList.set(i, presetNames.get(i + 5));
                }
                break;
            case 2:
                for (int i = 0; i < 5; i++) {
                    itemList.set(i, presetNames.get(i + 10));
                }
                break;
            case 3:
                itemList.set(0, presetNames.get(15));
                itemList.set(1, presetNames.get(16));
                itemList.set(2, presetNames.get(17));
                itemList.set(3, "");
                itemList.set(4, "");
                break;
        }

        // highlight the row on this page that holds the current channel
        int m = 5;
        // Only three presets exist on the last page, so only rows 0 to 2 are compared.
        if (AppState.siriusPage == 3) {
            m = 3;
        }
        boolean flag = false;
        for (int i = 0; i < m; i++) {
            // The size check covers a presetChannels list shorter than the page; for example,
            // before setSiriusMode(1) fills it, every row gets -1.
            if (FavoritesStore.presetChannels.size() > AppState.siriusPage * 5 + i) {
                if (FavoritesStore.presetChannels.get(AppState.siriusPage * 5 + i) == AppState.currentChannel) {
                    presetAdapter.setSelectedItem(i);
                    flag = true;
                } else {
                    if (!flag) {
                        presetAdapter.setSelectedItem(-1);
                    }
                }
            } else {
                if (!flag) {
                    presetAdapter.setSelectedItem(-1);
                }
            }
        }
        presetAdapter.notifyDataSetChanged();
    }

    // For each source, if AppState.currentMode is not yet that source's mode, it only asks
    // radioController to select the source and returns; otherwise it shows that source's layout.
    // With the six default names, picking position 2 ("Weather") becomes case 3 and calls
    // selectWeather, and position 5 ("Auxiliary") becomes case 6.
    final void switchSource(int index) {
        // The hidden-source check uses the index as given, before the remap below. An index past
        // the end of sourceItems throws IndexOutOfBoundsException here.
        if (SourceAdapter.hiddenSources.contains(sourceItems.get(index))) {
            return;
        }
        // The panel is reset and the audio panel hidden before the branch runs, even when the
        // branch only asks the controller to switch.
        AppState.currentPanel = 0;
        ImageView selectImageView = (ImageView) findViewById(R.id.iv_audio_select);
        selectImageView.setVisibility(View.INVISIBLE);
        findViewById(R.id.layout_audio).setVisibility(View.INVISIBLE);

        // Lists of up to six sources have no entry for position 2, so later positions move up by one.
        if (sourceItems.size() <= 6 && index >= 2) {
            index = index + 1;
        }

        switch (index) {
            case 0:
                if (AppState.currentMode != 4) {
                    radioController.selectAm();
                    return;
                }
                findViewById(R.id.layout_am).setVisibility(View.VISIBLE);
                break;
            case 1:
                if (AppState.currentMode != 5 && AppState.currentMode != 17) {
                    radioController.selectFm();
                    return;
                }

                // In mode 17 the PTY layout is shown and the plain FM layout hidden; in mode 5 it
                // is the other way round.
                View fmPtyLayout;
                if (AppState.currentMode == 17) {
                    findViewById(R.id.layout_fm_pty).setVisibility(View.VISIBLE);
                    fmPtyLayout = findViewById(R.id.layout_fm);
                } else {
                    findViewById(R.id.layout_fm).setVisibility(View.VISIBLE);
                    fmPtyLayout = findViewById(R.id.layout_fm_pty);
                }
                fmPtyLayout.setVisibility(View.INVISIBLE);
                break;
            case 2:
                if (AppState.currentMode != 6 && AppState.currentMode != 18
                        && AppState.currentMode != 19) {
                    radioController.selectSirius();
                    return;
                }

                // Shows the current Sirius layout.
                if (AppState.currentMode == 18) {
                    findViewById(R.id.layout_sirius_0).setVisibility(View.INVISIBLE);
                    findViewById(R.id.layout_sirius_1).setVisibility(View.VISIBLE);
                } else if (AppState.currentMode == 19) {
                    findViewById(R.id.layout_sirius_0).setVisibility(View.INVISIBLE);
                    findViewById(R.id.layout_sirius_1).setVisibility(View.INVISIBLE);
                    findViewById(R.id.layout_sirius_2).setVisibility(View.VISIBLE);
                    // The return skips the line below, which would hide the sirius_2 layout just
                    // made visible.
                    return;
                } else {
                    findViewById(R.id.layout_sirius_0).setVisibility(View.VISIBLE);
                    findViewById(R.id.layout_sirius_1).setVisibility(View.INVISIBLE);
                }
                findViewById(R.id.layout_sirius_2).setVisibility(View.INVISIBLE);
                return;
            case 3:
                if (AppState.currentMode != 7) {
                    radioController.selectWeather();
                    return;
                }
                findViewById(R.id.layout_weather).setVisibility(View.VISIBLE);
                break;
            case 4:
                if (AppState.currentMode != 8) {
                    radioController.selectBluetooth();
                    return;
                }
                break;
            case 5:
                if (AppState.currentMode != 9
                        && AppState.currentMode != 10) {

                    // A fresh on-deck selection forgets any pending on-deck mode.
                    radioController.selectOnDeck();
                    pendingAction = 0;
                } else if (pendingAction == 1) {
                    sourceUiController.applySourceMode(this, 9, false);
                } else if (pendingAction == 2) {
                    sourceUiController.applySourceMode(this, 10, false);
                }
                break;
            case 6:
                if (AppState.currentMode != 12) {
                    if (radioController != null) {
                        radioController.selectAux();
                        return;
                    }
                    return;
                }
                break;
            default:
                break;
        }
    }

    // LinearLayout params with width and height both taken from the screen height; margins use the
    // width for x. A keypad digit on 2560 by 1600 is 160 by 80 px with a 25 px left margin.
    private void setLinearViewBounds(ViewGroup.LayoutParams params, View view, float scaleW, float scaleH, float offsetX, float offsetY) {
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.width = (int) (params.height * scaleW);
        lp.height = (int) (params.height * scaleH);
        lp.setMargins((int) (params.width * offsetX), (int) (params.height * offsetY), 0, 0);
        view.setLayoutParams(lp);
    }

    // Gives a RelativeLayout LinearLayout params, the kind its LinearLayout parent reads. Width
    // and height scale from their own axes; the AM row at 0.425 and 0.05 is 1088 by 80 px, 128 px
    // below the row above.
    private void setLinearLayoutBounds(ViewGroup.LayoutParams params, RelativeLayout view, float scaleW, float scaleH, float offsetX, float offsetY) {
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.width = (int) (params.width * scaleW);
        lp.height = (int) (params.height * scaleH);
        lp.setMargins((int) (params.width * offsetX), (int) (params.height * offsetY), 0, 0);
        view.setLayoutParams(lp);
    }

    // Opens one of three panels: 1 audio, 2 info, 3 setting. Any other value leaves the screen
    // alone. Each case first hides the selection marks and every source layout, then shows its own
    // mark and panel and records 10, 11 or 12 in AppState.currentPanel.
    private void showPanel(int panelIndex) {
        if (panelIndex < 0) {
            return;
        }

        switch (panelIndex) {
            case 1:
                hideArrows();
                sourceUiController.hideAllLayouts(this);
                arrowLeft.setVisibility(View.VISIBLE);
                // The model string in currentNumber decides which audio keys work. The first model
                // tested loses equalizer, loudness, the three speaker keys, alarm and sleep. The
                // two models in the second test keep loudness, lose the equalizer and leave
                // speakers, alarm and sleep as earlier calls set them. Any other name enables all
                // of them.
                if (currentNumber.contains("MA100")) {
                    Button audio_EqualizerPop = (Button) findViewById(R.id.audio_EqualizerPop);
                    audio_EqualizerPop.setEnabled(false);
                    audio_EqualizerPop.setBackgroundResource(R.drawable.equalizer_btn_l);

                    Button audio_Loudness = (Button) findViewById(R.id.audio_Loudness);
                    audio_Loudness.setEnabled(false);
                    audio_Loudness.setBackgroundResource(R.drawable.loudness_btn_l);

                    Button speakerA = (Button) findViewById(R.id.audio_SpeakersA);
                    speakerA.setEnabled(false);
                    speakerA.setTextColor(Color.GRAY);

                    Button speakerB = (Button) findViewById(R.id.audio_SpeakersB);
                    speakerB.setEnabled(false);
                    speakerB.setTextColor(Color.GRAY);

                    Button speakerC = (Button) findViewById(R.id.audio_SpeakersC);
                    speakerC.setEnabled(false);
                    speakerC.setTextColor(Color.GRAY);

                    Button audioAlarm = (Button) findViewById(R.id.audio_alarm);
                    audioAlarm.setEnabled(false);
                    audioAlarm.setTextColor(Color.GRAY);

                    Button audioSleep = (Button) findViewById(R.id.audio_sleep);
                    audioSleep.setEnabled(false);
                    audioSleep.setTextColor(Color.GRAY);

                } else if (currentNumber.contains("MA110") || currentNumber.contains("MA112")) {
                    Button audioLoudness = (Button) findViewById(R.id.audio_Loudness);
                    audioLoudness.setEnabled(true);

                    Button audioEqualizerPop = (Button) findViewById(R.id.audio_EqualizerPop);
                    audioEqualizerPop.setEnabled(false);
                    audioEqualizerPop.setBackgroundResource(R.drawable.equalizer_btn_l);
                } else {
                    Button audioLoudness = (Button) findViewById(R.id.audio_Loudness);
                    audioLoudness.setEnabled(true);
                    Button audioEqualizerPop = (Button) findViewById(R.id.audio_EqualizerPop);
                    audioEqualizerPop.setEnabled(true);

                    Button speakerA = (Button) findViewById(R.id.audio_SpeakersA);
                    speakerA.setEnabled(true);
                    speakerA.setTextColor(Color.WHITE);

                    Button speakerB = (Button) findViewById(R.id.audio_SpeakersB);
                    speakerB.setEnabled(true);
                    speakerB.setTextColor(Color.WHITE);

                    Button speakerC = (Button) findViewById(R.id.audio_SpeakersC);
                    speakerC.setEnabled(true);
                    speakerC.setTextColor(Color.WHITE);

                    Button audioAlarm = (Button) findViewById(R.id.audio_alarm);
                    audioAlarm.setEnabled(true);
                    audioAlarm.setTextColor(Color.WHITE);

                    Button audioSleep = (Button) findViewById(R.id.audio_sleep);
                    audioSleep.setEnabled(true);
                    audioSleep.setTextColor(Color.WHITE);
                }
                audioLayout.setVisibility(View.VISIBLE);

                // The audio panel hides the info and setting panels and the list scroll bar but
                // keeps the left control column.
                footerPanel.setVisibility(View.INVISIBLE);
                settingLayout.setVisibility(View.INVISIBLE);
                controlsLayout.setVisibility(View.VISIBLE);
                findViewById(R.id.list_scroll_bar_RL).setVisibility(View.INVISIBLE);
                AppState.currentPanel = 10;
                break;
            case 2:
                hideArrows();
                sourceUiController.hideAllLayouts(this);
                arrowRight.setVisibility(View.VISIBLE);
                // The info panel hides the left control column, which the audio and setting panels
                // keep visible.
                footerPanel.setVisibility(View.VISIBLE);
                settingLayout.setVisibility(View.INVISIBLE);
                audioLayout.setVisibility(View.INVISIBLE);

                controlsLayout.setVisibility(View.INVISIBLE);
                findViewById(R.id.list_scroll_bar_RL).setVisibility(View.INVISIBLE);
                AppState.currentPanel = 11;
                break;
            case 3:
                hideArrows();
                sourceUiController.hideAllLayouts(this);

                settingSelectIcon.setVisibility(View.VISIBLE);
                settingLayout.setVisibility(View.VISIBLE);
                footerPanel.setVisibility(View.INVISIBLE);
                audioLayout.setVisibility(View.INVISIBLE);

                controlsLayout.setVisibility(View.VISIBLE);
                findViewById(R.id.list_scroll_bar_RL).setVisibility(View.INVISIBLE);
                AppState.currentPanel = 12;
                break;
        }
    }

    // Like placeViewAt, except that width comes from the screen width, so the view keeps its
    // fraction of the width instead of its shape. Used for the info buttons and the thin audio
    // centre lines.
    private void setRelativeViewBounds(ViewGroup.LayoutParams params, View view, float scaleW, float scaleH, float offsetX, float offsetY) {
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.width = (int) (params.width * scaleW);
        lp.height = (int) (params.height * scaleH);
        lp.setMargins((int) (params.width * offsetX), (int) (params.height * offsetY), 0, 0);
        view.setLayoutParams(lp);
    }

    // Derives the shared size steps from the given width; narrow screens scale it up by 1.5.
    private void scaleDimensions(int width) {
        // Only the 1.5 scaling is cut to a whole number before the divisions; each size is then
        // truncated again.
        float widthScale = width;
        // The threshold reads screenWidth, not the width argument, so that field must be set
        // first. For width 1280 with screenWidth 1280, the scaled width is 1920, giving radioTitleTextSize
        // 28, sizeTiny 14 and sizeHuge 33. For width 2560, radioTitleTextSize is 38.
        if (screenWidth <= 1280) {
            float scale = 1.5f;
            widthScale = (int) (widthScale * scale);
        }
        // A larger divisor gives a smaller step, so the sizes rise in this order: sizeTiny, sizeSmall,
        // sizeMediumSmall, textSize, titleTextSize, radioTitleTextSize, sizeHuge.
        AppState.radioTitleTextSize = (int) (widthScale / 67.0f);
        AppState.sizeTiny = (int) (widthScale / 133.0f);
        AppState.sizeSmall = (int) (widthScale / 114.0f);
        AppState.sizeMediumSmall = (int) (widthScale / 100.0f);
        AppState.textSize = (int) (widthScale / 94.0f);
        AppState.titleTextSize = (int) (widthScale / 88.0f);
        AppState.sizeHuge = (int) (widthScale / 57.0f);
    }

    // Shows one of the three sirius layouts and records the matching mode: 0 shows sirius_1 and
    // sets mode 18, 1 shows sirius_2 and sets mode 19, and 2 shows sirius_0 and sets mode 6. Any
    // other value changes nothing. The parameter and the layout numbers do not line up, so keep
    // this mapping when adding cases.
    private void setSiriusMode(int mode) {
        switch (mode) {
            case 0:
                findViewById(R.id.layout_sirius_0).setVisibility(View.INVISIBLE);
                findViewById(R.id.layout_sirius_1).setVisibility(View.VISIBLE);
                findViewById(R.id.layout_sirius_2).setVisibility(View.INVISIBLE);
                AppState.currentMode = 18;
                break;
            case 1:
                findViewById(R.id.layout_sirius_0).setVisibility(View.INVISIBLE);
                findViewById(R.id.layout_sirius_1).setVisibility(View.INVISIBLE);
                findViewById(R.id.layout_sirius_2).setVisibility(View.VISIBLE);
                AppState.currentMode = 19;
                // Entering the preset layout resets all eighteen stored channels to -1, so
                // refreshPresetList highlights no row until entries are stored again.
                FavoritesStore.presetChannels.clear();
                for (int i = 0; i < 18; i++) {
                    FavoritesStore.presetChannels.add(-1);
                }
                break;
            case 2:
                findViewById(R.id.layout_sirius_0).setVisibility(View.VISIBLE);
                findViewById(R.id.layout_sirius_1).setVisibility(View.INVISIBLE);
                findViewById(R.id.layout_sirius_2).setVisibility(View.INVISIBLE);
                AppState.currentMode = 6;
                break;
        }
    }

    // Places the AM autostore and scan keys and three rows of six preset keys. Within a row each
    // key is 160 by 80 px and the left margins step by 0.0725 of the width: 0, 185, 371, 556, 742
    // and 928 px on a 2560 px wide screen. The first row sits 128 px below the top keys and the
    // next two 26 px below the row before.
    private void layoutAmButtons() {
        Button amAutoStore = (Button) findViewById(R.id.am_autostore);
        setLinearViewBounds(layoutParams, amAutoStore, 0.10f, 0.05f, 0.14583333333333334f, 0.0f);
        Button amPresetScan = (Button) findViewById(R.id.am_presetscan);
        setLinearViewBounds(layoutParams, amPresetScan, 0.10f, 0.05f, 0.008695652173913044f, 0.0f);
        RelativeLayout layoutAML2 = (RelativeLayout) findViewById(R.id.layout_AM_L2);
        setLinearLayoutBounds(layoutParams, layoutAML2, 0.425f, 0.05f, 0.0f, 0.08f);
        Button am1 = (Button) findViewById(R.id.am_1);
        placeViewAt(layoutParams, am1, 0.10f, 0.05f, 0.0f, 0.0f);
        Button am2 = (Button) findViewById(R.id.am_2);
        placeViewAt(layoutParams, am2, 0.10f, 0.05f, 0.0725f, 0.0f);
        Button am3 = (Button) findViewById(R.id.am_3);
        placeViewAt(layoutParams, am3, 0.10f, 0.05f, 0.145f, 0.0f);
        Button am4 = (Button) findViewById(R.id.am_4);
        placeViewAt(layoutParams, am4, 0.10f, 0.05f, 0.2175f, 0.0f);
        Button am5 = (Button) findViewById(R.id.am_5);
        placeViewAt(layoutParams, am5, 0.10f, 0.05f, 0.29f, 0.0f);
        Button am6 = (Button) findViewById(R.id.am_6);
        placeViewAt(layoutParams, am6, 0.10f, 0.05f, 0.3625f, 0.0f);
        RelativeLayout layoutAML3 = (RelativeLayout) findViewById(R.id.layout_AM_L3);
        setLinearLayoutBounds(layoutParams, layoutAML3, 0.425f, 0.05f, 0.0f, 0.016666666666666666f);
        Button am7 = (Button) findViewById(R.id.am_7);
        placeViewAt(layoutParams, am7, 0.10f, 0.05f, 0.0f, 0.0f);
        Button am8 = (Button) findViewById(R.id.am_8);
        placeViewAt(layoutParams, am8, 0.10f, 0.05f, 0.0725f, 0.0f);
        Button am9 = (Button) findViewById(R.id.am_9);
        placeViewAt(layoutParams, am9, 0.10f, 0.05f, 0.145f, 0.0f);
        Button am10 = (Button) findViewById(R.id.am_10);
        placeViewAt(layoutParams, am10, 0.10f, 0.05f, 0.2175f, 0.0f);
        Button am11 = (Button) findViewById(R.id.am_11);
        placeViewAt(layoutParams, am11, 0.10f, 0.05f, 0.29f, 0.0f);
        Button am12 = (Button) findViewById(R.id.am_12);
        placeViewAt(layoutParams, am12, 0.10f, 0.05f, 0.3625f, 0.0f);
        RelativeLayout layoutAML4 = (RelativeLayout) findViewById(R.id.layout_AM_L4);
        setLinearLayoutBounds(layoutParams, layoutAML4, 0.425f, 0.05f, 0.0f, 0.016666666666666666f);
        Button am13 = (Button) findViewById(R.id.am_13);
        placeViewAt(layoutParams, am13, 0.10f, 0.05f, 0.0f, 0.0f);
        Button am14 = (Button) findViewById(R.id.am_14);
        placeViewAt(layoutParams, am14, 0.10f, 0.05f, 0.0725f, 0.0f);
        Button am15 = (Button) findViewById(R.id.am_15);
        placeViewAt(layoutParams, am15, 0.10f, 0.05f, 0.145f, 0.0f);
        Button am16 = (Button) findViewById(R.id.am_16);
        placeViewAt(layoutParams, am16, 0.10f, 0.05f, 0.2175f, 0.0f);
        Button am17 = (Button) findViewById(R.id.am_17);
        placeViewAt(layoutParams, am17, 0.10f, 0.05f, 0.29f, 0.0f);
        Button am18 = (Button) findViewById(R.id.am_18);
        placeViewAt(layoutParams, am18, 0.10f, 0.05f, 0.3625f, 0.0f);
    }

    // The three CD keys sit at left margins of 277, 464 and 650 px on a 2560 px wide screen, each
    // 160 by 80 px.
    private void layoutDiscButtons() {
        Button discIntro = (Button) findViewById(R.id.disc_cd_intro);
        placeViewAt(layoutParams, discIntro, 0.10f, 0.05f, 0.10833333333333334f, 0.0f);
        Button discRandom = (Button) findViewById(R.id.disc_cd_random);
        placeViewAt(layoutParams, discRandom, 0.10f, 0.05f, 0.18125f, 0.0f);
        Button discRepeat = (Button) findViewById(R.id.disc_cd_repeat);
        placeViewAt(layoutParams, discRepeat, 0.10f, 0.05f, 0.2541666666666667f, 0.0f);
    }

	// The top row of six DVD keys uses absolute margins like the AM presets. The keypad and arrow
	// rows are LinearLayouts whose keys are spaced by a 25 px left margin on a 2560 px wide
	// screen. The up key and the down key get a 0.1825 width offset so they sit over the centre
	// key.
	private void setupDiscCdDvdLayout() {
		Button disc_cd_dvd_setup = (Button) findViewById(R.id.disc_cd_dvd_setup);
		placeViewAt(layoutParams, disc_cd_dvd_setup, 0.10f, 0.05f, 0.0f, 0.F);
		Button disc_cd_dvd_menu = (Button) findViewById(R.id.disc_cd_dvd_menu);
		placeViewAt(layoutParams, disc_cd_dvd_menu, 0.10f, 0.05f, 0.0725f, 0.0f);
		Button disc_cd_dvd_repeat = (Button) findViewById(R.id.disc_cd_dvd_repeat);
		placeViewAt(layoutParams, disc_cd_dvd_repeat, 0.10f, 0.05f, 0.145f, 0.0f);
		Button disc_cd_dvd_titleChapter = (Button) findViewById(R.id.disc_cd_dvd_titleChapter);
		placeViewAt(layoutParams, disc_cd_dvd_titleChapter, 0.10f, 0.05f, 0.2175f, 0.0f);
		Button disc_cd_dvd_subtitle = (Button) findViewById(R.id.disc_cd_dvd_subtitle);
		placeViewAt(layoutParams, disc_cd_dvd_subtitle, 0.10f, 0.05f, 0.29f, 0.0f);
		Button disc_cd_dvd_language = (Button) findViewById(R.id.disc_cd_dvd_language);
		placeViewAt(layoutParams, disc_cd_dvd_language, 0.10f, 0.05f, 0.3625f, 0.0f);
		
		LinearLayout disc_cd_dvd_L2 = (LinearLayout) findViewById(R.id.disc_cd_dvd_L2);
		placeLinearLayout(layoutParams, disc_cd_dvd_L2, 0.425f, 0.05f, 0.1f, 0.05f);
		Button disc_cd_dvd_1 = (Button) findViewById(R.id.disc_cd_dvd_1);
		setLinearViewBounds(layoutParams, disc_cd_dvd_1, 0.10f, 0.05f, 0.01f, 0.0f);
		Button disc_cd_dvd_2 = (Button) findViewById(R.id.disc_cd_dvd_2);
		setLinearViewBounds(layoutParams, disc_cd_dvd_2, 0.10f, 0.05f, 0.01f, 0.0f);
		Button disc_cd_dvd_3 = (Button) findViewById(R.id.disc_cd_dvd_3);
		setLinearViewBounds(layoutParams, disc_cd_dvd_3, 0.10f, 0.05f, 0.01f, 0.0f);
		LinearLayout disc_cd_dvd_L3 = (LinearLayout) findViewById(R.id.disc_cd_dvd_L3);
		placeLinearLayout(layoutParams, disc_cd_dvd_L3, 0.425f, 0.05f, 0.1f, 0.016666668f);
		Button disc_cd_dvd_4 = (Button) findViewById(R.id.disc_cd_dvd_4);
		setLinearViewBounds(layoutParams, disc_cd_dvd_4, 0.10f, 0.05f, 0.01f, 0.0f);
		Button disc_cd_dvd_5 = (Button) findViewById(R.id.disc_cd_dvd_5);
		setLinearViewBounds(layoutParams, disc_cd_dvd_5, 0.10f, 0.05f, 0.01f, 0.0f);
		Button disc_cd_dvd_6 = (Button) findViewById(R.id.disc_cd_dvd_6);
		setLinearViewBounds(layoutParams, disc_cd_dvd_6, 0.10f, 0.05f, 0.01f, 0.0f);
		LinearLayout disc_cd_dvd_L4 = (LinearLayout) findViewById(R.id.disc_cd_dvd_L4);
		placeLinearLayout(layoutParams, disc_cd_dvd_L4, 0.425f, 0.05f, 0.1f, 0.015f);
		Button disc_cd_dvd_7 = (Button) findViewById(R.id.disc_cd_dvd_7);
		setLinearViewBounds(layoutParams, disc_cd_dvd_7, 0.10f, 0.05f, 0.01f, 0.0f);
		Button disc_cd_dvd_8 = (Button) findViewById(R.id.disc_cd_dvd_8);
		setLinearViewBounds(layoutParams, disc_cd_dvd_8, 0.10f, 0.05f, 0.01f, 0.0f);
		Button disc_cd_dvd_9 = (Button) findViewById(R.id.disc_cd_dvd_9);
		setLinearViewBounds(layoutParams, disc_cd_dvd_9, 0.10f, 0.05f, 0.01f, 0.0f);
		LinearLayout disc_cd_dvd_L5 = (LinearLayout) findViewById(R.id.disc_cd_dvd_L5);
		placeLinearLayout(layoutParams, disc_cd_dvd_L5, 0.425f, 0.055555556f, 0.1f, 0.011666667f);
		Button disc_cd_dvd_delete = (Button) findViewById(R.id.disc_cd_dvd_delete);
		setLinearViewBounds(layoutParams, disc_cd_dvd_delete, 0.10f, 0.05f, 0.01f, 0.0f);
		Button disc_cd_dvd_0 = (Button) findViewById(R.id.disc_cd_dvd_0);
		// The 0 key is moved down by a sliver of the height, 1 px on a 1600 px tall screen.
		setLinearViewBounds(layoutParams, disc_cd_dvd_0, 0.10f, 0.05f, 0.01f, 0.000625f);
		Button disc_cd_dvd_enter = (Button) findViewById(R.id.disc_cd_dvd_enter);
		setLinearViewBounds(layoutParams, disc_cd_dvd_enter, 0.10f, 0.05f, 0.01f, 0.0f);
		LinearLayout disc_cd_dvd_L6 = (LinearLayout) findViewById(R.id.disc_cd_dvd_L6);
		placeLinearLayout(layoutParams, disc_cd_dvd_L6, 0.425f, 0.05f, 0.1825f, 0.041666668f);
		Button disc_cd_dvd_up = (Button) findViewById(R.id.disc_cd_dvd_up);
		setLinearViewBounds(layoutParams, disc_cd_dvd_up, 0.10f, 0.05f, 0.0f, 0.0f);
		LinearLayout disc_cd_dvd_L7 = (LinearLayout) findViewById(R.id.disc_cd_dvd_L7);
		placeLinearLayout(layoutParams, disc_cd_dvd_L7, 0.425f, 0.05f, 0.1f, 0.016666668f);
		Button disc_cd_dvd_left = (Button) findViewById(R.id.disc_cd_dvd_left);
		setLinearViewBounds(layoutParams, disc_cd_dvd_left, 0.10f, 0.05f, 0.01f, 0.0f);
		Button disc_cd_dvd_center = (Button) findViewById(R.id.disc_cd_dvd_center);
		setLinearViewBounds(layoutParams, disc_cd_dvd_center, 0.10f, 0.05f, 0.01f, 0.0f);
		Button disc_cd_dvd_right = (Button) findViewById(R.id.disc_cd_dvd_right);
		setLinearViewBounds(layoutParams, disc_cd_dvd_right, 0.10f, 0.05f, 0.01f, 0.0f);
		Button disc_cd_dvd_down = (Button) findViewById(R.id.disc_cd_dvd_down);
		setLinearViewBounds(layoutParams, disc_cd_dvd_down, 0.10f, 0.05f, 0.1825f, 0.016666668f);

	}

	// Lays out the disc_r layout: three play-mode keys, a folder row with a title between two
	// arrows, the audio, video and photo keys, the track list and a page row. The arrows in both
	// rows are 80 px squares at left margins of 6 and 460 px on 2560 by 1600.
	private void setupDiscCdRLayout() {
		Button disc_cd_r_intro = (Button) findViewById(R.id.disc_cd_r_intro);

		placeViewAt(layoutParams, disc_cd_r_intro, 0.10f, 0.05f, 0.108333334f, 0.0f);
		Button disc_cd_r_random = (Button) findViewById(R.id.disc_cd_r_random);
		placeViewAt(layoutParams, disc_cd_r_random, 0.10f, 0.05f, 0.18125f, 0.0f);
		Button disc_cd_r_repeat = (Button) findViewById(R.id.disc_cd_r_repeat);
		placeViewAt(layoutParams, disc_cd_r_repeat, 0.10f, 0.05f, 0.25416666f, 0.0f);

		RelativeLayout layout_DISC_CD_R_L1 = (RelativeLayout) findViewById(R.id.layout_DISC_CD_R_L1);
		setLinearLayoutBounds(layoutParams, layout_DISC_CD_R_L1, 0.71f, 0.05f,
				0.f, 0.08f);

		RelativeLayout layout_DISC_CD_R_RL = (RelativeLayout) findViewById(R.id.layout_DISC_CD_R_RL);
		placeRelativeLayoutAt(layoutParams, layout_DISC_CD_R_RL, 0.209375f,
				0.05f, 0.f, 0.f);

		TextView disc_cd_r_Albums = (TextView) findViewById(R.id.disc_cd_r_Albums);
		placeViewAt(layoutParams, disc_cd_r_Albums, 0.21875f, 0.05f, 0.03125f,
				0.F);


		ImageButton disc_cd_r_musicfloder_left = (ImageButton) findViewById(R.id.disc_cd_r_musicfloder_left);
		placeView(layoutParams, disc_cd_r_musicfloder_left, 0.05f, 0.0025f, 0.F);

		ImageButton disc_cd_r_musicfloder_right = (ImageButton) findViewById(R.id.disc_cd_r_musicfloder_right);

		placeView(layoutParams, disc_cd_r_musicfloder_right, 0.05f, 0.18f, 0.F);

		Button disc_cd_r_audio = (Button) findViewById(R.id.disc_cd_r_audio);
		placeViewAt(layoutParams, disc_cd_r_audio, 0.10f, 0.05f, 0.22083333f,
				0.F);
		Button disc_cd_r_video = (Button) findViewById(R.id.disc_cd_r_video);
		placeViewAt(layoutParams, disc_cd_r_video, 0.10f, 0.05f, 0.29166666f,
				0.F);

		Button disc_cd_r_photo = (Button) findViewById(R.id.disc_cd_r_photo);

		placeViewAt(layoutParams, disc_cd_r_photo, 0.10f, 0.05f, 0.3625f, 0.F);

		ListView listViewDiscCdR = (ListView) findViewById(R.id.listView_disc_cd_r);
		// The list is 1093 px wide and 512 px tall on a 1600 px tall screen, because
		// setLinearViewBounds scales both from the height.
		setLinearViewBounds(layoutParams, listViewDiscCdR, 0.68333334f, 0.32f,
				0.f, 0.0075f);

		LinearLayout layout_DISC_CD_R_L2 = (LinearLayout) findViewById(R.id.layout_DISC_CD_R_L2);

		placeLinearLayout(layoutParams, layout_DISC_CD_R_L2, 0.209375f, 0.05f,
				0.f, 0.025f);

		ImageButton disc_cd_r_page_left = (ImageButton) findViewById(R.id.disc_cd_r_page_left);
		placeView(layoutParams, disc_cd_r_page_left, 0.05f, 0.0025f, 0.F);
		ImageButton disc_cd_r_page_right = (ImageButton) findViewById(R.id.disc_cd_r_page_right);
		placeView(layoutParams, disc_cd_r_page_right, 0.05f, 0.18f, 0.0f);
	}

	// Matches the AM layout: a top row of autostore, scan and PTY, then three rows of six presets
	// at the same offsets, so the FM and AM keys line up when the layouts swap.
	private void setupFmLayout() {
		LinearLayout layout_FM_L1 = (LinearLayout) findViewById(R.id.layout_FM_L1);
		placeLinearLayout(layoutParams, layout_FM_L1, 0.41666666f, 0.05f, 0.f,
				0.f);
		Button fm_autostore = (Button) findViewById(R.id.fm_autostore);
		setLinearViewBounds(layoutParams, fm_autostore, 0.10f, 0.05f, 0.108333334f,
				0.f);
		Button fm_presetscan = (Button) findViewById(R.id.fm_presetscan);
		setLinearViewBounds(layoutParams, fm_presetscan, 0.10f, 0.05f,
				0.01f, 0.f);
		Button fm_pty = (Button) findViewById(R.id.fm_pty);
		setLinearViewBounds(layoutParams, fm_pty, 0.10f, 0.05f, 0.01f,
				0.f);

		RelativeLayout layout_FM_L2 = (RelativeLayout) findViewById(R.id.layout_FM_L2);
		setLinearLayoutBounds(layoutParams, layout_FM_L2, 0.425f, 0.05f, 0.f,
				0.08f);
		Button fm_1 = (Button) findViewById(R.id.fm_1);
		placeViewAt(layoutParams, fm_1, 0.10f, 0.05f, 0.0f, 0.f);
		Button fm_2 = (Button) findViewById(R.id.fm_2);
		placeViewAt(layoutParams, fm_2, 0.10f, 0.05f, 0.0725f, 0.f);
		Button fm_3 = (Button) findViewById(R.id.fm_3);
		placeViewAt(layoutParams, fm_3, 0.10f, 0.05f, 0.145f, 0.f);
		Button fm_4 = (Button) findViewById(R.id.fm_4);
		placeViewAt(layoutParams, fm_4, 0.10f, 0.05f, 0.2175f, 0.f);
		Button fm_5 = (Button) findViewById(R.id.fm_5);
		placeViewAt(layoutParams, fm_5, 0.10f, 0.05f, 0.29f, 0.0f);

		Button fm_6 = (Button) findViewById(R.id.fm_6);
		placeViewAt(layoutParams, fm_6, 0.10f, 0.05f, 0.3625f, 0.f);
		RelativeLayout layout_FM_L3 = (RelativeLayout) findViewById(R.id.layout_FM_L3);
		setLinearLayoutBounds(layoutParams, layout_FM_L3, 0.425f, 0.05f, 0.f,
				0.016666668f);
		Button fm_7 = (Button) findViewById(R.id.fm_7);
		placeViewAt(layoutParams, fm_7, 0.10f, 0.05f, 0.0f, 0.0f);
		Button fm_8 = (Button) findViewById(R.id.fm_8);
		placeViewAt(layoutParams, fm_8, 0.10f, 0.05f, 0.0725f, 0.f);
		Button fm_9 = (Button) findViewById(R.id.fm_9);
		placeViewAt(layoutParams, fm_9, 0.10f, 0.05f, 0.145f, 0.0f);
		Button fm_10 = (Button) findViewById(R.id.fm_10);
		placeViewAt(layoutParams, fm_10, 0.10f, 0.05f, 0.2175f, 0.f);
		Button fm_11 = (Button) findViewById(R.id.fm_11);
		placeViewAt(layoutParams, fm_11, 0.10f, 0.05f, 0.29f, 0.0f);

		Button fm_12 = (Button) findViewById(R.id.fm_12);
		placeViewAt(layoutParams, fm_12, 0.10f, 0.05f, 0.3625f, 0.0f);

		RelativeLayout layout_FM_L4 = (RelativeLayout) findViewById(R.id.layout_FM_L4);
		setLinearLayoutBounds(layoutParams, layout_FM_L4, 0.425f, 0.05f, 0.0f,
				0.016666668f);
		Button fm_13 = (Button) findViewById(R.id.fm_13);
		placeViewAt(layoutParams, fm_13, 0.10f, 0.05f, 0.0f, 0.0f);
		Button fm_14 = (Button) findViewById(R.id.fm_14);
		placeViewAt(layoutParams, fm_14, 0.10f, 0.05f, 0.0725f, 0.0f);
		Button fm_15 = (Button) findViewById(R.id.fm_15);
		placeViewAt(layoutParams, fm_15, 0.10f, 0.05f, 0.145f, 0.0f);
		Button fm_16 = (Button) findViewById(R.id.fm_16);
		placeViewAt(layoutParams, fm_16, 0.10f, 0.05f, 0.2175f, 0.0f);
		Button fm_17 = (Button) findViewById(R.id.fm_17);
		placeViewAt(layoutParams, fm_17, 0.10f, 0.05f, 0.29f, 0.0f);
		Button fm_18 = (Button) findViewById(R.id.fm_18);
		placeViewAt(layoutParams, fm_18, 0.10f, 0.05f, 0.3625f, 0.f);

	}

	// The PTY page shares the FM top-row offsets and uses the same list size and page-arrow
	// positions as the disc_r list.
	private void setupFmPtyLayout() {
		LinearLayout layout_FM_PTY_L1 = (LinearLayout) findViewById(R.id.layout_FM_PTY_L1);
		placeLinearLayout(layoutParams, layout_FM_PTY_L1, 0.41666666f, 0.05f,
				0.f, 0.f);
		Button fm_pty_Store = (Button) findViewById(R.id.fm_pty_Store);
		setLinearViewBounds(layoutParams, fm_pty_Store, 0.10f, 0.05f, 0.108333334f,
				0.f);
		Button fm_pty_Scan = (Button) findViewById(R.id.fm_pty_Scan);
		setLinearViewBounds(layoutParams, fm_pty_Scan, 0.10f, 0.05f, 0.01f,
				0.f);

		Button fm_pty_PTY = (Button) findViewById(R.id.fm_pty_PTY);
		setLinearViewBounds(layoutParams, fm_pty_PTY, 0.10f, 0.05f, 0.01f, 0.f);

		ListView listViewFmPty = (ListView) findViewById(R.id.listView_fm_pty);
		setLinearViewBounds(layoutParams, listViewFmPty, 0.68333334f, 0.32f,
				0.f, 0.0075f);

		LinearLayout layout_FM_PTY_L2 = (LinearLayout) findViewById(R.id.layout_FM_PTY_L2);

		placeLinearLayout(layoutParams, layout_FM_PTY_L2, 0.209375f, 0.05f,
				0.f, 0.025f);

		ImageButton fm_pty_page_left = (ImageButton) findViewById(R.id.fm_pty_page_left);
		placeView(layoutParams, fm_pty_page_left, 0.05f, 0.0025f, 0.F);
		ImageButton fm_pty_page_right = (ImageButton) findViewById(R.id.fm_pty_page_right);
		placeView(layoutParams, fm_pty_page_right, 0.05f, 0.18f, 0.0f);

	}

	// Lays out the sirius0 keypad: four mode keys, a channel display, then rows of three digits
	// with delete, 0 and enter last. The display text size comes from AppState.textSize, so
	// scaleDimensions must run before this; initScreenLayout calls it first.
	private void setupSirius0Layout() {
		Button sirius0_categories = (Button) findViewById(R.id.sirius0_categories);
		placeViewAt(layoutParams, sirius0_categories, 0.10f, 0.05f, 0.072916664f,
				0.f);
		Button sirius0_presets = (Button) findViewById(R.id.sirius0_presets);
		placeViewAt(layoutParams, sirius0_presets, 0.10f, 0.05f, 0.14583333f,
				0.f);
		Button sirius0_scan = (Button) findViewById(R.id.sirius0_scan);
		placeViewAt(layoutParams, sirius0_scan, 0.10f, 0.05f, 0.21875f, 0.f);
		sirius0_scan.setBackground(createStateDrawable(this, R.drawable.presetscan_btn,
				R.drawable.presetscan_btn_h, R.drawable.presetscan_btn_h,
				R.drawable.presetscan_btn));
		Button sirius0_direct = (Button) findViewById(R.id.sirius0_direct);
		placeViewAt(layoutParams, sirius0_direct, 0.10f, 0.05f, 0.29166666f, 0.f);
		RelativeLayout sirius0_L1 = (RelativeLayout) findViewById(R.id.sirius0_L1);
		setLinearLayoutBounds(layoutParams, sirius0_L1, 0.425f, 0.05f, 0.11f,
				0.016666668f);
		ImageView sirius0_direct_bg = (ImageView) findViewById(R.id.sirius0_direct_bg);
		// The display background and its text share the same box, 530 by 80 px on a 1600 px tall
		// screen, so the text lies over the image.
		placeViewAt(layoutParams, sirius0_direct_bg, 0.33125f, 0.05f, 0.f, 0.f);
		TextView sirius0_direct_tx = (TextView) findViewById(R.id.sirius0_direct_tx);
		placeViewAt(layoutParams, sirius0_direct_tx, 0.33125f, 0.05f, 0.f, 0.f);
		sirius0_direct_tx.setTextSize(AppState.textSize);

		LinearLayout sirius0_L2 = (LinearLayout) findViewById(R.id.sirius0_L2);
		placeLinearLayout(layoutParams, sirius0_L2, 0.425f, 0.05f, 0.1f, 0.016666668f);

		Button sirius0_1 = (Button) findViewById(R.id.sirius0_1);
		setLinearViewBounds(layoutParams, sirius0_1, 0.10f, 0.05f, 0.01f, 0.f);
		Button sirius0_2 = (Button) findViewById(R.id.sirius0_2);
		setLinearViewBounds(layoutParams, sirius0_2, 0.10f, 0.05f, 0.01f, 0.f);
		Button sirius0_3 = (Button) findViewById(R.id.sirius0_3);
		setLinearViewBounds(layoutParams, sirius0_3, 0.10f, 0.05f, 0.01f, 0.f);
		LinearLayout sirius0_L3 = (LinearLayout) findViewById(R.id.sirius0_L3);
		placeLinearLayout(layoutParams, sirius0_L3, 0.425f, 0.05f, 0.1f, 0.016666668f);

		Button sirius0_4 = (Button) findViewById(R.id.sirius0_4);
		setLinearViewBounds(layoutParams, sirius0_4, 0.10f, 0.05f, 0.01f, 0.f);
		Button sirius0_5 = (Button) findViewById(R.id.sirius0_5);
		setLinearViewBounds(layoutParams, sirius0_5, 0.10f, 0.05f, 0.01f, 0.f);
		Button sirius0_6 = (Button) findViewById(R.id.sirius0_6);
		setLinearViewBounds(layoutParams, sirius0_6, 0.10f, 0.05f, 0.01f, 0.f);

		LinearLayout sirius0_L4 = (LinearLayout) findViewById(R.id.sirius0_L4);
		placeLinearLayout(layoutParams, sirius0_L4, 0.425f, 0.05f, 0.1f, 0.015f);

		Button sirius0_7 = (Button) findViewById(R.id.sirius0_7);
		setLinearViewBounds(layoutParams, sirius0_7, 0.10f, 0.05f, 0.01f, 0.f);
		Button sirius0_8 = (Button) findViewById(R.id.sirius0_8);
		setLinearViewBounds(layoutParams, sirius0_8, 0.10f, 0.05f, 0.01f, 0.f);
		Button sirius0_9 = (Button) findViewById(R.id.sirius0_9);
		setLinearViewBounds(layoutParams, sirius0_9, 0.10f, 0.05f, 0.01f, 0.f);
		LinearLayout sirius0_L5 = (LinearLayout) findViewById(R.id.sirius0_L5);
		placeLinearLayout(layoutParams, sirius0_L5, 0.425f, 0.055555556f, 0.1f, 0.013333334f);

		Button sirius0_delete = (Button) findViewById(R.id.sirius0_delete);
		setLinearViewBounds(layoutParams, sirius0_delete, 0.10f, 0.05f, 0.01f, 0.f);
		Button sirius0_0 = (Button) findViewById(R.id.sirius0_0);
		setLinearViewBounds(layoutParams, sirius0_0, 0.10f, 0.05f, 0.01f, 0.000625f);
		Button sirius0_enter = (Button) findViewById(R.id.sirius0_enter);
		setLinearViewBounds(layoutParams, sirius0_enter, 0.10f, 0.05f, 0.01f, 0.f);

	}

	/**
	 * SETUP PRESET LAYOUT
	 */
	private void setupSiriusPresetLayout() {
		// catLayoutParams is the same object as layoutParams, assigned together in
		// initScreenLayout, so these sizes follow the screen exactly as the other layouts do.
		LinearLayout sirius_ps_Ly = (LinearLayout) findViewById(R.id.sirius_ps_Ly);
		placeLinearLayout(catLayoutParams, sirius_ps_Ly, 0.23125f, 0.41666666f,
				0.096875f, 0);

		TextView tx = (TextView) findViewById(R.id.sirius_ps_text_channel);
		// A width rate of 1 makes the text as wide as the screen is tall.
		setLinearViewBounds(catLayoutParams, tx, 1, 0.033333335f, 0,
				0.016666668f);

		TextView code = (TextView) findViewById(R.id.sirius_ps_text_code);
		setLinearViewBounds(catLayoutParams, code, 1, 0.033333335f, 0, 0);

		// PRESET DIRECT
		RelativeLayout sirius_ps_L1 = (RelativeLayout) findViewById(R.id.sirius_ps_L1);
		setLinearLayoutBounds(catLayoutParams, sirius_ps_L1, 0.33125f,
				0.05f, 0.00390625f, 0);

		ImageView s1Img = (ImageView) findViewById(R.id.sirius_ps_direct_bg);
		placeViewAt(catLayoutParams, s1Img, 0.33125f, 0.05f,
				0.0078125f, 0);

		TextView s1Text = (TextView) findViewById(R.id.sirius_ps_direct_tx);
		placeViewAt(catLayoutParams, s1Text, 0.33125f, 0.05f, 0, 0);


		LinearLayout sirius_ps_L2 = (LinearLayout) findViewById(R.id.sirius_ps_L2);
		placeLinearLayout(catLayoutParams, sirius_ps_L2, 0.33125f,
				0.05f, 0.00390625f, 0.016666668f);

		Button cat1 = (Button) findViewById(R.id.sirius_ps_1);
		setLinearViewBounds(catLayoutParams, cat1, 0.1f, 0.05f,
				0.01f, 0);

		Button cat2 = (Button) findViewById(R.id.sirius_ps_2);
		setLinearViewBounds(catLayoutParams, cat2, 0.1f, 0.05f,
				0.01f, 0);

		Button cat3 = (Button) findViewById(R.id.sirius_ps_3);
		setLinearViewBounds(catLayoutParams, cat3, 0.1f, 0.05f,
				0.01f, 0);

		LinearLayout sirius_ps_L3 = (LinearLayout) findViewById(R.id.sirius_ps_L3);
		placeLinearLayout(catLayoutParams, sirius_ps_L3, 0.33125f,
				0.05f, 0.00390625f, 0.016666668f);

		Button cat4 = (Button) findViewById(R.id.sirius_ps_4);
		setLinearViewBounds(catLayoutParams, cat4, 0.1f, 0.05f,
				0.01f, 0);

		Button cat5 = (Button) findViewById(R.id.sirius_ps_5);
		setLinearViewBounds(catLayoutParams, cat5, 0.1f, 0.05f,
				0.01f, 0);

		Button cat6 = (Button) findViewById(R.id.sirius_ps_6);
		setLinearViewBounds(catLayoutParams, cat6, 0.1f, 0.05f,
				0.01f, 0);

		LinearLayout sirius_ps_L4 = (LinearLayout) findViewById(R.id.sirius_ps_L4);
		placeLinearLayout(catLayoutParams, sirius_ps_L4, 0.33125f,
				0.05f, 0.00390625f, 0.015f);

		Button cat7 = (Button) findViewById(R.id.sirius_ps_7);
		setLinearViewBounds(catLayoutParams, cat7, 0.1f, 0.05f,
				0.01f, 0);

		Button cat8 = (Button) findViewById(R.id.sirius_ps_8);
		setLinearViewBounds(catLayoutParams, cat8, 0.1f, 0.05f,
				0.01f, 0);

		Button cat9 = (Button) findViewById(R.id.sirius_ps_9);
		setLinearViewBounds(catLayoutParams, cat9, 0.1f, 0.05f,
				0.01f, 0);

		LinearLayout sirius_ps_L5 = (LinearLayout) findViewById(R.id.sirius_ps_L5);
		placeLinearLayout(catLayoutParams, sirius_ps_L5, 0.33125f,
				0.055555556f, 0.00390625f, 0.01f);

		Button catdelete = (Button) findViewById(R.id.sirius_ps_delete);
		setLinearViewBounds(catLayoutParams, catdelete, 0.1f,
				0.05f, 0.01f, 0);

		Button cat0 = (Button) findViewById(R.id.sirius_ps_0);
		setLinearViewBounds(catLayoutParams, cat0, 0.1f, 0.05f,
				0.01f, 0.00125f);

		Button catenter = (Button) findViewById(R.id.sirius_ps_enter);
		setLinearViewBounds(catLayoutParams, catenter, 0.1f,
				0.05f, 0.01f, 0);
	}

	/**
	 * SET UP SIRIUS 1
	 */

	private void setupSirius1Layout() {
		// SET UP CONTROL BUTTONS
		Button cat = (Button) findViewById(R.id.sirius1_categories);
		// The four mode keys use the same offsets as the sirius0 layout, so switching layouts
		// leaves them in place.
		placeViewAt(catLayoutParams, cat, 0.1f, 0.05f, 0.072916664f,
				0);
		cat = (Button) findViewById(R.id.sirius1_presets);
		placeViewAt(catLayoutParams, cat, 0.1f, 0.05f, 0.14583333f,
				0);

		// PRESET SCAN BUTTON
		cat = (Button) findViewById(R.id.sirius1_scan);
		placeViewAt(catLayoutParams, cat, 0.1f, 0.05f, 0.21875f, 0);
		cat.setBackground(createStateDrawable(this, R.drawable.presetscan_btn,
				R.drawable.presetscan_btn_h, R.drawable.presetscan_btn_h,
				R.drawable.presetscan_btn));

		// PRESET DIRECT BUTTON
		cat = (Button) findViewById(R.id.sirius1_direct);
		placeViewAt(catLayoutParams, cat, 0.1f, 0.05f, 0.29166666f,
				0);

		LinearLayout Fmrl1 = (LinearLayout) findViewById(R.id.sirius1_L1);
		placeLinearLayout(catLayoutParams, Fmrl1, 0.71f, 0.05f,
				0, 0.08f);

		RelativeLayout Rl = (RelativeLayout) findViewById(R.id.sirius1_RL);
		setLinearLayoutBounds(catLayoutParams, Rl, 0.209375f,
				0.05f, 0, 0);
		// LEFT ARROW
		ImageButton folder_b = (ImageButton) findViewById(R.id.sirius1_folder_left);
		// The folder row keeps the same 80 px arrows at 6 and 460 px used in every list layout.
		placeView(catLayoutParams, folder_b, 0.05f, 0.0025f, 0);
		// RIGHT ARROW
		folder_b = (ImageButton) findViewById(R.id.sirius1_folder_right);
		placeView(catLayoutParams, folder_b, 0.05f, 0.18f, 0);

		cat = (Button) findViewById(R.id.sirius1_audio);
		setLinearViewBounds(catLayoutParams, cat, 0.1f, 0.05f,
				0.00625f, 0);
		cat = (Button) findViewById(R.id.sirius1_video);
		setLinearViewBounds(catLayoutParams, cat, 0.1f, 0.05f,
				0.009803922f, 0);
		cat = (Button) findViewById(R.id.sirius1_info);
		setLinearViewBounds(catLayoutParams, cat, 0.1f, 0.05f,
				0.01f, 0);
		cat.setBackground(createStateDrawable(this, R.drawable.info_btn,
				R.drawable.info_btn_h, R.drawable.info_btn_h, R.drawable.info_btn));

		ListView listview = (ListView) findViewById(R.id.listView_sirius1);
		setLinearViewBounds(catLayoutParams, listview, 0.68333334f, 0.32f,
				0, 0.0125f);


		LinearLayout sirius1_L2 = (LinearLayout) findViewById(R.id.layout_sirius1_L2);
		placeLinearLayout(catLayoutParams, sirius1_L2, 0.209375f, 0.05f, 0,
				0.00375f);

		// PAGE LEFT
		folder_b = (ImageButton) findViewById(R.id.sirius1_page_left);
		placeView(catLayoutParams, folder_b, 0.05f, 0.0025f, 0);
		// PAGE RIGHT
		folder_b = (ImageButton) findViewById(R.id.sirius1_page_right);
		placeView(catLayoutParams, folder_b, 0.05f, 0.18f, 0);
	}

	/**
	 * SETUP SIRIUS 2
	 */

	private void setupSirius2Layout() {
		// Laid out exactly like sirius1, with the preset list in place of the channel list.
		Button cat = (Button) findViewById(R.id.sirius2_categories);
		placeViewAt(catLayoutParams, cat, 0.1f, 0.05f, 0.072916664f,
				0);

		cat = (Button) findViewById(R.id.sirius2_presets);
		placeViewAt(catLayoutParams, cat, 0.1f, 0.05f, 0.14583333f,
				0);

		// PRESET SCAN
		cat = (Button) findViewById(R.id.sirius2_scan);
		placeViewAt(catLayoutParams, cat, 0.1f, 0.05f, 0.21875f, 0);
		cat.setBackground(createStateDrawable(this, R.drawable.presetscan_btn,
				R.drawable.presetscan_btn_h, R.drawable.presetscan_btn_h,
				R.drawable.presetscan_btn));

		// PRESET DIRECT

		cat = (Button) findViewById(R.id.sirius2_direct);
		placeViewAt(catLayoutParams, cat, 0.1f, 0.05f, 0.29166666f, 0);

		LinearLayout FMrl2 = (LinearLayout) findViewById(R.id.sirius2_L1);
		placeLinearLayout(catLayoutParams, FMrl2, 0.71f, 0.05f,
				0, 0.08f);

		RelativeLayout FMrl1 = (RelativeLayout) findViewById(R.id.sirius2_RL);
		setLinearLayoutBounds(catLayoutParams, FMrl1, 0.209375f,
				0.05f, 0, 0);

		ImageButton folder_b = (ImageButton) findViewById(R.id.sirius2_folder_left);
		placeView(catLayoutParams, folder_b, 0.05f, 0.0025f, 0);


		folder_b = (ImageButton) findViewById(R.id.sirius2_folder_right);
		placeView(catLayoutParams, folder_b, 0.05f, 0.18f, 0);

		cat = (Button) findViewById(R.id.sirius2_audio);
		setLinearViewBounds(catLayoutParams, cat, 0.1f, 0.05f,
				0.00625f, 0);
		cat =(Button) findViewById(R.id.sirius2_video);
		setLinearViewBounds(catLayoutParams, cat, 0.1f, 0.05f,
				0.009803922f, 0);
		cat = (Button) findViewById(R.id.sirius2_info);
		setLinearViewBounds(catLayoutParams, cat, 0.1f, 0.05f,
				0.01f, 0);
		cat.setBackground(createStateDrawable(this, R.drawable.info_btn,
				R.drawable.info_btn_h, R.drawable.info_btn_h, R.drawable.info_btn));

		ListView listview = (ListView) findViewById(R.id.listView_sirius2);
		setLinearViewBounds(catLayoutParams, listview, 0.68333334f, 0.32f,
				0, 0.0125f);

		LinearLayout FMrl4 = (LinearLayout) findViewById(R.id.layout_sirius2_L2);
		placeLinearLayout(catLayoutParams, FMrl4, 0.209375f, 0.05f, 0,
				0.00375f);

		folder_b = (ImageButton) findViewById(R.id.sirius2_page_left);
		placeView(catLayoutParams, folder_b, 0.05f, 0.0025f, 0);

		folder_b = (ImageButton) findViewById(R.id.sirius2_page_right);
		placeView(catLayoutParams, folder_b, 0.05f, 0.18f, 0);
	}

	/**
	 * SET UP USB 1
	 */

	private void setupUsb1Layout() {
		// USB1 CONTROL BUTTONS
		Button cat = (Button) findViewById(R.id.usb1_intro);
		// The play-mode keys use the CD offsets of 277, 464 and 650 px on a 2560 px wide screen.
		placeViewAt(catLayoutParams, cat, 0.1f, 0.05f, 0.108333334f,
				0);

		cat = (Button) findViewById(R.id.usb1_random);
		placeViewAt(catLayoutParams, cat, 0.1f, 0.05f, 0.18125f, 0);

		cat = (Button) findViewById(R.id.usb1_repeat);
		placeViewAt(catLayoutParams, cat, 0.1f, 0.05f, 0.25416666f,
				0);

		LinearLayout FMrl1 = (LinearLayout) findViewById(R.id.usb1_L1);
		placeLinearLayout(catLayoutParams, FMrl1, 0.71f, 0.05f,
				0, 0.08f);

		RelativeLayout FMrl2 = (RelativeLayout) findViewById(R.id.usb1_RL);
		setLinearLayoutBounds(catLayoutParams, FMrl2, 0.209375f,
				0.05f, 0, 0);

		// FOLDER TITLE
		TextView folder = (TextView) findViewById(R.id.usb1_Albums);
		placeViewAt(catLayoutParams, folder, 0.21875f, 0.05f, 0.03125f, 0);

		// FOLDER LEFT
		ImageButton folder_b = (ImageButton) findViewById(R.id.usb1_folder_left);
		placeView(catLayoutParams, folder_b, 0.05f, 0.0025f, 0);

		// FOLDER RIGHT
		folder_b = (ImageButton) findViewById(R.id.usb1_folder_right);
		placeView(catLayoutParams, folder_b, 0.05f, 0.18f, 0);

		// AUDIO, VIDEO, PHOTO BUTTONS
		folder = (Button) findViewById(R.id.usb1_audio);
		// The variable keeps its TextView type; a Button is a TextView subclass, so the
		// reassignment needs no new variable.
		setLinearViewBounds(catLayoutParams, folder, 0.1f, 0.05f,
				0.008333334f, 0);
		folder = (Button) findViewById(R.id.usb1_video);
		setLinearViewBounds(catLayoutParams, folder, 0.1f, 0.05f,
				0.009803922f, 0);
		folder = (Button) findViewById(R.id.usb1_photo);
		setLinearViewBounds(catLayoutParams, folder, 0.1f, 0.05f,
				0.01f, 0);

		// LISTVIEW
		ListView listview = (ListView) findViewById(R.id.listView_usb1);
		setLinearViewBounds(catLayoutParams, listview, 0.68333334f, 0.32f,
				0, 0.0125f);

		LinearLayout FMrl4 = (LinearLayout) findViewById(R.id.layout_USB1_L2);
		placeLinearLayout(catLayoutParams, FMrl4, 0.209375f, 0.05f, 0,
				0.00375f);

		// PAGE ARROWS
		folder_b = (ImageButton) findViewById(R.id.usb1_page_left);
		placeView(catLayoutParams, folder_b, 0.05f, 0.0025f, 0);

		folder_b = (ImageButton) findViewById(R.id.usb1_page_right);
		placeView(catLayoutParams, folder_b, 0.05f, 0.18f, 0);
	}

	/**
	 * SETUP USB IPOD LAYOUT
	 */

	private void setupUsbIpodLayout() {
		// The iPod layout puts its folder row first and its play-mode keys after the folder title,
		// unlike the USB layout.
		RelativeLayout FMrl1 = (RelativeLayout) findViewById(R.id.usb_ipod_L1);
		setLinearLayoutBounds(catLayoutParams, FMrl1, 0.71f,
				0.05f, 0, 0);

		RelativeLayout FMrl2 = (RelativeLayout) findViewById(R.id.usb_ipod_RL);
		placeRelativeLayoutAt(catLayoutParams, FMrl2, 0.209375f,
				0.05f, 0, 0);

		TextView folder = (TextView) findViewById(R.id.usb_ipod_Folder);
		placeViewAt(catLayoutParams, folder, 0.21875f, 0.05f, 0.03125f, 0);

		ImageButton folder_b = (ImageButton) findViewById(R.id.usb1_ipod_folder_left);
		placeView(catLayoutParams, folder_b, 0.05f, 0.0025f, 0);

		folder_b = (ImageButton) findViewById(R.id.usb1_ipod_folder_right);
		placeView(catLayoutParams, folder_b, 0.05f, 0.18f, 0);
		// RETURN
		Button cat = (Button) findViewById(R.id.usb1_ipod_return);
		placeViewAt(catLayoutParams, cat, 0.1f, 0.05f, 0.22083333f,
				0);
		cat.setBackground(createStateDrawable(this, R.drawable.return_btn,
				R.drawable.return_btn_h, R.drawable.return_btn_h,
				R.drawable.return_btn_l));

		cat = (Button) findViewById(R.id.usb1_ipod_random);
		placeViewAt(catLayoutParams, cat, 0.1f, 0.05f, 0.29166666f, 0);

		cat = (Button) findViewById(R.id.usb1_ipod_repeat);
		placeViewAt(catLayoutParams, cat, 0.1f, 0.05f, 0.3625f, 0);

		TextView count = (TextView) findViewById(R.id.usb_ipod_hits);
		setLinearViewBounds(catLayoutParams, count, 0.71f,
				0.05f, 0, 0.01875f);
		// Set in scaled pixels, the default unit of setTextSize, as one hundredth of the screen
		// height: 16 for a 1600 px tall screen.
		count.setTextSize((int) (screenHeight / 100.0f));
		ListView listview = (ListView) findViewById(R.id.listView_usb1_ipod);
		setLinearViewBounds(catLayoutParams, listview, 0.68333334f, 0.32f,
				0f, 0.0225f);
		LinearLayout FMrl4 = (LinearLayout) findViewById(R.id.usb_ipod_L2);
		placeLinearLayout(catLayoutParams, FMrl4, 0.209375f, 0.05f, 0, 0.01f);

		folder_b = (ImageButton) findViewById(R.id.usb1_ipod_page_left);
		placeView(catLayoutParams, folder_b, 0.05f, 0.0025f, 0);

		folder_b = (ImageButton) findViewById(R.id.usb1_ipod_page_right);
		placeView(catLayoutParams, folder_b, 0.05f, 0.18f, 0);
	}

	/**
	 * SETUP WEATHER LAYOUT
	 */

	private void setupWeatherLayout() {
		// The seven weather keys share one row; wx1 starts 185 px in and wx5 gets 281 px, while
		// the others are 25 px apart on a 2560 px wide screen.
		LinearLayout cata = (LinearLayout) findViewById(R.id.layout_Weather_L2);
		placeLinearLayout(catLayoutParams, cata, 0.425f, 0.05f,
				0, 0.016666668f);

		Button cat = (Button) findViewById(R.id.weather_wx1);
		setLinearViewBounds(catLayoutParams, cat, 0.1f, 0.05f,
				0.0725f, 0);

		cat = (Button) findViewById(R.id.weather_wx2);
		setLinearViewBounds(catLayoutParams, cat, 0.1f, 0.05f,
				0.01f, 0);

		cat = (Button) findViewById(R.id.weather_wx3);
		setLinearViewBounds(catLayoutParams, cat, 0.1f, 0.05f,
				0.01f, 0);

		cat = (Button) findViewById(R.id.weather_wx4);
		setLinearViewBounds(catLayoutParams, cat, 0.1f, 0.05f,
				0.01f, 0);

		cat = (Button) findViewById(R.id.weather_wx5);
		setLinearViewBounds(catLayoutParams, cat, 0.1f, 0.05f,
				0.11f, 0);

		cat = (Button) findViewById(R.id.weather_wx6);
		setLinearViewBounds(catLayoutParams, cat, 0.1f, 0.05f,
				0.01f, 0);

		cat = (Button) findViewById(R.id.weather_wx7);
		setLinearViewBounds(catLayoutParams, cat, 0.1f, 0.05f,
				0.01f, 0);
	}

	// Labels AM indices 2 to 7, the codes onClick sends for am_1 to am_6, as "Empty". It disables
	// the equalizer key with its grey image and hides the second and third preset rows, so only
	// six presets remain.
	final void clearAmPresetButtons() {
		Button buttons[] = ControlPanelViews.getInstance(this).getAmButtons();
		buttons[2].setText("Empty");
		buttons[3].setText("Empty");
		buttons[4].setText("Empty");
		buttons[5].setText("Empty");
		buttons[6].setText("Empty");
		buttons[7].setText("Empty");

		((Button) findViewById(R.id.audio_EqualizerPop)).setEnabled(false);
		((Button) findViewById(R.id.audio_EqualizerPop))
				.setBackgroundResource(R.drawable.equalizer_btn_l);
		findViewById(R.id.layout_AM_L3).setVisibility(View.INVISIBLE);
		findViewById(R.id.layout_AM_L4).setVisibility(View.INVISIBLE);
	}

	// Labels all eighteen FM preset buttons "Empty", replacing the frequencies setFmPresetLabels
	// wrote.
	final void clearPresetLabels() {

		Button buttons[] = ControlPanelViews.getInstance(this).getFmButtons();
		buttons[3].setText("Empty");
		buttons[4].setText("Empty");
		buttons[5].setText("Empty");
		buttons[6].setText("Empty");
		buttons[7].setText("Empty");
		buttons[8].setText("Empty");
		buttons[9].setText("Empty");
		buttons[10].setText("Empty");
		buttons[11].setText("Empty");
		buttons[12].setText("Empty");
		buttons[13].setText("Empty");
		buttons[14].setText("Empty");
		buttons[15].setText("Empty");
		buttons[16].setText("Empty");
		buttons[17].setText("Empty");
		buttons[18].setText("Empty");
		buttons[19].setText("Empty");
		buttons[20].setText("Empty");
	}

	// arrowRight, arrowLeft and settingSelectIcon must already be assigned, or this throws
	// NullPointerException. INVISIBLE keeps their space in the layout.
	private void hideArrows() {
		arrowRight.setVisibility(View.INVISIBLE);
		arrowLeft.setVisibility(View.INVISIBLE);
		settingSelectIcon.setVisibility(View.INVISIBLE);
	}

	// Sizes the root layout to the display and places every child view in proportion to it.
	@SuppressLint("NewApi")
	private void initScreenLayout() {
		// Sizes every view from the real display, so it must run after setContentView and before
		// any code that reads layoutParams, screenWidth or screenHeight.
		DisplayMetrics dm = new DisplayMetrics();
		this.getWindowManager().getDefaultDisplay().getMetrics(dm);
		// Both statics are overwritten here; scaleDimensions reads screenWidth, so these
		// assignments come first.
		screenWidth = dm.widthPixels;
		screenHeight = dm.heightPixels;

		RelativeLayout rLayout = (RelativeLayout) findViewById(R.id.rl_layout);
		// Both fields point to the root layout's own params object, so writing width and height
		// also sizes the root itself. Every placement helper multiplies its fractions by these two
		// numbers.
		catLayoutParams = layoutParams = rLayout.getLayoutParams();
		layoutParams.width = screenWidth;
		layoutParams.height = screenHeight;
		this.density = dm.density;

		// On 2560 by 1600 the sum of squares is 9113600, whose square root truncates to 3018.
		screenDiagonal = (int) Math.sqrt((screenWidth * screenWidth)
				+ (screenHeight * screenHeight));

		// The background image is decoded at the screen size by BitmapUtils before being set on
		// the root.
		Bitmap bm = BitmapUtils.decodeScaledBitmap(this, R.drawable.main_bg, screenWidth, screenHeight);
		BitmapDrawable bmBg = new BitmapDrawable(getResources(), bm);
		// setBackground exists from API 16; older systems use setBackgroundDrawable.
		if (Build.VERSION.SDK_INT >= 16) {
			rLayout.setBackground(bmBg);
		} else {
			rLayout.setBackgroundDrawable(bmBg);
		}

		// It is passed the screen height, not the width. On 2560 by 1600 the width is above 1280,
		// so 1600 is divided unscaled: radioTitleTextSize 23, sizeTiny 12, sizeSmall 14,
		// sizeMediumSmall 16, textSize 17, titleTextSize 18 and sizeHuge 28.
		scaleDimensions(screenHeight);

		// RelativeLayout and ProgressBar
		RelativeLayout mLayout = null;
		ProgressBar mProgressBar = null;

		// ##########################底栏
		mLayout = (RelativeLayout) findViewById(R.id.layout_bottom);
		// The bottom bar is 1587 by 128 px at left 492 and top 1452 on 2560 by 1600.
		placeRelativeLayoutBottom(layoutParams, mLayout, 0.62f, 0.08f, 0.1925f,
				1.162500f);

		mLayout = (RelativeLayout) findViewById(R.id.layout_bottom_power);
		// The power, audio and info icon areas are 80 px squares stepping by 0.0625 of the width.
		placeRelativeLayout(layoutParams, mLayout, 0.050f, 0.000f, 0.015000f);

		mLayout = (RelativeLayout) findViewById(R.id.layout_bottom_audio);
		placeRelativeLayout(layoutParams, mLayout, 0.050000f, 0.062500f,
				0.015000f);

		mLayout = (RelativeLayout) findViewById(R.id.layout_bottom_info);
		placeRelativeLayout(layoutParams, mLayout, 0.050f, 0.125000f, 0.015000f);

		mLayout = (RelativeLayout) findViewById(R.id.layout_bottom_right);
		placeRelativeLayoutBottom(layoutParams, mLayout, 0.440000f, 0.080000f,
				0.387500f, 1.162500f);

		mLayout = (RelativeLayout) findViewById(R.id.layout_bottom_leftgo);
		placeRelativeLayoutAt(layoutParams, mLayout, 0.0625f, 0.05f, 0f,
				0.015000f);

		mLayout = (RelativeLayout) findViewById(R.id.layout_botton_play);
		placeRelativeLayoutAt(layoutParams, mLayout, 0.0625f, 0.05f, 0.0725f,
				0.015000f);

		mLayout = (RelativeLayout) findViewById(R.id.layout_botton_rightgo);
		placeRelativeLayoutAt(layoutParams, mLayout, 0.0625f, 0.05f, 0.145f,
				0.015000f);

		mLayout = (RelativeLayout) findViewById(R.id.layout_bottom_volumel);
		placeRelativeLayoutAt(layoutParams, mLayout, 0.21f, 0.05f, 0.2175f,
				0.015000f);

		ImageView mImage = null;
		mImage = (ImageView) findViewById(R.id.iv_volumel_dec);
		// The two volume keys are 180 by 126 px at left margins of 537 and 934 px on a 2560 px
		// wide screen.
		placeViewSized(layoutParams, mImage, 0.1125f, 0.07875f, 0.21f, 0.000625f);

		mImage = (ImageView) findViewById(R.id.iv_volumel_add);
		placeViewSized(layoutParams, mImage, 0.1125f, 0.07875f, 0.365f, 0.000625f);

		RelativeLayout slideLayout = (RelativeLayout) findViewById(R.id.iv_volumebg_select_RL);
		placeRelativeLayoutAt(layoutParams, slideLayout, 0.13515624f,
				0.015625f, 0.03828125f, 0.0168750f);

		mImage = (ImageView) findViewById(R.id.iv_volumebg_touch);
		placeViewAt(layoutParams, mImage, 0.24f, 0.05f, 0.02f, 0f);

		// ##########################左栏
		// Layout 总布局
		mLayout = (RelativeLayout) findViewById(R.id.layout_left);
		// The left column is 426 by 1136 px at left 480 and top 268 on 2560 by 1600.
		placeRelativeLayoutAt(layoutParams, mLayout, 0.166666667f,
				0.71f * 1, 0.1875f, 0.1675f * 1);

		// 歌曲列表控制界面0
		mLayout = (RelativeLayout) findViewById(R.id.list_scroll_bar_RL);
		// Each scroll bar is a tall thin track with a short thumb on top; only the track height
		// and the position differ between lists.
		placeRelativeLayoutAt(layoutParams, mLayout, 0.00234375f, 0.6979167f,
				0.35937500f, 0.17187500f);

		mImage = (ImageView) findViewById(R.id.list_scroll_bar_bg);
		placeViewAt(layoutParams, mImage, 0.00234375f, 0.6979167f, 0.0f, 0.0f);

		mImage = (ImageView) findViewById(R.id.list_scroll_bar);
		placeViewAt(layoutParams, mImage, 0.00234375f, 0.05208333f, .0f, .0f);

		// 歌曲列表控制界面1
		mLayout = (RelativeLayout) findViewById(R.id.usb1_scroll_bar_RL);
		placeRelativeLayoutAt(layoutParams, mLayout, 0.00234375f, 0.33333334f,
				.37890625f, .35416666f);

		mImage = (ImageView) findViewById(R.id.usb1_scroll_bar_bg);
		placeViewAt(layoutParams, mImage, 0.00234375f, 0.33333334f, 0.0f, 0.0f);

		mImage = (ImageView) findViewById(R.id.usb1_scroll_bar);
		placeViewAt(layoutParams, mImage, 0.00234375f, 0.05208333f, 0.0f, 0.0f);

		// 歌曲列表控制界面ipod
		mLayout = (RelativeLayout) findViewById(R.id.usb1_ipod_scroll_bar_RL);
		placeRelativeLayoutAt(layoutParams, mLayout, 0.00234375f, 0.33333334f,
				.37890625f, .30729166f);

		mImage = (ImageView) findViewById(R.id.usb1_ipod_scroll_bar_bg);
		placeViewAt(layoutParams, mImage, 0.00234375f, 0.33333334f, 0.0f, 0.0f);

		mImage = (ImageView) findViewById(R.id.usb1_ipod_scroll_bar);
		placeViewAt(layoutParams, mImage, 0.00234375f, 0.05208333f, 0.0f, 0.0f);

		mLayout = (RelativeLayout) findViewById(R.id.disc_cd_r_scroll_bar_RL);
		placeRelativeLayoutAt(layoutParams, mLayout, 0.00234375f, 0.33333334f,
				.37890625f, .35416666f);

		mImage = (ImageView) findViewById(R.id.disc_cd_r_scroll_bar_bg);
		placeViewAt(layoutParams, mImage, 0.00234375f, 0.33333334f, 0.0f, 0.0f);

		mImage = (ImageView) findViewById(R.id.disc_cd_r_scroll_bar);
		placeViewAt(layoutParams, mImage, 0.00234375f, 0.05208333f, 0.0f, 0.0f);

		mLayout = (RelativeLayout) findViewById(R.id.info_scroll_bar_RL);
		placeRelativeLayoutAt(layoutParams, mLayout, 0.00234375f, 0.71875000f,
				.99218750f, .161458333f);

		mImage = (ImageView) findViewById(R.id.info_scroll_bar_bg);
		placeViewAt(layoutParams, mImage, 0.00234375f, 0.71875000f, 0.0f, 0.0f);

		mImage = (ImageView) findViewById(R.id.info_scroll_bar);
		placeViewAt(layoutParams, mImage, 0.00234375f, 0.05208333f, 0.0f, 0.0f);

		// ##########################中栏
		// Layout 总布局
		mLayout = (RelativeLayout) findViewById(R.id.layout_top);
		// The top strip's height is one seventh of the screen height, 228 px on a 1600 px tall
		// screen.
		placeRelativeLayoutAt(layoutParams, mLayout, 0.425f, 1000f / 7000f,
				0.3875f, 0f);

		mImage = (ImageView) findViewById(R.id.top_rssi);
		placeViewAt(layoutParams, mImage, 0.04f, 0.013157894737f,
				46f / 120f, 0.075000f);

		TextView mTextView = (TextView) findViewById(R.id.top_rTime);
		placeViewAt(layoutParams, mTextView, 0.06000f, 0.02f, 34f / 90f,
				0.112500f);

		mProgressBar = (ProgressBar) findViewById(R.id.top_loadProgressBar);
		placeViewAt(layoutParams, mProgressBar, 0.4857143f, 1f / 200f,
				11f / 180f, 29f / 240f);

		mTextView = (TextView) findViewById(R.id.top_lTime);
		placeViewAt(layoutParams, mTextView, 0.080f, 0.020000f, 1f / 180f,
				0.112500f);

		mImage = (ImageView) findViewById(R.id.top_Lowbattery);
		placeViewAt(layoutParams, mImage, 0.080f, 0.025f, 1f / 240f, 53f / 960f);

		mImage = (ImageView) findViewById(R.id.top_playbackstatus);
		placeViewAt(layoutParams, mImage, 0.035937500f, 0.02875000f,
				21f / 1120f, 28f / 336f);

		mTextView = (TextView) findViewById(R.id.top_name);
		placeViewAt(layoutParams, mTextView, 0.090f, 0.020000f, 0.36666667f, 11f / 220f);

		mTextView = (TextView) findViewById(R.id.top_number);
		placeViewAt(layoutParams, mTextView, 0.09000f, 0.02f, 0.36666667f, 0.07083333f);

		Title3TextView mTitle3TextView = (Title3TextView) findViewById(R.id.top_title3);
		placeViewAt(layoutParams, mTitle3TextView, 0.4600f, 0.030000f,
				50f / 720f, 39f / 480f);
		// The three title views get their pixel size as 46% of the screen height wide and 4% or 7%
		// tall, then init and startScroll; the size is set before init.
		mTitle3TextView.setViewSize(layoutParams.height * 46 / 100f, layoutParams.height * 4 / 100f);
		mTitle3TextView.init();
		mTitle3TextView.startScroll();

		Title2TextView mTitle2TextView = (Title2TextView) findViewById(R.id.top_title2);
		placeViewAt(layoutParams, mTitle2TextView, 0.46000f, 0.060000f,
				50f / 720f, 0.037500f);
		mTitle2TextView.setViewSize(layoutParams.height * 46 / 100f, layoutParams.height * 7 / 100f);
		mTitle2TextView.init();
		mTitle2TextView.startScroll();

		Title1TextView mTitle1TextView = (Title1TextView) findViewById(R.id.top_title1);
		placeViewAt(layoutParams, mTitle1TextView, 0.46000f, 0.060000f,
				50f / 720f, 1f / 480f);
		mTitle1TextView.setViewSize(layoutParams.height * 46 / 100f, layoutParams.height * 7 / 100f);
		mTitle1TextView.init();
		mTitle1TextView.startScroll();

		mTextView = (TextView) findViewById(R.id.top_text_remind);
		placeViewAt(layoutParams, mTextView, 0.65000f, 0.060000f,
				1f / 90f, 0.050000f);

		// ##########################右栏
		// Layout 总布局
		mLayout = (RelativeLayout) findViewById(R.id.layout_right);
		placeRelativeLayoutAt(layoutParams, mLayout, 0.425f, 0.71f, 0.387500f,
				0.167500f);

		// audio-page0
		mLayout = (RelativeLayout) findViewById(R.id.audio_layout0);
		// The first audio row holds loudness, equalizer and the speaker keys.
		placeRelativeLayoutAt(layoutParams, mLayout, 0.425000f, 0.05f, 0f, 0f);

		Button mButton = (Button) findViewById(R.id.audio_Loudness);
		placeViewAt(layoutParams, mButton, 0.103125f, 0.05f, 0.14375f, 0f);

		mButton = (Button) findViewById(R.id.audio_EqualizerPop);
		placeViewAt(layoutParams, mButton, 0.103125f, 0.05f, 0.216666667f, 0f);

		mButton = (Button) findViewById(R.id.audio_SpeakersA);
		placeViewAt(layoutParams, mButton, 0.103125f, 0.05f, 0.216666667f, 0f);

		mButton = (Button) findViewById(R.id.audio_SpeakersB);
		placeViewAt(layoutParams, mButton, 0.103125f, 0.05f,
				0.28958333f, 0f);

		mButton = (Button) findViewById(R.id.audio_SpeakersC);
		placeViewAt(layoutParams, mButton, 0.103125f, 0.05f,
				0.3625f, 0f);

		// audio-page1
		mLayout = (RelativeLayout) findViewById(R.id.audio_layout1);
		placeRelativeLayoutAt(layoutParams, mLayout, 0.425000f, 0.065f, 0f, 0.13f);

		mButton = (Button) findViewById(R.id.audio_bass1);
		placeViewAt(layoutParams, mButton, 0.10f, 0.05f, 0.008f, 0.0075f);

		mLayout = (RelativeLayout) findViewById(R.id.audio_layout1_bg);
		placeRelativeLayoutAt(layoutParams, mLayout, 0.3536f, 0.05f, 0.0728f, 0.0075f);

		mButton = (Button) findViewById(R.id.audio_cut1);
		// Each of the four slider rows puts a cut key on the left and a boost key on the right of
		// a moving track, with a thin centre line; the rows sit 0.065 of the height apart.
		placeViewSized(layoutParams, mButton, 0.133333333f, 0.06333333f, 41f / 600f, 0.001250f);

		mButton = (Button) findViewById(R.id.audio_boost1);
		placeViewSized(layoutParams, mButton, 0.133333333f, 0.06333333f, 205f / 600f, 0.001250f);

		mLayout = (RelativeLayout) findViewById(R.id.audio_move1_RL);
		placeRelativeLayoutAt(layoutParams, mLayout, 0.268f, 1f / 16f * 0.3f, 0.2488f, 0.024375f);

		mImage = (ImageView) findViewById(R.id.audio_move1);
		placeViewAt(layoutParams, mImage, 0.228f, 1f / 16f * 0.3f, 0f, 0f);

		mButton = (Button) findViewById(R.id.audio_boost1_moving);
		placeViewAt(layoutParams, mButton, 0.375f, 0.05f, .133333333f, 0f);

		View mView = (View) findViewById(R.id.audio_mid1);
		setRelativeViewBounds(layoutParams, mView, 0.0012f, 1f / 32f, 0.2488f, 0.016875f);

		// audio-page2
		mLayout = (RelativeLayout) findViewById(R.id.audio_layout2);
		placeRelativeLayoutAt(layoutParams, mLayout, 0.425f, 0.065f, 0f, 0.195f);

		mButton = (Button) findViewById(R.id.audio_bass2);
		placeViewAt(layoutParams, mButton, 0.10f, 0.05f, 0.008f, 0.0075f);

		mLayout = (RelativeLayout) findViewById(R.id.audio_layout2_bg);
		placeRelativeLayoutAt(layoutParams, mLayout, 0.3536f, 0.05f, 0.0728f, 0.0075f);

		mButton = (Button) findViewById(R.id.audio_cut2);
		placeViewSized(layoutParams, mButton, 0.133333333f, 0.06333333f, 41f / 600f, 0.001250f);

		mButton = (Button) findViewById(R.id.audio_boost2);
		placeViewSized(layoutParams, mButton, 0.133333333f, 0.06333333f, 205f / 600f, 0.001250f);

		mLayout = (RelativeLayout) findViewById(R.id.audio_move2_RL);
		placeRelativeLayoutAt(layoutParams, mLayout, 0.268f, 1f / 16f * 0.3f, 0.2488f, 0.024375f);

		mImage = (ImageView) findViewById(R.id.audio_move2);
		placeViewAt(layoutParams, mImage, 0.228f, 1f / 16f * 0.3f, 0f, 0f);

		mButton = (Button) findViewById(R.id.audio_boost2_moving);
		placeViewAt(layoutParams, mButton, 0.375f, 0.05f, 0.133333333f, 0f);

		mView = (View) findViewById(R.id.audio_mid2);
		setRelativeViewBounds(layoutParams, mView, 0.0012f, 1f / 32f, 0.2488f, 0.016875f);

		// audio-page3
		mLayout = (RelativeLayout) findViewById(R.id.audio_layout3);
		placeRelativeLayoutAt(layoutParams, mLayout, 0.425f, 0.065f, 0f, 0.26f);

		mButton = (Button) findViewById(R.id.audio_bass3);
		placeViewAt(layoutParams, mButton, 0.10f, 0.05f, 0.008f, 0.0075f);

		mLayout = (RelativeLayout) findViewById(R.id.audio_layout3_bg);
		placeRelativeLayoutAt(layoutParams, mLayout, 0.3536f, 0.05f, 0.0728f, 0.0075f);

		mButton = (Button) findViewById(R.id.audio_cut3);
		placeViewSized(layoutParams, mButton, 0.133333333f, 0.06333333f, 41f / 600f, 0.001250f);

		mButton = (Button) findViewById(R.id.audio_boost3);
		placeViewSized(layoutParams, mButton, 0.133333333f, 0.06333333f, 205f / 600f, 0.001250f);

		mLayout = (RelativeLayout) findViewById(R.id.audio_move3_RL);
		placeRelativeLayoutAt(layoutParams, mLayout, 0.268f, 1f / 16f * 0.3f, 0.2488f, 0.024375f);

		mImage = (ImageView) findViewById(R.id.audio_move3);
		placeViewAt(layoutParams, mImage, 0.228f, 1f / 16f * 0.3f, 0f, 0f);

		mButton = (Button) findViewById(R.id.audio_boost3_moving);
		placeViewAt(layoutParams, mButton, 0.375f, 0.05f, 0.133333333f, 0f);

		mView = (View) findViewById(R.id.audio_mid3);
		setRelativeViewBounds(layoutParams, mView, 0.0012f, 1f / 32f, 0.2488f, 0.016875f);

		// audio-page4
		mLayout = (RelativeLayout) findViewById(R.id.audio_layout4);
		placeRelativeLayoutAt(layoutParams, mLayout, 0.425f, 0.065f, 0f, 0.325f);

		mButton = (Button) findViewById(R.id.audio_bass4);
		placeViewAt(layoutParams, mButton, 0.10f, 0.05f, 0.008f, 0.0075f);

		mLayout = (RelativeLayout) findViewById(R.id.audio_layout4_bg);
		placeRelativeLayoutAt(layoutParams, mLayout, 0.3536f, 0.05f, 0.0728f, 0.0075f);

		mButton = (Button) findViewById(R.id.audio_cut4);
		placeViewSized(layoutParams, mButton, 0.133333333f, 0.06333333f, 41f / 600f, 0.001250f);

		mButton = (Button) findViewById(R.id.audio_boost4);
		placeViewSized(layoutParams, mButton, 0.133333333f, 0.06333333f, 205f / 600f, 0.001250f);

		mLayout = (RelativeLayout) findViewById(R.id.audio_move4_RL);
		placeRelativeLayoutAt(layoutParams, mLayout, 0.268f, 1f / 16f * 0.3f, 0.2488f, 0.024375f);

		mImage = (ImageView) findViewById(R.id.audio_move4);
		placeViewAt(layoutParams, mImage, 0.228f, 1f / 16f * 0.3f, 0f, 0f);

		mButton = (Button) findViewById(R.id.audio_boost4_moving);
		placeViewAt(layoutParams, mButton, 0.375f, 0.05f, 0.133333333f, 0f);

		mView = (View) findViewById(R.id.audio_mid4);
		setRelativeViewBounds(layoutParams, mView, 0.0012f, 1f / 32f, 0.2488f, 0.016875f);

		// audio-page5
		mLayout = (RelativeLayout) findViewById(R.id.audio_layout5);
		// The last audio row holds alarm and sleep.
		placeRelativeLayoutAt(layoutParams, mLayout, 0.425f, 0.050f, 0f, 0.650f);

		mButton = (Button) findViewById(R.id.audio_alarm);
		placeViewAt(layoutParams, mButton, 0.103125f, 0.05f, 7f / 48f, 0f);

		mButton = (Button) findViewById(R.id.audio_sleep);
		placeViewAt(layoutParams, mButton, 0.103125f, 0.05f, 0.21666667f, 0f);

		// The per-source layouts follow. setButtonLabels and setFmPresetLabels write labels to
		// ControlPanelViews' button arrays in between.
		layoutAmButtons();
		setupFmLayout();
		setupFmPtyLayout();
		setupWeatherLayout();
		layoutDiscButtons();
		setupDiscCdRLayout();
		setupDiscCdDvdLayout();
		setupUsb1Layout();
		setupUsbIpodLayout();
		initInfoView();
		setButtonLabels();
		setFmPresetLabels();
		setupSiriusPresetLayout();
		setupSirius0Layout();
		setupSirius1Layout();
		setupSirius2Layout();
	}

	// Looks up views, attaches listeners and adapters, and registers the main list receiver.
	// onCreate calls it after initScreenLayout, after loading the typeface the adapters and status
	// text use, and after creating the handler.
	private void initViews() {
		bandIcon1 = (ImageView) findViewById(R.id.list_scroll_bar);
		bandIcon2 = (ImageView) findViewById(R.id.usb1_scroll_bar);
		bandIcon3 = (ImageView) findViewById(R.id.usb1_ipod_scroll_bar);
		bandIcon4 = (ImageView) findViewById(R.id.disc_cd_r_scroll_bar);
		infoScrollView = (ScrollView)findViewById(R.id.info_ScrollView);
		infoImageView = (ImageView) findViewById(R.id.info_scroll_bar);
		// The info scroll view gets its own touch listener instead of this activity.
		infoScrollView.setOnTouchListener(scrollTouchListener);

		findViewById(R.id.info_button1).setOnClickListener(this);
		findViewById(R.id.info_button2).setOnClickListener(this);
		findViewById(R.id.info_button3).setOnClickListener(this);
		findViewById(R.id.info_button4).setOnClickListener(this);

		statusText = (TextView)findViewById(R.id.top_text_remind);
		statusText.setTypeface(typeface);
		statusText.getPaint().setFakeBoldText(true);
		loadProgressBar = (ProgressBar) findViewById(R.id.top_loadProgressBar);
		// Calls the activity's setProgress with the bar's current value times 100, then sets the
		// bar itself to 50.
		setProgress(loadProgressBar.getProgress() * 100);
		loadProgressBar.setProgress(50);

		audioBoost1Button = (Button) findViewById(R.id.audio_boost1_moving);
		// Each moving slider key gets its own listener class instead of this activity's onTouch.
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
		// arrowLeft holds the audio selection mark and arrowRight the info selection mark;
		// hideArrows hides both with the setting mark.
		arrowLeft = (ImageView) findViewById(R.id.iv_audio_select);

		infoIcon = (ImageView) findViewById(R.id.iv_info);
		arrowRight = (ImageView) findViewById(R.id.iv_info_select);

		settingIcon = (ImageView) findViewById(R.id.iv_setting);
		settingSelectIcon = (ImageView) findViewById(R.id.iv_setting_select);
		auxButton1 = (Button) findViewById(R.id.iv_leftgo);
		auxButton3 = (Button) findViewById(R.id.iv_play);
		auxButton4 = (Button) findViewById(R.id.iv_pause);
		auxButton5 = (Button) findViewById(R.id.iv_mute);
		auxButton6 = (Button) findViewById(R.id.iv_mute_seleted);
		auxButton2 = (Button) findViewById(R.id.iv_rightgo);
		slotIcon9 = (ImageView) findViewById(R.id.iv_volumel_dec);
		slotIcon11 = (ImageView) findViewById(R.id.iv_volumel_add);
		volumeBarImage = (ImageView) findViewById(R.id.iv_volumebg_select);
		slotIcon10 = (ImageView) findViewById(R.id.iv_volumebg_touch);

		volumeBarDrawable = volumeBarImage.getDrawable();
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
		settingSelectIcon.setOnClickListener(this);
		auxButton1.setOnClickListener(this);
		auxButton3.setOnClickListener(this);
		auxButton4.setOnClickListener(this);
		auxButton5.setOnClickListener(this);
		auxButton6.setOnClickListener(this);
		auxButton2.setOnClickListener(this);
		slotIcon9.setOnClickListener(this);
		slotIcon11.setOnClickListener(this);
		// Long-click and touch listeners on the seek and volume keys pair up: onLongClick starts a
		// fast seek or sets the volume step, and onTouch stops it on release.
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
		settingLayout = (LinearLayout) findViewById(R.id.layout_setup);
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
		// Cleared first so a second call does not append the six names again.
		sourceItems.clear();
	    for (int a = 0; a < sourceNames.length; a++) {
			sourceItems.add(sourceNames[a]);
		}
		mainListView = (ListView)findViewById(R.id.listView);
		mainListView.setDividerHeight((int) (screenHeight / 66f));
		mainListView.setSelector(R.drawable.selecter);

		sourceAdapter = new com.bluetooth.adapter.SourceAdapter(this, sourceItems, typeface);
		mainListView.setAdapter(sourceAdapter);
		sourceUiController = new SourceUiController(sourceAdapter, this);
		mainListReceiver = new MainListReceiver(this);
		IntentFilter listFilter = new IntentFilter();
		listFilter.addAction("com.listview.main");
		// The main list's contents can be driven by broadcasts with the action
		// "com.listview.main"; onDestroy unregisters the receiver.
		registerReceiver(mainListReceiver, listFilter);
		mainListView.setOnScrollListener(new MainListScrollListener(this));

		sirius1Items.clear();
	    for (int a = 0; a < sirius1Defaults.length; a++) {
			sirius1Items.add(sirius1Defaults[a]);
		}
		sirius1List = (ListView)findViewById(R.id.listView_sirius1);
		sirius1Adapter = new com.bluetooth.adapter.DeviceState(this, sirius1Items, typeface);
		sirius1List.setAdapter(sirius1Adapter);
		sirius1List.setOnItemClickListener(new Sirius1ItemClickListener(this));

		// presetNames is not cleared, so a second call would append eighteen more; the page
		// methods only read indices 0 to 17.
		for (int index = 0; index < 18; index++) {
			presetNames.add("");
		}

		// Exactly five rows, the size fillPresetPage and refreshPresetList need for their set()
		// calls.
		itemList.clear();
		itemList.add("");
		itemList.add("");
		itemList.add("");
		itemList.add("");
		itemList.add("");
		sirius2List = (ListView)findViewById(R.id.listView_sirius2);
		presetAdapter = new com.bluetooth.adapter.PresetAdapter(this, itemList, typeface);
		sirius2List.setAdapter(presetAdapter);
		sirius2List.setOnItemClickListener(new Sirius2ItemClickListener(this));
		sirius2List.setOnItemLongClickListener(new Sirius2ItemLongClickListener(this));

		usb1Items.clear();
	    for (int a = 0; a < presetLabelsC.length; a++) {
			usb1Items.add(presetLabelsC[a]);
		}
		usb1List = (ListView)findViewById(R.id.listView_usb1);
		usb1Adapter = new com.bluetooth.adapter.Usb1ListAdapter(this, usb1Items, typeface);
		usb1List.setAdapter(usb1Adapter);
		usb1List.setOnItemClickListener(new Usb1ItemClickListener(this));
		usb1List.setOnScrollListener(new Usb1ScrollListener(this));

		usbIpodItems.clear();
	    for (int a = 0; a < presetLabelsB.length; a++) {
			usbIpodItems.add(presetLabelsB[a]);
		}
		usbIpodList = (ListView)findViewById(R.id.listView_usb1_ipod);
		usbIpodAdapter = new com.bluetooth.adapter.ConnectionState(MainControlActivity.this, usbIpodItems, typeface);
		usbIpodList.setAdapter(usbIpodAdapter);
		usbIpodList.setOnItemClickListener(new UsbIpodItemClickListener(this));
		usbIpodList.setOnScrollListener(new UsbIpodScrollListener(this));

		currentItems.clear();
	    for (int a = 0; a < genreTypeNames.length; a++) {
            currentItems.add(genreTypeNames[a]);
		}
		ptyList = (ListView)findViewById(R.id.listView_fm_pty);
		categoryAdapter = new com.bluetooth.adapter.CategoryAdapter(this, currentItems, typeface);
		ptyList.setAdapter(categoryAdapter);
		ptyList.setOnItemClickListener(new FmPtyItemClickListener(this));

		discCdRItems.clear();
	    for (int a = 0; a < discCdRDefaults.length; a++) {
			discCdRItems.add(discCdRDefaults[a]);
		}
		discCdRList = (ListView)findViewById(R.id.listView_disc_cd_r);
		discCdRAdapter = new com.bluetooth.adapter.DiscCdRAdapter(this, discCdRItems, typeface);
		discCdRList.setAdapter(discCdRAdapter);
		discCdRList.setOnItemClickListener(new DiscCdRItemClickListener(this));
		discCdRList.setOnScrollListener(new DiscCdRScrollListener(this));

		sourceUiController.setPowerState(true);

		slotIcon10.setOnTouchListener(new VolumeTouchListener(this));
		// Draws the volume fill at 0 on startup.
		VolumeBarHelper.getInstance(this).updateVolumeBar(this, volumeBarImage, volumeBarDrawable, 0.0F, MainHandler.VOLUME_SCALE);
		// The adapter's static name list is cleared before the copy, so it ends up holding exactly
		// the entries of sourceItems.
		com.bluetooth.adapter.SourceAdapter.names.clear();

	    for (int b = 0; b < sourceItems.size(); b++) {
			com.bluetooth.adapter.SourceAdapter.names.add(sourceItems.get(b));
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

    // Returns the first visible row's height, or 0 when the list has no children yet.
    public int getFirstItemHeight(ListView sourceList) {
		View firstChild = sourceList.getChildAt(0);
		int total;
		total = firstChild == null ? 0 : firstChild.getHeight();
		return total;
	}

    // Synchronized with reconnect so the two cannot interleave on this instance. The new thread
    // goes in the static field that disconnect() cancels. Any thread held there before is
    // cancelled first.
    public synchronized void connectDevice(BluetoothDevice paramBluetoothDevice) {
        Log.i("info", "firstConnect:Start connect...");
        // Clearing isConnecting stops ReconnectThread's broadcasts while this attempt runs.
        isConnecting = false;
        com.bluetooth.AppState.firstConnect = true;
        MainControlActivity.activeSource = 0;

        disconnect();
        // The thread is given the activity, the adapter and the static handler, so its results
        // come back as handler messages.
        MainControlActivity.connectThread = new com.bluetooth.BluetoothConnectThread(paramBluetoothDevice, this, MainControlActivity.this.bluetoothAdapter, MainControlActivity.handler);
        MainControlActivity.connectThread.start();
    }

    // Estimates how many pixels the list has scrolled, assuming every row is as tall as the first
    // visible one. With first visible position 3, rows 100 px tall and the first child's top at
    // -40, the offset is 340. An empty list gives 0.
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
        // Cleared before the proxy request so the listener fills it fresh; message 240 follows
        // after 100 ms, as onCreate does after 200 ms for the headset profile.
        deviceAddresses.clear();

        bluetoothAdapter.getProfileProxy(this, profileListener,
                BluetoothProfile.A2DP);
        handler.sendEmptyMessageDelayed(240, 100);
        Log.i("info", "RECONNECT_PORT scan a2dp..." + currentName);
    }

	/**
	 * 切换尾部的选择状态
	 * @param layoutIndex
	 */
	public void switchPage(int layoutIndex) {
		// Negative values and anything other than 1 to 3 return without reapplying the source
		// mode.
		if (layoutIndex < 0) {
			return;
		} else {
			switch (layoutIndex) {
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
                    // GONE, unlike the INVISIBLE used elsewhere, also gives up the footer's space
                    // in the layout.
                    footerPanel.setVisibility(View.GONE);//gone 以后可释放更多的空间
					break;
				case 3:
                    hideArrows();
					settingIcon.setVisibility(View.VISIBLE);
					settingLayout.setVisibility(View.INVISIBLE);
					break;
				default:
					return;
			}
		}
		// After closing a panel, the current mode's source layout is shown again.
		sourceUiController.applySourceMode(this, com.bluetooth.AppState.currentMode, true);
	}

    // Only creates the task; onCreate schedules it on refreshTimer right after this call, and
    // Timer.schedule throws NullPointerException on a null task, so the order must stay.
    public void startScanTimer() {
        scanTimerTask = new ScanTimerTask(this);
    }

    /**
	 * 断开蓝牙
	 */
    protected void disconnect() {
        // The static field is copied to a local so the null check and the cancel act on the same
        // thread object.
        com.bluetooth.BluetoothConnectThread connectThread = MainControlActivity.connectThread;
        if (connectThread != null)
            connectThread.cancel();
    }

    // Every switch below runs in turn, and each acts only on its own view ids, so one press does
    // its work in one of them. The first switch opens links and pages and sets isPaused so the
    // pause that follows does not end the process.
    @Override
    @SuppressLint({ "NewApi", "ShowToast" })
    public void onClick(View view) {
        Intent intent;
        
        switch (view.getId()) {

            case R.id.info_button1:// 官网
                isPaused = true;
                Uri uri = Uri.parse("http://vendor.example/manuals-guides");
                intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
                break;

            case R.id.info_button2:// 法律
                isPaused = true;
                intent = new Intent(this, EulActivityInfo.class);
                startActivity(intent);
                break;

            case R.id.info_button3:// 邮件
                isPaused = true;
                try {
                    intent = new Intent(Intent.ACTION_SENDTO);
                    intent.setData(Uri.parse("mailto:info@vendor.example"));
                    startActivity(intent);
                } catch (Exception e) {
                    Toast.makeText(this, "There are no email clients installed.", 0).show();
                }
                break;

            case R.id.info_button4:  // 官网
                isPaused = true;
                Uri uri2 = Uri.parse("https://www.vendor.example");
                intent = new Intent(Intent.ACTION_VIEW, uri2);
                startActivity(intent);
                
                break;
        }

        switch (view.getId()) {
            case R.id.iv_power:
                // Power works only while isBusy. It also closes the info panel, and when that
                // panel was the current one (11) it restores the left column and panel 0.
                if (isBusy) {
                    radioController.togglePower();
                    
                    footerPanel.setVisibility(View.INVISIBLE);                    
                    infoIcon.setVisibility(View.VISIBLE);
                    arrowRight.setVisibility(View.INVISIBLE);
                    
                    if(AppState.currentPanel == 11){
                    	controlsLayout.setVisibility(View.VISIBLE);
                       AppState.currentPanel = 0;
                    }
                }
                
                break;
            case R.id.iv_power_select:
            	
                if (isBusy) {
                	// The select variant zeroes maxVolume and resets the volume before toggling
                	// power.
                	maxVolume = 0;
                	radioController.resetVolume();
                	radioController.togglePower(); 
                	
                	footerPanel.setVisibility(View.INVISIBLE);                    
                	infoIcon.setVisibility(View.VISIBLE);
                	arrowRight.setVisibility(View.INVISIBLE);
                    if(AppState.currentPanel == 11){
                    	controlsLayout.setVisibility(View.VISIBLE);
                       AppState.currentPanel = 0;
                    }
                }
                break;
            
            case R.id.iv_audio:
               // The audio panel opens only while busy and ready; setting and info open without a
               // check.
               if (isBusy && isReady) {
                    showPanel(1);               
                    AppState.currentPanel = 10;
               }
            	break;
         
            case R.id.iv_setting:
                showPanel(3);                
                AppState.currentPanel = 12;
                break;
            case R.id.iv_info:
                showPanel(2);
                AppState.currentPanel = 11;
                break;      
            
            case R.id.iv_audio_select:
                if (isBusy && isReady) {
                    AppState.currentPanel = 0;
                    switchPage(1);                   
                }
                break;

            case R.id.iv_info_select:           
                AppState.currentPanel = 0;
                switchPage(2);
                break;

            case R.id.iv_setting_select:
                AppState.currentPanel = 0;
                switchPage(3);
                break;

            case R.id.iv_rightgo:
                // The seek keys clear isReconnecting even when busy or ready is false and the key
                // is otherwise ignored.
                isReconnecting = false;
                if (isBusy && isReady) {
                    radioController.goRight();
                }
                break;
            case R.id.iv_leftgo:
                isReconnecting = false;
                if (isBusy && isReady) {
                    radioController.goLeft();
                }
                break;

            case R.id.iv_mute:
            case R.id.iv_mute_seleted:
                if (isBusy && isReady) {
                    radioController.toggleMute();// 静音
                }
                break;

            case R.id.iv_pause:
                if (isBusy && isReady) {
                    radioController.togglePlayPause();
                }
                break;

            case R.id.iv_play:
                if (isBusy && isReady) {
                    radioController.togglePlayPause();
                }
                break;

            case R.id.iv_volumel_dec:
            	// Volume down is blocked during autostore as well as by busy and ready; volume up
            	// checks only busy and ready.
            	if (!isAutoStore) {
            		   if (isBusy && isReady) {
           			     radioController.volumeDown();
           		    }		
				}
                break;
            case R.id.iv_volumel_add:
                if (isBusy && isReady) {
                    radioController.volumeUp();
                }
                break;

            default:
                break;
        }

        // AM
        switch (view.getId()) {
        
        case R.id.am_autostore:
        	 // AM key codes: autostore 0, scan 1, and am_1 to am_18 send 2 to 19, the same indices
        	 // setButtonLabels uses for the labels.
        	 radioController.sendAmKey(0);
        	break;
        case R.id.am_presetscan:
       	 radioController.sendAmKey(1);
       	break;
            case R.id.am_1:
                radioController.sendAmKey(2);
                break;
            case R.id.am_2:
                radioController.sendAmKey(3);
                break;
            case R.id.am_3:
                radioController.sendAmKey(4);
                break;

            case R.id.am_4:
                radioController.sendAmKey(5);
                break;

            case R.id.am_5:
                radioController.sendAmKey(6);
                break;
            case R.id.am_6:
                radioController.sendAmKey(7);
                break;
            case R.id.am_7:
                radioController.sendAmKey(8);
                break;

            case R.id.am_8:
                radioController.sendAmKey(9);
                break;
                
            case R.id.am_9:
                radioController.sendAmKey(10);
                break;
            case R.id.am_10:
                radioController.sendAmKey(11);
                break;
            case R.id.am_11:
                radioController.sendAmKey(12);
                break;

            case R.id.am_12:
                radioController.sendAmKey(13);
                break;

            case R.id.am_13:
                radioController.sendAmKey(14);
                break;

            case R.id.am_14:
                radioController.sendAmKey(15);
                break;

            case R.id.am_15:
                radioController.sendAmKey(16);
                break;

            case R.id.am_16:
                radioController.sendAmKey(17);
                break;
            case R.id.am_17:
                radioController.sendAmKey(18);
                break;
            case R.id.am_18:
                radioController.sendAmKey(19);
                break;

            default:
                break;
        }

        // FM
        switch (view.getId()) {
        // FM key codes: autostore 0, scan 1, PTY 2, then fm_n sends n plus 2.
        case R.id.fm_autostore:
       	 radioController.sendFmKey(0);
       	break;
        case R.id.fm_presetscan:
       	 radioController.sendFmKey(1);
       	break;
       	
        case R.id.fm_pty:
       	 radioController.sendFmKey(2);
       	break;
            case R.id.fm_1:
                radioController.sendFmKey(3);
                break;
            case R.id.fm_2:
                radioController.sendFmKey(4);
                break;
            case R.id.fm_3:
                radioController.sendFmKey(5);
                break;

            case R.id.fm_4:
                radioController.sendFmKey(6);
                break;

            case R.id.fm_5:
                radioController.sendFmKey(7);
                break;
            case R.id.fm_6:
                radioController.sendFmKey(8);
                break;
            case R.id.fm_7:
                radioController.sendFmKey(9);
                break;

            case R.id.fm_8:
                radioController.sendFmKey(10);
                break;
                
            case R.id.fm_9:
                radioController.sendFmKey(11);
                break;
            case R.id.fm_10:
                radioController.sendFmKey(12);
                break;
            case R.id.fm_11:
                radioController.sendFmKey(13);
                break;

            case R.id.fm_12:
                radioController.sendFmKey(14);
                break;

            case R.id.fm_13:
                radioController.sendFmKey(15);
                break;

            case R.id.fm_14:
                radioController.sendFmKey(16);
                break;

            case R.id.fm_15:
                radioController.sendFmKey(17);
                break;

            case R.id.fm_16:
                radioController.sendFmKey(18);
                break;
            case R.id.fm_17:
                radioController.sendFmKey(19);
                break;
            case R.id.fm_18:
                radioController.sendFmKey(20);
                break;

            default:
                break;
        }
        
       // fm 子pty
        switch (view.getId()) {
        // The PTY layout's store, scan and PTY keys send the same three FM codes as the main FM
        // layout.
        case R.id.fm_pty_Scan:
       	 radioController.sendFmKey(1);
       	break;
        case R.id.fm_pty_PTY:
       	 radioController.sendFmKey(2);
       	break;
        case R.id.fm_pty_Store:
        	 radioController.sendFmKey(0);
        break;
        
            case R.id.fm_pty_page_left:
            	// The page number is clamped to 1 to 6, the label rewritten and the list reloaded.
            	// Pressing left on page 1 keeps page 1 and still reloads it.
            	radioController.cancelCurrent();
				AppState.ptyPage--;
				if (AppState.ptyPage < 1) {				
					AppState.ptyPage = 1;
				}
				((TextView) findViewById(R.id.fm_pty_page)).setText("Page "+AppState.ptyPage+"/6");
				loadCategory(AppState.ptyPage);
				
                break;
            case R.id.fm_pty_page_right:               
            	radioController.cancelCurrent();
            	AppState.ptyPage++;
            	if (AppState.ptyPage > 6) {
            		AppState.ptyPage = 6;
				}
            	((TextView) findViewById(R.id.fm_pty_page)).setText("Page "+AppState.ptyPage+"/6");
            	loadCategory(AppState.ptyPage);
                break;
            default:
                break;
        }
        
        //DISC部分
        switch (view.getId()) {
        
        case R.id.disc_cd_intro:
        	// The CD, USB and disc_r play-mode keys all call the same three toggles; only the key
        	// differs.
        	radioController.toggleIntro();
       	break;
        case R.id.disc_cd_repeat:
       	 radioController.toggleRepeat();
       	break;
       case R.id.disc_cd_random:
          radioController.toggleRandom();
          break;
        default:
            break;
    }

        //USB部分
        switch (view.getId()) {
        
        case R.id.usb1_intro:
        	radioController.toggleIntro();
       	break;
        case R.id.usb1_random:
       	 radioController.toggleRandom();
       	break;
       case R.id.usb1_repeat:
          radioController.toggleRepeat();
          break;
         
            case R.id.usb1_page_left:
            	radioController.pageLeft();            	
                break;
            case R.id.usb1_page_right:               
            	radioController.pageRight();
            	
                break;
            case R.id.usb1_folder_left:                
            	radioController.folderLeft();
                break;
            case R.id.usb1_folder_right:                
            	radioController.folderRight();
                break;
            
            default:
            break;
        }
   
     //USB_ipod部分
        
        switch (view.getId()) {
        
        case R.id.usb1_ipod_random:
       	 radioController.toggleRandom();
       	break;
       case R.id.usb1_ipod_repeat:
          radioController.toggleRepeat();
          break;
         
            case R.id.usb1_ipod_page_left:
            	radioController.pageLeft();            	
                break;
            case R.id.usb1_ipod_page_right:               
            	radioController.pageRight();
            	
                break;
            case R.id.usb1_ipod_folder_left:                
            	radioController.folderLeft();
                break;
            case R.id.usb1_ipod_folder_right:                
            	radioController.folderRight();
                break;
            case R.id.usb1_ipod_return:
            	radioController.ipodReturn();
                break;
                
            default:
            break;
        }

        //audio 部分
        switch (view.getId()) {
        
        case R.id.audio_sleep:
       	 radioController.toggleSleep();
       	 break;
        case R.id.audio_alarm:
          radioController.toggleAlarm();
          break;

        case R.id.audio_boost1:
       	 // A click on boost n or cut n calls boost or cut with n minus 1; a long press on the same
       	 // keys also sets audioBoostLevel.
       	 radioController.boost(0);
       	break;
       case R.id.audio_boost2:
      	 radioController.boost(1);
      	break;
       case R.id.audio_boost3:
     	 radioController.boost(2);
     	break;
       case R.id.audio_boost4:
    	 radioController.boost(3);
    	break;
          
       case R.id.audio_cut1:
      	 radioController.cut(0);
      	 break;
         case R.id.audio_cut2:
         	 radioController.cut(1);
         break;
         case R.id.audio_cut3:
          	 radioController.cut(2);
          break;
          case R.id.audio_cut4:
           	 radioController.cut(3);
           break;
        case R.id.audio_EqualizerPop:
           	 radioController.toggleEqualizer();
        	
            break;
        case R.id.audio_Loudness:
         	 radioController.toggleLoudness();
          	
         break;
         case R.id.audio_SpeakersA:
        	 radioController.toggleSpeakersA();
        	
             break;
       case R.id.audio_SpeakersB:
           	 radioController.toggleSpeakersB();        	
           break;
       case R.id.audio_SpeakersC:
       	 radioController.toggleSpeakersC();        	
       break;     
    }
        //disc_r
        switch (view.getId()) {
        
        case R.id.disc_cd_r_intro:
        	radioController.toggleIntro();
       	break;
        case R.id.disc_cd_r_random:
       	 radioController.toggleRandom();
       	break;
       case R.id.disc_cd_r_repeat:
          radioController.toggleRepeat();
          break;
         
            case R.id.disc_cd_r_page_left:
            	radioController.pageLeft();            	
                break;
            case R.id.disc_cd_r_page_right:               
            	radioController.pageRight();
            	
                break;
            case R.id.disc_cd_r_musicfloder_left:                
            	radioController.folderLeft();
                break;
            case R.id.disc_cd_r_musicfloder_right:                
            	radioController.folderRight();
                break;
            
            default:
            break;
        }

    	 //WeatherBand
        switch (view.getId()) {
            // wx1 to wx7 pass 0 to 6.
            case R.id.weather_wx1:
                radioController.selectWeatherChannel(0);
                break;
            case R.id.weather_wx2:
                radioController.selectWeatherChannel(1);
                break;
            case R.id.weather_wx3:
                radioController.selectWeatherChannel(2);
                break;

            case R.id.weather_wx4:
                radioController.selectWeatherChannel(3);
                break;

            case R.id.weather_wx5:
                radioController.selectWeatherChannel(4);
                break;
            case R.id.weather_wx6:
                radioController.selectWeatherChannel(5);
                break;
            case R.id.weather_wx7:
                radioController.selectWeatherChannel(6);
                break;

            default:
                break;
        }

      //sirius0
        switch (view.getId()) {
        // Each digit key cancels the current action first. If active is set it only clears that
        // flag. Otherwise the digit is appended while fewer than three are held, and eqBand is
        // reset so UpdateThread's five-second count starts again. Typing 1, 2, 3 and waiting sends
        // 123 through selectTrack; a fourth digit is ignored.
        case R.id.sirius0_0:
            radioController.cancelCurrent();
            if (active) {
            	active = false;
				break;
			}
        	if(deviceAddress.length() < 3)
            {   
            	deviceAddress += "0";
                eqBand = 0;
            }
            break;
        case R.id.sirius0_1:
            radioController.cancelCurrent();
            if (active) {
            	active = false;
				break;
			}
        	if(deviceAddress.length() < 3)
            {   
            	deviceAddress += "1";
                eqBand = 0;
            }
            break;
        case R.id.sirius0_2:
            radioController.cancelCurrent();
            if (active) {
            	active = false;
				break;
			}
        	if(deviceAddress.length() < 3)
            {   
            	deviceAddress += "2";
                eqBand = 0;
            }
            break;
        case R.id.sirius0_3:
            radioController.cancelCurrent();
            if (active) {
            	active = false;
				break;
			}
        	if(deviceAddress.length() < 3)
            {   
            	deviceAddress += "3";
                eqBand = 0;
            }
            break;
        case R.id.sirius0_4:
            radioController.cancelCurrent();
            if (active) {
            	active = false;
				break;
			}
        	if(deviceAddress.length() < 3)
            {   
            	deviceAddress += "4";
                eqBand = 0;
            }
            break;
        case R.id.sirius0_5:
            radioController.cancelCurrent();
            if (active) {
            	active = false;
				break;
			}
        	if(deviceAddress.length() < 3)
            {   
            	deviceAddress += "5";
                eqBand = 0;
            }
            break;
        case R.id.sirius0_6:
            radioController.cancelCurrent();
            if (active) {
            	active = false;
				break;
			}
        	if(deviceAddress.length() < 3)
            {   
            	deviceAddress += "6";
                eqBand = 0;
            }
            break;
        case R.id.sirius0_7:
            radioController.cancelCurrent();
            if (active) {
            	active = false;
				break;
			}
        	if(deviceAddress.length() < 3)
            {   
            	deviceAddress += "7";
                eqBand = 0;
            }
            break;
        case R.id.sirius0_8:
            radioController.cancelCurrent();
            if (active) {
            	active = false;
				break;
			}
        	if(deviceAddress.length() < 3)
            {   
            	deviceAddress += "8";
                eqBand = 0;
            }
            break;
        case R.id.sirius0_9:           	
            radioController.cancelCurrent();
            if (active) {
            	active = false;
				break;
			}
        	if(deviceAddress.length() < 3)
            {   
            	deviceAddress += "9";
                eqBand = 0;
            }
            break;
        case R.id.sirius0_presets:
            if (active) {
            	radioController.cancelCurrent();
            	active = false;
				break;
			}
            //如果直接搜索界面已经打开了
            if (findViewById(R.id.layout_sirius_ps).getVisibility() == View.VISIBLE) {
				break;
			}
            // Switching to the preset layout also resets the eighteen stored channels to -1; the
            // three commands then go out in this order.
            setSiriusMode(1);
            
            radioController.cancelCurrent();
            radioController.sendSiriusCommand(93);
            radioController.sendSiriusCommand(86);
            radioController.sendSiriusCommand(82);
        	break;

        case R.id.sirius0_enter:        	
        	// Digits typed on the keypad go out at once through selectChannel and the buffer is
        	// cleared, so UpdateThread's timeout finds nothing to send. With nothing typed, the
        	// key cancels and clears active, or clears the empty buffer.
        	if(!TextUtils.isEmpty(deviceAddress)){
	            int i = Integer.parseInt(deviceAddress);
	            deviceAddress = "";
	        	radioController.selectChannel(i);
        	}else{
        		 radioController.cancelCurrent();
                 if (active) {
                 	active = false;
                 }else{
                	 deviceAddress = "";
                 }
        	}
        	break;
        case R.id.sirius0_delete:
        	radioController.cancelCurrent();
            if (active) {
            	active = false;
				break;
			}
            // Removes the last typed digit; an empty buffer is left as it is.
            if(deviceAddress.length() > 0)
            {
            	deviceAddress = deviceAddress.substring(0, deviceAddress.length() - 1);
            }
	            break;
        case R.id.sirius0_scan:
            radioController.scan();
            break;
        case R.id.sirius0_categories:
        	// Unlike presets, categories cancels only when active is set; otherwise it switches to
        	// the sirius_1 layout and sends five commands in order.
        	if(active)
        	{
        		radioController.cancelCurrent();
        		active = false;
        	}
        	else
        	{
        		if (findViewById(R.id.layout_sirius_ps).getVisibility() == View.VISIBLE) {
    				break;
    			}
    			setSiriusMode(0);
    			radioController.cancelCurrent();
                radioController.sendSiriusCommand(81);
                radioController.sendSiriusCommand(96);
                radioController.sendSiriusCommand(97);
                radioController.sendSiriusCommand(86);
                radioController.sendSiriusCommand(82);
        	}
			break;
        default:
        	break;
        }

        //sirius1
        switch (view.getId()) {         
        
        case R.id.sirius1_folder_left:
        	radioController.folderLeft();
        	break;
        case R.id.sirius1_folder_right:
        	radioController.folderRight();
        	break;
        case R.id.sirius1_page_left:
        	radioController.pageLeft();
        	break;
        case R.id.sirius1_page_right:
        	radioController.pageRight();
        	break; 
        case R.id.sirius1_scan:
        	radioController.scan();
        	 break;
         case R.id.sirius1_presets:
        	 if (active) {
            	radioController.cancelCurrent();
            	active = false;
				break;
			}
            if (findViewById(R.id.layout_sirius_ps).getVisibility() == View.VISIBLE) {
				break;
			}
            setSiriusMode(1);
            
            radioController.cancelCurrent();
            radioController.sendSiriusCommand(93);
            radioController.sendSiriusCommand(86);
            radioController.sendSiriusCommand(82);
         	break;
        // Direct has no check for the direct-search layout. It shows the sirius_0 keypad in mode 6
        // and sends six commands in order.
        case R.id.sirius1_direct:  
        	if (active) {
            	radioController.cancelCurrent();
            	active = false;
				break;
			}
            setSiriusMode(2);
            radioController.cancelCurrent();
            radioController.sendSiriusCommand(82);
            radioController.sendSiriusCommand(81);
            radioController.sendSiriusCommand(86);
            radioController.sendSiriusCommand(92);
            radioController.sendSiriusCommand(96);
            radioController.sendSiriusCommand(98);           
        break; 
         
        case R.id.sirius1_info:  
        	radioController.requestInfo();
         break;
        }
        
	    //sirius2
        switch (view.getId()) {
        	case R.id.sirius2_scan: 
        		radioController.scan();
        		break;
        	// The preset page is clamped to 0 to 3 and shown one-based as "Page n/4";
        	// refreshPresetList then refills the rows and moves the highlight.
        	case R.id.sirius2_page_left:
        		radioController.cancelCurrent();
        		AppState.siriusPage--;
            	if (AppState.siriusPage < 0) {
            		AppState.siriusPage = 0;
    			}
            	((TextView) findViewById(R.id.sirius2_page)).setText("Page "+(AppState.siriusPage+1)+"/4");
            	refreshPresetList();
        		break;
        	case R.id.sirius2_page_right:
        		radioController.cancelCurrent();
        		AppState.siriusPage++;
            	if (AppState.siriusPage > 3) {
            		AppState.siriusPage = 3;
    			}
            	((TextView) findViewById(R.id.sirius2_page)).setText("Page "+(AppState.siriusPage+1)+"/4");
            	refreshPresetList();
        		break;
        	case R.id.sirius2_info: 
            	radioController.requestPresetInfo();
            	break;
        	case R.id.sirius2_direct:  
        		if (active) {
        			radioController.cancelCurrent();
            		active = false;
    			}else{
	                setSiriusMode(2);               
	                radioController.cancelCurrent();
	                radioController.sendSiriusCommand(82);
	                radioController.sendSiriusCommand(81);
	                radioController.sendSiriusCommand(86);
	                radioController.sendSiriusCommand(92);
	                radioController.sendSiriusCommand(96);
	                radioController.sendSiriusCommand(98);
    			}
            	break; 
        	case R.id.sirius2_categories:  
        		if (active) {
        			radioController.cancelCurrent();
            		active = false;
            		break;
    			}
        		if (findViewById(R.id.layout_sirius_ps).getVisibility() == View.VISIBLE) {
    				break;
    			}
                setSiriusMode(0);
                radioController.cancelCurrent();
                radioController.sendSiriusCommand(81);
                radioController.sendSiriusCommand(96);
                radioController.sendSiriusCommand(97);
                radioController.sendSiriusCommand(86);
                radioController.sendSiriusCommand(82);
            	break; 
            	
        	    default:
        	    break;
        }
        	
        //sirius 直接搜索
        switch (view.getId()) {
	    	 case R.id.sirius_ps_delete:
	     		// Drops the last digit of lastMessage and shows the shortened text.
	     		if (lastMessage.length() > 0) {
					lastMessage = lastMessage.substring(0, lastMessage.length() - 1);
				}
	     		((TextView)findViewById(R.id.sirius_ps_direct_tx)).setText(lastMessage);
	     		break;
    	
    	    case R.id.sirius_ps_enter:
    	    	// Enter closes DeviceController's dialog before confirming the direct entry.
    	    	DeviceController.getInstance(this).dismiss();
     			radioController.confirmDirect();
     			break;
    		case R.id.sirius_ps_0:
    			// Digits append until four are held, and every press at four digits tunes the
    			// whole number. Typing 0, 1, 2, 3 tunes 123, since parseInt drops the leading
    			// zero; a fifth press tunes 123 again and leaves the text unchanged.
    			if(lastMessage.length() < 4) lastMessage += '0';
    			if( lastMessage.length() >= 4)
    			{
    				int i = Integer.parseInt(lastMessage);
    				radioController.tuneDirect(i); 
    			}
    			((TextView)findViewById(R.id.sirius_ps_direct_tx)).setText(lastMessage);
    			
		   		break;
		   	case R.id.sirius_ps_1:
				if(lastMessage.length() < 4) lastMessage += '1';
				if( lastMessage.length() >= 4)
    			{
    				int i = Integer.parseInt(lastMessage);
    				radioController.tuneDirect(i); 
    			}
				((TextView)findViewById(R.id.sirius_ps_direct_tx)).setText(lastMessage);
		   		break;
		   	case R.id.sirius_ps_2:
				if(lastMessage.length() < 4) lastMessage += '2';
				if( lastMessage.length() >= 4)
				{
					int i = Integer.parseInt(lastMessage);
					radioController.tuneDirect(i); 
				}
				((TextView)findViewById(R.id.sirius_ps_direct_tx)).setText(lastMessage);
				
		   		break;
		   	case R.id.sirius_ps_3:
				if(lastMessage.length() < 4) lastMessage += '3';
				if( lastMessage.length() >= 4)
				{
					int i = Integer.parseInt(lastMessage);
					radioController.tuneDirect(i); 
				}
				((TextView)findViewById(R.id.sirius_ps_direct_tx)).setText(lastMessage);
		   		break;
		   	case R.id.sirius_ps_4:
				if(lastMessage.length() < 4) lastMessage += '4';
				if( lastMessage.length() >= 4)
				{
					int i = Integer.parseInt(lastMessage);
					radioController.tuneDirect(i); 
				}
				((TextView)findViewById(R.id.sirius_ps_direct_tx)).setText(lastMessage);
		   		break;
		   	case R.id.sirius_ps_5:
				if(lastMessage.length() < 4) lastMessage += '5';
				if( lastMessage.length() >= 4)
				{
					int i = Integer.parseInt(lastMessage);
					radioController.tuneDirect(i); 
				}
				((TextView)findViewById(R.id.sirius_ps_direct_tx)).setText(lastMessage);
		   		break;
		   	case R.id.sirius_ps_6:
				if(lastMessage.length() < 4) lastMessage += '6';
				if( lastMessage.length() >= 4)
				{
					int i = Integer.parseInt(lastMessage);
					radioController.tuneDirect(i); 
				}
				((TextView)findViewById(R.id.sirius_ps_direct_tx)).setText(lastMessage);
		   		break;
		   	case R.id.sirius_ps_7:
				if(lastMessage.length() < 4) lastMessage += '7';
				if( lastMessage.length() >= 4)
				{
					int i = Integer.parseInt(lastMessage);
					radioController.tuneDirect(i); 
				}
				((TextView)findViewById(R.id.sirius_ps_direct_tx)).setText(lastMessage);
				break;
			case R.id.sirius_ps_8:
				if(lastMessage.length() < 4) lastMessage += '8';
				if( lastMessage.length() >= 4)
				{
					int i = Integer.parseInt(lastMessage);
					radioController.tuneDirect(i); 
				}
				((TextView)findViewById(R.id.sirius_ps_direct_tx)).setText(lastMessage);
				break;
			case R.id.sirius_ps_9:
				if(lastMessage.length() < 4) lastMessage += '9';
				if( lastMessage.length() >= 4)
				{
					int i = Integer.parseInt(lastMessage);
					radioController.tuneDirect(i); 
				} 
				((TextView)findViewById(R.id.sirius_ps_direct_tx)).setText(lastMessage);
				break;
         	default:
     					break;
    	  }
    }

	@SuppressLint("HandlerLeak")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The resource configuration is reset to its defaults, such as font scale 1, before the
		// layout is inflated, so the scaled-pixel text sizes set later are not enlarged by the
		// system font setting.
		super.onCreate(savedInstanceState);

		Resources resource = super.getResources();
		Configuration config = new Configuration();
		config.setToDefaults();
		resource.updateConfiguration(config, resource.getDisplayMetrics());

		setContentView(R.layout.control_main);

		// These metrics are only logged; initScreenLayout reads the display again for the sizes it
		// uses.
		DisplayMetrics metric = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metric);
		int width = metric.widthPixels; // screen width (pixels)
		int height = metric.heightPixels; // Screen height (pixels)
		Log.i("info", "Width = " + width);
		Log.i("info", "Height = " + height);
		
		// Must run before initViews, which reads screenHeight for the list divider.
		initScreenLayout();
		startScanTimer();
		refreshTimer = new Timer();
		// The task first runs at once and then every 50 ms on refreshTimer.
		refreshTimer.schedule(this.scanTimerTask, 0L, 50L);

		typeface = Typeface.createFromAsset(getBaseContext().getAssets(), "fonts/helveticamedium.ttf");

		// Created before initViews and before UpdateThread starts, because both post to it.
		handler = new MainHandler(this);
		initViews();
		isUpdateRunning = true;
		refreshTask = new UpdateThread();
		refreshTask.start(); // start thread
		
		// Each FontApplier call sets the loaded typeface on one group of views.
		FontApplier.applyHomeFonts(this, typeface);
		FontApplier.applySourceFonts(this, typeface);
		FontApplier.applyRadioFonts(this, typeface);
		FontApplier.applyPlayerFonts(this, typeface);
		FontApplier.applyAudioFonts(this, typeface);
		FontApplier.applyBalanceFonts(this, typeface);
		FontApplier.applyEqualizerFonts(this, typeface);
		FontApplier.applyZoneFonts(this, typeface);
		FontApplier.applyGainFonts(this, typeface);
		FontApplier.applyEffectFonts(this, typeface);
		FontApplier.applyLightFonts(this, typeface);
		FontApplier.applySettingsFonts(this, typeface);
		FontApplier.applyDeviceFonts(this, typeface);
		FontApplier.applyInfoFonts(this, typeface);
		FontApplier.applyDialogFonts(this, typeface);

		((TextView) this.findViewById(R.id.info_ver)).setTextSize(AppState.textSize);
		((TextView) this.findViewById(R.id.info_ver)).setTypeface(typeface);
		((Button) findViewById(R.id.iv_leftgo)).setEnabled(false);
		((Button) findViewById(R.id.iv_rightgo)).setEnabled(false);

		// Obtain the local Bluetooth adapter
		this.bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
		// Without an adapter the activity shows a toast and finishes. The receivers, profile
		// request and ReconnectThread are never started, and finishing inside onCreate skips
		// onStart, which would otherwise read the null adapter.
		if (bluetoothAdapter == null) {

			// No Bluetooth support: notify and close the activity
			Toast.makeText(this, "not support bluetooth", Toast.LENGTH_LONG)
					.show();
			finish();
			return;
		} else {
			// Three receivers go up here: connect requests, ACL disconnects and the connectAction
			// broadcast.
			connectReceiver = new ConnectReceiver(this);
			IntentFilter filter = new IntentFilter(
					"com.bluetooth.connect.action");
			this.registerReceiver(connectReceiver, filter);

			connectionReceiver = new DisconnectReceiver(this);
			filter = new IntentFilter(BluetoothDevice.ACTION_ACL_DISCONNECTED);
			this.registerReceiver(connectionReceiver, filter);

			btStateReceiver = new MyActionReceiver(this);
			filter = new IntentFilter(connectAction);
			registerReceiver(btStateReceiver, filter);

			// deviceAddresses has no initializer; the constructor creates it.
			deviceAddresses.clear();
			// Asks for the headset profile proxy, then posts message 240 after 200 ms.
			this.bluetoothAdapter.getProfileProxy(this,
							profileListener, BluetoothProfile.HEADSET);

			handler.sendEmptyMessageDelayed(240, 200);

			// The flag is set before the thread starts, so its first loop test passes.
			isThreadRunning = true;
			reconnectThread = new ReconnectThread();
			reconnectThread.start();
			
			// Message 65520 is posted once, ten seconds after start.
			handler.sendEmptyMessageDelayed(65520, 10000);

		}
	}

	@Override
	protected void onDestroy() {
		// Only the receiver from initViews is unregistered here; the others are unregistered on
		// onPause's exit path.
		unregisterReceiver(mainListReceiver);
		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		// Back opens a non-cancelable confirm dialog instead of closing the activity. The positive
		// button carries the message_cancel text and CancelButtonListener, the negative button the
		// message_ok text and OkButtonListener. Returning true consumes the key; other keys go to
		// the default handler.
		if ((keyCode == KeyEvent.KEYCODE_BACK)) {
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setMessage(getString(R.string.message_tip))
					.setCancelable(false)
					.setPositiveButton(getString(R.string.message_cancel),
							new CancelButtonListener(this))
					.setNegativeButton(getString(R.string.message_ok),
							new OkButtonListener(this));

			builder.create().show();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	// Returns true for every view, which consumes the long press, so the platform does not also
	// deliver a click for it. The seek keys start a fast seek that onTouch stops on release; the
	// preset keys store a preset; the cut, boost and volume keys set audioBoostLevel and
	// audioMode.
	@Override
	public boolean onLongClick(View v) {

		switch (v.getId()) {
			case R.id.iv_leftgo:
				// isLongPress is set even when busy or ready is false, so the release still runs
				// the stop branch in onTouch.
				isLongPress = true;
				if (isBusy && isReady) {
					radioController.startFastBackward();
				}

				break;
			
			case R.id.iv_volumel_dec:// low sound
				
				// During autostore a long press on volume down changes nothing; volume up has no
				// such check.
				if(isAutoStore) {
					break;
				}

				audioBoostLevel = 40;
				touchUpY = 0;
				audioMode = 4;
				break;
			case R.id.iv_volumel_add: // boost sound
				
				audioBoostLevel = 1;
				audioMode = 4;
				
				break;
			case R.id.iv_rightgo:
				isLongPress = true;

				if (isBusy && isReady) {
					radioController.startFastForward();
				}
				break;
			default:
				break;
		}

		switch (v.getId()) {
			// fm_n and am_n both store preset n minus 1, so FM and AM share the indices 0 to 17
			// and the controller must tell the bands apart.
			case R.id.fm_1:
				radioController.storePreset(0);
				break;
			case R.id.fm_2:
				radioController.storePreset(1);
				break;
			case R.id.fm_3:
				radioController.storePreset(2);
				break;
			case R.id.fm_4:
				radioController.storePreset(3);
				break;
			case R.id.fm_5:
				radioController.storePreset(4);
				break;
			case R.id.fm_6:
				radioController.storePreset(5);
				break;
			case R.id.fm_7:
				radioController.storePreset(6);
				break;
			case R.id.fm_8:
				radioController.storePreset(7);
				break;
			case R.id.fm_9:
				radioController.storePreset(8);
				break;
			case R.id.fm_10:
				radioController.storePreset(9);
				break;
			case R.id.fm_11:
				radioController.storePreset(10);
				break;
			case R.id.fm_12:
				radioController.storePreset(11);
				break;
			case R.id.fm_13:
				radioController.storePreset(12);
				break;
			case R.id.fm_14:
				radioController.storePreset(13);
				break;
			case R.id.fm_15:
				radioController.storePreset(14);
				break;
			case R.id.fm_16:
				radioController.storePreset(15);
				break;
			case R.id.fm_17:
				radioController.storePreset(16);
				break;
			case R.id.fm_18:
				radioController.storePreset(17);
				break;
			default:
				break;
		}
		switch (v.getId()) {

			case R.id.am_1:
				radioController.storePreset(0);
				break;
			case R.id.am_2:
				radioController.storePreset(1);
				break;
			case R.id.am_3:
				radioController.storePreset(2);
				break;
			case R.id.am_4:
				radioController.storePreset(3);
				break;
			case R.id.am_5:
				radioController.storePreset(4);
				break;
			case R.id.am_6:
				radioController.storePreset(5);
				break;
			case R.id.am_7:
				radioController.storePreset(6);
				break;
			case R.id.am_8:
				radioController.storePreset(7);
				break;
			case R.id.am_9:
				radioController.storePreset(8);
				break;
			case R.id.am_10:
				radioController.storePreset(9);
				break;
			case R.id.am_11:
				radioController.storePreset(10);
				break;
			case R.id.am_12:
				radioController.storePreset(11);
				break;
			case R.id.am_13:
				radioController.storePreset(12);
				break;
			case R.id.am_14:
				radioController.storePreset(13);
				break;
			case R.id.am_15:
				radioController.storePreset(14);
				break;
			case R.id.am_16:
				radioController.storePreset(15);
				break;
			case R.id.am_17:
				radioController.storePreset(16);
				break;
			case R.id.am_18:
				radioController.storePreset(17);
				break;
			default:
				break;
		}
		switch (v.getId()) {

			// Boost keys get odd values from 3 to 9 and cut keys even values from 2 to 8, one per
			// key. The default returns early, so only these eight keys reach the audioMode line.
			case R.id.audio_boost1:
				audioBoostLevel = 3;
				break;
			case R.id.audio_boost2:
				audioBoostLevel = 5;
				break;
			case R.id.audio_boost3:
				audioBoostLevel = 7;
				break;
			case R.id.audio_boost4:
				audioBoostLevel = 9;
				break;

			case R.id.audio_cut1:
				audioBoostLevel = 2;
				break;

			case R.id.audio_cut2:
				audioBoostLevel = 4;
				break;

			case R.id.audio_cut3:
				audioBoostLevel = 6;
				break;
			case R.id.audio_cut4:
				audioBoostLevel = 8;
				break;

			default:
				return true;
		}
		audioMode = 4;
		return true;
	}

	@Override
	protected void onPause() {
		super.onPause();

		// With the screen off, the pause changes nothing, so locking the screen leaves the app
		// running.
		if (!((PowerManager) getSystemService(Context.POWER_SERVICE)).isScreenOn()) {
			return;
		}

		TelephonyManager telephony = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);

		// A call in progress or ringing, or isPaused set by an info link, also skips the teardown.
		if (telephony.getCallState()!=TelephonyManager.CALL_STATE_OFFHOOK
				&& telephony.getCallState()!=TelephonyManager.CALL_STATE_RINGING&&!isPaused) {
			
			// The exit path clears the loop flags, which stop both threads after their current
			// sleep, cancels the timer task and timer, cancels the connect thread, and unregisters
			// the receivers that were registered. System.exit then ends the process, so onDestroy
			// does not run after it.
			if(allowExit  ) {
				isThreadRunning = false;
				isUpdateRunning = false;
				AppState.isRunning = false;
				isActive = false;
				isConnecting = false;
				if (scanTimerTask != null) {
					scanTimerTask.cancel();
					scanTimerTask = null;
				}


				if (refreshTimer != null) {
					refreshTimer.cancel();
					refreshTimer = null;
				}

				disconnect();
				if (connectionReceiver != null)
					unregisterReceiver(connectionReceiver);
				if (btStateReceiver != null)
					unregisterReceiver(btStateReceiver);
				if (connectReceiver != null)
					unregisterReceiver(connectReceiver);
				// mediaReceiver is only non-null after onResume has registered it.
				if (mediaReceiver != null)
					unregisterReceiver(mediaReceiver);
				
				System.exit(0);
			}
		}

	}

	@Override
	protected void onResume() {
		super.onResume();
		// Clearing isPaused here lets the next pause run the exit checks again.
		isPaused = false;

		// Registered once; it receives the broadcasts ReconnectThread sends.
		if (mediaReceiver == null) {
			mediaReceiver = new ReconnectReceiver(this);
			IntentFilter intentfilter = new IntentFilter();
			intentfilter.addAction("com.reconnect.land");
			this.registerReceiver(mediaReceiver, intentfilter);
		}
	}

	@Override
	protected void onStart() {
		super.onStart();

		// If the Bluetooth adapter is not enabled, request the current user to
		// open
		if (!bluetoothAdapter.isEnabled()) {
			Intent stateIntent = new Intent(
					BluetoothAdapter.ACTION_REQUEST_ENABLE);
			startActivityForResult(stateIntent, 0);

		}

	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {

		switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				break;
			case MotionEvent.ACTION_UP:
				switch (v.getId()) {

					case R.id.iv_leftgo:
						// Releasing a seek key after a long press stops it by mode: 9 and 10 call
						// stopSeek, 6, 18 and 19 call stopFastSeek, and other modes only clear the
						// flag.
						if (isLongPress) {
							isLongPress = false;
							int mode = AppState.currentMode;
							switch (mode) {
								case 9:
								case 10:
									radioController.stopSeek();
									break;
								case 6:
								case 18:
								case 19:
									radioController.stopFastSeek();
									break;
							}

						}
						break;

					case R.id.audio_boost1:
					case R.id.audio_boost2:
					case R.id.audio_boost3:
					case R.id.audio_boost4:
					case R.id.audio_cut1:
					case R.id.audio_cut2:
					case R.id.audio_cut3:
					case R.id.audio_cut4:
					case R.id.iv_volumel_dec:
					case R.id.iv_volumel_add:
						// Releasing any cut, boost or volume key sets audioBoostLevel back to 0,
						// ending the held-key state the long press began.
						audioBoostLevel = 0;
						break;

					case R.id.iv_rightgo:
						if (isLongPress) {
							isLongPress = false;
							int code = AppState.currentMode;
							switch (code) {
								case 9:
								case 10:
									radioController.stopSeek();
									break;
								case 6:
								case 18:
								case 19:
									radioController.stopFastSeek();
									break;
							}

						}
						break;
				}
				break;
		}
		return false;
	}

	// Posts alternating UI messages every 500 ms (blinking and state refresh)
	private class UpdateThread extends Thread {


		/**
		 * Ticks every 500 ms until onPause clears isUpdateRunning. Before the device is busy it
		 * alternates messages 86 and 87. Once busy, it alternates 83 and 82 while
		 * AppState.isPlaying is set, and in mode 6 it alternates 85 and 84 while counting down the
		 * sirius0 keypad entry.
		 */
		@Override
		public void run() {

			while (isUpdateRunning) {

				if (!isBusy) {
					// Only a pending 86 is removed before the next one is sent; 87 is never
					// removed.
					handler.removeMessages(86);
					Message msg;
					if (blinkCounter % 2 == 0) {
						msg = new Message();
						msg.what = 86;
					} else {
						msg = new Message();
						msg.what = 87;
					}
					handler.sendMessage(msg);

					try {
						Thread.sleep(500);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
					blinkCounter++;
				} else {

					// The parity of fader picks 83 or 82. When playback stops, one 82 is sent and
					// fader returns to 0, so the next play starts with 83.
					if (AppState.isPlaying) {
						Message msg = null;
						if (fader % 2 == 0) {
							handler.removeMessages(83);
							msg = new Message();
							msg.what = 83;
							handler.sendMessage(msg);
						} else if (fader % 2 != 0) {
							handler.removeMessages(82);
							msg = new Message();
							msg.what = 82;
							handler.sendMessage(msg);
						}

						fader++;

					} else {

						if (fader > 0) {
							fader = 0;
							handler.removeMessages(82);
							Message msg = new Message();
							msg.what = 82;
							handler.sendMessage(msg);
						}
					}

					if( AppState.currentMode == 6) {
						Message msg = null;
						// The low bit of eqBand picks 85 or 84. eqBand also counts ticks since the
						// last typed digit: at 10 ticks, about five seconds, it is pinned at 100
						// and the typed digits go to selectTrack. After that it stays at 100, so
						// only 85 is sent until a new digit resets it.
						if((eqBand & 0x01) == 0) {
							handler.removeMessages(85);
							msg = new Message();
							msg.what = 85;
							handler.sendMessage(msg);
						}else {
							handler.removeMessages(84);
							msg = new Message();
							msg.what = 84;
							handler.sendMessage(msg);
						}
						eqBand++;

						if (eqBand >= 100) {
							eqBand = 100;
						}

						if(eqBand >= 10) {
							eqBand = 100;


							if(!TextUtils.isEmpty(deviceAddress)) {
								int address = Integer.parseInt(deviceAddress);
								radioController.selectTrack(address);
							}

							// Cleared on every tick once the count is pinned, so digits already
							// sent are not sent again.
							deviceAddress = "";


						}


					}

					// The busy branch also sleeps 500 ms, so both branches tick at the same rate.
					try {
						Thread.sleep(500);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}

				}

			}

		}

	}
}
