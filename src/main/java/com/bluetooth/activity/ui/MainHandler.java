/*
 * Handles every message on the main looper. Small what codes, posted by the activity and by worker
 * threads, toggle views or start connecting. MESSAGE_REPORT carries one frame from
 * BluetoothConnectThread into applyReport, which writes AppState and MainControlActivity's static
 * fields and refreshes the matching views and adapters. Payload values are read with number for
 * two-byte fields and with text for UTF-8 strings that run to the end of the payload. Views are
 * touched directly, which is why the constructor binds to the main looper.
 */
package com.bluetooth.activity.ui;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import com.asaelectronics.maapp.tablet.R;
import com.bluetooth.AppState;
import com.bluetooth.BluetoothConnectThread;
import com.bluetooth.FavoritesStore;
import com.bluetooth.adapter.RowAdapter;
import com.bluetooth.adapter.SourceAdapter;
import com.bluetoth.view.ScrollingTitleView;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Runs on the main thread: the start of the link (240, 65520), the blinks that the worker threads
 * post (82 to 87) and the stereo's reports, which BluetoothConnectThread hands on as
 * MESSAGE_REPORT. The README lists the report ids and payloads.
 */
public class MainHandler extends Handler {
    // The bar and the drag on it run from 0 to this volume.
    static final float VOLUME_SCALE = 40.0F;

    private final MainControlActivity activity;

    public MainHandler(MainControlActivity activity) {
        super(Looper.getMainLooper());
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 240: // the profile proxy has been asked for: pick among the bonded devices
                activity.openDeviceList(activity.bluetoothAdapter);
                break;
            case 65520: // follow-up after start
                // Skipped while isBusy is set; DisconnectReceiver clears that flag when the link
                // drops.
                if (!MainControlActivity.isBusy) {
                    activity.reconnect();
                }
                break;
            case 86: // disconnected hint on
                activity.statusText.setVisibility(View.VISIBLE);
                break;
            case 87: // disconnected hint off
                activity.statusText.setVisibility(View.INVISIBLE);
                break;
            case 82: // play status on
                activity.findViewById(R.id.top_playbackstatus).setVisibility(View.VISIBLE);
                break;
            case 83: // play status off
                activity.findViewById(R.id.top_playbackstatus).setVisibility(View.INVISIBLE);
                break;
            case 84: // typed satellite digits off
                ((TextView) activity.findViewById(R.id.sirius0_direct_tx)).setText("");
                break;
            case 85: // typed satellite digits on
                ((TextView) activity.findViewById(R.id.sirius0_direct_tx)).setText(activity.deviceAddress);
                break;
            case BluetoothConnectThread.MESSAGE_REPORT:
                // arg1 is the frame id, 0 to 255, and obj is a fresh copy of the payload made by
                // dispatchFrames, so the reading thread does not share it.
                applyReport(msg.arg1, (byte[]) msg.obj);
                break;
            default:
                break;
        }
    }

    private void applyReport(int id, byte[] data) {
        SourceUiController controller = MainControlActivity.sourceUiController;
        switch (id) {
            case 0x81: // mode
                // The mode is one signed byte. Modes 9 and 10, USB and iPod, also set
                // pendingAction before the title and the controls are updated.
                AppState.currentMode = data[0];
                if (AppState.currentMode == 9) {
                    MainControlActivity.pendingAction = 1;
                } else if (AppState.currentMode == 10) {
                    MainControlActivity.pendingAction = 2;
                }
                controller.showSourceTitle(activity, AppState.currentMode);
                controller.applySourceMode(activity, AppState.currentMode, MainControlActivity.isReady);
                break;
            case 0x82: // power
                MainControlActivity.isReady = data[0] != 0;
                controller.setPowerState(MainControlActivity.isReady);
                break;
            case 0x83: // mute
                MainControlActivity.muteLocked = data[0] != 0;
                controller.applySourceMode(activity, AppState.currentMode, MainControlActivity.isReady);
                break;
            case 0x84: // play state
                AppState.isPlaying = data[0] != 0;
                // In AUX mode (12) the play and pause icons are left unchanged.
                if (AppState.currentMode != 12) {
                    activity.findViewById(R.id.iv_pause).setVisibility(AppState.isPlaying ? View.VISIBLE : View.INVISIBLE);
                    activity.findViewById(R.id.iv_play).setVisibility(AppState.isPlaying ? View.INVISIBLE : View.VISIBLE);
                }
                break;
            case 0x85: // volume
                VolumeBarHelper.getInstance(activity).updateVolumeBar(activity, MainControlActivity.volumeBarImage,
                        MainControlActivity.volumeBarDrawable, data[0], VOLUME_SCALE);
                break;
            case 0x86: // top-bar text: remind, left time, titles 1 to 3, name, number, right time
                // data[0] indexes the top text views in the order of the comment above, so 0 is
                // the reminder and 7 the right time; the text starts at byte 1.
                TextView view = ControlPanelViews.getInstance(activity).getTopTextViews()[data[0]];
                view.setText(text(data, 1));
                if (view instanceof ScrollingTitleView) {
                    ((ScrollingTitleView) view).startScroll();
                }
                break;
            case 0x87: // signal strength 0 to 3
                controller.setRssiLevel(data[0]);
                break;
            case 0x88: // progress 0 to 100
                MainControlActivity.loadProgressBar.setProgress(data[0]);
                break;
            case 0x89: // a row of the satellite, USB, iPod or CD-R list
                // data[0] picks the list: 0 satellite, 1 USB, 2 iPod, 3 CD-R. data[1] is the row,
                // and the text follows from byte 2.
                ArrayList<String> rows = Arrays.asList(MainControlActivity.sirius1Items, MainControlActivity.usb1Items,
                        MainControlActivity.usbIpodItems, MainControlActivity.discCdRItems).get(data[0]);
                RowAdapter adapter = Arrays.asList(MainControlActivity.sirius1Adapter, MainControlActivity.usb1Adapter,
                        MainControlActivity.usbIpodAdapter, MainControlActivity.discCdRAdapter).get(data[0]);
                setRow(rows, data[1], text(data, 2));
                adapter.notifyDataSetChanged();
                break;
            case 0x8A: // satellite channel
                // Example: payload 01 2C sets channel 300, and then refreshPresetList runs.
                AppState.currentChannel = number(data, 0);
                MainControlActivity.refreshPresetList();
                break;
            case 0x8B: // satellite preset: slot, channel, name
                // Example: slot 5 arriving while the list holds 2 entries adds four -1 entries,
                // then slot 5 gets the channel from bytes 1 and 2; the name starts at byte 3.
                while (FavoritesStore.presetChannels.size() <= data[0]) {
                    FavoritesStore.presetChannels.add(-1);
                }
                FavoritesStore.presetChannels.set(data[0], number(data, 1));
                setRow(MainControlActivity.presetNames, data[0], text(data, 3));
                MainControlActivity.fillPresetPage();
                MainControlActivity.presetAdapter.notifyDataSetChanged();
                break;
            case 0x8C: // AM (band 0) or FM (band 1) preset label
                if (data[0] == 0) {
                    // The slot in data[1] is shifted past the first two entries of the AM array or
                    // the first three of the FM array.
                    ControlPanelViews.getInstance(activity).getAmButtons()[data[1] + 2].setText(text(data, 2));
                } else {
                    ControlPanelViews.getInstance(activity).getFmButtons()[data[1] + 3].setText(text(data, 2));
                }
                break;
            case 0x8D: // AM (band 0) or FM (band 1) presets emptied
                if (data[0] == 0) {
                    activity.clearAmPresetButtons();
                } else {
                    activity.clearPresetLabels();
                }
                break;
            case 0x8E: // the stereo's sources, one name a line
                MainControlActivity.sourceItems.clear();
                // The list is replaced rather than merged, and then copied into
                // SourceAdapter.names so that both match. An empty payload leaves a single empty
                // name.
                MainControlActivity.sourceItems.addAll(Arrays.asList(text(data, 0).split("\n")));
                SourceAdapter.names.clear();
                SourceAdapter.names.addAll(MainControlActivity.sourceItems);
                MainControlActivity.sourceAdapter.notifyDataSetChanged();
                break;
            case 0x8F: // the stereo asks for a direct entry
                activity.findViewById(R.id.layout_sirius_ps).setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    private static void setRow(ArrayList<String> rows, int index, String value) {
        // Pads with empty strings, so reports may fill the rows in any order.
        while (rows.size() <= index) {
            rows.add("");
        }
        rows.set(index, value);
    }

    private static int number(byte[] data, int offset) {
        // A big-endian, two-byte unsigned value, matching how RadioController writes numbers: 01
        // 2C gives 300.
        return ((data[offset] & 0xFF) << 8) | (data[offset + 1] & 0xFF);
    }

    private static String text(byte[] data, int offset) {
        // Decodes from offset to the end of the payload as UTF-8; there is no length field or
        // terminator.
        return new String(data, offset, data.length - offset, StandardCharsets.UTF_8);
    }
}
