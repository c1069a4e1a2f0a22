package com.bluetooth.activity.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ListView;

import com.asaelectronics.maapp.tablet.R;
import com.bluetooth.BluetoothList;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.OutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import stereo.Screen;
import stereo.StandInStereo;

public class LinkTest extends ScreenCase {

    @Test
    public void linksToTheOnePairedStereoAfterStart() {
        StandInStereo stereo = startLinked();
        assertEquals(1, stereo.links());
        assertTrue(activity.findViewById(R.id.iv_leftgo).isEnabled());
        // Once linked, a seventh row, SXM, sits after FM, and AM, the first row, is highlighted.
        assertEquals("AM* | FM | SXM | Weather | Bluetooth | USB | Auxiliary", Screen.sourceList(activity));
        assertEquals("AM", Screen.topBar(activity));
        assertEquals(Arrays.asList("layout_am"), Screen.panels(activity));
    }

    @Test
    public void twoPairedStereosAreOfferedAndThePickedOneLinks() {
        StandInStereo first = StandInStereo.pair("MA500 Bow", "00:11:22:33:44:01");
        StandInStereo second = StandInStereo.pair("MA300 Stern", "00:11:22:33:44:02");
        start();
        // With two candidates the screen starts a chooser instead of linking. The start can come
        // from a worker thread, so the test polls until it appears.
        Screen.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent offer = shadowOf(activity).getNextStartedActivity();
        assertEquals(BluetoothList.class.getName(), offer.getComponent().getClassName());
        List<String> names = offer.getStringArrayListExtra("BLUE");
        // The names are compared as sets because the order of the bonded names is not fixed here.
        assertEquals(new HashSet<>(Arrays.asList("MA500 Bow", "MA300 Stern")), new HashSet<>(names));

        BluetoothList list = Robolectric.buildActivity(BluetoothList.class, offer).setup().get();
        ListView rows = (ListView) ((android.view.ViewGroup) list.findViewById(android.R.id.content)).getChildAt(0);
        // The chooser keeps the order of the "BLUE" extra, so indexOf below also gives the row
        // position. For example, if the stern name came second, stern is 1 and row 1 is clicked.
        assertEquals(names.get(0), rows.getAdapter().getItem(0));
        assertEquals(names.get(1), rows.getAdapter().getItem(1));
        int stern = names.indexOf("MA300 Stern");
        rows.performItemClick(rows.getChildAt(stern), stern, stern);
        assertTrue(list.isFinishing());
        // isBusy turning true shows the chosen stereo linked, and the counts show that only the
        // picked one was tried.
        Screen.waitFor(() -> MainControlActivity.isBusy);
        assertEquals(1, second.links());
        assertEquals(0, first.links());
    }

    @Test
    public void aLostLinkShowsTheDisconnectedStateAndLinksAgain() throws Exception {
        StandInStereo stereo = startLinked();
        stereo.drop();
        Screen.waitFor(() -> !MainControlActivity.isBusy);
        assertFalse(activity.findViewById(R.id.iv_leftgo).isEnabled());
        // Removing every copy of the disconnected message must leave nothing, so the top bar shows
        // only that message or is empty.
        assertEquals("", Screen.topBar(activity).replace(activity.getString(R.string.message_disconnected), ""));
        assertTrue(Screen.panels(activity).isEmpty());
        // The status text is waited for as shown and then hidden, and only then for a second link,
        // in that order.
        Screen.waitFor(() -> activity.statusText.getVisibility() == View.VISIBLE);
        Screen.waitFor(() -> activity.statusText.getVisibility() == View.INVISIBLE);
        Screen.waitFor(() -> MainControlActivity.isBusy && stereo.links() == 2);

        // The system reports the stereo's ACL link gone: the same again.
        Intent gone = new Intent(BluetoothDevice.ACTION_ACL_DISCONNECTED);
        gone.putExtra(BluetoothDevice.EXTRA_DEVICE, stereo.device);
        // Sent from the application so it reaches the receiver the screen registered for this
        // action. It must drop and relink once more, which makes a third link.
        RuntimeEnvironment.getApplication().sendBroadcast(gone);
        Screen.waitFor(() -> !MainControlActivity.isBusy);
        Screen.waitFor(() -> MainControlActivity.isBusy && stereo.links() == 3);
    }

    @Test
    public void aSecondConnectEndsTheFirstLink_whoseEndThenLeavesTheNewLinkUp() throws Exception {
        StandInStereo stereo = startLinked();
        Field toApp = StandInStereo.class.getDeclaredField("toApp");
        toApp.setAccessible(true);
        OutputStream firstLink = (OutputStream) toApp.get(stereo);
        Thread first = MainControlActivity.connectThread;
        // This is a second connect to the already linked device; the wait needs both a second link
        // and a new connectThread.
        activity.connectDevice(stereo.device);
        Screen.waitFor(() -> stereo.links() == 2 && MainControlActivity.connectThread != first);
        firstLink.close();
        // Closing the first link's stream lets its thread end, and join waits up to 5 s for it.
        first.join(5000);
        Screen.settle(500);
        // The first thread's end must not clear isBusy or disable the controls the second link
        // enabled.
        assertTrue(MainControlActivity.isBusy);
        assertTrue(activity.findViewById(R.id.iv_leftgo).isEnabled());
    }

    @Test
    public void noBondedNameMatchingAModelTriesNoLink() {
        // A bonded name the screen does not recognise must never be linked.
        StandInStereo headset = StandInStereo.pair("Car Headset", "00:11:22:33:44:09");
        start();
        // Two settles advance the looper 5 s in all, so the search can finish before the test
        // checks that nothing happened.
        Screen.settle(4000);
        Screen.settle(1000);
        assertEquals(0, headset.links());
        assertFalse(MainControlActivity.isBusy);
        assertNotNull(activity.statusText.getText());
    }

    @Test
    public void backKeyAsksFirst_cancelStays_okLeaves() {
        start();
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The positive button carries the cancel label and keeps the screen; the negative one
        // carries the ok label and finishes it.
        assertEquals(activity.getString(R.string.message_cancel), dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Screen.settle(100);
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());

        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.message_ok), dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getText());
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        Screen.settle(100);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void leavingStopsTheLinkAndReceiversAndEndsTheProcess() {
        StandInStereo stereo = startLinked();
        SecurityManager before = System.getSecurityManager();
        List<Integer> exits = new ArrayList<>();
        // checkPermission is a no-op so that installing this manager and the rest of the test are
        // allowed. checkExit records the status and throws, so the JVM keeps running.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(java.security.Permission permission) {
            }

            @Override
            public void checkExit(int status) {
                exits.add(status);
                throw new SecurityException("exit " + status);
            }
        });
        try {
            // pause stops the link and calls System.exit(0), which arrives here as the
            // SecurityException thrown by checkExit.
            controller.pause();
        } catch (SecurityException expected) {
            // System.exit(0) was called and stopped here.
        } finally {
            // The manager is restored in finally, so later tests run with the previous one even if
            // pause fails otherwise.
            System.setSecurityManager(before);
        }
        assertEquals(Arrays.asList(0), exits);
        // None of the screen's four broadcast receivers may still be registered after leaving.
        for (String action : new String[]{"com.connect.MY_ACTION", "com.bluetooth.connect.action",
                "com.reconnect.land", BluetoothDevice.ACTION_ACL_DISCONNECTED}) {
            assertTrue(action, shadowOf(RuntimeEnvironment.getApplication()).getReceiversForIntent(new Intent(action)).isEmpty());
        }
        int seen = stereo.commands().size();
        tap("am_3");
        Screen.settle(500);
        assertEquals(seen, stereo.commands().size());
    }
}
