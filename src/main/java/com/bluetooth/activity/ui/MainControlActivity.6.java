package com.bluetooth.activity.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.asaelectronics.maapp.tablet.R;
import com.bluetooth.model.ConnectionState;
import com.bluetoth.view.Title1TextView;
import com.bluetoth.view.Title2TextView;
import com.bluetoth.view.Title3TextView;

import java.util.ArrayList;

@SuppressLint({ "ShowToast", "SimpleDateFormat" })
public class MainControlActivity extends Activity implements View.OnClickListener, View.OnLongClickListener,
		View.OnTouchListener {

	private float density;

	// These static defaults are replaced by the real display metrics in initScreenLayout. Other
	// code reading them earlier sees 2560, 1600 and 100.
	public static int screenWidth = 2560;
	public static int screenHeight = 1600;
	public static int screenDiagonal = 100;

	// Loops until isThreadRunning is false and checks it only after each 3 s sleep, so stopping
	// can take up to 3 s. An interrupt only cuts the current sleep short and the loop carries on.
	private class ReconnectThread extends Thread {
		@Override
		public void run() {
			while (isThreadRunning) {
				if (isConnecting) {
					// While isConnecting holds, reconnectAttempts is set back to 0 on every pass,
					// so it cannot build up during a connect.
					reconnectAttempts = 0;
					Intent rIntent = new Intent();
					// Receivers for this action string get a broadcast every 3 s for as long as
					// isConnecting stays true.
					rIntent.setAction("com.reconnect.land");
					sendBroadcast(rIntent);
				}

				try {
					Thread.sleep(3000);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}

			}
		}
	}

	// Sizes the root layout to the display and places every child view in proportion to it.
	@SuppressLint("NewApi")
	private void initScreenLayout() {
		DisplayMetrics dm = new DisplayMetrics();
		this.getWindowManager().getDefaultDisplay().getMetrics(dm);
		screenWidth = dm.widthPixels;
		screenHeight = dm.heightPixels;

		RelativeLayout rLayout = (RelativeLayout) findViewById(R.id.rl_layout);
		// All placement calls below take these root params, so width and height must be set on
		// them first.
		layoutParams = rLayout.getLayoutParams();
		layoutParams.width = screenWidth;
		layoutParams.height = screenHeight;
		this.density = dm.density;

		// Integer arithmetic, truncated. For 2560x1600: 6553600 + 2560000 = 9113600, and its
		// square root is about 3018.9, stored as 3018. The int sum overflows only once a side
		// passes about 46340 px.
		screenDiagonal = (int) Math.sqrt((screenWidth * screenWidth)
				+ (screenHeight * screenHeight));

		// The background is decoded with the screen size as its target rather than at the
		// resource's own size.
		Bitmap bm = BitmapUtils.decodeScaledBitmap(this, R.drawable.main_bg, screenWidth, screenHeight);
		BitmapDrawable bmBg = new BitmapDrawable(getResources(), bm);
		// setBackground exists only from API 16. Older releases need the deprecated
		// setBackgroundDrawable.
		if (Build.VERSION.SDK_INT >= 16) {
			rLayout.setBackground(bmBg);
		} else {
			rLayout.setBackgroundDrawable(bmBg);
		}

		scaleDimensions(screenHeight);

		// RelativeLayout and ProgressBar
		RelativeLayout mLayout = null;
		ProgressBar mProgressBar = null;

		// ##########################底栏
		mLayout = (RelativeLayout) findViewById(R.id.layout_bottom);
		placeRelativeLayoutBottom(layoutParams, mLayout, 0.62f, 0.08f, 0.1925f,
				1.162500f);

		mLayout = (RelativeLayout) findViewById(R.id.layout_bottom_power);
		// Power, audio and info share one size and step 0.0625 apart: 0, 0.0625, 0.125.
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
		// Left-go, play, right-go and the volume bar step 0.0725 apart: 0, 0.0725, 0.145, 0.2175.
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
		placeRelativeLayoutAt(layoutParams, mLayout, 0.166666667f,
				0.71f * 1, 0.1875f, 0.1675f * 1);

		// 歌曲列表控制界面0
		mLayout = (RelativeLayout) findViewById(R.id.list_scroll_bar_RL);
		placeRelativeLayoutAt(layoutParams, mLayout, 0.00234375f, 0.6979167f,
				0.35937500f, 0.17187500f);

		mImage = (ImageView) findViewById(R.id.list_scroll_bar_bg);
		placeViewAt(layoutParams, mImage, 0.00234375f, 0.6979167f, 0.0f, 0.0f);

		mImage = (ImageView) findViewById(R.id.list_scroll_bar);
		placeViewAt(layoutParams, mImage, 0.00234375f, 0.05208333f, .0f, .0f);

		// 歌曲列表控制界面1
		mLayout = (RelativeLayout) findViewById(R.id.usb1_scroll_bar_RL);
		// This scroll bar and the disc_cd_r one use the same bounds. The ipod bar differs only in
		// its last value, .30729166 instead of .35416666.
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
		// 1000/7000 is about 0.142857.
		placeRelativeLayoutAt(layoutParams, mLayout, 0.425f, 1000f / 7000f,
				0.3875f, 0f);

		mImage = (ImageView) findViewById(R.id.top_rssi);
		placeViewAt(layoutParams, mImage, 0.04f, 0.013157894737f,
				46f / 120f, 0.075000f);

		TextView mTextView = (TextView) findViewById(R.id.top_rTime);
		placeViewAt(layoutParams, mTextView, 0.06000f, 0.02f, 34f / 90f,
				0.112500f);

		mProgressBar = (ProgressBar) findViewById(R.id.top_loadProgressBar);
		// 1/200 = 0.005 and 29/240 is about 0.1208. 11/180 is about 0.0611.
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
		// The size comes from root height, not width. At 1600 px this gives 736 x 64. setViewSize
		// comes before init() and startScroll(), and that order is kept for all three titles.
		mTitle3TextView.setViewSize(layoutParams.height * 46 / 100f, layoutParams.height * 4 / 100f);
		mTitle3TextView.init();
		mTitle3TextView.startScroll();

		Title2TextView mTitle2TextView = (Title2TextView) findViewById(R.id.top_title2);
		placeViewAt(layoutParams, mTitle2TextView, 0.46000f, 0.060000f,
				50f / 720f, 0.037500f);
		// At 1600 px root height this gives 736 x 112. Title1 below uses the same size.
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
		placeRelativeLayoutAt(layoutParams, mLayout, 0.425000f, 0.05f, 0f, 0f);

		Button mButton = (Button) findViewById(R.id.audio_Loudness);
		placeViewAt(layoutParams, mButton, 0.103125f, 0.05f, 0.14375f, 0f);

		mButton = (Button) findViewById(R.id.audio_EqualizerPop);
		placeViewAt(layoutParams, mButton, 0.103125f, 0.05f, 0.216666667f, 0f);

		mButton = (Button) findViewById(R.id.audio_SpeakersA);
		// This uses the same slot as audio_EqualizerPop, x = 0.216666667.
		placeViewAt(layoutParams, mButton, 0.103125f, 0.05f, 0.216666667f, 0f);

		mButton = (Button) findViewById(R.id.audio_SpeakersB);
		placeViewAt(layoutParams, mButton, 0.103125f, 0.05f,
				0.28958333f, 0f);

		mButton = (Button) findViewById(R.id.audio_SpeakersC);
		placeViewAt(layoutParams, mButton, 0.103125f, 0.05f,
				0.3625f, 0f);

		// audio-page1
		mLayout = (RelativeLayout) findViewById(R.id.audio_layout1);
		// Audio pages 1 to 4 are each 0.065 tall and start 0.065 apart: 0.13, 0.195, 0.26, 0.325.
		// So they stack with no gap and no overlap.
		placeRelativeLayoutAt(layoutParams, mLayout, 0.425000f, 0.065f, 0f, 0.13f);

		mButton = (Button) findViewById(R.id.audio_bass1);
		placeViewAt(layoutParams, mButton, 0.10f, 0.05f, 0.008f, 0.0075f);

		mLayout = (RelativeLayout) findViewById(R.id.audio_layout1_bg);
		placeRelativeLayoutAt(layoutParams, mLayout, 0.3536f, 0.05f, 0.0728f, 0.0075f);

		mButton = (Button) findViewById(R.id.audio_cut1);
		// Cut sits at 41/600 (about 0.0683) and boost at 205/600 (about 0.3417), with the same
		// size. Pages 2 to 4 repeat these values.
		placeViewSized(layoutParams, mButton, 0.133333333f, 0.06333333f, 41f / 600f, 0.001250f);

		mButton = (Button) findViewById(R.id.audio_boost1);
		placeViewSized(layoutParams, mButton, 0.133333333f, 0.06333333f, 205f / 600f, 0.001250f);

		mLayout = (RelativeLayout) findViewById(R.id.audio_move1_RL);
		// 1/16 * 0.3 = 0.01875. Its x, 0.2488, matches the audio_mid view below.
		placeRelativeLayoutAt(layoutParams, mLayout, 0.268f, 1f / 16f * 0.3f, 0.2488f, 0.024375f);

		mImage = (ImageView) findViewById(R.id.audio_move1);
		placeViewAt(layoutParams, mImage, 0.228f, 1f / 16f * 0.3f, 0f, 0f);

		mButton = (Button) findViewById(R.id.audio_boost1_moving);
		placeViewAt(layoutParams, mButton, 0.375f, 0.05f, .133333333f, 0f);

		View mView = (View) findViewById(R.id.audio_mid1);
		// 1/32 = 0.03125. This view uses setRelativeViewBounds, not the place helpers used
		// elsewhere.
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
		// Page 5 starts at 0.650, well below page 4, which ends at 0.325 + 0.065 = 0.39.
		placeRelativeLayoutAt(layoutParams, mLayout, 0.425f, 0.050f, 0f, 0.650f);

		mButton = (Button) findViewById(R.id.audio_alarm);
		placeViewAt(layoutParams, mButton, 0.103125f, 0.05f, 7f / 48f, 0f);

		mButton = (Button) findViewById(R.id.audio_sleep);
		placeViewAt(layoutParams, mButton, 0.103125f, 0.05f, 0.21666667f, 0f);

		// These run after the root size and scaleDimensions are in place.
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
	public static boolean active;
	public static ConnectionState connectionState;
	public static ImageView audioMove1Image;
	public static ImageView audioMove2Image;
	public static ImageView audioMove3Image;
	public static ImageView audioMove4Image;
	public static ImageView batteryIcon;
	public static ProgressBar loadProgressBar;
	public static boolean isBusy = false;
	static String currentName = "";
	public static int selectedIndex = -1;
	public static ArrayList<String> itemList = new ArrayList<String>();
	public static boolean isReady = true;
	public static Drawable audioMove1Drawable = null;
	public static Drawable audioMove2Drawable = null;
	public static Drawable idleDrawable = null;
	public static RelativeLayout audioMove2Layout;
	public static RelativeLayout audioMove4Layout;
	public static ListView auxSourceList;
	public static String currentNumber = "";
	// Root layout params. They are null until initScreenLayout assigns them.
	ViewGroup.LayoutParams layoutParams;
}
