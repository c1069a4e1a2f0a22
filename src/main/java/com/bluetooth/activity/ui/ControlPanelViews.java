/*
 * Gathers groups of buttons and text views from the Activity last handed to getInstance and
 * returns each group as an array in a fixed order. The one shared instance holds no views itself;
 * the static Activity reference is its only state, and every getter runs fresh findViewById calls
 * against that Activity's current content view at call time. getInstance must have been called
 * with a non-null Activity before any getter runs, because the getters dereference the stored
 * Activity directly. The order written in each array initializer fixes the index at which each
 * view is returned.
 */
package com.bluetooth.activity.ui;

import android.app.Activity;
import android.widget.Button;
import android.widget.TextView;

import com.asaelectronics.maapp.tablet.R;

/**
 * A singleton lookup helper with no per-instance fields, so the instance only exists to reach the
 * getters; all views come from the static Activity.
 */
public class ControlPanelViews {
    /**
     * Created lazily by the first getInstance call and kept for the life of the process.
     */
    private static ControlPanelViews instance;
    /**
     * Set by each getInstance call that passes an Activity. All later lookups run against this
     * Activity's current content view.
     */
    private static Activity activity;

    /**
     * Returns the shared instance, its lookups pointed at the Activity passed, so a screen made
     * again uses its own views.
     */
    public static ControlPanelViews getInstance(Activity activity) {
        // The first call creates the instance even when the argument is null. In that case
        // activity stays null and any getter would throw a NullPointerException.
        if (null == instance) {
            instance = new ControlPanelViews();
        }
        // A null argument keeps the stored Activity.
        if (null != activity) {
            // Because the field is static, this replaces the Activity seen by every holder of the
            // instance, not only by this caller.
            ControlPanelViews.activity = activity;
        }
        return instance;
    }

    /**
     * Returns 20 buttons: autostore at index 0, preset scan at 1, then presets 1 to 18 at index n
     * + 1, so am_5 sits at index 6. findViewById returns null for an id missing from the current
     * content view, and casting null is allowed, so entries can be null rather than failing here.
     * A view of another type with that id would throw ClassCastException instead.
     */
    public Button[] getAmButtons() {
        Button[] buttons = {(Button) activity.findViewById(R.id.am_autostore), (Button) activity.findViewById(R.id.am_presetscan),
                (Button) activity.findViewById(R.id.am_1), (Button) activity.findViewById(R.id.am_2),
                (Button) activity.findViewById(R.id.am_3), (Button) activity.findViewById(R.id.am_4),
                (Button) activity.findViewById(R.id.am_5), (Button) activity.findViewById(R.id.am_6),
                (Button) activity.findViewById(R.id.am_7), (Button) activity.findViewById(R.id.am_8),
                (Button) activity.findViewById(R.id.am_9), (Button) activity.findViewById(R.id.am_10),
                (Button) activity.findViewById(R.id.am_11), (Button) activity.findViewById(R.id.am_12),
                (Button) activity.findViewById(R.id.am_13), (Button) activity.findViewById(R.id.am_14),
                (Button) activity.findViewById(R.id.am_15), (Button) activity.findViewById(R.id.am_16),
                (Button) activity.findViewById(R.id.am_17), (Button) activity.findViewById(R.id.am_18)};
        return buttons;
    }

    /**
     * Returns 19 buttons: seven single controls (loudness, pop equalizer, speakers A to C, alarm,
     * sleep) at indexes 0 to 6, then four bass, cut, boost triples. Band k starts at 7 + 3(k - 1),
     * so band 3 gives bass at 13, cut at 14 and boost at 15.
     */
    public Button[] getAudioButtons() {
        Button[] buttons = {(Button) activity.findViewById(R.id.audio_Loudness),(Button) activity.findViewById(R.id.audio_EqualizerPop),(Button) activity.findViewById(R.id.audio_SpeakersA)
                ,(Button) activity.findViewById(R.id.audio_SpeakersB),(Button) activity.findViewById(R.id.audio_SpeakersC)
                ,(Button) activity.findViewById(R.id.audio_alarm),(Button) activity.findViewById(R.id.audio_sleep)
                ,(Button) activity.findViewById(R.id.audio_bass1),(Button) activity.findViewById(R.id.audio_cut1),(Button) activity.findViewById(R.id.audio_boost1)
                ,(Button) activity.findViewById(R.id.audio_bass2),(Button) activity.findViewById(R.id.audio_cut2),(Button) activity.findViewById(R.id.audio_boost2)
                ,(Button) activity.findViewById(R.id.audio_bass3),(Button) activity.findViewById(R.id.audio_cut3),(Button) activity.findViewById(R.id.audio_boost3)
                ,(Button) activity.findViewById(R.id.audio_bass4),(Button) activity.findViewById(R.id.audio_cut4),(Button) activity.findViewById(R.id.audio_boost4)
        };

        // A new array is built on every call, so changing its entries does not affect later calls.
        return buttons;
    }

    /**
     * Three buttons in the order intro, random, repeat.
     */
    public Button[] getDiscCdButtons() {
        Button[] buttons = {(Button) activity.findViewById(R.id.disc_cd_intro), (Button) activity.findViewById(R.id.disc_cd_random),
                (Button) activity.findViewById(R.id.disc_cd_repeat)};
        return buttons;
    }

    /**
     * Six buttons: the three play modes at 0 to 2, then audio, video and photo at 3 to 5, the same
     * order getUsb1Buttons uses.
     */
    public Button[] getDiscCdRButtons() {
        Button[] buttons = {(Button) activity.findViewById(R.id.disc_cd_r_intro), (Button) activity.findViewById(R.id.disc_cd_r_random),
                (Button) activity.findViewById(R.id.disc_cd_r_repeat), (Button) activity.findViewById(R.id.disc_cd_r_audio),
                (Button) activity.findViewById(R.id.disc_cd_r_video), (Button) activity.findViewById(R.id.disc_cd_r_photo)};
        return buttons;
    }

    /**
     * Returns 23 buttons: six function buttons at 0 to 5, then a keypad laid out as on a phone,
     * with digits 1 to 9 at index d + 5, delete at 15, 0 at 16 and enter at 17. The direction pad
     * follows as up 18, left 19, center 20, right 21 and down 22. Digit 7, for example, is at 12.
     */
    public Button[] getDiscDvdButtons() {
        Button[] buttons = {(Button) activity.findViewById(R.id.disc_cd_dvd_setup), (Button) activity.findViewById(R.id.disc_cd_dvd_menu),
                (Button) activity.findViewById(R.id.disc_cd_dvd_repeat), (Button) activity.findViewById(R.id.disc_cd_dvd_titleChapter),
                (Button) activity.findViewById(R.id.disc_cd_dvd_subtitle), (Button) activity.findViewById(R.id.disc_cd_dvd_language),
                (Button) activity.findViewById(R.id.disc_cd_dvd_1), (Button) activity.findViewById(R.id.disc_cd_dvd_2),
                (Button) activity.findViewById(R.id.disc_cd_dvd_3), (Button) activity.findViewById(R.id.disc_cd_dvd_4),
                (Button) activity.findViewById(R.id.disc_cd_dvd_5), (Button) activity.findViewById(R.id.disc_cd_dvd_6),
                (Button) activity.findViewById(R.id.disc_cd_dvd_7), (Button) activity.findViewById(R.id.disc_cd_dvd_8),
                (Button) activity.findViewById(R.id.disc_cd_dvd_9), (Button) activity.findViewById(R.id.disc_cd_dvd_delete),
                (Button) activity.findViewById(R.id.disc_cd_dvd_0), (Button) activity.findViewById(R.id.disc_cd_dvd_enter),
                (Button) activity.findViewById(R.id.disc_cd_dvd_up), (Button) activity.findViewById(R.id.disc_cd_dvd_left),
                (Button) activity.findViewById(R.id.disc_cd_dvd_center), (Button) activity.findViewById(R.id.disc_cd_dvd_right),
                (Button) activity.findViewById(R.id.disc_cd_dvd_down)};
        return buttons;
    }

    /**
     * Returns 21 buttons: autostore, preset scan and PTY at 0 to 2, then presets 1 to 18 at index
     * n + 2, so fm_18 is last at index 20. This is one more leading button than the AM group, so
     * the same preset number sits one index later here.
     */
    public Button[] getFmButtons() {
        Button[] buttons = {(Button) activity.findViewById(R.id.fm_autostore), (Button) activity.findViewById(R.id.fm_presetscan),
                (Button) activity.findViewById(R.id.fm_pty), (Button) activity.findViewById(R.id.fm_1),
                (Button) activity.findViewById(R.id.fm_2), (Button) activity.findViewById(R.id.fm_3),
                (Button) activity.findViewById(R.id.fm_4), (Button) activity.findViewById(R.id.fm_5),
                (Button) activity.findViewById(R.id.fm_6), (Button) activity.findViewById(R.id.fm_7),
                (Button) activity.findViewById(R.id.fm_8), (Button) activity.findViewById(R.id.fm_9),
                (Button) activity.findViewById(R.id.fm_10), (Button) activity.findViewById(R.id.fm_11),
                (Button) activity.findViewById(R.id.fm_12), (Button) activity.findViewById(R.id.fm_13),
                (Button) activity.findViewById(R.id.fm_14), (Button) activity.findViewById(R.id.fm_15),
                (Button) activity.findViewById(R.id.fm_16), (Button) activity.findViewById(R.id.fm_17),
                (Button) activity.findViewById(R.id.fm_18)};
        return buttons;
    }

    /**
     * Three buttons in the order store, scan, PTY.
     */
    public Button[] getFmPtyButtons() {
        Button[] buttons = {(Button) activity.findViewById(R.id.fm_pty_Store), (Button) activity.findViewById(R.id.fm_pty_Scan),
                (Button) activity.findViewById(R.id.fm_pty_PTY)};
        return buttons;
    }

    /**
     * A 12-key pad in phone order: digits 1 to 9 at index d - 1, then delete at 9, 0 at 10 and
     * enter at 11.
     */
    public Button[] getSiriusPsButtons() {
        Button[] buttons = {(Button) activity.findViewById(R.id.sirius_ps_1), (Button) activity.findViewById(R.id.sirius_ps_2),
                (Button) activity.findViewById(R.id.sirius_ps_3), (Button) activity.findViewById(R.id.sirius_ps_4),
                (Button) activity.findViewById(R.id.sirius_ps_5), (Button) activity.findViewById(R.id.sirius_ps_6),
                (Button) activity.findViewById(R.id.sirius_ps_7), (Button) activity.findViewById(R.id.sirius_ps_8),
                (Button) activity.findViewById(R.id.sirius_ps_9), (Button) activity.findViewById(R.id.sirius_ps_delete),
                (Button) activity.findViewById(R.id.sirius_ps_0), (Button) activity.findViewById(R.id.sirius_ps_enter)};
        return buttons;
    }

    /**
     * Four mode buttons (categories, presets, scan, direct) at 0 to 3, followed by the same 12-key
     * layout as getSiriusPsButtons shifted by 4, so digit d is at d + 3 and enter is last at 15.
     */
    public Button[] getSirius0Buttons() {
        Button[] buttons = {(Button) activity.findViewById(R.id.sirius0_categories), (Button) activity.findViewById(R.id.sirius0_presets),
                (Button) activity.findViewById(R.id.sirius0_scan), (Button) activity.findViewById(R.id.sirius0_direct),
                (Button) activity.findViewById(R.id.sirius0_1), (Button) activity.findViewById(R.id.sirius0_2),
                (Button) activity.findViewById(R.id.sirius0_3), (Button) activity.findViewById(R.id.sirius0_4),
                (Button) activity.findViewById(R.id.sirius0_5), (Button) activity.findViewById(R.id.sirius0_6),
                (Button) activity.findViewById(R.id.sirius0_7), (Button) activity.findViewById(R.id.sirius0_8),
                (Button) activity.findViewById(R.id.sirius0_9), (Button) activity.findViewById(R.id.sirius0_delete),
                (Button) activity.findViewById(R.id.sirius0_0), (Button) activity.findViewById(R.id.sirius0_enter)};
        return buttons;
    }

    /**
     * Seven buttons: the four mode buttons from the sirius0 group at 0 to 3, then audio, video and
     * info at 4 to 6.
     */
    public Button[] getSirius1Buttons() {
        Button[] buttons = {(Button) activity.findViewById(R.id.sirius1_categories), (Button) activity.findViewById(R.id.sirius1_presets),
                (Button) activity.findViewById(R.id.sirius1_scan), (Button) activity.findViewById(R.id.sirius1_direct),
                (Button) activity.findViewById(R.id.sirius1_audio), (Button) activity.findViewById(R.id.sirius1_video),
                (Button) activity.findViewById(R.id.sirius1_info)};
        return buttons;
    }

    /**
     * The same seven-button order as getSirius1Buttons, read from the sirius2 ids, so one index
     * works across both groups.
     */
    public Button[] getSirius2Buttons() {
        Button[] buttons = {(Button) activity.findViewById(R.id.sirius2_categories), (Button) activity.findViewById(R.id.sirius2_presets),
                (Button) activity.findViewById(R.id.sirius2_scan), (Button) activity.findViewById(R.id.sirius2_direct),
                (Button) activity.findViewById(R.id.sirius2_audio), (Button) activity.findViewById(R.id.sirius2_video),
                (Button) activity.findViewById(R.id.sirius2_info)};
        return buttons;
    }

    /**
     * Six buttons in the same order as getDiscCdRButtons: intro, random, repeat, then audio,
     * video, photo.
     */
    public Button[] getUsb1Buttons() {
        Button[] buttons = {(Button) activity.findViewById(R.id.usb1_intro), (Button) activity.findViewById(R.id.usb1_random),
                (Button) activity.findViewById(R.id.usb1_repeat), (Button) activity.findViewById(R.id.usb1_audio),
                (Button) activity.findViewById(R.id.usb1_video), (Button) activity.findViewById(R.id.usb1_photo)};
        return buttons;
    }

    /**
     * Three buttons: return at 0, then random and repeat at 1 and 2.
     */
    public Button[] getUsb1IpodButtons() {
        Button[] buttons = {(Button) activity.findViewById(R.id.usb1_ipod_return), (Button) activity.findViewById(R.id.usb1_ipod_random),
                (Button) activity.findViewById(R.id.usb1_ipod_repeat)};
        return buttons;
    }

    /**
     * Seven channel buttons with wxN at index N - 1, so wx4 is at 3.
     */
    public Button[] getWeatherButtons() {
        Button[] buttons = {(Button) activity.findViewById(R.id.weather_wx1), (Button) activity.findViewById(R.id.weather_wx2),
                (Button) activity.findViewById(R.id.weather_wx3), (Button) activity.findViewById(R.id.weather_wx4),
                (Button) activity.findViewById(R.id.weather_wx5), (Button) activity.findViewById(R.id.weather_wx6),
                (Button) activity.findViewById(R.id.weather_wx7)};
        return buttons;
    }

    /**
     * Eight text views in their order: reminder text at 0, left time at 1, three titles at 2 to 4,
     * name at 5, number at 6 and right time last at 7. Entries are null where the current content
     * view lacks the id.
     */
    public TextView[] getTopTextViews() {
        TextView[] textViews = {(TextView) activity.findViewById(R.id.top_text_remind), (TextView) activity.findViewById(R.id.top_lTime),
                (TextView) activity.findViewById(R.id.top_title1), (TextView) activity.findViewById(R.id.top_title2),
                (TextView) activity.findViewById(R.id.top_title3), (TextView) activity.findViewById(R.id.top_name),
                (TextView) activity.findViewById(R.id.top_number), (TextView) activity.findViewById(R.id.top_rTime)};
        return textViews;
    }
}
