/*
 * Imitates a stereo over a Robolectric socket. pair registers a bonded device under an address,
 * and the device shadow calls openLink for each connection. A daemon thread per link reads
 * checksummed 0xAA frames from the app, records each as a command string and writes report frames
 * back. Mode, volume, power, mute and play state persist across links, while toApp points only at
 * the latest link's stream.
 */
package stereo;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBluetoothSocket;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A stand-in for the marine stereo, not the device: a bonded Bluetooth device on Robolectric's
 * shadows whose serial link is a ShadowBluetoothSocket's pipes. It reads the command frames the app
 * writes, keeps them as commands ("02" for id 0x02, "30 4" for id 0x30 with the number 4), and
 * answers source selects, power, mute, play and volume with the reports a stereo sends. On each
 * link it first reports its sources, power, mode and volume.
 */
public class StandInStereo {
    static final Map<String, StandInStereo> PAIRED = new ConcurrentHashMap<>();
    private static final int VOLUME_MAX = 40;

    public final BluetoothDevice device;
    private final List<String> commands = new ArrayList<>();
    private volatile OutputStream toApp;
    private int links = 0;
    private int mode = 4;
    private int volume = 10;
    private boolean power = true;
    private boolean mute = false;
    private boolean playing = false;

    private StandInStereo(BluetoothDevice device) {
        this.device = device;
    }

    /**
     * Pairs a stand-in under this name and address, as the user would in the system settings. The
     * app's Bluetooth permissions, granted at install on a device, are granted here too.
     */
    public static StandInStereo pair(String name, String address) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_ADMIN);
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        BluetoothDevice device = adapter.getRemoteDevice(address);
        shadowOf(device).setName(name);
        // Bonding here only adds the device to the shadow adapter's bonded set, with no pairing
        // exchange, unlike Android, where a bond comes only from the pairing protocol.
        Set<BluetoothDevice> bonded = new HashSet<>(adapter.getBondedDevices());
        bonded.add(device);
        shadowOf(adapter).setBondedDevices(bonded);
        StandInStereo stereo = new StandInStereo(device);
        PAIRED.put(address, stereo);
        return stereo;
    }

    public static void unpairAll() {
        PAIRED.clear();
    }

    /** The commands received so far, oldest first. */
    public synchronized List<String> commands() {
        return new ArrayList<>(commands);
    }

    public synchronized int links() {
        return links;
    }

    public boolean linked() {
        return toApp != null;
    }

    // A new socket for the app; this stand-in serves its far end.
    BluetoothSocket openLink() {
        BluetoothSocket socket = Shadow.newInstanceOf(BluetoothSocket.class);
        ShadowBluetoothSocket pipes = shadowOf(socket);
        final InputStream fromApp = pipes.getOutputStreamSink();
        toApp = pipes.getInputStreamFeeder();
        synchronized (this) {
            links++;
        }
        Thread serve = new Thread(new Runnable() {
            @Override
            public void run() {
                serve(fromApp);
            }
        }, "stand-in stereo " + device.getAddress());
        serve.setDaemon(true);
        serve.start();
        return socket;
    }

    /** Ends the link from the stereo's side, as when it is switched off or out of range. */
    public void drop() throws IOException {
        OutputStream out = toApp;
        toApp = null;
        if (out != null) {
            out.close();
        }
    }

    private void serve(InputStream fromApp) {
        reportText(0x8E, "AM\nFM\nSXM\nWeather\nBluetooth\nUSB\nAuxiliary");
        report(0x82, power ? 1 : 0);
        report(0x81, mode);
        report(0x85, volume);
        try {
            int start;
            while ((start = fromApp.read()) >= 0) {
                if (start != 0xAA) {
                    continue;
                }
                int id = fromApp.read();
                int length = fromApp.read();
                byte[] payload = new byte[length];
                int check = id ^ length;
                for (int i = 0; i < length; i++) {
                    payload[i] = (byte) fromApp.read();
                    check ^= payload[i] & 0xFF;
                }
                if (fromApp.read() == check) {
                    answer(id, payload);
                }
            }
        } catch (IOException e) {
            toApp = null;
        }
    }

    private void answer(int id, byte[] payload) {
        StringBuilder command = new StringBuilder(String.format("%02X", id));
        int[] numbers = new int[payload.length / 2];
        for (int i = 0; i < numbers.length; i++) {
            numbers[i] = ((payload[2 * i] & 0xFF) << 8) | (payload[2 * i + 1] & 0xFF);
            command.append(' ').append(numbers[i]);
        }
        synchronized (this) {
            commands.add(command.toString());
        }
        int[] sourceModes = {4, 5, 6, 7, 8, 9, 12};
        if (id >= 0x01 && id <= 0x07) {
            mode = sourceModes[id - 1];
            report(0x81, mode);
        } else if (id == 0x10) {
            power = !power;
            report(0x82, power ? 1 : 0);
            if (power) {
                report(0x81, mode);
            }
        } else if (id == 0x11) {
            mute = !mute;
            report(0x83, mute ? 1 : 0);
        } else if (id == 0x12) {
            playing = !playing;
            report(0x84, playing ? 1 : 0);
        } else if (id >= 0x13 && id <= 0x16) {
            int[] next = {volume + 1, volume - 1, 0, numbers.length > 0 ? numbers[0] : volume};
            volume = Math.max(0, Math.min(VOLUME_MAX, next[id - 0x13]));
            report(0x85, volume);
        } else if (id == 0x31 && numbers[0] == 2 && (mode == 5 || mode == 17)) {
            mode = mode == 5 ? 17 : 5;
            report(0x81, mode);
        }
    }

    /** Sends one report frame to the app: 0xAA, id, length, payload, XOR of id, length and payload. */
    public void report(int id, int... payload) {
        byte[] frame = new byte[payload.length + 4];
        frame[0] = (byte) 0xAA;
        frame[1] = (byte) id;
        frame[2] = (byte) payload.length;
        int check = id ^ payload.length;
        for (int i = 0; i < payload.length; i++) {
            frame[3 + i] = (byte) payload[i];
            check ^= payload[i] & 0xFF;
        }
        frame[frame.length - 1] = (byte) check;
        OutputStream out = toApp;
        try {
            if (out != null) {
                out.write(frame);
                out.flush();
            }
        } catch (IOException e) {
            toApp = null;
        }
    }

    /** Sends a report whose payload is the given bytes followed by the text in UTF-8. */
    public void reportText(int id, String value, int... before) {
        report(id, payload(value, before));
    }

    private static int[] payload(String value, int... before) {
        byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
        int[] payload = Arrays.copyOf(before, before.length + bytes.length);
        for (int i = 0; i < bytes.length; i++) {
            payload[before.length + i] = bytes[i] & 0xFF;
        }
        return payload;
    }
}
