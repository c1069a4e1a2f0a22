/*
 * Static fields shared across the app with no locking. The screen's listeners, MainHandler and the
 * activity read and write them directly, and MainHandler runs on the main looper when it sets the
 * fields that the stereo's reports drive.
 */
package com.bluetooth;

/**
 * State shared by the control screen's parts. The stereo's reports set the mode, the play state and
 * the satellite channel; the screen sets the rest.
 */
public class AppState {
    // The stereo's current source mode: 4 AM, 5 FM, 6/18/19 satellite, 7 weather, 8 Bluetooth,
    // 9/10 USB and iPod, 12 AUX, 17 FM PTY.
    public static int currentMode = 0;
    // 10 audio, 11 info, 12 settings, 0 none.
    public static int currentPanel = 0;
    public static int selectedSourceIndex = -1;
    // Satellite preset page, 0 to 3.
    public static int siriusPage = 0;
    // FM PTY category page, 1 to 6.
    public static int ptyPage = 1;
    /**
     * Taken from report 0x8A as a two-byte unsigned number, so it runs from 0 to 65535.
     */
    public static int currentChannel = 0;
    public static boolean isPlaying = false;
    public static boolean firstConnect = false;
    public static boolean isRunning = true;
    // Text size steps, set by the activity from the screen size.
    public static int sizeTiny;
    public static int sizeSmall;
    public static int sizeMediumSmall;
    public static int textSize;
    public static int titleTextSize;
    public static int radioTitleTextSize;
    public static int sizeHuge;
}
