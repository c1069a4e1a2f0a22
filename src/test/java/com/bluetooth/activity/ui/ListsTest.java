package com.bluetooth.activity.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.asaelectronics.maapp.tablet.R;
import com.bluetooth.AppState;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stereo.Screen;
import stereo.StandInStereo;

public class ListsTest extends ScreenCase {

    private void pick(int listId, int position) {
        ListView list = activity.findViewById(listId);
        // No row view is passed; the list's item-click listener gets only the position and id.
        list.performItemClick(null, position, position);
        Screen.settle(100);
    }

    private boolean litRow(int listId, int position) {
        ListView list = activity.findViewById(listId);
        // Asks the adapter for a fresh row with no view to reuse, so the result follows the
        // adapter's current state and not what is laid out. A background that is not a
        // ColorDrawable would throw on the cast.
        View row = list.getAdapter().getView(position, null, list);
        return ((ColorDrawable) row.getBackground()).getAlpha() > 0;
    }

    private void touch(int viewId, int action, float fraction) {
        View view = activity.findViewById(viewId);
        long now = SystemClock.uptimeMillis();
        // x is a fraction of the view's width, so 0.75 on a 400-pixel view gives x = 300; y is
        // fixed at 1.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, view.getWidth() * fraction, 1, 0));
        Screen.settle(100);
    }

    private int thumbOffset(int thumbId) {
        // The thumb's place is its top margin inside the RelativeLayout track, and 0 means at the
        // top.
        return ((RelativeLayout.LayoutParams) activity.findViewById(thumbId).getLayoutParams()).topMargin;
    }

    @Test
    public void aPickInEachListReachesTheStereoAndStandsOut() {
        StandInStereo stereo = startLinked();
        // Only commands after this count are compared below.
        int seen = stereo.commands().size();
        pick(R.id.listView_sirius1, 2);
        pick(R.id.listView_usb1, 3);
        pick(R.id.listView_usb1_ipod, 1);
        pick(R.id.listView_disc_cd_r, 4);
        tap("sirius2_page_right");
        pick(R.id.listView_sirius2, 2);
        ListView presets = activity.findViewById(R.id.listView_sirius2);
        presets.getOnItemLongClickListener().onItemLongClick(presets, null, 2, 2);
        // Set directly, so the pty pick below is made on page 2.
        AppState.ptyPage = 2;
        pick(R.id.listView_fm_pty, 3);
        // These are the eight commands expected for the eight actions above, checked in exactly
        // this order.
        waitForCommands(stereo, seen, "48 2", "48 3", "48 1", "48 4", "54", "48 7", "32 7", "31 29");
        assertTrue(litRow(R.id.listView_sirius1, 2));
        assertTrue(litRow(R.id.listView_usb1, 3));
        assertTrue(litRow(R.id.listView_usb1_ipod, 1));
        assertTrue(litRow(R.id.listView_disc_cd_r, 4));
        assertTrue(litRow(R.id.listView_sirius2, 2));
        assertTrue(litRow(R.id.listView_fm_pty, 3));
        // Row 0 of the USB list was never picked, so it must stay unlit.
        assertTrue(!litRow(R.id.listView_usb1, 0));
    }

    @Test
    public void scrollingMovesTheListAndInfoThumbs() {
        StandInStereo stereo = startLinked();
        for (int row = 0; row < 40; row++) {
            // Forty text reports, one per row, are queued before the USB source is opened.
            stereo.reportText(0x89, "Track " + row, 1, row);
        }
        tap("USB");
        // Waits until the screen has stored all forty items and switched mode.
        Screen.waitFor(() -> MainControlActivity.usb1Items.size() == 40 && AppState.currentMode == 9);
        assertEquals("Track 39", MainControlActivity.usb1Items.get(39));
        assertEquals(0, thumbOffset(R.id.usb1_scroll_bar));
        ListView tracks = activity.findViewById(R.id.listView_usb1);
        tracks.setSelection(30);
        Screen.settle(200);
        int moved = thumbOffset(R.id.usb1_scroll_bar);
        // Selecting row 30 of 40 moves the thumb down, and going back to row 0 returns it to 0.
        assertTrue(moved > 0);
        tracks.setSelection(0);
        Screen.settle(200);
        assertEquals(0, thumbOffset(R.id.usb1_scroll_bar));

        tap("iv_info");
        ScrollView info = activity.findViewById(R.id.info_ScrollView);
        // Scrolling by the content's full height reaches the bottom, and the move event makes the
        // screen redraw the thumb.
        info.scrollTo(0, info.getChildAt(0).getHeight());
        touch(R.id.info_ScrollView, MotionEvent.ACTION_MOVE, 0.5F);
        View track = activity.findViewById(R.id.info_scroll_bar_RL);
        // At the bottom, the thumb's top margin equals the track height minus the thumb height.
        assertEquals(track.getHeight() - activity.findViewById(R.id.info_scroll_bar).getHeight(), thumbOffset(R.id.info_scroll_bar));
    }

    @Test
    public void dragsOnTheVolumeBarAndTheAudioSlidersSendTheirLevels() {
        StandInStereo stereo = startLinked();
        int seen = stereo.commands().size();
        touch(R.id.iv_volumebg_touch, MotionEvent.ACTION_DOWN, 0.5F);
        touch(R.id.iv_volumebg_touch, MotionEvent.ACTION_MOVE, 0.75F);
        touch(R.id.iv_volumebg_touch, MotionEvent.ACTION_UP, 0.75F);
        tap("iv_audio");
        touch(R.id.audio_boost2_moving, MotionEvent.ACTION_DOWN, 0.5F);
        waitForCommands(stereo, seen, "16 20", "16 30", "69 1 7");
        // barLevel runs from 0 to 10000, so the last volume touch at 0.75 of the width gives 7500,
        // and the boost slider touched at 0.5 is drawn at 5000.
        Screen.waitFor(() -> Screen.barLevel((ImageView) activity.findViewById(R.id.iv_volumebg_select)) == 7500);
        assertEquals(5000, Screen.barLevel((ImageView) activity.findViewById(R.id.audio_move2)));
    }

    @Test
    public void infoButtonsOpenTheManualsLicenceMailAndWebSite() {
        start();
        tap("info_button2");
        Intent licence = shadowOf(activity).getNextStartedActivity();
        // The licence screen must show the eula_text string unchanged.
        assertEquals(EulActivityInfo.class.getName(), licence.getComponent().getClassName());
        EulActivityInfo screen = Robolectric.buildActivity(EulActivityInfo.class, licence).setup().get();
        assertEquals(screen.getString(R.string.eula_text), ((TextView) screen.findViewById(R.id.eula_text)).getText().toString());

        tap("info_button1");
        assertEquals(Intent.ACTION_VIEW, shadowOf(activity).getNextStartedActivity().getAction());
        tap("info_button4");
        assertEquals("https", shadowOf(activity).getNextStartedActivity().getData().getScheme());

        // checkActivities(true) makes startActivity throw when no activity resolves the intent, so
        // the mail button takes its no-client path and toasts.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        tap("info_button3");
        assertEquals("There are no email clients installed.", ShadowToast.getTextOfLatestToast());
    }
}
