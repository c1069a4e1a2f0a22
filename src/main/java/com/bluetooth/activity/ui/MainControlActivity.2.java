package com.bluetooth.activity.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.asaelectronics.maapp.tablet.R;
import com.bluetooth.AppState;
import com.bluetooth.BluetoothList;
import com.bluetooth.FavoritesStore;
import com.bluetooth.adapter.CategoryAdapter;
import com.bluetooth.adapter.DeviceState;
import com.bluetooth.adapter.PresetAdapter;
import com.bluetooth.adapter.SourceAdapter;

import java.util.ArrayList;
import java.util.Set;

@SuppressLint({"ShowToast", "SimpleDateFormat"})
public class MainControlActivity extends Activity implements View.OnClickListener, View.OnLongClickListener, View.OnTouchListener {

    public static DeviceState deviceListAdapter;
    public static SourceAdapter disabledSources;
    public static PresetAdapter presetAdapter;
    public static CategoryAdapter categoryAdapter;
    public static boolean active;
    public static String currentNumber = "";

    public static ArrayList<String> itemList = new ArrayList<String>();
    public static ArrayList<String> bluetoothNames = new ArrayList<String>();
    public static ArrayList<String> categoryNames = new ArrayList<String>();
    public static ArrayList<String> channelNames = new ArrayList<String>();
    public static ArrayList<String> currentItems = new ArrayList<String>();

    public static String[] genreTypeNames = {"Any", "News", "Information", "Sports", "Talk"};
    public static String[] rockGenreNames = {"Rock", "Classic Rock", "Adult Hits", "Soft Rock", "Top 40"};
    public static String[] countryGenreNames = {"Country", "Oldies", "Soft", "Nostalgia", "Jazz"};
    public static String[] classicalGenreNames = {"Classical", "R&B", "Soft R&B", "Language", "Relig. Music"};
    public static String[]talkGenreNames={"Relig. Talk","Personality","Public","College","Weather"};
    // The two blank entries pad this list to five rows like the other categories.
    public static String[]emergencyChannels={"Emrgncy Test","Emergency!!","","",""};

    boolean allowExit = true;
    public boolean isConnecting = false;

    // Filled by scanBondedDevices.
    ArrayList<String> bondedAddresses;
    ArrayList<String> bondedNames;

    // All listeners route to this activity's onClick. Call this only after a layout containing
    // these ids is set.
    private void bindUsbIpodButtons() {
        findViewById(R.id.usb1_ipod_folder_left).setOnClickListener(this);
        findViewById(R.id.usb1_ipod_folder_right).setOnClickListener(this);
        findViewById(R.id.usb1_ipod_return).setOnClickListener(this);
        findViewById(R.id.usb1_ipod_random).setOnClickListener(this);
       findViewById(R.id.usb1_ipod_repeat).setOnClickListener(this);
        findViewById(R.id.usb1_ipod_page_left).setOnClickListener(this);
        findViewById(R.id.usb1_ipod_page_right).setOnClickListener(this);

    }

    private void bindWeatherButtons() {
        findViewById(R.id.weather_wx1).setOnClickListener(this);
        findViewById(R.id.weather_wx2).setOnClickListener(this);
        findViewById(R.id.weather_wx3).setOnClickListener(this);
        findViewById(R.id.weather_wx4).setOnClickListener(this);
        findViewById(R.id.weather_wx5).setOnClickListener(this);
        findViewById(R.id.weather_wx6).setOnClickListener(this);
        findViewById(R.id.weather_wx7).setOnClickListener(this);
    }

    private void bindUsb1Buttons() {
        findViewById(R.id.usb1_intro).setOnClickListener(this);
        findViewById(R.id.usb1_random).setOnClickListener(this);
        findViewById(R.id.usb1_repeat).setOnClickListener(this);
        (findViewById(R.id.usb1_folder_left)).setOnClickListener(this);
        (findViewById(R.id.usb1_folder_right)).setOnClickListener(this);
        (findViewById(R.id.usb1_page_left)).setOnClickListener(this);
        (findViewById(R.id.usb1_page_right)).setOnClickListener(this);
    }

    // The casts need these ids to be Buttons in the current layout. A missing id returns null and
    // fails here.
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

    // Builds a button background from four drawables: resId1 normal, resId2 pressed, resId3
    // focused, resId4 window-focused. Pass -1 for any slot that should have no drawable; that
    // state then draws nothing.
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
        // The first state set a view satisfies wins, so pressed+enabled must stay ahead of the
        // plain enabled entry or presses would never show resId2. An enabled, focused view stops
        // at this focused entry, so resId3 wins over resId1 there.
        states.addState(new int[]{android.R.attr.state_pressed,
                android.R.attr.state_enabled}, dra2);
        states.addState(new int[]{android.R.attr.state_enabled,
                android.R.attr.state_focused}, dra3);
        states.addState(new int[]{android.R.attr.state_enabled}, dra1);
        // Reached only by views that are focused but not enabled, because every enabled view has
        // matched one of the entries above.
        states.addState(new int[]{android.R.attr.state_focused}, dra3);
        states.addState(new int[]{android.R.attr.state_window_focused}, dra4);
        // The empty state set matches anything, so it must stay last; it catches views that are
        // neither enabled, focused nor window-focused.
        states.addState(new int[]{}, dra1);
        return states;
    }

    //displays current Preset divisions
    public static void fillPresetPage() {
        // Pages of five presets. presetMenu 0 to 3 read bluetoothNames from offset 0, 5, 10 and
        // 15. itemList must already hold five entries and bluetoothNames at least eighteen,
        // because set() and get() do not grow the lists. Any other page value leaves itemList
        // unchanged.
        switch (AppState.presetMenu) {
            default:
                break;
            case 0:
                for (int i = 0; i < 5; i++) {
                    itemList.set(i, bluetoothNames.get(i));
                }
                break;
            case 1:
                for (int i = 0; i < 5; i++) {
                    itemList.set(i, bluetoothNames.get(i + 5));
                }
                break;
            case 2:
                for (int i = 0; i < 5; i++) {
                    itemList.set(i, bluetoothNames.get(i + 10));
                }
                break;
            case 3:
                itemList.set(0, bluetoothNames.get(15));
                itemList.set(1, bluetoothNames.get(16));
                itemList.set(2, bluetoothNames.get(17));
                // Page 3 has only three presets; the last two rows are blanked so they don't show
                // page 2's names.
                itemList.set(3, "");
                itemList.set(4, "");
                break;
        }
    }

    public static void loadCategory(int i) {
        // Cleared first, so an unknown category number leaves the list empty. categoryAdapter must
        // be set before this is called.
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
        // Selection is reset because the old row index refers to the previous category.
        categoryAdapter.setSelectedItem(-1);
        categoryAdapter.notifyDataSetChanged();
    }

    private void placeView(ViewGroup.LayoutParams originpy, View view,
                           float rate, float x_rate, float y_rate) {
        RelativeLayout.LayoutParams btnHomepy = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Width and height both come from the parent's height, so the view is square. Example:
        // parent 800x480 with rate 0.25 gives 120x120. x_rate 0.5 puts the left edge at 400. The
        // parent params must hold pixel sizes; MATCH_PARENT and WRAP_CONTENT are negative and
        // would give negative sizes.
        btnHomepy.width = (int) (originpy.height * rate);
        btnHomepy.height = (int) (originpy.height * rate);
        btnHomepy.setMargins((int) (originpy.width * x_rate),
                (int) (originpy.height * y_rate), 0, 0);
        view.setLayoutParams(btnHomepy);
    }

    private void placeViewSized(ViewGroup.LayoutParams originpy, View view,
                                float rate_b, float rate_a, float x_rate, float y_rate) {
        RelativeLayout.LayoutParams singleBtnPosition = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Both sides scale with the parent's height, so the aspect ratio does not depend on the
        // parent's width.
        singleBtnPosition.width = (int) (originpy.height * rate_b);
        singleBtnPosition.height = (int) (originpy.height * rate_a);
        singleBtnPosition.setMargins((int) (originpy.width * x_rate),
                (int) (originpy.height * y_rate), 0, 0);
        view.setLayoutParams(singleBtnPosition);
    }

    private void placeLinearLayout(ViewGroup.LayoutParams originpy, LinearLayout view,
                                   float rate_b, float rate_a, float x_rate, float y_rate) {
        LinearLayout.LayoutParams singleBtnPosition = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Width follows the parent's width, unlike the RelativeLayout helpers that size from
        // height.
        singleBtnPosition.width = (int) (originpy.width * rate_b);
        singleBtnPosition.height = (int) (originpy.height * rate_a);
        singleBtnPosition.setMargins((int) (originpy.width * x_rate),
                (int) (originpy.height * y_rate), 0, 0);
        view.setLayoutParams(singleBtnPosition);
    }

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

    private void placeRelativeLayoutBottom(ViewGroup.LayoutParams layoutLongTime,
                                           RelativeLayout layoutBottom, float rate,
                                           float rate_w, float x_rate, float y_rate) {
        RelativeLayout.LayoutParams layoutBottomPosition = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // rate scales width and rate_w scales height.
        layoutBottomPosition.width = (int) (layoutLongTime.width * rate);
        layoutBottomPosition.height = (int) (layoutLongTime.height * rate_w);
        Log.i("test", "layoutBottom.width = " + layoutBottomPosition.width);
        Log.i("test", "layoutBottom.height = " + layoutBottomPosition.height);
        // The top margin is measured up from the parent's bottom edge. With parent height 480,
        // rate_w 0.2 and y_rate 1, the height is 96 and the top is 384, so the layout sits flush
        // with the bottom.
        layoutBottomPosition.setMargins((int) (layoutLongTime.width * x_rate),
                layoutLongTime.height - (int) (layoutBottomPosition.height * y_rate), 0, 0);
        layoutBottom.setLayoutParams(layoutBottomPosition);
    }

    // collects the bonded devices whose name matches a supported model
    private boolean scanBondedDevices(BluetoothAdapter mBluetoothAdapter) {
        // Both lists must already exist. They are index-aligned: bondedNames.get(k) belongs to
        // bondedAddresses.get(k).
        bondedAddresses.clear();
        bondedNames.clear();
        BluetoothDevice device;

        Set<BluetoothDevice> pairedDevices = mBluetoothAdapter
                .getBondedDevices();
        // Returns false only when nothing is bonded. It returns true even when no bonded name
        // matches, leaving both lists empty.
        if (pairedDevices.size() > 0) {
            for (BluetoothDevice iterator : pairedDevices) {
                device = iterator;


                String Dname;

                Dname = device.getName();
                if (Dname == null) {
                    continue;
                }
                // This is a substring test, so any name containing one of these model strings is
                // accepted.
                if (Dname.contains("MA500") || Dname.contains("MA110")|| Dname.contains("MA112")
                        ||Dname.contains("MA400") || Dname.contains("MA300")
                        ||Dname.contains("MA200") || Dname.contains("MA100")
                        ) {
                    // When several devices match, this ends as the name of whichever match the set
                    // yields last.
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

    private void openDeviceList(BluetoothAdapter mBluetoothAdapter) {
        if (scanBondedDevices(mBluetoothAdapter)) {

            // With two or more matches the user picks from a list and exit is blocked. With zero
            // or one match isConnecting is set, even when nothing matched. When nothing is bonded,
            // neither flag changes.
            if (bondedAddresses != null && bondedAddresses.size() > 1) {

                Intent i = new Intent(MainControlActivity.this, BluetoothList.class);
                i.putStringArrayListExtra("BLUE", bondedNames);
                startActivity(i);

                allowExit = false;
                isConnecting = false;
            } else {
                isConnecting = true;
            }
        }
    }

    private void placeViewAt(ViewGroup.LayoutParams originpy, View view,
                             float rate_b, float rate_a, float x_rate, float y_rate) {
        RelativeLayout.LayoutParams singleBtnPosition = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Same sizing as placeViewSized: both sides follow the parent's height.
        singleBtnPosition.width = (int) (originpy.height * rate_b);
        singleBtnPosition.height = (int) (originpy.height * rate_a);
        singleBtnPosition.setMargins((int) (originpy.width * x_rate),
                (int) (originpy.height * y_rate), 0, 0);
        view.setLayoutParams(singleBtnPosition);
    }

    private void placeRelativeLayoutAt(ViewGroup.LayoutParams originpy, RelativeLayout view,
                                       float rate_b, float rate_a, float x_rate, float y_rate) {
        RelativeLayout.LayoutParams singleBtnPosition = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Unlike placeViewAt, width here follows the parent's width.
        singleBtnPosition.width = (int) (originpy.width * rate_b);
        singleBtnPosition.height = (int) (originpy.height * rate_a);
        singleBtnPosition.setMargins((int) (originpy.width * x_rate),
                (int) (originpy.height * y_rate), 0, 0);
        view.setLayoutParams(singleBtnPosition);
    }

    public static void refreshPresetList() {
        // Same page fill as fillPresetPage, followed by a selection update.
        switch (AppState.presetMenu) {
            default:
                break;
            case 0:
                for (int i = 0; i < 5; i++) {
                    itemList.set(i, bluetoothNames.get(i));
                }
                break;
            case 1:
                for (int i = 0; i < 5; i++) {
                    itemList.set(i, bluetoothNames.get(i + 5));
                }
                break;
            case 2:
                for (int i = 0; i < 5; i++) {
                    itemList.set(i, bluetoothNames.get(i + 10));
                }
                break;
            case 3:
                itemList.set(0, bluetoothNames.get(15));
                itemList.set(1, bluetoothNames.get(16));
                itemList.set(2, bluetoothNames.get(17));
                itemList.set(3, "");
                itemList.set(4, "");
                break;
        }

        // highlight the row on this page that holds the current channel
        int m = 5;
        // The last page holds only presets 15 to 17, so only three rows are checked.
        if (AppState.presetMenu == 3) {
            m = 3;
        }
        boolean flag = false;
        for (int i = 0; i < m; i++) {
            if (FavoritesStore.presetChannels.size() > i) {
                // The index check above uses i, not the page offset. This guard stops reading past
                // the store, e.g. page 2 row 0 is index 10, and returns without calling
                // notifyDataSetChanged.
                if (AppState.presetMenu * 5 + i >= FavoritesStore.presetChannels.size()) {
                    return;
                }
                // A matching row sets the selection. The flag keeps later non-matching rows from
                // clearing it, so the last matching row on the page stays selected.
                if (FavoritesStore.presetChannels.get(AppState.presetMenu * 5 + i) == AppState.currentChannel) {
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
}
