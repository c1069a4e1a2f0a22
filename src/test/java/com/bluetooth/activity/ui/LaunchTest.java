package com.bluetooth.activity.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.view.View;
import android.graphics.Typeface;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.asaelectronics.maapp.tablet.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowBluetoothAdapter;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import stereo.Screen;

public class LaunchTest extends ScreenCase {

    @Test
    public void startsWithTheSixSourcesInPowerOnState() {
        start();
        // With nothing paired, only these six sources appear; LinkTest shows a seventh row once a
        // stereo links.
        assertEquals(Arrays.asList("AM", "FM", "Weather", "Bluetooth", "USB", "Auxiliary"), Screen.sourceNames(activity));
        // No row carries sourceList's '*' mark, so nothing is highlighted before a link.
        assertEquals("AM | FM | Weather | Bluetooth | USB | Auxiliary", Screen.sourceList(activity));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.iv_power).getVisibility());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.iv_power_select).getVisibility());
        // A barLevel of 0 means the volume bar has been drawn and is empty; Screen.barLevel gives
        // -1 only before the first draw.
        assertEquals(0, Screen.barLevel((ImageView) activity.findViewById(R.id.iv_volumebg_select)));
        assertTrue(Screen.panels(activity).isEmpty());
        Typeface font = ((TextView) ((ListView) activity.findViewById(R.id.listView)).getChildAt(0)).getTypeface();
        // Not the default, yet the same instance as the two texts below, so one custom Typeface
        // object is shared by the source rows and those texts.
        assertNotSame(Typeface.DEFAULT, font);
        assertSame(font, ((TextView) activity.findViewById(R.id.am_3)).getTypeface());
        assertSame(font, ((TextView) activity.findViewById(R.id.top_title2)).getTypeface());
    }

    @Test
    public void aScreenMadeAgainInTheSameProcessListsEachSourceOnce_onItsOwnViews() throws Exception {
        start();
        // Leaving for the licence screen keeps the process, so the screen can be made again in it.
        tap("info_button2");
        // recreate gives a new activity in the same process, so static lists kept from the first
        // one would show as repeated rows unless they are rebuilt, not appended to.
        MainControlActivity again = controller.recreate().get();
        // Stops the first activity's threads while activity still points to it; the new activity's
        // threads are stopped by @After.
        stopThreads();
        activity = again;
        assertEquals(Arrays.asList("AM", "FM", "Weather", "Bluetooth", "USB", "Auxiliary"), Screen.sourceNames(activity));
        Typeface font = ((TextView) ((ListView) activity.findViewById(R.id.listView)).getChildAt(0)).getTypeface();
        assertSame(font, ((TextView) activity.findViewById(R.id.am_3)).getTypeface());
    }

    @Test
    public void withoutBluetoothItToastsAndFinishes_andAnAdapterOffIsAskedToTurnOn() {
        // With the adapter shadow reporting no Bluetooth support, create alone must toast and
        // finish.
        ShadowBluetoothAdapter.setIsBluetoothSupported(false);
        MainControlActivity noBluetooth = Robolectric.buildActivity(MainControlActivity.class).create().get();
        assertEquals("not support bluetooth", ShadowToast.getTextOfLatestToast());
        assertTrue(noBluetooth.isFinishing());

        ShadowBluetoothAdapter.setIsBluetoothSupported(true);
        // Supported but switched off: start must ask the system to enable Bluetooth, seen as the
        // next started activity.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false);
        start();
        Intent asked = shadowOf(activity).getNextStartedActivity();
        assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE, asked.getAction());
    }
}
