package com.bluetooth.activity.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothProfile;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.asaelectronics.maapp.tablet.R;
import com.bluetooth.ConnectThread;
import com.bluetooth.RadioController;
import com.bluetooth.adapter.CategoryAdapter;
import com.bluetooth.adapter.ChannelAdapter;
import com.bluetooth.adapter.DeviceAdapter;
import com.bluetooth.adapter.PresetAdapter;
import com.bluetooth.adapter.SourceAdapter;
import com.bluetooth.adapter.StationAdapter;
import com.bluetooth.adapter.TrackAdapter;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Suppresses the ShowToast and SimpleDateFormat lint checks for the whole class; this affects only
 * lint and changes nothing at run time.
 */
@SuppressLint({"ShowToast", "SimpleDateFormat"})
public class MainControlActivity extends Activity implements View.OnClickListener, View.OnLongClickListener,
        View.OnTouchListener {

    /**
     * While running, asks for a reconnect every three seconds as long as the connection flag is set.
     */
    private class ReconnectThread extends Thread {
        @Override
        public void run() {
            // The loop ends only when isThreadRunning turns false, and it notices that at most
            // about three seconds later, after the current sleep.
            while (MainControlActivity.this.isThreadRunning) {
                MainControlActivity activity = MainControlActivity.this;
                if (activity.isConnecting) {
                    // The attempt counter is zeroed on every broadcast, so it starts again from
                    // zero with each three-second cycle while isConnecting stays true.
                    activity.reconnectAttempts = 0;
                    Intent intent = new Intent();
                    // Receivers must register for this exact action string, or the reconnect
                    // request reaches nobody.
                    intent.setAction("com.reconnect.land");
                    MainControlActivity.this.sendBroadcast(intent);
                }
                // An interrupt does not stop the thread. The exception is printed and the loop
                // checks isThreadRunning again, so stopping it means clearing that flag.
                try {
                    Thread.sleep(3000L);
                } catch (InterruptedException e1) {
                    e1.printStackTrace();
                }
            }
        }
    }

    public static ListView auxSourceList;
    public static ListView fmPresetList;
    public static ListView amPresetList;
    public static ListView channelList;
    public static ListView categoryList;
    public static DeviceAdapter deviceAdapter;
    public static SourceAdapter sourceAdapter;
    public static CategoryAdapter categoryAdapter;
    public static PresetAdapter presetAdapter;
    public static ChannelAdapter channelAdapter;
    public static StationAdapter stationAdapter;
    public static TrackAdapter trackAdapter;
    public static SourceUiController sourceUiController;
    public static boolean active;
    public static String lastMessage;
    public static ProgressBar progressBar;
    public static Handler handler;
    public static ImageView statusIcon1;
    public static ConnectThread connectThread;
    public static ImageView statusIcon2;
    public static ImageView statusIcon3;
    public static ImageView statusIcon4;
    public static ImageView statusIcon5;
    public static RelativeLayout audioMove1;
    public static RelativeLayout audioMove2;
    public static RelativeLayout audioMove3;
    public static RelativeLayout audioMove4;
    public static ListView deviceList;
    // Created once when the class loads and shared by every instance of this activity, since the
    // field is static.
    public static RadioController radioController = new RadioController();
    public static boolean isDiscMode = false;
    public static boolean isFmMode = false;
    static String currentName = "";
    public static int activeSource = 0;
    public static boolean isPtyActive = false;
    public static boolean isFirstRun = true;
    public static String currentNumber = "";
    // Starts at -1, below any valid list position.
    public static int selectedIndex = -1;
    public static Drawable idleDrawable = null;
    public static Drawable audioMove1Drawable = null;
    public static Drawable audioMove2Drawable = null;
    public static Drawable audioMove3Drawable = null;
    public static Drawable audioMove4Drawable = null;
    public static ArrayList<String> fmStationNames = new ArrayList<>();
    public static ArrayList<String> amStationNames = new ArrayList<>();
    public static ArrayList<String> itemList = new ArrayList<>();
    public static ArrayList<String> bluetoothNames = new ArrayList<>();
    public static ArrayList<String> categoryNames = new ArrayList<>();
    public static ArrayList<String> auxNames = new ArrayList<>();
    public static ArrayList<String> channelNames = new ArrayList<>();
    public static ArrayList<String> currentItems = new ArrayList<>();
    // Each genre group holds exactly five names, so the groups can be used interchangeably.
    public static String[] genreTypeNames = {"Any", "News", "Information", "Sports", "Talk"};
    public static String[] rockGenreNames = {"Rock", "Classic Rock", "Adult Hits", "Soft Rock", "Top 40"};
    public static String[] countryGenreNames = {"Country", "Oldies", "Soft", "Nostalgia", "Jazz"};
    public static String[] classicalGenreNames = {"Classical", "R&B", "Soft R&B", "Language", "Relig. Music"};
    public static String[] talkGenreNames = {"Relig. Talk", "Personality", "Public", "College", "Weather"};
    // The empty strings pad this group to the same length of five as the genre groups.
    public static String[] emergencyChannels = {"Emrgncy Test", "Emergency!!", "", "", ""};
    // Default ceiling for volume values; 63 is the largest value that fits in six bits.
    public static int maxVolume = 63;
    public static int currentFmBand = 0;
    public static String currentRdsText = "";
    public static boolean isAutoStore = false;
    public static boolean isReady = true;
    public static boolean isBusy = false;
    public static boolean isIdle = true;
    public static String receivedText = "";
    public static int pendingAction = 0;
    private static boolean isLocked = false;
    public static int fmPresetIndex = 0;
    public static int amPresetIndex = 0;
    public static int scanIndex = 0;
    public static int audioBoostLevel = 0;
    static int touchDownX = 0;
    static int touchDownY = 0;
    static int audioMode = 0;
    static int touchUpY = 0;
    // Design size of 2560 x 1600 that the fractional layout values in initInfoView line up with.
    public static int designWidth = 2560;
    public static int designHeight = 1600;
    public static int percentBase = 100;
    private ReconnectThread reconnectThread;
    private RelativeLayout bottomPanel;
    private RelativeLayout controlsLayout;
    private RelativeLayout audioLayout;
    private BroadcastReceiver connectionReceiver;
    ScrollView infoScrollView;
    private BroadcastReceiver connectReceiver;
    ImageView backgroundImage;
    private Typeface typeface;
    TimerTask scanTimerTask;
    private Button audioBoost4Button;
    Timer scanTimer;
    private Button audioBoost3Button;
    BluetoothAdapter bluetoothAdapter;
    private Button audioBoost2Button;
    private Button audioBoost1Button;
    TextView statusText;
    private ImageView audioIcon;
    private ImageView powerIcon;
    private ImageView infoIcon;
    private ImageView settingIcon;
    private ImageView discIcon;
    private ImageView powerSelectIcon;
    private ImageView batteryIcon;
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
    private WorkerThread workerThread;
    ListView listViewItems;
    ViewGroup.LayoutParams layoutParams;
    Bitmap infoBitmap;
    ImageView audioImage1;
    ImageView audioImage2;
    ImageView audioImage3;
    ImageView audioImage4;
    private LinearLayout discLayout;
    private LinearLayout discCdLayout;
    private LinearLayout discCdDvdLayout;
    private LinearLayout discCdRLayout;
    private LinearLayout fmLayout;
    private LinearLayout fmPtyLayout;
    private LinearLayout audioPanel;
    private LinearLayout infoBottomLayout;
    private LinearLayout bottomRightLayout;
    private RelativeLayout footerPanel;
    boolean allowExit = true;
    int pendingCommand = 0;
    int retryCount = 0;
    public boolean isConnecting = false;
    private BroadcastReceiver stateReceiver = null;
    private BroadcastReceiver mediaReceiver = null;
    int playbackState = 0;
    private String[] discCdRDefaults = {"", "", "", "", "", "", "", "", ""};
    private String[] presetLabelsB = {"", "", "", "", "", "", "", ""};
    private String[] presetLabelsC = {"", "", "", "", "", "", "", "", ""};
    private String[] sirius1Defaults = {"", "", "", "", ""};
    private String[] eqLabels = {"", "", "", "", ""};
    // Six source names in a fixed order. Any code that picks a name by index depends on this
    // order.
    public String[] sourceNames = {"AM", "FM", "Weather", "Bluetooth", "USB", "Auxiliary"};
    private String pendingText = "";
    private Message pendingMessage = null;
    private int volumeStep = 15;
    BluetoothDevice connectedDevice = null;
    String deviceAddress = "";
    private String deviceName = "";
    private BluetoothProfile.ServiceListener profileListener = new ProfileListener(this);
    private View.OnTouchListener buttonTouchListener = new ButtonTouchListener(this);
    private boolean isRepeatOn = true;
    private int reconnectAttempts = 0;
    private final String connectAction;
    int currentTrack;
    private boolean isPaused;
    ArrayList<String> deviceAddresses;
    ArrayList<String> bondedAddresses;
    ArrayList<String> bondedNames;
    private boolean isThreadRunning;
    private boolean isReconnecting;
    private int blinkCounter;
    private int balance;
    private int fader;
    private int bassLevel;
    private int eqBand;
    private float density;

    public MainControlActivity() {
        // Assigned here rather than at the declaration; as a final field it must be set exactly
        // once before the constructor returns.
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

    // findViewById returns null for an id missing from the current content view. This and the
    // other bind methods therefore need setContentView with a layout holding these ids first, or
    // the setOnClickListener call throws a NullPointerException.
    private void bindDiscCdButtons() {
        findViewById(R.id.disc_cd_intro).setOnClickListener(this);
        findViewById(R.id.disc_cd_random).setOnClickListener(this);
        findViewById(R.id.disc_cd_repeat).setOnClickListener(this);
    }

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
    // pointing to this activity, so one press can reach onTouch, onClick and onLongClick. Loudness
    // and EqualizerPop get only a click listener. Each setter replaces any listener set earlier
    // for that event on the same view.
    private void bindAudioButtons() {
        findViewById(R.id.audio_Loudness).setOnClickListener(this);
        findViewById(R.id.audio_EqualizerPop).setOnClickListener(this);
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


    // Writes labels to indices 3 through 20, which is 18 buttons, the same count as fm_1 to fm_18
    // in bindFmButtons. Indices 0 to 2 are left unchanged. The array returned by getFmButtons must
    // hold at least 21 entries, or the last calls throw ArrayIndexOutOfBoundsException.
    private void setFmPresetLabels() {
        Button[] buttons = ControlPanelViews.getInstance(this).getFmButtons();

        // The same six labels, 87.5, 90.1, 98.1, 106.1, 107.9 and 87.5, repeat for three groups of
        // six buttons.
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

    // All 18 numbered FM buttons take both a click and a long click, while autostore, presetscan
    // and pty take only a click.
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

    private void bindFmPtyButtons() {
        findViewById(R.id.fm_pty_Store).setOnClickListener(this);
        findViewById(R.id.fm_pty_Scan).setOnClickListener(this);
        findViewById(R.id.fm_pty_PTY).setOnClickListener(this);
        findViewById(R.id.fm_pty_page_left).setOnClickListener(this);
        findViewById(R.id.fm_pty_page_right).setOnClickListener(this);
    }


    private void initInfoView() {
        ScrollView view = (ScrollView) findViewById(R.id.info_ScrollView);
        // Read against the 2560 x 1600 design size, these fractions come out as whole pixels, for
        // example 0.99140626 x 2560 = 2538 and 0.69875 x 1600 = 1118.
        placeViewAt(layoutParams, view, 0.99140626F, 0.69875F, 0.18984374F, 0.18F);

        ImageView view1 = (ImageView) findViewById(R.id.info_imageView1);

        // The bitmap is kept in a field as well as set on the view, so it stays reachable after
        // this method returns.
        infoBitmap = BitmapLoader.loadBitmap(this, R.drawable.info_bg);


        view1.setImageBitmap(infoBitmap);

        Button button = (Button) findViewById(R.id.info_button1);
        // 0.1171875 is 300/2560 and 0.125 is 200/1600. The offsets also fall on whole pixels, for
        // example 0.57625 x 1600 = 922.
        setRelativeViewBounds(layoutParams, button, 0.1171875F, 0.125F,
                0.0625F, 0.57625F);


        Button button1 = (Button) findViewById(R.id.info_button2);


        // Same size as info_button1, with a zero first offset, so it lines up on that edge of the
        // parent.
        setRelativeViewBounds(layoutParams, button1, 0.1171875F, 0.125F, 0.0F,
                0.70125F);

        Button button2 = (Button) findViewById(R.id.info_button3);
        // 0.3 x 2560 = 768 and 0.41640624 x 2560 = 1066, so this is the widest of the four info
        // buttons.
        setRelativeViewBounds(layoutParams, button2, 0.3F, 0.125F, 0.41640624F,
                0.76375F);

        Button button3 = (Button) findViewById(R.id.info_button4);
        setRelativeViewBounds(layoutParams, button3, 0.15625F, 0.125F, 0.0F,
                0.8575F);
    }

}
