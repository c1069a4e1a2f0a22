/*
 * Maps each control to a fixed command id and optional numeric arguments, and routes every call
 * through send, which builds the frame and writes it on the current link. Calls made before a link
 * thread exists are dropped here, and write drops them too while the link is not up. FRAME_START
 * is shared with BluetoothConnectThread, which parses incoming frames of the same layout.
 */
package com.bluetooth;

import com.bluetooth.activity.ui.MainControlActivity;

/**
 * Sends each control of the screen to the stereo as one command frame over the link that
 * MainControlActivity.connectThread holds. With no link up nothing is sent. A frame is 0xAA, the
 * command id, the payload length, the payload (each number as two bytes, high byte first) and the
 * XOR of the id, length and payload bytes. The README lists the ids.
 */
public class RadioController {
    public static final int FRAME_START = 0xAA;

    public void selectAm() { send(0x01); }
    public void selectFm() { send(0x02); }
    public void selectSirius() { send(0x03); }
    public void selectWeather() { send(0x04); }
    public void selectBluetooth() { send(0x05); }
    public void selectOnDeck() { send(0x06); }
    public void selectAux() { send(0x07); }

    public void togglePower() { send(0x10); }
    public void toggleMute() { send(0x11); }
    public void togglePlayPause() { send(0x12); }
    public void volumeUp() { send(0x13); }
    public void volumeDown() { send(0x14); }
    public void resetVolume() { send(0x15); }
    public void setVolume(int level) { send(0x16, level); }

    public void goLeft() { send(0x20); }
    public void goRight() { send(0x21); }
    public void startFastBackward() { send(0x22); }
    public void startFastForward() { send(0x23); }
    public void stopSeek() { send(0x24); }
    public void stopFastSeek() { send(0x25); }

    public void sendAmKey(int key) { send(0x30, key); }
    public void sendFmKey(int key) { send(0x31, key); }
    public void storePreset(int slot) { send(0x32, slot); }
    public void selectWeatherChannel(int channel) { send(0x33, channel); }

    public void toggleIntro() { send(0x40); }
    public void toggleRandom() { send(0x41); }
    public void toggleRepeat() { send(0x42); }
    public void folderLeft() { send(0x43); }
    public void folderRight() { send(0x44); }
    public void pageLeft() { send(0x45); }
    public void pageRight() { send(0x46); }
    public void ipodReturn() { send(0x47); }
    public void selectTrack(int number) { send(0x48, number); }

    public void sendSiriusCommand(int code) { send(0x50, code); }
    public void selectChannel(int channel) { send(0x51, channel); }
    public void tuneDirect(int number) { send(0x52, number); }
    public void confirmDirect() { send(0x53); }
    public void cancelCurrent() { send(0x54); }
    public void scan() { send(0x55); }
    public void requestInfo() { send(0x56); }
    public void requestPresetInfo() { send(0x57); }

    public void toggleLoudness() { send(0x60); }
    public void toggleEqualizer() { send(0x61); }
    public void toggleSpeakersA() { send(0x62); }
    public void toggleSpeakersB() { send(0x63); }
    public void toggleSpeakersC() { send(0x64); }
    public void toggleAlarm() { send(0x65); }
    public void toggleSleep() { send(0x66); }
    public void cut(int band) { send(0x67, band); }
    public void boost(int band) { send(0x68, band); }
    public void setAudioLevel(int band, int level) { send(0x69, band, level); }

    /**
     * Example: setAudioLevel(2, 300) gives AA 69 04 00 02 01 2C 42, where 42 is 69 XOR 04 XOR 00
     * XOR 02 XOR 01 XOR 2C. A call with no values gives four bytes, such as AA 01 00 01.
     */
    private void send(int id, int... values) {
        BluetoothConnectThread link = MainControlActivity.connectThread;
        if (link == null) {
            return;
        }
        // Two bytes per value, plus the start, id, length and checksum bytes.
        byte[] frame = new byte[values.length * 2 + 4];
        frame[0] = (byte) FRAME_START;
        frame[1] = (byte) id;
        frame[2] = (byte) (values.length * 2);
        for (int i = 0; i < values.length; i++) {
            // Only the low 16 bits of each value are sent, so -1 goes out as FF FF and 65536 as 00
            // 00.
            frame[3 + 2 * i] = (byte) (values[i] >> 8);
            frame[4 + 2 * i] = (byte) values[i];
        }
        byte check = 0;
        // The XOR skips the start byte and stops before the last slot, which is still zero and
        // then receives the checksum.
        for (int i = 1; i < frame.length - 1; i++) {
            check ^= frame[i];
        }
        frame[frame.length - 1] = check;
        link.write(frame);
    }
}
