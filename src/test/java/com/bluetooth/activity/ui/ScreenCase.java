package com.bluetooth.activity.ui;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import com.bluetooth.AppState;
import com.bluetooth.FavoritesStore;
import com.bluetooth.adapter.SourceAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Collection;
import java.util.Timer;

import stereo.Screen;
import stereo.StandInStereo;

/**
 * Starts the control screen as Android does. The app keeps its state in static fields and relies
 * on ending its process when it leaves, so each test begins with those fields as a new process has
 * them, and ends by stopping the screen's threads as onPause does.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ScreenCase {
    /**
     * Set by start(); LaunchTest swaps activity after a recreate.
     */
    protected ActivityController<MainControlActivity> controller;
    protected MainControlActivity activity;

    @Before
    public void newProcess() throws Exception {
        // Every static Collection field of these three classes is emptied in place through
        // reflection, so new static lists need no change here. A static collection field left null
        // would throw on clear.
        for (Class<?> type : new Class<?>[]{MainControlActivity.class, FavoritesStore.class, SourceAdapter.class}) {
            for (Field field : type.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers()) && Collection.class.isAssignableFrom(field.getType())) {
                    field.setAccessible(true);
                    ((Collection<?>) field.get(null)).clear();
                }
            }
        }
        set(ControlPanelViews.class, null, "activity", null);
        // ControlPanelViews' static activity is dropped above. The scalars here are reset one by
        // one to a fresh process's values, so any new static scalar in these classes is not reset
        // unless it is added here.
        MainControlActivity.isBusy = false;
        MainControlActivity.isReady = true;
        MainControlActivity.currentNumber = "";
        MainControlActivity.lastMessage = "";
        MainControlActivity.active = false;
        MainControlActivity.muteLocked = false;
        MainControlActivity.connectThread = null;
        MainControlActivity.pendingAction = 0;
        MainControlActivity.audioBoostLevel = 0;
        MainControlActivity.audioMode = 0;
        AppState.currentMode = 0;
        AppState.currentPanel = 0;
        AppState.siriusPage = 0;
        AppState.ptyPage = 1;
        AppState.currentChannel = 0;
        AppState.isPlaying = false;
        AppState.selectedSourceIndex = -1;
        StandInStereo.unpairAll();
        // Granted at install on a device; Robolectric leaves them to the test.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_ADMIN);
    }

    @After
    public void stopThreads() throws Exception {
        // activity is null when a test never built the screen. Clearing the two loop flags lets
        // the screen's threads end, and the timer is cancelled only if one was made.
        if (activity != null) {
            set(MainControlActivity.class, activity, "isThreadRunning", false);
            set(MainControlActivity.class, activity, "isUpdateRunning", false);
            Field timer = MainControlActivity.class.getDeclaredField("refreshTimer");
            timer.setAccessible(true);
            if (timer.get(activity) != null) {
                ((Timer) timer.get(activity)).cancel();
            }
            // disconnect comes last, after the loops have been told to stop.
            activity.disconnect();
        }
    }

    /**
     * owner is null for a static field.
     */
    private static void set(Class<?> type, Object owner, String name, Object value) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(owner, value);
    }

    protected MainControlActivity start() {
        // setup runs create, start and resume and makes the activity visible, as a launch does.
        controller = Robolectric.buildActivity(MainControlActivity.class).setup();
        activity = controller.get();
        return activity;
    }

    /** One stand-in stereo paired, the screen started and linked to it, its first reports shown. */
    protected StandInStereo startLinked() {
        StandInStereo stereo = StandInStereo.pair("MA500 Marine Stereo", "00:11:22:33:44:55");
        start();
        // Linked means isBusy is true and at least one panel shows, so the first reports have been
        // drawn.
        Screen.waitFor(() -> MainControlActivity.isBusy && !Screen.panels(activity).isEmpty());
        return stereo;
    }

    protected void tap(String what) {
        Screen.tap(activity, what);
    }

    /** Waits until the stand-in has got these commands, in this order, after the ones it had. */
    protected static void waitForCommands(StandInStereo stereo, int seen, String... expected) {
        try {
            Screen.waitFor(() -> stereo.commands().size() >= seen + expected.length);
        } catch (AssertionError e) {
            // On timeout, the failure lists what did arrive after seen instead of the bare timeout
            // message.
            throw new AssertionError("the stand-in got " + stereo.commands().subList(seen, stereo.commands().size()));
        }
        // Only the first expected.length commands after seen must match; more may follow.
        org.junit.Assert.assertEquals(java.util.Arrays.asList(expected),
                stereo.commands().subList(seen, seen + expected.length));
    }
}
