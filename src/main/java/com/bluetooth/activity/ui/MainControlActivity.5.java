package com.bluetooth.activity.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.asaelectronics.maapp.tablet.R;

/**
 * Suppresses the ShowToast and SimpleDateFormat lint checks for the whole class, so any method
 * added here is exempt from them too.
 */
@SuppressLint({ "ShowToast", "SimpleDateFormat" })
public class MainControlActivity extends Activity implements View.OnClickListener,
		View.OnLongClickListener, View.OnTouchListener
{

	// General Variables

	ViewGroup.LayoutParams catLayoutParams;
	private ImageView arrowRight, arrowLeft, discIcon;

	// Static, so it is shared by every instance of this activity rather than held per screen.
	public static boolean active;

	public static RelativeLayout audioMove1Layout;

	public static ImageView batteryIcon;
	public static ImageView audioMove3Image;
	public static ImageView audioMove4Image;

	public static Drawable idleDrawable = null;
	public static Drawable audioMove1Drawable = null;
	public static Drawable audioMove2Drawable = null;
	public static Drawable audioMove3Drawable = null;
	public static Drawable audioMove4Drawable = null;

	// Starts at 1600 and is read by setupUsbIpodLayout for its text size, so that size uses 1600
	// unless this is assigned first.
	public static int screenHeight = 1600;

	/**
	 * SETUP PRESET LAYOUT
	 */
	private void setupSiriusPresetLayout() {
		LinearLayout sirius_ps_Ly = (LinearLayout) findViewById(R.id.sirius_ps_Ly);
		placeLinearLayout(catLayoutParams, sirius_ps_Ly, 0.23125f, 0.41666666f,
				0.096875f, 0);

		TextView tx = (TextView) findViewById(R.id.sirius_ps_text_channel);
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


		// Rows L2, L3 and L4 each hold three keypad buttons with the same size and spacing. A new
		// key needs a matching width, or its row no longer lines up with the others.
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

		// This bottom row is given a height of 0.055555556f rather than the 0.05f of the rows
		// above, while its buttons stay at 0.05f.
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
		// One Button variable is reused for each control. Every call after a findViewById applies
		// to the view just looked up.
		placeViewAt(catLayoutParams, cat, 0.1f, 0.05f, 0.072916664f,
				0);
		cat = (Button) findViewById(R.id.sirius1_presets);
		placeViewAt(catLayoutParams, cat, 0.1f, 0.05f, 0.14583333f,
				0);

		// PRESET SCAN BUTTON
		cat = (Button) findViewById(R.id.sirius1_scan);
		placeViewAt(catLayoutParams, cat, 0.1f, 0.05f, 0.21875f, 0);
		// Replaces whatever background the layout gave the scan button, so the drawables passed
		// here decide how it looks.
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
		// Must stay after the info lookup. Placed earlier, it would restyle the video button
		// instead.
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
		// Like the Sirius 1 setup, this applies to the button found last, the info button.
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
		// Scales text with screen height. For example, 1600 / 100 gives 16, and 1050 / 100 gives
		// 10.5, which the cast truncates to 10. The int is widened back to float for setTextSize,
		// which treats it as sp.
		count.setTextSize((int) (screenHeight / 100.0f));
		ListView listview = (ListView) findViewById(R.id.listView_usb1_ipod);
		// The top offset is 0.0225f here, against 0.0125f in the other list views, and follows the
		// hit-count text view placed just above.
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

		// wx5 gets a leading offset of 0.11f rather than 0.01f, which opens a larger gap between
		// wx4 and wx5 than between the other buttons.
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

	// Writes to indices 2 through 7 only, so getAmButtons must return at least 8 buttons or an
	// ArrayIndexOutOfBoundsException is thrown. Indices 0 and 1 keep their text.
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
		// INVISIBLE keeps the space of these rows in the layout, unlike GONE, so the surrounding
		// views do not shift.
		findViewById(R.id.layout_AM_L3).setVisibility(View.INVISIBLE);
		findViewById(R.id.layout_AM_L4).setVisibility(View.INVISIBLE);
	}

	// Writes to indices 3 through 20 of the FM buttons, so at least 21 buttons are required.
	// Indices 0 to 2 keep their text.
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

	// arrowRight, arrowLeft and discIcon must already be assigned, or this throws
	// NullPointerException. INVISIBLE keeps their space in the layout.
	private void hideArrows() {
		arrowRight.setVisibility(View.INVISIBLE);
		arrowLeft.setVisibility(View.INVISIBLE);
		discIcon.setVisibility(View.INVISIBLE);
	}

}
