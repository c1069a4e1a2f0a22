package stereo;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowBluetoothDevice;

import java.io.IOException;
import java.util.UUID;

/**
 * Stand-in plumbing, not app code: Robolectric's BluetoothDevice shadow, except that a device paired
 * by StandInStereo hands out that stand-in's socket, a fresh one for each link. Registered in
 * robolectric.properties.
 */
@Implements(BluetoothDevice.class)
public class StereoDeviceShadow extends ShadowBluetoothDevice {
    @RealObject
    private BluetoothDevice device;

    @Implementation
    @Override
    protected BluetoothSocket createRfcommSocketToServiceRecord(UUID uuid) throws IOException {
        StandInStereo stereo = StandInStereo.PAIRED.get(device.getAddress());
        return stereo == null ? super.createRfcommSocketToServiceRecord(uuid) : stereo.openLink();
    }
}
