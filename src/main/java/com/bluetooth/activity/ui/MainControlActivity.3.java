package com.bluetooth.activity.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.asaelectronics.maapp.tablet.R;
import com.bluetooth.AppState;
import com.bluetooth.FavoritesStore;
import com.bluetooth.RadioController;
import com.bluetooth.model.ConnectionState;
import com.bluetooth.model.DeviceState;
import com.bluetooth.model.SourceAdapter;

import java.util.ArrayList;

/**
 * Nearly all state is static, so it is shared by every instance and outlives any one of them.
 */
@SuppressLint({"ShowToast", "SimpleDateFormat"})
public class MainControlActivity extends Activity implements
        View.OnClickListener, View.OnLongClickListener, View.OnTouchListener {
    public static boolean active;
    public static RelativeLayout audioMove1Layout;
    // switchSource reads this for OnDeck: 1 picks mode 9 and 2 picks mode 10. It is set to 0 when
    // OnDeck is newly requested.
    public static int pendingAction = 0;
    public static boolean isBusy = false;
    public static boolean isReady = true;
    // showPanel matches this by substring to choose which audio buttons are enabled. The empty
    // default matches no model and enables them all.
    public static String currentNumber = "";
    // switchSource reads source names from this list by index, and its size decides the position
    // remap.
    public static ArrayList<String> fmStationNames = new ArrayList<>();
    public static ArrayList<String> bluetoothNames = new ArrayList<>();
    public static ArrayList<String> categoryNames = new ArrayList<>();
    public static ArrayList<String> channelNames = new ArrayList<>();
    public static ArrayList<String> currentItems = new ArrayList<>();
    // scaleDimensions compares this field, not its argument, against 1280.
    public static int screenWidth = 2560;

    private LinearLayout discLayout;
    private RelativeLayout audioLayout;
    private RelativeLayout footerPanel;
    private ImageView arrowLeft;
    private ImageView arrowRight;
    private RelativeLayout controlsLayout;
    private ImageView discIcon;
    public static ConnectionState connectionState;
    public static DeviceState deviceListAdapter;
    public static RadioController radioController = new RadioController();
    public static SourceUiController deviceController;
    public static SourceAdapter disabledSources;
    ViewGroup.LayoutParams layoutParams;
    static String currentName = "";

    final void switchSource(int index) {
        // The hidden-source check uses the index as given, before the remap below. An index past
        // the end of fmStationNames throws IndexOutOfBoundsException here.
        if (SourceAdapter.hiddenSources.contains(fmStationNames.get(index))) {
            return;
        }
        // These two steps run before any mode check, so even a call that only asks the controller
        // to switch leaves currentPanel at 0 and the selector hidden.
        AppState.currentPanel = 0;
        ImageView selectImageView = (ImageView) findViewById(R.id.iv_audio_select);
        selectImageView.setVisibility(View.INVISIBLE);
        findViewById(R.id.layout_audio).setVisibility(View.INVISIBLE);

        // Lists of up to six sources have no entry for position 2, so later positions move up by one.
        if (fmStationNames.size() <= 6 && index >= 2) {
            index = index + 1;
        }

        // Every case follows one rule. If currentMode is not that source's mode, the controller is
        // asked to switch and the method returns without touching layouts. Only when the mode
        // already matches is a layout shown. After the remap, a short list never reaches case 2:
        // with five sources, index 2 lands on weather and index 4 becomes 5, which is OnDeck.
        switch (index) {
            case 0:
                if (AppState.currentMode != 4) {
                    radioController.selectAm();
                    return;
                }
                findViewById(R.id.layout_am).setVisibility(View.VISIBLE);
                break;
            case 1:
                if (AppState.currentMode != 5) {
                    radioController.selectFm();
                    return;
                }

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
                // Modes 6, 18 and 19 all count as Sirius. They are the values setSiriusMode sets
                // for its modes 2, 0 and 1.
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
                    // Returns early because layout 2 must stay visible; the shared line after this
                    // block would hide it.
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
                    radioController.selectAux();
                    return;
                }
                break;
            case 5:
                if (AppState.currentMode != 9
                        && AppState.currentMode != 10) {

                    radioController.selectOnDeck();
                    // pendingAction is cleared only when OnDeck is newly requested. With OnDeck
                    // already active, 1 applies mode 9, 2 applies mode 10, and any other value
                    // does nothing.
                    pendingAction = 0;
                } else if (pendingAction == 1) {
                    deviceController.applySourceMode(this, 9, false);
                } else if (pendingAction == 2) {
                    deviceController.applySourceMode(this, 10, false);
                }
                break;
            case 6:
                if (AppState.currentMode != 12) {
                    // Both branches return, so a null controller only skips the switch request.
                    if (radioController != null) {
                        radioController.selectBluetooth();
                        return;
                    }
                    return;
                }
                break;
            default:
                break;
        }
    }

    private void setLinearViewBounds(ViewGroup.LayoutParams params, View view, float scaleW, float scaleH, float offsetX, float offsetY) {
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Width is scaled from the reference height, not its width, so the view keeps its shape
        // whatever the screen's aspect ratio. With a 2560×1600 reference, 0.10 and 0.05 give
        // 160×80.
        lp.width = (int) (params.height * scaleW);
        lp.height = (int) (params.height * scaleH);
        // Casts truncate: 0.14583 × 2560 = 373.3 becomes a 373 px left margin. The x margin
        // follows the reference width and the y margin follows its height.
        lp.setMargins((int) (params.width * offsetX), (int) (params.height * offsetY), 0, 0);
        view.setLayoutParams(lp);
    }

    private void setLinearLayoutBounds(ViewGroup.LayoutParams params, RelativeLayout view, float scaleW, float scaleH, float offsetX, float offsetY) {
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Unlike setLinearViewBounds, width here follows the reference width. At 2560 wide, 0.425
        // gives a 1088 px row.
        lp.width = (int) (params.width * scaleW);
        lp.height = (int) (params.height * scaleH);
        lp.setMargins((int) (params.width * offsetX), (int) (params.height * offsetY), 0, 0);
        view.setLayoutParams(lp);
    }

    private void showPanel(int panelIndex) {
        // Negative values return here. Any other value outside 1 to 3 matches no case and also
        // changes nothing.
        if (panelIndex < 0) {
            return;
        }

        switch (panelIndex) {
            // Each case hides the arrows and all source layouts first, then shows one arrow or the
            // disc icon. It records the panel as 10, 11 or 12 in AppState.currentPanel.
            case 1:
                hideArrows();
                deviceController.hideAllLayouts(this);
                arrowLeft.setVisibility(View.VISIBLE);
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
                    // Re-enabling here does not restore the background resources that the MA100
                    // branch set.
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

                footerPanel.setVisibility(View.INVISIBLE);
                discLayout.setVisibility(View.INVISIBLE);
                controlsLayout.setVisibility(View.VISIBLE);
                findViewById(R.id.list_scroll_bar_RL).setVisibility(View.INVISIBLE);
                AppState.currentPanel = 10;
                break;
            case 2:
                hideArrows();
                deviceController.hideAllLayouts(this);
                arrowRight.setVisibility(View.VISIBLE);
                footerPanel.setVisibility(View.VISIBLE);
                discLayout.setVisibility(View.INVISIBLE);
                audioLayout.setVisibility(View.INVISIBLE);

                controlsLayout.setVisibility(View.INVISIBLE);
                findViewById(R.id.list_scroll_bar_RL).setVisibility(View.INVISIBLE);
                AppState.currentPanel = 11;
                break;
            case 3:
                hideArrows();
                deviceController.hideAllLayouts(this);

                discIcon.setVisibility(View.VISIBLE);
                discLayout.setVisibility(View.VISIBLE);
                footerPanel.setVisibility(View.INVISIBLE);
                audioLayout.setVisibility(View.INVISIBLE);

                controlsLayout.setVisibility(View.VISIBLE);
                findViewById(R.id.list_scroll_bar_RL).setVisibility(View.INVISIBLE);
                AppState.currentPanel = 12;
                break;
        }
    }

    private void setRelativeViewBounds(ViewGroup.LayoutParams params, View view, float scaleW, float scaleH, float offsetX, float offsetY) {
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.width = (int) (params.width * scaleW);
        lp.height = (int) (params.height * scaleH);
        lp.setMargins((int) (params.width * offsetX), (int) (params.height * offsetY), 0, 0);
        view.setLayoutParams(lp);
    }

    // Derives the shared size steps from the given width; narrow screens scale it up by 1.5.
    private void scaleDimensions(int width) {
        float widthScale = width;
        // The threshold reads screenWidth, not the width argument, so that field must be set
        // first. For width 1280 with screenWidth 1280, the scaled width is 1920, giving sizeLarge
        // 28, sizeTiny 14 and sizeHuge 33. For width 2560, sizeLarge is 38.
        if (screenWidth <= 1280) {
            float scale = 1.5f;
            widthScale = (int) (widthScale * scale);
        }
        // A larger divisor gives a smaller step, so the sizes rise in this order: Tiny, Small,
        // MediumSmall, Medium, MediumLarge, Large, Huge.
        AppState.sizeLarge = (int) (widthScale / 67.0f);
        AppState.sizeTiny = (int) (widthScale / 133.0f);
        AppState.sizeSmall = (int) (widthScale / 114.0f);
        AppState.sizeMediumSmall = (int) (widthScale / 100.0f);
        AppState.sizeMedium = (int) (widthScale / 94.0f);
        AppState.sizeMediumLarge = (int) (widthScale / 88.0f);
        AppState.sizeHuge = (int) (widthScale / 57.0f);
    }

    // Maps a Sirius view to a layout and a currentMode: 0 becomes 18 with layout 1, 1 becomes 19
    // with layout 2, and 2 becomes 6 with layout 0. Other values change nothing.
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
                // Entering mode 19 resets the favorites to exactly 18 slots, each holding -1.
                FavoritesStore.favoriteSlots.clear();
                for (int i = 0; i < 18; i++) {
                    FavoritesStore.favoriteSlots.add(-1);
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

    // Presets am_1 to am_18 sit in three rows of six. Within a row, x offsets step by 0.0725 of
    // the reference width, and rows L3 and L4 use a smaller top offset than L2.
    private void layoutAmButtons() {
        Button amAutoStore = (Button) findViewById(R.id.am_autostore);
        setLinearViewBounds(layoutParams, amAutoStore, 0.10f, 0.05f, 0.14583333333333334f, 0.0f);
        Button amPresetScan = (Button) findViewById(R.id.am_presetscan);
        // At 2560 wide this offset gives a 22 px margin, against 373 px for autostore.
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

    // The x offsets step by about 0.0729 of the reference width, slightly wider than the AM preset
    // step.
    private void layoutDiscButtons() {
        Button discIntro = (Button) findViewById(R.id.disc_cd_intro);
        placeViewAt(layoutParams, discIntro, 0.10f, 0.05f, 0.10833333333333334f, 0.0f);
        Button discRandom = (Button) findViewById(R.id.disc_cd_random);
        placeViewAt(layoutParams, discRandom, 0.10f, 0.05f, 0.18125f, 0.0f);
        Button discRepeat = (Button) findViewById(R.id.disc_cd_repeat);
        placeViewAt(layoutParams, discRepeat, 0.10f, 0.05f, 0.2541666666666667f, 0.0f);
    }
}
