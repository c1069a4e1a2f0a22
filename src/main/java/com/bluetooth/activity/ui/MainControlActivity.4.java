package com.bluetooth.activity.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.asaelectronics.maapp.tablet.R;
import com.bluetooth.AppState;

/**
 * Suppresses two lint checks for the whole class: Toast objects built without show(), and
 * SimpleDateFormat built without an explicit Locale.
 */
@SuppressLint({ "ShowToast", "SimpleDateFormat" })
public class MainControlActivity extends Activity implements View.OnClickListener, View.OnLongClickListener,
		View.OnTouchListener {
	// Static, so every instance of this activity and any other class reads and writes the same
	// flag.
	public static boolean active = false;

	public static ProgressBar loadProgressBar;
	// One shared params object is handed to every placement call below, so a helper that writes
	// into it affects what the next call starts from.
	ViewGroup.LayoutParams layoutParams;

	public static ImageView audioMove1Image, audioMore2Image;

	public static String currentNumber = "";
	public static int selectedIndex = -1;

	// All findViewById calls here need setContentView to have loaded a layout with these ids
	// first. Otherwise findViewById returns null.
	private void setupDiscCdDvdLayout() {
		Button disc_cd_dvd_setup = (Button) findViewById(R.id.disc_cd_dvd_setup);
		// The top row of six buttons all use 0.10f and 0.05f; only the third factor steps, by
		// 0.0725 each time, so the sixth sits at 5 × 0.0725 = 0.3625.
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
		// Keypad rows L2 to L5 each hold three keys with the same 0.01f third factor. The last
		// argument shrinks from 0.05 to 1/60, 0.015 and about 0.0117 as the rows go down.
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
		// The delete/0/enter row uses 0.0555 (1/18) instead of 0.05 for its second factor, the
		// only keypad row that differs there.
		placeLinearLayout(layoutParams, disc_cd_dvd_L5, 0.425f, 0.055555556f, 0.1f, 0.011666667f);
		Button disc_cd_dvd_delete = (Button) findViewById(R.id.disc_cd_dvd_delete);
		setLinearViewBounds(layoutParams, disc_cd_dvd_delete, 0.10f, 0.05f, 0.01f, 0.0f);
		Button disc_cd_dvd_0 = (Button) findViewById(R.id.disc_cd_dvd_0);
		// Only the 0 key gets a non-zero last factor, 0.000625; its neighbours keep 0.
		setLinearViewBounds(layoutParams, disc_cd_dvd_0, 0.10f, 0.05f, 0.01f, 0.000625f);
		Button disc_cd_dvd_enter = (Button) findViewById(R.id.disc_cd_dvd_enter);
		setLinearViewBounds(layoutParams, disc_cd_dvd_enter, 0.10f, 0.05f, 0.01f, 0.0f);
		LinearLayout disc_cd_dvd_L6 = (LinearLayout) findViewById(R.id.disc_cd_dvd_L6);
		// Row L6 holds the single up key, offset by 0.1825 instead of the 0.1 used for the other
		// rows.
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
		// Down reuses 0.1825, the same third factor as row L6 with the up key, so up and down
		// share one offset. Change both together.
		setLinearViewBounds(layoutParams, disc_cd_dvd_down, 0.10f, 0.05f, 0.1825f, 0.016666668f);

	}

	private void setupDiscCdRLayout() {
		Button disc_cd_r_intro = (Button) findViewById(R.id.disc_cd_r_intro);

		// Intro, random and repeat step by about 0.0729: 0.1083, 0.1813, 0.2542.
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
		// The left and right arrows get third factors 0.0025 and 0.18. The same pair is used for
		// the page arrows below and on the PTY screen.
		placeView(layoutParams, disc_cd_r_musicfloder_left, 0.05f, 0.0025f, 0.F);

		ImageButton disc_cd_r_musicfloder_right = (ImageButton) findViewById(R.id.disc_cd_r_musicfloder_right);

		placeView(layoutParams, disc_cd_r_musicfloder_right, 0.05f, 0.18f, 0.F);

		Button disc_cd_r_audio = (Button) findViewById(R.id.disc_cd_r_audio);
		// Audio, video and photo step by about 0.0708: 0.2208, 0.2917, 0.3625. The photo button
		// ends on the same 0.3625 as the last button in the six-button rows.
		placeViewAt(layoutParams, disc_cd_r_audio, 0.10f, 0.05f, 0.22083333f,
				0.F);
		Button disc_cd_r_video = (Button) findViewById(R.id.disc_cd_r_video);
		placeViewAt(layoutParams, disc_cd_r_video, 0.10f, 0.05f, 0.29166666f,
				0.F);

		Button disc_cd_r_photo = (Button) findViewById(R.id.disc_cd_r_photo);

		placeViewAt(layoutParams, disc_cd_r_photo, 0.10f, 0.05f, 0.3625f, 0.F);

		ListView listViewDiscCdR = (ListView) findViewById(R.id.listView_disc_cd_r);
		// Same 0.6833/0.32 factors as the PTY list, so the two list screens stay the same size
		// only if both are edited.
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

	private void setupFmLayout() {
		LinearLayout layout_FM_L1 = (LinearLayout) findViewById(R.id.layout_FM_L1);
		// The FM top row uses the same numbers as the PTY top row: 0.4167 container, first button
		// at 0.1083, then two at 0.01.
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
		// Preset buttons 1–18 form three rows of six with the same 0.0725 step as the disc top
		// row. Only the container rows L2–L4 differ by their last factor.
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

	// Mirrors the FM top row and the disc CD-R list/page layout with the same factors.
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

	private void setupSirius0Layout() {
		Button sirius0_categories = (Button) findViewById(R.id.sirius0_categories);
		// Buttons step by 0.072916664 (7/96): 0.0729, 0.1458, 0.2188, 0.2917.
		placeViewAt(layoutParams, sirius0_categories, 0.10f, 0.05f, 0.072916664f,
				0.f);
		Button sirius0_presets = (Button) findViewById(R.id.sirius0_presets);
		placeViewAt(layoutParams, sirius0_presets, 0.10f, 0.05f, 0.14583333f,
				0.f);
		Button sirius0_scan = (Button) findViewById(R.id.sirius0_scan);
		placeViewAt(layoutParams, sirius0_scan, 0.10f, 0.05f, 0.21875f, 0.f);
		// The highlight image fills the two middle slots and the plain image the first and last,
		// so two of the four states share each picture.
		sirius0_scan.setBackground(createStateDrawable(this, R.drawable.presetscan_btn,
				R.drawable.presetscan_btn_h, R.drawable.presetscan_btn_h,
				R.drawable.presetscan_btn));
		Button sirius0_direct = (Button) findViewById(R.id.sirius0_direct);
		placeViewAt(layoutParams, sirius0_direct, 0.10f, 0.05f, 0.29166666f, 0.f);
		RelativeLayout sirius0_L1 = (RelativeLayout) findViewById(R.id.sirius0_L1);
		setLinearLayoutBounds(layoutParams, sirius0_L1, 0.425f, 0.05f, 0.11f,
				0.016666668f);
		ImageView sirius0_direct_bg = (ImageView) findViewById(R.id.sirius0_direct_bg);
		// Background and text get identical factors so the text lies over its background image.
		placeViewAt(layoutParams, sirius0_direct_bg, 0.33125f, 0.05f, 0.f, 0.f);
		TextView sirius0_direct_tx = (TextView) findViewById(R.id.sirius0_direct_tx);
		placeViewAt(layoutParams, sirius0_direct_tx, 0.33125f, 0.05f, 0.f, 0.f);
		// The single-argument TextView.setTextSize reads the value as scaled pixels.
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
		// The keypad matches the disc keypad, except this last row's final factor is 0.0133 rather
		// than 0.0117.
		placeLinearLayout(layoutParams, sirius0_L5, 0.425f, 0.055555556f, 0.1f, 0.013333334f);

		Button sirius0_delete = (Button) findViewById(R.id.sirius0_delete);
		setLinearViewBounds(layoutParams, sirius0_delete, 0.10f, 0.05f, 0.01f, 0.f);
		Button sirius0_0 = (Button) findViewById(R.id.sirius0_0);
		setLinearViewBounds(layoutParams, sirius0_0, 0.10f, 0.05f, 0.01f, 0.000625f);
		Button sirius0_enter = (Button) findViewById(R.id.sirius0_enter);
		setLinearViewBounds(layoutParams, sirius0_enter, 0.10f, 0.05f, 0.01f, 0.f);

	}

}
