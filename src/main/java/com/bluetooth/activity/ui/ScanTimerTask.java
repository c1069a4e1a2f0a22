/*
 * Runs on the Timer's thread each tick and reads only the activity's static key state. It resends
 * nothing unless audioMode is 4 and a key is held.
 */
package com.bluetooth.activity.ui;

import java.util.TimerTask;

/**
 * The 50 ms tick: while a volume or cut/boost key is held after a long press (audioMode 4), it
 * sends that key again. audioBoostLevel names the key held: 40 volume down, 1 volume up, 2/4/6/8
 * cut of band 1 to 4, 3/5/7/9 boost of band 1 to 4; 0 once it is let go.
 */
public class ScanTimerTask extends TimerTask {
    public ScanTimerTask(MainControlActivity activity) {
    }

    @Override
    public void run() {
        int key = MainControlActivity.audioBoostLevel;
        if (MainControlActivity.audioMode != 4 || key == 0) {
            return;
        }
        if (key == 40) {
            MainControlActivity.radioController.volumeDown();
        } else if (key == 1) {
            MainControlActivity.radioController.volumeUp();
        } else if (key % 2 == 0) {
            // Even keys map to band indexes 0 to 3: key 6 gives 6 / 2 - 1 = 2, the cut of band 3.
            MainControlActivity.radioController.cut(key / 2 - 1);
        } else {
            // Odd keys from 3 map the same way: key 7 gives (7 - 3) / 2 = 2, the boost of band 3.
            MainControlActivity.radioController.boost((key - 3) / 2);
        }
    }
}
