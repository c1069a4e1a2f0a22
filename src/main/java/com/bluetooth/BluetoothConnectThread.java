/*
 * Runs one RFCOMM session on its own thread. run connects, broadcasts the link state, then reads
 * bytes into a growing buffer and cuts whole frames out of it. write may be called from other
 * threads while this goes on. Frames have the layout RadioController builds and are checked by
 * XOR. cancel ends the session from outside and holds back the link-down broadcast. An end of
 * stream or an error inside run closes the socket and broadcasts that the link is down. One thread
 * object serves one connection, since cancelled is never cleared.
 */
package com.bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.UUID;

/**
 * The serial link to the stereo: RFCOMM to the serial-port service. Link up, and a link that fails
 * or is lost, go out as "com.connect.MY_ACTION" with EXTRA_LINKED; each frame the stereo sends
 * reaches the handler as MESSAGE_REPORT with the frame id in arg1 and the payload in obj.
 */
public class BluetoothConnectThread extends Thread {
    public static final UUID SERIAL_PORT = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");
    public static final String EXTRA_LINKED = "linked";
    public static final int MESSAGE_REPORT = 1;

    private final BluetoothDevice device;
    private final Context context;
    private final BluetoothAdapter adapter;
    private final Handler handler;
    private BluetoothSocket socket;
    /**
     * Volatile, and null whenever no link is up, so write on another thread sees a stream only
     * between connect and the end of run or a cancel.
     */
    private volatile OutputStream output;
    private volatile boolean cancelled = false;

    public BluetoothConnectThread(BluetoothDevice device, Context context, BluetoothAdapter adapter, Handler handler) {
        this.device = device;
        this.context = context;
        this.adapter = adapter;
        this.handler = handler;
    }

    @Override
    public void run() {
        try {
            // Discovery is stopped before connecting, because a running scan slows an RFCOMM
            // connect.
            adapter.cancelDiscovery();
            socket = device.createRfcommSocketToServiceRecord(SERIAL_PORT);
            socket.connect();
            InputStream input = socket.getInputStream();
            output = socket.getOutputStream();
            sendLinkState(true);
            byte[] pending = new byte[0];
            byte[] buffer = new byte[256];
            int count;
            // read returns -1 at the end of the stream, which ends the loop as a cancel would; a
            // lost link throws instead and lands in the catch.
            while (!cancelled && (count = input.read(buffer)) > 0) {
                // Appends the new bytes to any part-frame left over from earlier reads.
                pending = Arrays.copyOf(pending, pending.length + count);
                System.arraycopy(buffer, 0, pending, pending.length - count, count);
                pending = dispatchFrames(pending);
            }
        } catch (IOException e) {
            Log.i("info", "link to " + device.getAddress() + " ended: " + e.getMessage());
        }
        // Output is cleared first so that later writes are dropped. Only an ending that cancel did
        // not start closes the socket and reports the link as down.
        output = null;
        if (!cancelled) {
            cancel();
            sendLinkState(false);
        }
    }

    // Hands each whole frame with a good checksum to the handler and returns the bytes left over.
    private byte[] dispatchFrames(byte[] data) {
        int start = 0;
        // Four bytes are the smallest frame: start, id, length and checksum with an empty payload.
        while (data.length - start >= 4) {
            int length = data[start + 2] & 0xFF;
            // A byte other than 0xAA is skipped, one at a time, until the stream lines up on a
            // frame start again.
            if ((data[start] & 0xFF) != RadioController.FRAME_START) {
                start++;
                continue;
            }
            // An incomplete frame stays in the returned remainder, and the next read finishes it.
            if (data.length - start < length + 4) {
                break;
            }
            // Example: AA 81 01 05 85 is mode report 0x81 with payload 05, because 81 XOR 01 XOR
            // 05 is 85; the frame takes length + 4 = 5 bytes.
            byte check = 0;
            for (int i = start + 1; i < start + 3 + length; i++) {
                check ^= data[i];
            }
            // On a bad checksum only the start byte is dropped, so a real frame start inside the
            // bad bytes can still be found.
            if (check != data[start + 3 + length]) {
                start++;
                continue;
            }
            handler.obtainMessage(MESSAGE_REPORT, data[start + 1] & 0xFF, 0,
                    Arrays.copyOfRange(data, start + 3, start + 3 + length)).sendToTarget();
            start += length + 4;
        }
        return Arrays.copyOfRange(data, start, data.length);
    }

    private void sendLinkState(boolean linked) {
        Intent intent = new Intent("com.connect.MY_ACTION");
        intent.putExtra(EXTRA_LINKED, linked);
        context.sendBroadcast(intent);
    }

    // Writes one frame; with no link up it is dropped.
    public void write(byte[] frame) {
        // Reads the field once into a local, so a cancel that nulls output partway through cannot
        // cause a null dereference here.
        OutputStream out = output;
        if (out == null) {
            return;
        }
        try {
            out.write(frame);
            out.flush();
        } catch (IOException e) {
            Log.i("info", "write failed: " + e.getMessage());
        }
    }

    public void cancel() {
        // Closing the socket makes the read blocked in run throw. Because cancelled is already
        // set, run then sends no link-down broadcast.
        cancelled = true;
        output = null;
        try {
            if (socket != null) {
                socket.close();
            }
        } catch (IOException e) {
            Log.i("info", "close failed: " + e.getMessage());
        }
    }
}
