/*
 * Drives the source screen of the control activity. It fills the top bar for the chosen audio
 * source, swaps in that source's panel, keeps the source list's highlighted row in step, and sets
 * the transport, mute and volume buttons. applySourceMode is the main entry point: it calls one
 * show*Layout method, which first calls hideAllLayouts to collapse every panel and set
 * AppState.currentPanel to 0, and then makes its own panel visible. The class reads static state
 * from MainControlActivity (currentNumber, activeSource, muteLocked, sourceItems) and reads and
 * writes AppState (currentPanel, selectedSourceIndex, title text sizes). Methods that take an
 * Activity act on that argument, while clearTopBar, showSourceTitle and setPowerState act on the
 * static activity saved by the constructor; all of them change views, so Android requires them to
 * run on the UI thread.
 */
package com.bluetooth.activity.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.asaelectronics.maapp.tablet.R;
import com.bluetooth.AppState;
import com.bluetooth.adapter.SourceAdapter;
import com.bluetoth.view.Title1TextView;
import com.bluetoth.view.Title2TextView;
import com.bluetoth.view.Title3TextView;

/**
 * Every call looks its views up again with findViewById and keeps no view references, so the views
 * it changes are always the ones in the activity's current layout.
 */
public class SourceUiController {
    /**
     * The list adapter whose highlighted row tracks the source. Every case in applySourceMode
     * writes the same index here and to AppState.selectedSourceIndex, and the Bluetooth, USB and
     * iPod cases depend on the two matching.
     */
    private SourceAdapter adapter;
    /**
     * Static, so every instance shares it and each constructor call replaces it. clearTopBar,
     * showSourceTitle, setPowerState and the page label in showUsbLayout read this field instead
     * of a parameter.
     */
    private static Activity activity;

    /**
     * Signal-strength images indexed by level: level 0 picks radio_streng0 and level 3 picks
     * radio_streng3. There are four entries, so valid levels are 0 to 3.
     */
    private int[] rssiIcons = {
            R.drawable.radio_streng0,
            R.drawable.radio_streng1,
            R.drawable.radio_streng2,
            R.drawable.radio_streng3
    };

    /**
     * Stores the adapter and overwrites the shared static activity. Nothing is drawn until a show,
     * apply or power method runs.
     */
    public SourceUiController(SourceAdapter adapter, Activity activity) {
        this.adapter = adapter;
        SourceUiController.activity = activity;
    }

    /**
     * Clear the top bar UI elements
     */
    public void clearTopBar() {
        ((TextView) activity.findViewById(R.id.top_lTime)).setText("");
        ((Title1TextView) activity.findViewById(R.id.top_title1)).setText("");
        ((Title1TextView) activity.findViewById(R.id.top_title1)).stopScroll();
        ((Title1TextView) activity.findViewById(R.id.top_title1)).resetPosition();
        ((Title1TextView) activity.findViewById(R.id.top_title1)).redraw();

        ((Title2TextView) activity.findViewById(R.id.top_title2)).setText("");
        ((Title2TextView) activity.findViewById(R.id.top_title2)).stopScroll();
        ((Title2TextView) activity.findViewById(R.id.top_title2)).resetPosition();
        ((Title2TextView) activity.findViewById(R.id.top_title2)).redraw();

        ((Title3TextView) activity.findViewById(R.id.top_title3)).setText("");
        ((Title3TextView) activity.findViewById(R.id.top_title3)).stopScroll();
        ((Title3TextView) activity.findViewById(R.id.top_title3)).resetPosition();
        ((Title3TextView) activity.findViewById(R.id.top_title3)).redraw();

        ((TextView) activity.findViewById(R.id.top_name)).setText("");
        ((TextView) activity.findViewById(R.id.top_number)).setText("");
        ((TextView) activity.findViewById(R.id.top_rTime)).setText("");
        ((ImageView) activity.findViewById(R.id.top_rssi)).setVisibility(View.INVISIBLE);
        ((ProgressBar) activity.findViewById(R.id.top_loadProgressBar)).setVisibility(View.INVISIBLE);

        ((TextView) activity.findViewById(R.id.top_title2)).setTextSize(AppState.titleTextSize);

        ((ImageView) activity.findViewById(R.id.top_playbackstatus)).setVisibility(View.INVISIBLE);
    }

    /**
     * level must be 0 to 3; any other value throws ArrayIndexOutOfBoundsException before the
     * background is set, and the icon stays as it was. Only the image changes, not visibility, so
     * the icon shows only after showSourceTitle has made top_rssi visible for AM, FM, SXM or WB.
     */
    public void setRssiLevel(int level) {
        ((ImageView) activity.findViewById(R.id.top_rssi)).setBackgroundResource(rssiIcons[level]);
    }

    public void showAmLayout(Activity activity) {
        // After this call currentPanel is 0 and every panel, layout_am included, is GONE, so the
        // row change below happens while the panel is hidden.
        hideAllLayouts(activity);
        // The match is a substring test, so any stereo name with MA100 hides row L3, and any other
        // shows it. This runs after hideAllLayouts and before the AM panel is made visible.
        if (MainControlActivity.currentNumber.contains("MA100")) { // MA100
            activity.findViewById(R.id.layout_AM_L3).setVisibility(View.INVISIBLE);
        } else {
            activity.findViewById(R.id.layout_AM_L3).setVisibility(View.VISIBLE);
        }
        // layout_am is made visible last, so the panel first appears with row L3 already in its
        // final state.
        activity.findViewById(R.id.layout_am).setVisibility(View.VISIBLE);
    }

    // The top bar always belongs to the activity passed to the constructor
    public void showSourceTitle(Activity hostActivity, int sourceID) {
        // Source IDs with no case (for example 0 to 3, 11, or any value above 12) fall through
        // without calling clearTopBar, so the previous label and titles stay on the bar.
        switch (sourceID) {
            case 4: // AM
                // clearTopBar empties every text field, stops and resets the three scrolling
                // titles, hides the signal icon, progress bar and playback status, and sets
                // top_title2 back to AppState.titleTextSize. Each case then shows only what its
                // source needs.
                clearTopBar();
                ((TextView) activity.findViewById(R.id.top_name)).setText("AM");
                ((TextView) activity.findViewById(R.id.top_name)).setVisibility(View.VISIBLE);
                ((ImageView) activity.findViewById(R.id.top_rssi)).setVisibility(View.VISIBLE);
                ((ProgressBar) activity.findViewById(R.id.top_loadProgressBar)).setVisibility(View.INVISIBLE);
                ((TextView) activity.findViewById(R.id.top_title2)).setTextSize(AppState.radioTitleTextSize);
                // AM shows the label and signal icon, and switches top_title2 to the radio text
                // size that clearTopBar had just replaced.
                break;
            case 5: // FM
                // FM uses the same steps as AM; only the label text differs.
                clearTopBar();
                ((TextView) activity.findViewById(R.id.top_name)).setText("FM");
                ((TextView) activity.findViewById(R.id.top_name)).setVisibility(View.VISIBLE);
                ((ImageView) activity.findViewById(R.id.top_rssi)).setVisibility(View.VISIBLE);
                ((ProgressBar) activity.findViewById(R.id.top_loadProgressBar)).setVisibility(View.INVISIBLE);
                ((TextView) activity.findViewById(R.id.top_title2)).setTextSize(AppState.radioTitleTextSize);
                break;
            case 6: // SXM
                // Unlike AM, FM and WB, this case does not set radioTitleTextSize, so SXM keeps
                // the titleTextSize that clearTopBar set on top_title2.
                clearTopBar();
                ((TextView) activity.findViewById(R.id.top_name)).setText("SXM");
                ((TextView) activity.findViewById(R.id.top_name)).setVisibility(View.VISIBLE);
                ((ImageView) activity.findViewById(R.id.top_rssi)).setVisibility(View.VISIBLE);
                ((ProgressBar) activity.findViewById(R.id.top_loadProgressBar)).setVisibility(View.INVISIBLE);
                break;
            case 7: // WB
                // WB shows the signal icon and the radio title size, like AM and FM.
                clearTopBar();
                ((TextView) activity.findViewById(R.id.top_name)).setText("WB");
                ((TextView) activity.findViewById(R.id.top_name)).setVisibility(View.VISIBLE);
                ((ImageView) activity.findViewById(R.id.top_rssi)).setVisibility(View.VISIBLE);
                ((ProgressBar) activity.findViewById(R.id.top_loadProgressBar)).setVisibility(View.INVISIBLE);
                ((TextView) activity.findViewById(R.id.top_title2)).setTextSize(AppState.radioTitleTextSize);
                break;
            case 8: // Bluetooth
                // Bluetooth hides the signal icon and leaves top_title2 at titleTextSize.
                clearTopBar();
                ((TextView) activity.findViewById(R.id.top_name)).setText("Bluetooth");
                ((TextView) activity.findViewById(R.id.top_name)).setVisibility(View.VISIBLE);
                ((ImageView) activity.findViewById(R.id.top_rssi)).setVisibility(View.INVISIBLE);
                ((ProgressBar) activity.findViewById(R.id.top_loadProgressBar)).setVisibility(View.INVISIBLE);
                break;
            case 9: // USB
                // USB shows only its label; the signal icon and progress bar stay hidden.
                clearTopBar();
                ((TextView) activity.findViewById(R.id.top_name)).setText("USB");
                ((TextView) activity.findViewById(R.id.top_name)).setVisibility(View.VISIBLE);
                ((ImageView) activity.findViewById(R.id.top_rssi)).setVisibility(View.INVISIBLE);
                ((ProgressBar) activity.findViewById(R.id.top_loadProgressBar)).setVisibility(View.INVISIBLE);
                break;
            case 10: // USB iPod
                // Only this case makes top_rTime and the load progress bar visible. clearTopBar
                // has just emptied top_rTime, so it shows no text until something writes to it.
                clearTopBar();
                ((TextView) activity.findViewById(R.id.top_name)).setText("USB iPod");
                ((TextView) activity.findViewById(R.id.top_name)).setVisibility(View.VISIBLE);
                ((TextView) activity.findViewById(R.id.top_rTime)).setVisibility(View.VISIBLE);
                ((ProgressBar) activity.findViewById(R.id.top_loadProgressBar)).setVisibility(View.VISIBLE);
                ((ImageView) activity.findViewById(R.id.top_rssi)).setVisibility(View.INVISIBLE);
                break;
            case 12: // AUX
                // AUX shows only its label, with the progress bar and signal icon hidden.
                clearTopBar();
                ((TextView) activity.findViewById(R.id.top_name)).setText("AUX");
                ((TextView) activity.findViewById(R.id.top_name)).setVisibility(View.VISIBLE);
                ((ProgressBar) activity.findViewById(R.id.top_loadProgressBar)).setVisibility(View.INVISIBLE);
                ((ImageView) activity.findViewById(R.id.top_rssi)).setVisibility(View.INVISIBLE);
                break;
        }
    }

    /**
     * The lint suppression covers the View.setBackground calls below, which the platform added at
     * API level 16.
     */
    @SuppressLint("NewApi")
    public void applySourceMode(Activity activity, int sourceID, boolean isPowerOn) {
        // Negative IDs return at once. Positive IDs with no case (for example 0 to 3, 11, 13 to
        // 17, or above 19) pass both guards and change nothing: layouts, adapter and buttons stay
        // as they were.
        if (sourceID < 0) return;

        // Leave the layout alone while page 10, 11 or 12 is showing
        if (AppState.currentPanel == 12 ||
                AppState.currentPanel == 10 ||
                AppState.currentPanel == 11) {
            // The guard runs before any show*Layout call, so currentPanel stays at 10, 11 or 12
            // and every later call returns here until something else changes it, for example
            // hideAllLayouts through setPowerState or a layout method.
            return;
        }

        // Each handled case follows the same order: swap the panel (which sets currentPanel to 0),
        // lock the list, move the highlight, redraw, and then set the play, seek, mute and volume
        // buttons.
        switch (sourceID) {
            case 4: // AM
                // showAmLayout runs hideAllLayouts, so after this call currentPanel is 0.
                showAmLayout(activity);

                // Each case turns list selection off. In this class only updateAdapter, through
                // setPowerState, turns it back on.
                adapter.setSelectable(false);
                // AM is row 0 for any list length.
                adapter.setSelectedIndex(0);
                AppState.selectedSourceIndex = 0;
                // The redraw runs every time for AM, even when the row is already 0, so the locked
                // state also reaches the list.
                adapter.notifyDataSetChanged();

                // With power off, play is shown and pause hidden. With power on, this method
                // leaves both as they were, because no case here ever makes pause visible.
                if (!isPowerOn) {
                    ((Button) activity.findViewById(R.id.iv_pause)).setVisibility(View.INVISIBLE);
                    ((Button) activity.findViewById(R.id.iv_play)).setVisibility(View.VISIBLE);
                }

                ((Button) activity.findViewById(R.id.iv_leftgo)).setVisibility(View.VISIBLE);
                ((Button) activity.findViewById(R.id.iv_rightgo)).setVisibility(View.VISIBLE);
                ((Button) activity.findViewById(R.id.iv_mute)).setVisibility(View.INVISIBLE);
                ((Button) activity.findViewById(R.id.iv_mute_seleted)).setVisibility(View.INVISIBLE);

                ((ImageView) activity.findViewById(R.id.iv_volumel_dec)).setVisibility(View.VISIBLE);
                // muteLocked picks the left volume image: volumel normally, mute_left while
                // locked. The two separate mute buttons were hidden just above, so for this source
                // the locked state shows only through this image.
                if (!MainControlActivity.muteLocked) {
                    ((ImageView) activity.findViewById(R.id.iv_volumel_dec)).setBackground(activity.getResources().getDrawable(R.drawable.volumel));
                } else {
                    ((ImageView) activity.findViewById(R.id.iv_volumel_dec)).setBackground(activity.getResources().getDrawable(R.drawable.mute_left));
                }

                break;
            case 5: // FM
                // showFmLayout hides FM rows L3 and L4 for MA100 model strings before it shows the
                // panel.
                showFmLayout(activity);

                adapter.setSelectable(false);
                // FM is row 1 for any list length.
                adapter.setSelectedIndex(1);
                AppState.selectedSourceIndex = 1;
                adapter.notifyDataSetChanged();

                // pty_btn is used only when activeSource is 0 and the stereo name has MA400. Every
                // other combination gets pty_btn_l on both PTY buttons.
                if (MainControlActivity.activeSource == 0
                        && MainControlActivity.currentNumber.contains("MA400")) {
                    ((Button) activity.findViewById(R.id.fm_pty)).setBackgroundResource(R.drawable.pty_btn);
                    ((Button) activity.findViewById(R.id.fm_pty_PTY)).setBackgroundResource(R.drawable.pty_btn);
                } else {
                    ((Button) activity.findViewById(R.id.fm_pty)).setBackgroundResource(R.drawable.pty_btn_l);
                    ((Button) activity.findViewById(R.id.fm_pty_PTY)).setBackgroundResource(R.drawable.pty_btn_l);
                }

                // The same power-off rule as AM: play shown, pause hidden; nothing changes when
                // power is on.
                if (!isPowerOn) {
                    ((Button) activity.findViewById(R.id.iv_pause)).setVisibility(View.INVISIBLE);
                    ((Button) activity.findViewById(R.id.iv_play)).setVisibility(View.VISIBLE);
                }

                ((Button) activity.findViewById(R.id.iv_leftgo)).setVisibility(View.VISIBLE);
                ((Button) activity.findViewById(R.id.iv_rightgo)).setVisibility(View.VISIBLE);
                ((Button) activity.findViewById(R.id.iv_mute)).setVisibility(View.INVISIBLE);
                ((Button) activity.findViewById(R.id.iv_mute_seleted)).setVisibility(View.INVISIBLE);

                ((ImageView) activity.findViewById(R.id.iv_volumel_dec)).setVisibility(View.VISIBLE);
                // The same muteLocked image choice as AM.
                if (!MainControlActivity.muteLocked) {
                    ((ImageView) activity.findViewById(R.id.iv_volumel_dec)).setBackground(activity.getResources().getDrawable(R.drawable.volumel));
                } else {
                    ((ImageView) activity.findViewById(R.id.iv_volumel_dec)).setBackground(activity.getResources().getDrawable(R.drawable.mute_left));
                }

                break;
            case 6: // SXM
                // SXM has three panels, chosen by source ID 6, 18 or 19; this one shows
                // layout_sirius_0.
                showSirius0Layout(activity);

                adapter.setSelectable(false);
                // All three SXM IDs use row 2, so moving between their panels never moves the
                // highlight.
                adapter.setSelectedIndex(2);
                AppState.selectedSourceIndex = 2;
                adapter.notifyDataSetChanged();

                // The same power-off handling as the radio sources above.
                if (!isPowerOn) {
                    ((Button) activity.findViewById(R.id.iv_pause)).setVisibility(View.INVISIBLE);
                    ((Button) activity.findViewById(R.id.iv_play)).setVisibility(View.VISIBLE);

                }

                ((Button) activity.findViewById(R.id.iv_leftgo)).setVisibility(View.VISIBLE);
                ((Button) activity.findViewById(R.id.iv_rightgo)).setVisibility(View.VISIBLE);
                ((Button) activity.findViewById(R.id.iv_mute)).setVisibility(View.INVISIBLE);
                ((Button) activity.findViewById(R.id.iv_mute_seleted)).setVisibility(View.INVISIBLE);

                ((ImageView) activity.findViewById(R.id.iv_volumel_dec)).setVisibility(View.VISIBLE);
                if (!MainControlActivity.muteLocked) {
                    ((ImageView) activity.findViewById(R.id.iv_volumel_dec)).setBackground(activity.getResources().getDrawable(R.drawable.volumel));
                } else {
                    ((ImageView) activity.findViewById(R.id.iv_volumel_dec)).setBackground(activity.getResources().getDrawable(R.drawable.mute_left));
                }

                break;
            case 18: // SXM, second layout
                // The buttons are set exactly as for ID 6; only layout_sirius_1 is shown instead.
                showSirius1Layout(activity);

                adapter.setSelectable(false);
                // Row 2, the same as the other SXM IDs.
                adapter.setSelectedIndex(2);
                AppState.selectedSourceIndex = 2;
                adapter.notifyDataSetChanged();

                if (!isPowerOn) {
                    ((Button) activity.findViewById(R.id.iv_pause)).setVisibility(View.INVISIBLE);
                    ((Button) activity.findViewById(R.id.iv_play)).setVisibility(View.VISIBLE);

                }

                ((Button) activity.findViewById(R.id.iv_leftgo)).setVisibility(View.VISIBLE);
                ((Button) activity.findViewById(R.id.iv_rightgo)).setVisibility(View.VISIBLE);
                ((Button) activity.findViewById(R.id.iv_mute)).setVisibility(View.INVISIBLE);
                ((Button) activity.findViewById(R.id.iv_mute_seleted)).setVisibility(View.INVISIBLE);

                ((ImageView) activity.findViewById(R.id.iv_volumel_dec)).setVisibility(View.VISIBLE);
                if (!MainControlActivity.muteLocked) {
                    ((ImageView) activity.findViewById(R.id.iv_volumel_dec))
                            .setBackground(activity.getResources().getDrawable(R.drawable.volumel));
                } else {
                    ((ImageView) activity.findViewById(R.id.iv_volumel_dec))
                            .setBackground(activity.getResources().getDrawable(R.drawable.mute_left));
                }

                break;
            case 19: // SXM, third layout
                // The buttons are set exactly as for ID 6 again, this time with layout_sirius_2.
                showSirius2Layout(activity);

                adapter.setSelectable(false);
                // Row 2 once more, so all three SXM panels share one highlight.
                adapter.setSelectedIndex(2);
                AppState.selectedSourceIndex = 2;
                adapter.notifyDataSetChanged();

                if (!isPowerOn) {
                    ((Button) activity.findViewById(R.id.iv_pause)).setVisibility(View.INVISIBLE);
                    ((Button) activity.findViewById(R.id.iv_play)).setVisibility(View.VISIBLE);

                }

                ((Button) activity.findViewById(R.id.iv_leftgo)).setVisibility(View.VISIBLE);
                ((Button) activity.findViewById(R.id.iv_rightgo)).setVisibility(View.VISIBLE);
                ((Button) activity.findViewById(R.id.iv_mute)).setVisibility(View.INVISIBLE);
                ((Button) activity.findViewById(R.id.iv_mute_seleted)).setVisibility(View.INVISIBLE);

                ((ImageView) activity.findViewById(R.id.iv_volumel_dec)).setVisibility(View.VISIBLE);
                if (!MainControlActivity.muteLocked) {
                    ((ImageView) activity.findViewById(R.id.iv_volumel_dec))
                            .setBackground(activity.getResources().getDrawable(R.drawable.volumel));
                } else {
                    ((ImageView) activity.findViewById(R.id.iv_volumel_dec))
                            .setBackground(activity.getResources().getDrawable(R.drawable.mute_left));
                }

                break;
            case 7: // WB
                // showWeatherLayout hides every panel and then shows layout_weather.
                showWeatherLayout(activity);

                adapter.setSelectable(false);
                // The adapter position depends on the list length. With more than 6 entries in
                // sourceItems, WB, Bluetooth, USB/iPod and AUX move down one slot. For example, 7
                // entries put WB at 3 and AUX at 6, while 6 or fewer put WB at 2 (the same slot as
                // SXM) and AUX at 5.
                if (MainControlActivity.sourceItems.size() > 6) {
                    adapter.setSelectedIndex(3);
                    AppState.selectedSourceIndex = 3;
                } else {
                    adapter.setSelectedIndex(2);
                    AppState.selectedSourceIndex = 2;
                }
                // WB redraws even when the row is unchanged, unlike the Bluetooth, USB and iPod
                // cases below.
                adapter.notifyDataSetChanged();

                if (!isPowerOn) {
                    ((Button) activity.findViewById(R.id.iv_pause)).setVisibility(View.INVISIBLE);
                    ((Button) activity.findViewById(R.id.iv_play)).setVisibility(View.VISIBLE);

                }

                ((Button) activity.findViewById(R.id.iv_leftgo)).setVisibility(View.VISIBLE);
                ((Button) activity.findViewById(R.id.iv_rightgo)).setVisibility(View.VISIBLE);
                ((Button) activity.findViewById(R.id.iv_mute)).setVisibility(View.INVISIBLE);
                ((Button) activity.findViewById(R.id.iv_mute_seleted)).setVisibility(View.INVISIBLE);

                ((ImageView) activity.findViewById(R.id.iv_volumel_dec)).setVisibility(View.VISIBLE);
                if (!MainControlActivity.muteLocked) {
                    ((ImageView) activity.findViewById(R.id.iv_volumel_dec))
                            .setBackground(activity.getResources().getDrawable(R.drawable.volumel));
                } else {
                    ((ImageView) activity.findViewById(R.id.iv_volumel_dec))
                            .setBackground(activity.getResources().getDrawable(R.drawable.mute_left));
                }

                break;
            case 8: // Bluetooth
                // Bluetooth has no panel of its own. resetLayouts only hides every panel, so the
                // left column that hideAllLayouts forces visible is all that remains.
                resetLayouts(activity);

                adapter.setSelectable(false);
                // Bluetooth is row 4 when the list has more than 6 entries, otherwise row 3. For
                // example, 7 entries give 4 and 6 entries give 3.
                if (MainControlActivity.sourceItems.size() > 6) {
                    // The adapter is touched only when the row actually changes, so repeated calls
                    // for the same source skip the redraw. setSelectable(false) above then reaches
                    // the list only at its next redraw.
                    if (AppState.selectedSourceIndex != 4) {
                        adapter.setSelectedIndex(4);
                        AppState.selectedSourceIndex = 4;
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    if (AppState.selectedSourceIndex != 3) {
                        adapter.setSelectedIndex(3);
                        AppState.selectedSourceIndex = 3;
                        adapter.notifyDataSetChanged();
                    }
                }

                // The power-off rule is the same as for the radio sources.
                if (!isPowerOn) {
                    ((Button) activity.findViewById(R.id.iv_pause)).setVisibility(View.INVISIBLE);
                    ((Button) activity.findViewById(R.id.iv_play)).setVisibility(View.VISIBLE);
                }

                ((Button) activity.findViewById(R.id.iv_leftgo)).setVisibility(View.VISIBLE);
                ((Button) activity.findViewById(R.id.iv_rightgo)).setVisibility(View.VISIBLE);
                ((Button) activity.findViewById(R.id.iv_mute)).setVisibility(View.INVISIBLE);
                ((Button) activity.findViewById(R.id.iv_mute_seleted)).setVisibility(View.INVISIBLE);

                ((ImageView) activity.findViewById(R.id.iv_volumel_dec)).setVisibility(View.VISIBLE);
                if (!MainControlActivity.muteLocked) {
                    ((ImageView) activity.findViewById(R.id.iv_volumel_dec))
                            .setBackground(activity.getResources().getDrawable(R.drawable.volumel));
                } else {
                    ((ImageView) activity.findViewById(R.id.iv_volumel_dec))
                            .setBackground(activity.getResources().getDrawable(R.drawable.mute_left));
                }

                break;
            case 9: // USB
                // showUsbLayout enables or greys out the USB controls according to whether the
                // model string has MA100.
                showUsbLayout(activity);

                adapter.setSelectable(false);
                // USB is row 5 with more than 6 entries, otherwise row 4. The iPod case uses the
                // same rows, so switching between USB and iPod keeps the highlight and skips the
                // redraw.
                if (MainControlActivity.sourceItems.size() > 6) {
                    if (AppState.selectedSourceIndex != 5) {
                        adapter.setSelectedIndex(5);
                        AppState.selectedSourceIndex = 5;
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    if (AppState.selectedSourceIndex != 4) {
                        adapter.setSelectedIndex(4);
                        AppState.selectedSourceIndex = 4;
                        adapter.notifyDataSetChanged();
                    }
                }

                if (!isPowerOn) {
                    ((Button) activity.findViewById(R.id.iv_pause)).setVisibility(View.INVISIBLE);
                    ((Button) activity.findViewById(R.id.iv_play)).setVisibility(View.VISIBLE);
                }

                ((Button) activity.findViewById(R.id.iv_leftgo)).setVisibility(View.VISIBLE);
                ((Button) activity.findViewById(R.id.iv_rightgo)).setVisibility(View.VISIBLE);
                ((Button) activity.findViewById(R.id.iv_mute)).setVisibility(View.INVISIBLE);
                ((Button) activity.findViewById(R.id.iv_mute_seleted)).setVisibility(View.INVISIBLE);

                ((ImageView) activity.findViewById(R.id.iv_volumel_dec)).setVisibility(View.VISIBLE);
                if (!MainControlActivity.muteLocked) {
                    ((ImageView) activity.findViewById(R.id.iv_volumel_dec))
                            .setBackground(activity.getResources().getDrawable(R.drawable.volumel));
                } else {
                    ((ImageView) activity.findViewById(R.id.iv_volumel_dec))
                            .setBackground(activity.getResources().getDrawable(R.drawable.mute_left));
                }

                break;
            case 10: // USB iPod
                // showUsbIpodLayout sets random and repeat from the model string and shows the
                // iPod panel.
                showUsbIpodLayout(activity);

                adapter.setSelectable(false);
                // The same rows as USB: 5 with more than 6 entries, otherwise 4.
                if (MainControlActivity.sourceItems.size() > 6) {
                    if (AppState.selectedSourceIndex != 5) {
                        adapter.setSelectedIndex(5);
                        AppState.selectedSourceIndex = 5;
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    if (AppState.selectedSourceIndex != 4) {
                        adapter.setSelectedIndex(4);
                        AppState.selectedSourceIndex = 4;
                        adapter.notifyDataSetChanged();
                    }
                }

                // hideAllLayouts, called inside showUsbIpodLayout, hid this scroll bar. It must be
                // shown after that call; moved above it, the bar would stay hidden.
                activity.findViewById(R.id.usb1_ipod_scroll_bar_RL).setVisibility(View.VISIBLE);

                if (!isPowerOn) {
                    ((Button) activity.findViewById(R.id.iv_pause)).setVisibility(View.INVISIBLE);
                    ((Button) activity.findViewById(R.id.iv_play)).setVisibility(View.VISIBLE);

                }

                ((Button) activity.findViewById(R.id.iv_leftgo)).setVisibility(View.VISIBLE);
                ((Button) activity.findViewById(R.id.iv_rightgo)).setVisibility(View.VISIBLE);
                ((Button) activity.findViewById(R.id.iv_mute)).setVisibility(View.INVISIBLE);
                ((Button) activity.findViewById(R.id.iv_mute_seleted)).setVisibility(View.INVISIBLE);

                ((ImageView) activity.findViewById(R.id.iv_volumel_dec)).setVisibility(View.VISIBLE);
                if (!MainControlActivity.muteLocked) {
                    ((ImageView) activity.findViewById(R.id.iv_volumel_dec))
                            .setBackground(activity.getResources().getDrawable(R.drawable.volumel));
                } else {
                    ((ImageView) activity.findViewById(R.id.iv_volumel_dec))
                            .setBackground(activity.getResources().getDrawable(R.drawable.mute_left));
                }

                break;
            case 12: // AUX
                // AUX has no panel, so only the left column stays visible after everything is
                // hidden.
                hideAllLayouts(activity);

                adapter.setSelectable(false);

                // AUX is row 6 with more than 6 entries, otherwise row 5. For example, 7 entries
                // give 6 and 6 entries give 5.
                if (MainControlActivity.sourceItems.size() > 6) {
                    adapter.setSelectedIndex(6);
                    AppState.selectedSourceIndex = 6;
                } else {
                    adapter.setSelectedIndex(5);
                    AppState.selectedSourceIndex = 5;
                }
                // AUX always redraws, like the radio sources.
                adapter.notifyDataSetChanged();

                ((Button) activity.findViewById(R.id.iv_pause)).setVisibility(View.INVISIBLE);
                ((Button) activity.findViewById(R.id.iv_play)).setVisibility(View.INVISIBLE);

                ((Button) activity.findViewById(R.id.iv_leftgo)).setVisibility(View.INVISIBLE);
                ((Button) activity.findViewById(R.id.iv_rightgo)).setVisibility(View.INVISIBLE);

                ((ImageView) activity.findViewById(R.id.iv_volumel_dec)).setVisibility(View.VISIBLE);
                ((ImageView) activity.findViewById(R.id.iv_volumel_dec)).setBackground(activity.getResources().getDrawable(R.drawable.volumel));
                // AUX is the only case that shows a mute button: iv_mute_seleted while muteLocked,
                // iv_mute otherwise. The volume image above is always volumel here, even while
                // locked, and play, pause and the seek arrows are hidden whatever isPowerOn is.
                if (MainControlActivity.muteLocked) {
                    ((Button) activity.findViewById(R.id.iv_mute)).setVisibility(View.INVISIBLE);
                    ((Button) activity.findViewById(R.id.iv_mute_seleted)).setVisibility(View.VISIBLE);
                } else {
                    ((Button) activity.findViewById(R.id.iv_mute)).setVisibility(View.VISIBLE);
                    ((Button) activity.findViewById(R.id.iv_mute_seleted)).setVisibility(View.INVISIBLE);
                }

                break;
        }
    }

    /**
     * Power state when power on/off
     */
    public void setPowerState(boolean on) {
        // Acts on the constructor's activity. It clears the top bar and every panel, which also
        // sets currentPanel to 0, so a following applySourceMode is no longer blocked by the page
        // guard.
        clearTopBar();
        hideAllLayouts(activity);
        // With on true, list rows become selectable again; the next handled applySourceMode call
        // turns selection off.
        updateAdapter(on);
        ((ImageView) activity.findViewById(R.id.iv_power)).setVisibility(View.VISIBLE);
        ((ImageView) activity.findViewById(R.id.iv_power_select)).setVisibility(View.INVISIBLE);
    }

    /**
     * Only forwards to hideAllLayouts; the Bluetooth case uses it.
     */
    public void resetLayouts(Activity activity) {
        hideAllLayouts(activity);
    }

    /**
     * Changes selectability and redraws the list; the selected index is left as it is.
     */
    public void updateAdapter(boolean isPowerOn) {
        adapter.setSelectable(isPowerOn);
        adapter.notifyDataSetChanged();
    }

    public void showFmLayout(Activity activity) {
        hideAllLayouts(activity);
        // The match is a substring test: for a stereo name with MA100, rows L3 and L4 are hidden
        // before the FM panel is shown; for any other name they are shown.
        if (MainControlActivity.currentNumber.contains("MA100")) { // MA100
            activity.findViewById(R.id.layout_FM_L3).setVisibility(View.INVISIBLE);
            activity.findViewById(R.id.layout_FM_L4).setVisibility(View.INVISIBLE);
        } else {
            activity.findViewById(R.id.layout_FM_L3).setVisibility(View.VISIBLE);
            activity.findViewById(R.id.layout_FM_L4).setVisibility(View.VISIBLE);
        }
        // The FM panel is shown last. layout_fm_pty, which hideAllLayouts also hid, stays hidden.
        activity.findViewById(R.id.layout_fm).setVisibility(View.VISIBLE);
    }

    /**
     * Each Sirius method hides every panel and then shows only its own, so after any call at most
     * one of the three is visible.
     */
    public void showSirius1Layout(Activity activity) {
        hideAllLayouts(activity);
        activity.findViewById(R.id.layout_sirius_1).setVisibility(View.VISIBLE);
    }

    public void showSirius2Layout(Activity activity) {
        hideAllLayouts(activity);
        activity.findViewById(R.id.layout_sirius_2).setVisibility(View.VISIBLE);
    }

    /**
     * The panel used for source ID 6.
     */
    public void showSirius0Layout(Activity activity) {
        hideAllLayouts(activity);
        activity.findViewById(R.id.layout_sirius_0).setVisibility(View.VISIBLE);
    }

    /**
     * Only random and repeat depend on the model string. The iPod scroll bar stays hidden after
     * this, so a caller that needs it must show it afterwards, as applySourceMode does.
     */
    public void showUsbIpodLayout(Activity activity) {
        hideAllLayouts(activity);
        // Both branches set the enabled state and the drawable explicitly. The buttons therefore
        // end up matching the stereo name whatever state they were left in.
        if (MainControlActivity.currentNumber.contains("MA100")) { // MA100
            // Disable random and repeat
            ((Button) activity.findViewById(R.id.usb1_ipod_random)).setEnabled(false);
            ((Button) activity.findViewById(R.id.usb1_ipod_random)).setBackgroundResource(R.drawable.random_btn_l);
            ((Button) activity.findViewById(R.id.usb1_ipod_repeat)).setEnabled(false);
            ((Button) activity.findViewById(R.id.usb1_ipod_repeat)).setBackgroundResource(R.drawable.repeat_btn_l);
        } else {
            ((Button) activity.findViewById(R.id.usb1_ipod_random)).setEnabled(true);
            ((Button) activity.findViewById(R.id.usb1_ipod_random)).setBackgroundResource(R.drawable.random_btn);
            ((Button) activity.findViewById(R.id.usb1_ipod_repeat)).setEnabled(true);
            ((Button) activity.findViewById(R.id.usb1_ipod_repeat)).setBackgroundResource(R.drawable.repeat_btn);

        }
        // The panel is made visible after the buttons are set.
        activity.findViewById(R.id.layout_usb_ipod).setVisibility(View.VISIBLE);
    }

    /**
     * For an MA100 model string every control is disabled but the panel is still shown. For any
     * other model every button is enabled and given back its normal drawable or white text. Both
     * branches set each button, so the result does not depend on what an earlier call left.
     */
    public void showUsbLayout(Activity activity) {
        hideAllLayouts(activity);
        if (MainControlActivity.currentNumber.contains("MA100")) { // MA100
            // Disable all controls
            ((Button) activity.findViewById(R.id.usb1_intro)).setEnabled(false);
            ((Button) activity.findViewById(R.id.usb1_intro)).setBackgroundResource(R.drawable.intro_btn_l);
            ((Button) activity.findViewById(R.id.usb1_random)).setEnabled(false);
            ((Button) activity.findViewById(R.id.usb1_random)).setBackgroundResource(R.drawable.random_btn_l);
            ((Button) activity.findViewById(R.id.usb1_repeat)).setEnabled(false);
            ((Button) activity.findViewById(R.id.usb1_repeat)).setBackgroundResource(R.drawable.repeat_btn_l);
            ((Button) activity.findViewById(R.id.usb1_audio)).setEnabled(false);
            ((Button) activity.findViewById(R.id.usb1_audio)).setTextColor(Color.GRAY);
            ((Button) activity.findViewById(R.id.usb1_video)).setEnabled(false);
            ((Button) activity.findViewById(R.id.usb1_video)).setTextColor(Color.GRAY);
            ((Button) activity.findViewById(R.id.usb1_photo)).setEnabled(false);
            ((Button) activity.findViewById(R.id.usb1_photo)).setTextColor(Color.GRAY);
            // The panel is shown before the list and page arrows are disabled.
            activity.findViewById(R.id.layout_usb1).setVisibility(View.VISIBLE);

            // The file list stops taking input. The page label after it is looked up through the
            // stored static activity, not the parameter.
            activity.findViewById(R.id.listView_usb1).setEnabled(false);
            ((TextView) SourceUiController.activity.findViewById(R.id.usb_page)).setText("");

            activity.findViewById(R.id.usb1_page_left).setEnabled(false);
            activity.findViewById(R.id.usb1_page_right).setEnabled(false);
            // Alpha 0.3 dims the two disabled page arrows; the other branch sets them back to 1,
            // fully opaque.
            activity.findViewById(R.id.usb1_page_left).setAlpha(0.3f);
            activity.findViewById(R.id.usb1_page_right).setAlpha(0.3f);

        } else {
            ((Button) activity.findViewById(R.id.usb1_intro)).setEnabled(true);
            ((Button) activity.findViewById(R.id.usb1_intro)).setBackgroundResource(R.drawable.intro_btn);
            ((Button) activity.findViewById(R.id.usb1_random)).setEnabled(true);
            ((Button) activity.findViewById(R.id.usb1_random)).setBackgroundResource(R.drawable.random_btn);
            ((Button) activity.findViewById(R.id.usb1_repeat)).setEnabled(true);
            ((Button) activity.findViewById(R.id.usb1_repeat)).setBackgroundResource(R.drawable.repeat_btn);
            ((Button) activity.findViewById(R.id.usb1_audio)).setEnabled(true);
            ((Button) activity.findViewById(R.id.usb1_audio)).setTextColor(Color.WHITE);
            ((Button) activity.findViewById(R.id.usb1_video)).setEnabled(true);
            ((Button) activity.findViewById(R.id.usb1_video)).setTextColor(Color.WHITE);
            ((Button) activity.findViewById(R.id.usb1_photo)).setEnabled(true);
            ((Button) activity.findViewById(R.id.usb1_photo)).setTextColor(Color.WHITE);
            // This branch does not touch usb_page, so a label emptied by the MA100 branch stays
            // empty until it is written again.
            activity.findViewById(R.id.layout_usb1).setVisibility(View.VISIBLE);
            activity.findViewById(R.id.listView_usb1).setEnabled(true);
            activity.findViewById(R.id.usb1_page_left).setEnabled(true);
            activity.findViewById(R.id.usb1_page_right).setEnabled(true);
            // The page arrows are re-enabled and made fully opaque, matching the dimming in the
            // MA100 branch.
            activity.findViewById(R.id.usb1_page_left).setAlpha(1f);
            activity.findViewById(R.id.usb1_page_right).setAlpha(1f);
        }

    }

    public void showWeatherLayout(Activity activity) {
        hideAllLayouts(activity);
        // The weather panel is the only panel visible after this call.
        activity.findViewById(R.id.layout_weather).setVisibility(View.VISIBLE);
    }

    public void hideAllLayouts(Activity activity) {
        // Resetting currentPanel to 0 here is what lifts the page 10/11/12 guard in
        // applySourceMode. Every show*Layout and resetLayouts goes through this method, so any
        // layout switch re-enables source updates.
        AppState.currentPanel = 0;
        // The audio, info and setting select markers are hidden, and layout_left is forced visible
        // so the source column is always there after a switch.
        activity.findViewById(R.id.iv_audio_select).setVisibility(View.INVISIBLE);
        activity.findViewById(R.id.iv_info_select).setVisibility(View.INVISIBLE);
        activity.findViewById(R.id.iv_setting_select).setVisibility(View.INVISIBLE);
        activity.findViewById(R.id.layout_left).setVisibility(View.VISIBLE);
        // The source panels use GONE, so they take no space; layout_info and layout_audio below
        // use INVISIBLE and keep their space in the layout.
        activity.findViewById(R.id.layout_am).setVisibility(View.GONE);
        activity.findViewById(R.id.layout_fm).setVisibility(View.GONE);
        activity.findViewById(R.id.layout_fm_pty).setVisibility(View.GONE);
        activity.findViewById(R.id.layout_weather).setVisibility(View.GONE);
        activity.findViewById(R.id.layout_usb1).setVisibility(View.GONE);
        activity.findViewById(R.id.layout_usb_ipod).setVisibility(View.GONE);
        activity.findViewById(R.id.layout_disc_cd_r).setVisibility(View.GONE);
        activity.findViewById(R.id.layout_disc_cd).setVisibility(View.GONE);
        activity.findViewById(R.id.layout_disc_cd_dvd).setVisibility(View.GONE);
        activity.findViewById(R.id.layout_sirius_0).setVisibility(View.GONE);
        activity.findViewById(R.id.layout_sirius_1).setVisibility(View.GONE);
        activity.findViewById(R.id.layout_sirius_2).setVisibility(View.GONE);
        activity.findViewById(R.id.layout_info).setVisibility(View.INVISIBLE);
        activity.findViewById(R.id.layout_audio).setVisibility(View.INVISIBLE);
        activity.findViewById(R.id.layout_setup).setVisibility(View.GONE);

        // The three list scroll bars are hidden as well, so any caller that needs a scroll bar
        // must show it after this call, as the iPod case does.
        activity.findViewById(R.id.usb1_scroll_bar_RL).setVisibility(View.INVISIBLE);
        activity.findViewById(R.id.usb1_ipod_scroll_bar_RL).setVisibility(View.INVISIBLE);
        activity.findViewById(R.id.disc_cd_r_scroll_bar_RL).setVisibility(View.INVISIBLE);
    }

}
