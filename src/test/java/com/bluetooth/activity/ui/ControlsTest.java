package com.bluetooth.activity.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.asaelectronics.maapp.tablet.R;
import com.bluetooth.AppState;
import com.bluetooth.adapter.RowAdapter;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.util.Arrays;
import java.util.Collections;

import stereo.Screen;
import stereo.StandInStereo;

public class ControlsTest extends ScreenCase {

    /**
     * Reads a text view's content as a plain string for comparison.
     */
    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Sends only an up event at point (1, 1) on the view, ending a long press that a "long:" tap
     * began; the down and up times are the same instant.
     */
    private void release(int id) {
        long now = SystemClock.uptimeMillis();
        activity.findViewById(id).dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1, 1, 0));
    }

    @Test
    public void tappingFmSelectsItAndTheStereosReportShowsTheFmPanel() {
        StandInStereo stereo = startLinked();
        // Taking the count here skips the commands sent during linking, so only this test's sends
        // are checked.
        int seen = stereo.commands().size();
        tap("FM");
        // The FM tap must send 02, and the FM panel appears only after the stereo's report moves
        // currentMode to 5.
        waitForCommands(stereo, seen, "02");
        Screen.waitFor(() -> AppState.currentMode == 5);
        // Exactly one panel is visible, and the source list marks FM as current with an asterisk.
        assertEquals(Arrays.asList("layout_fm"), Screen.panels(activity));
        assertEquals("FM", Screen.topBar(activity));
        assertEquals("AM | FM* | SXM | Weather | Bluetooth | USB | Auxiliary", Screen.sourceList(activity));
    }

    @Test
    public void eachSourceRowSendsItsOwnSelect_inSevenAndSixSourceLists() {
        StandInStereo stereo = startLinked();
        // Each row holds the row label, the command it must send, the top-bar name and the mode
        // the stereo then reports. AM comes last, after another source, so its select really
        // changes the mode.
        String[][] rows = {{"SXM", "03", "SXM", "6"}, {"Weather", "04", "WB", "7"}, {"Bluetooth", "05", "Bluetooth", "8"},
                {"USB", "06", "USB", "9"}, {"Auxiliary", "07", "AUX", "12"}, {"AM", "01", "AM", "4"}};
        for (String[] row : rows) {
            int seen = stereo.commands().size();
            tap(row[0]);
            waitForCommands(stereo, seen, row[1]);
            Screen.waitFor(() -> AppState.currentMode == Integer.parseInt(row[3]));
            assertEquals(row[2], ((TextView) activity.findViewById(R.id.top_name)).getText().toString());
        }
        // A stereo without the satellite tuner lists six sources; the rows after FM move up one.
        stereo.reportText(0x8E, "AM\nFM\nWeather\nBluetooth\nUSB\nAuxiliary");
        // Waits for the six-name list before tapping, so the taps land on the shifted rows.
        Screen.waitFor(() -> Screen.sourceNames(activity).size() == 6);
        String[][] six = {{"Weather", "04"}, {"Bluetooth", "05"}, {"USB", "06"}, {"Auxiliary", "07"}};
        for (String[] row : six) {
            int seen = stereo.commands().size();
            tap(row[0]);
            waitForCommands(stereo, seen, row[1]);
        }
        // Auxiliary, the last row tapped, is marked current in the shortened list.
        assertEquals("AM | FM | Weather | Bluetooth | USB | Auxiliary*", Screen.sourceList(activity));
    }

    @Test
    public void fmPtyKeyLeadsToThePtyPanelWithItsCategoryPages() {
        StandInStereo stereo = startLinked();
        tap("FM");
        Screen.waitFor(() -> AppState.currentMode == 5);
        // The PTY key is pressed from FM and must send 31 2, and the mode becomes 17 only after
        // the stereo answers.
        int seen = stereo.commands().size();
        tap("fm_pty");
        waitForCommands(stereo, seen, "31 2");
        Screen.waitFor(() -> AppState.currentMode == 17);
        // A later FM tap still leaves only the PTY panel showing.
        tap("FM");
        assertEquals(Arrays.asList("layout_fm_pty"), Screen.panels(activity));

        // Going left from page 1 stays on 1, and six right taps stop at 6, so the pages clamp at
        // both ends.
        tap("fm_pty_page_left");
        assertEquals("Page 1/6", text(R.id.fm_pty_page));
        for (int i = 0; i < 6; i++) {
            tap("fm_pty_page_right");
        }
        assertEquals("Page 6/6", text(R.id.fm_pty_page));
        // The last page holds two categories, padded with empty strings to five rows.
        assertEquals(Arrays.asList("Emrgncy Test", "Emergency!!", "", "", ""), MainControlActivity.currentItems);
        tap("fm_pty_page_left");
        assertEquals("Page 5/6", text(R.id.fm_pty_page));
        assertEquals("Relig. Talk", MainControlActivity.currentItems.get(0));
    }

    @Test
    public void amPresetTapRecallsAndLongPressStores_autoStoreAndScanToo() {
        StandInStereo stereo = startLinked();
        int seen = stereo.commands().size();
        tap("am_3");
        tap("long:am_3");
        tap("am_autostore");
        tap("am_presetscan");
        tap("long:fm_18");
        tap("weather_wx3");
        // Each tap or long press sends exactly one command, in tap order, including the FM store
        // and the weather channel made from the AM screen.
        waitForCommands(stereo, seen, "30 4", "32 2", "30 0", "30 1", "32 17", "33 2");
    }

    @Test
    public void satelliteKeypadSendsUpToThreeDigits_andIdleDigitsBlinkThenGoOut() {
        StandInStereo stereo = startLinked();
        tap("SXM");
        Screen.waitFor(() -> AppState.currentMode == 6);
        int seen = stereo.commands().size();
        // Every digit press sends 54, even a fourth one, but only the first three digits go into
        // the number, so enter sends 51 123.
        for (String key : new String[]{"sirius0_1", "sirius0_2", "sirius0_3", "sirius0_4", "sirius0_enter"}) {
            tap(key);
        }
        waitForCommands(stereo, seen, "54", "54", "54", "54", "51 123");

        seen = stereo.commands().size();
        tap("sirius0_4");
        tap("sirius0_5");
        tap("sirius0_delete");
        tap("sirius0_7");
        // 4, 5, delete, 7 leaves 47. The digits then go blank without enter, and the idle timeout
        // alone sends 48 47. Delete also sends 54.
        Screen.waitFor(() -> text(R.id.sirius0_direct_tx).equals("47"));
        Screen.waitFor(() -> text(R.id.sirius0_direct_tx).isEmpty());
        waitForCommands(stereo, seen, "54", "54", "54", "54", "48 47");
    }

    @Test
    public void presetPagesMoveAndClamp_andTheCurrentChannelsRowStandsOut() {
        StandInStereo stereo = startLinked();
        tap("SXM");
        Screen.waitFor(() -> AppState.currentMode == 6);
        tap("sirius0_presets");
        assertEquals(Arrays.asList("layout_sirius_2"), Screen.panels(activity));
        // Presets arrive as text with a slot and a channel. Slot 15 = 3 * 5 + 0 shows first on
        // page 4, and slot 1 shows second on page 1.
        stereo.reportText(0x8B, "Jazz", 15, 0, 70);
        stereo.reportText(0x8B, "News", 1, 0, 20);
        // itemList holds the rows of the page shown, so News in row 1 shows that page 1 is up.
        Screen.waitFor(() -> MainControlActivity.itemList.get(1).equals("News"));

        // Going left on page 1 stays put, and four right taps stop at page 4 of 4.
        tap("sirius2_page_left");
        assertEquals("Page 1/4", text(R.id.sirius2_page));
        for (int i = 0; i < 4; i++) {
            tap("sirius2_page_right");
        }
        assertEquals("Page 4/4", text(R.id.sirius2_page));
        assertEquals(Arrays.asList("Jazz", "", "", "", ""), MainControlActivity.itemList);

        // Once channel 70 is current, only the row holding it, Jazz in row 0, has a visible
        // background, and the others stay transparent.
        stereo.report(0x8A, 0, 70);
        Screen.waitFor(() -> AppState.currentChannel == 70);
        RowAdapter presets = MainControlActivity.presetAdapter;
        assertTrue(((ColorDrawable) presets.getView(0, null, null).getBackground()).getAlpha() > 0);
        assertEquals(0, ((ColorDrawable) presets.getView(1, null, null).getBackground()).getAlpha());
    }

    @Test
    public void aPresetPagePastTheStoredPresetsShowsItsOwnRowsAndNoOldHighlight() {
        StandInStereo stereo = startLinked();
        // Fills slots 0 to 4, all on page 1, with channels 100 to 104.
        for (int slot = 0; slot < 5; slot++) {
            stereo.reportText(0x8B, "P" + slot, slot, 0, 100 + slot);
        }
        stereo.report(0x8A, 0, 102);
        stereo.report(0x81, 19);
        Screen.waitFor(() -> AppState.currentMode == 19 && AppState.currentChannel == 102);
        RowAdapter presets = MainControlActivity.presetAdapter;
        // Channel 102 sits in slot 2, so row 2 is highlighted on page 1.
        assertTrue(((ColorDrawable) presets.getView(2, null, null).getBackground()).getAlpha() > 0);
        // On page 2, row 2 stands for slot 7, which is empty, so the highlight must be gone and
        // the rows show empty text.
        tap("sirius2_page_right");
        assertEquals(0, ((ColorDrawable) presets.getView(2, null, null).getBackground()).getAlpha());
        assertEquals("", ((TextView) ((ListView) activity.findViewById(R.id.listView_sirius2)).getChildAt(0)).getText());
    }

    @Test
    public void keysBeforeTheLinkIsUpSendNothing() {
        StandInStereo stereo = StandInStereo.pair("MA500 Marine Stereo", "00:11:22:33:44:55");
        start();
        tap("am_3");
        tap("fm_5");
        tap("sirius0_enter");
        // Waits for the link to come up, then leaves time for late sends. Nothing pressed before
        // the link may be queued and sent afterwards.
        Screen.waitFor(() -> MainControlActivity.isBusy);
        Screen.settle(300);
        assertEquals(Collections.emptyList(), stereo.commands());
    }

    @Test
    public void reportsFillTheTopBarAndPresetLabels_andMutePlayAndVolumeFollowTheStereo() {
        StandInStereo stereo = startLinked();
        // Text reports with an index fill the top-bar fields, as the joined top bar shows: index 2
        // the title, index 1 the clock.
        stereo.reportText(0x86, "Sailing", 2);
        stereo.reportText(0x86, "12:34", 1);
        stereo.report(0x87, 3);
        // Preset label reports give a band and a slot: band 0 slot 2 fills am_3, and band 1 slot 0
        // fills fm_1.
        stereo.reportText(0x8C, "1250", 0, 2);
        stereo.reportText(0x8C, "101.1", 1, 0);
        Screen.waitFor(() -> text(R.id.am_3).equals("1250") && text(R.id.fm_1).equals("101.1"));
        assertEquals("12:34 | Sailing | AM", Screen.topBar(activity));
        assertEquals(R.drawable.radio_streng3,
                shadowOf(activity.findViewById(R.id.top_rssi).getBackground()).getCreatedFromResId());
        // This report turns the FM labels to Empty, the first and the last alike.
        stereo.report(0x8D, 1);
        Screen.waitFor(() -> text(R.id.fm_1).equals("Empty"));
        assertEquals("Empty", text(R.id.fm_18));

        int seen = stereo.commands().size();
        // Play swaps in the pause key, and the playback mark flashes visible and then hides again.
        tap("iv_play");
        Screen.waitFor(() -> activity.findViewById(R.id.iv_pause).getVisibility() == View.VISIBLE);
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.iv_play).getVisibility());
        View playing = activity.findViewById(R.id.top_playbackstatus);
        Screen.waitFor(() -> playing.getVisibility() == View.VISIBLE);
        Screen.waitFor(() -> playing.getVisibility() == View.INVISIBLE);
        tap("iv_volumel_add");
        ImageView bar = activity.findViewById(R.id.iv_volumebg_select);
        // The bar reaches 11 of 40, drawn as a clip level of 11 * 10000 / 40 = 2750.
        Screen.waitFor(() -> Screen.barLevel(bar) == 11 * 10000 / 40);
        tap("Auxiliary");
        // The mute key is waited for only after switching to Auxiliary; tapping it swaps in the
        // selected mute image.
        Screen.waitFor(() -> activity.findViewById(R.id.iv_mute).getVisibility() == View.VISIBLE);
        tap("iv_mute");
        Screen.waitFor(() -> activity.findViewById(R.id.iv_mute_seleted).getVisibility() == View.VISIBLE);
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.iv_mute).getVisibility());
        // One command per tap, in tap order: play, volume up, the Auxiliary select, and mute.
        waitForCommands(stereo, seen, "12", "13", "07", "11");
    }

    /**
     * Native graphics give the text real measured widths, which the title needs before it can tell
     * that it is too wide and scroll.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aTopBarTitleWiderThanItsViewScrolls() {
        StandInStereo stereo = startLinked();
        stereo.reportText(0x86, "Sailing", 2);
        // Index 3 goes to the second title line, whose long text must scroll while the short first
        // line stays at offset 0.
        stereo.reportText(0x86, "A title far too long to fit in the top bar, so it scrolls along", 3);
        Screen.waitFor(() -> activity.findViewById(R.id.top_title2).getScrollX() > 0);
        Screen.settle(500);
        assertEquals("Sailing", text(R.id.top_title1));
        assertEquals(0, activity.findViewById(R.id.top_title1).getScrollX());
    }

    @Test
    public void powerKeysToggleThePower_andTheControlsWaitForIt() {
        StandInStereo stereo = startLinked();
        int seen = stereo.commands().size();
        tap("iv_power");
        // Powering off clears isReady and hides every panel. The audio and seek taps that follow
        // must leave the audio panel hidden.
        Screen.waitFor(() -> !MainControlActivity.isReady);
        assertTrue(Screen.panels(activity).isEmpty());
        tap("iv_audio");
        tap("iv_leftgo");
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.layout_audio).getVisibility());
        tap("iv_power_select");
        Screen.waitFor(() -> MainControlActivity.isReady && !Screen.panels(activity).isEmpty());
        // Both power keys send 10, with a single 15 between them.
        waitForCommands(stereo, seen, "10", "15", "10");
    }

    @Test
    public void seekKeysTapAndHold_releaseStopsTheFastSeek() {
        StandInStereo stereo = startLinked();
        tap("SXM");
        Screen.waitFor(() -> AppState.currentMode == 6);
        int seen = stereo.commands().size();
        tap("iv_leftgo");
        tap("iv_rightgo");
        // A long press starts the fast seek and the release stops it. The left key does the same
        // after the switch to USB.
        tap("long:iv_rightgo");
        release(R.id.iv_rightgo);
        tap("USB");
        Screen.waitFor(() -> AppState.currentMode == 9);
        tap("long:iv_leftgo");
        release(R.id.iv_leftgo);
        // Taps send 20 and 21, the right hold and release send 23 and 25, USB sends 06, and the
        // left hold and release send 22 and 24.
        waitForCommands(stereo, seen, "20", "21", "23", "25", "06", "22", "24");
    }

    @Test
    public void heldVolumeAndBoostKeysRepeatUntilLetGo() {
        StandInStereo stereo = startLinked();
        int seen = stereo.commands().size();
        tap("long:iv_volumel_add");
        // At least three sends from one long press show that the held key repeats.
        Screen.waitFor(() -> stereo.commands().size() >= seen + 3);
        release(R.id.iv_volumel_add);
        // After the release the count is read, then read again after another wait. An unchanged
        // count shows the repeat has stopped, and every repeated send was 13.
        Screen.settle(300);
        int stopped = stereo.commands().size();
        Screen.settle(300);
        assertEquals(stopped, stereo.commands().size());
        assertEquals(Collections.nCopies(stopped - seen, "13"), stereo.commands().subList(seen, stopped));

        tap("long:audio_cut3");
        Screen.waitFor(() -> stereo.commands().size() >= stopped + 2);
        release(R.id.audio_cut3);
        // cut3 sends 67 with index 2, just as cut1 sends it with 0.
        assertEquals("67 2", stereo.commands().get(stopped));
    }

    @Test
    public void audioSettingsAndInfoPanelsOpenAndClose_theAudioButtonsFollowTheModel() {
        StandInStereo stereo = startLinked();
        tap("iv_audio");
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layout_audio).getVisibility());
        assertTrue(activity.findViewById(R.id.audio_EqualizerPop).isEnabled());
        int seen = stereo.commands().size();
        for (String key : new String[]{"audio_Loudness", "audio_EqualizerPop", "audio_SpeakersB", "audio_alarm",
                "audio_sleep", "audio_boost4", "audio_cut1"}) {
            tap(key);
        }
        // One command per key, in order. boost4 sends 68 3 and cut1 sends 67 0, so the bands are
        // counted from 0.
        waitForCommands(stereo, seen, "60", "61", "63", "65", "66", "68 3", "67 0");
        tap("iv_audio_select");
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.layout_audio).getVisibility());

        tap("iv_setting");
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layout_setup).getVisibility());
        tap("iv_setting_select");
        // Closing only requires that the setup panel is not visible; hidden or gone both pass.
        assertNotEquals(View.VISIBLE, activity.findViewById(R.id.layout_setup).getVisibility());
        tap("iv_info");
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layout_info).getVisibility());
        tap("iv_info_select");
        assertNotEquals(View.VISIBLE, activity.findViewById(R.id.layout_info).getVisibility());

        // Changing the model name and reopening the audio panel disables the equalizer and speaker
        // keys.
        MainControlActivity.currentNumber = "MA100 Marine Stereo";
        tap("iv_audio");
        assertFalse(activity.findViewById(R.id.audio_EqualizerPop).isEnabled());
        assertFalse(activity.findViewById(R.id.audio_SpeakersA).isEnabled());
    }

    @Test
    public void whatAnMa100HidOrDimmedComesBackForAnotherModel() {
        startLinked();
        MainControlActivity.currentNumber = "MA100 Marine Stereo";
        // With the smaller model's name set, visiting FM, USB and AM hides or dims their extra
        // controls. Switching the name back and visiting each again must restore them.
        for (String[] source : new String[][]{{"FM", "5"}, {"USB", "9"}, {"AM", "4"}}) {
            tap(source[0]);
            Screen.waitFor(() -> AppState.currentMode == Integer.parseInt(source[1]));
        }
        assertFalse(activity.findViewById(R.id.usb1_page_left).isEnabled());
        MainControlActivity.currentNumber = "MA500 Marine Stereo";
        tap("FM");
        Screen.waitFor(() -> AppState.currentMode == 5);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layout_FM_L4).getVisibility());
        tap("USB");
        Screen.waitFor(() -> AppState.currentMode == 9);
        assertTrue(activity.findViewById(R.id.listView_usb1).isEnabled());
        assertTrue(activity.findViewById(R.id.usb1_page_right).isEnabled());
        // An alpha of exactly 1 shows that the dimmed page key is fully restored, not just
        // enabled.
        assertEquals(1f, activity.findViewById(R.id.usb1_page_left).getAlpha(), 0f);
        tap("AM");
        Screen.waitFor(() -> AppState.currentMode == 4);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layout_AM_L3).getVisibility());
    }

    @Test
    public void mediaAndDiscKeysReachTheStereo() {
        StandInStereo stereo = startLinked();
        int seen = stereo.commands().size();
        for (String key : new String[]{"usb1_intro", "usb1_random", "usb1_repeat", "usb1_folder_left", "usb1_page_right",
                "usb1_ipod_return", "usb1_ipod_folder_right", "disc_cd_intro", "disc_cd_r_page_left",
                "disc_cd_r_musicfloder_right", "sirius1_scan", "sirius1_info", "sirius2_info"}) {
            tap(key);
        }
        // One command per key, in order. Some keys on different lists share a command, such as 40
        // for both intro keys and 44 for two folder keys.
        waitForCommands(stereo, seen, "40", "41", "42", "43", "46", "47", "44", "40", "45", "44", "55", "56", "57");
    }

    @Test
    public void theStereosDirectEntryRequestOpensThePanel_fourDigitsTune_enterClosesIt() {
        StandInStereo stereo = startLinked();
        // This report alone, with no tap, opens the direct-entry panel.
        stereo.report(0x8F);
        Screen.waitFor(() -> activity.findViewById(R.id.layout_sirius_ps).getVisibility() == View.VISIBLE);
        int seen = stereo.commands().size();
        for (String key : new String[]{"sirius_ps_1", "sirius_ps_2", "sirius_ps_9", "sirius_ps_delete", "sirius_ps_3",
                "sirius_ps_4"}) {
            tap(key);
        }
        // 1, 2, 9, delete, 3, 4 leaves 1234, since delete drops the 9.
        assertEquals("1234", text(R.id.sirius_ps_direct_tx));
        tap("sirius_ps_enter");
        assertEquals(View.GONE, activity.findViewById(R.id.layout_sirius_ps).getVisibility());
        // Enter hides the panel as GONE and sends the four-digit tune, 52 1234, followed by 53.
        waitForCommands(stereo, seen, "52 1234", "53");
    }
}
