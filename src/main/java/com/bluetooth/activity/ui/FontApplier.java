/*
 * Each public method fetches one array of text views from the shared ControlPanelViews instance
 * for the given activity and passes it to apply, which sets the same typeface on every view in it.
 * The methods do not depend on each other and may run in any order or more than once, since
 * setting a typeface again changes nothing further.
 */
package com.bluetooth.activity.ui;

import android.app.Activity;
import android.graphics.Typeface;
import android.widget.TextView;

/**
 * Sets the app's typeface on the groups of controls that ControlPanelViews looks up, one group a
 * method.
 */
public class FontApplier {

    public static void applyHomeFonts(Activity activity, Typeface typeface) {
        apply(ControlPanelViews.getInstance(activity).getTopTextViews(), typeface);
    }

    public static void applySourceFonts(Activity activity, Typeface typeface) {
        apply(ControlPanelViews.getInstance(activity).getWeatherButtons(), typeface);
    }

    public static void applyRadioFonts(Activity activity, Typeface typeface) {
        apply(ControlPanelViews.getInstance(activity).getAmButtons(), typeface);
    }

    public static void applyPlayerFonts(Activity activity, Typeface typeface) {
        apply(ControlPanelViews.getInstance(activity).getUsb1Buttons(), typeface);
    }

    public static void applyAudioFonts(Activity activity, Typeface typeface) {
        apply(ControlPanelViews.getInstance(activity).getAudioButtons(), typeface);
    }

    /**
     * Changes the FM buttons, the same array whose labels MainHandler sets on report 0x8C for band
     * 1.
     */
    public static void applyBalanceFonts(Activity activity, Typeface typeface) {
        apply(ControlPanelViews.getInstance(activity).getFmButtons(), typeface);
    }

    /**
     * Changes the FM PTY category buttons.
     */
    public static void applyEqualizerFonts(Activity activity, Typeface typeface) {
        apply(ControlPanelViews.getInstance(activity).getFmPtyButtons(), typeface);
    }

    /**
     * Changes the disc CD buttons.
     */
    public static void applyZoneFonts(Activity activity, Typeface typeface) {
        apply(ControlPanelViews.getInstance(activity).getDiscCdButtons(), typeface);
    }

    /**
     * Changes the CD-R buttons.
     */
    public static void applyGainFonts(Activity activity, Typeface typeface) {
        apply(ControlPanelViews.getInstance(activity).getDiscCdRButtons(), typeface);
    }

    /**
     * Changes the DVD buttons.
     */
    public static void applyEffectFonts(Activity activity, Typeface typeface) {
        apply(ControlPanelViews.getInstance(activity).getDiscDvdButtons(), typeface);
    }

    /**
     * Changes the iPod buttons under USB.
     */
    public static void applyLightFonts(Activity activity, Typeface typeface) {
        apply(ControlPanelViews.getInstance(activity).getUsb1IpodButtons(), typeface);
    }

    /**
     * Changes the first satellite page's buttons; the next two methods cover the second and third
     * pages.
     */
    public static void applySettingsFonts(Activity activity, Typeface typeface) {
        apply(ControlPanelViews.getInstance(activity).getSirius0Buttons(), typeface);
    }

    public static void applyDeviceFonts(Activity activity, Typeface typeface) {
        apply(ControlPanelViews.getInstance(activity).getSirius1Buttons(), typeface);
    }

    public static void applyInfoFonts(Activity activity, Typeface typeface) {
        apply(ControlPanelViews.getInstance(activity).getSirius2Buttons(), typeface);
    }

    /**
     * Changes the buttons of the satellite direct-entry panel.
     */
    public static void applyDialogFonts(Activity activity, Typeface typeface) {
        apply(ControlPanelViews.getInstance(activity).getSiriusPsButtons(), typeface);
    }

    /**
     * A null array or a null entry in it would throw, so each getter must return a fully filled
     * array.
     */
    private static void apply(TextView[] views, Typeface typeface) {
        for (TextView view : views) {
            view.setTypeface(typeface);
        }
    }
}
