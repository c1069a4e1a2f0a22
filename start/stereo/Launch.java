package stereo;

import com.bluetooth.activity.ui.MainControlActivity;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * The start program: MainControlActivity started by Robolectric as Android starts it, with one
 * stand-in stereo paired. It prints the screen at start and once linked, then taps what -Dtaps
 * lists (comma-separated source names or view id names, "long:" for a long press) and prints the
 * screen and the commands the stand-in got after each tap.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(Launch.class);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        // The exit code is 0 when the test passed and 1 otherwise.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() {
        StandInStereo stereo = StandInStereo.pair("MA500 Marine Stereo", "00:11:22:33:44:55");
        MainControlActivity activity = Robolectric.buildActivity(MainControlActivity.class).setup().get();
        System.out.println("== started ==\n" + Screen.describe(activity));
        Screen.waitFor(() -> MainControlActivity.isBusy && Screen.panels(activity).size() > 0);
        System.out.println("== linked to " + stereo.device.getName() + " ==\n" + Screen.describe(activity));
        // The default is empty, so with no property only the two screens are printed.
        String taps = System.getProperty("taps", "");
        for (String tap : taps.split(",")) {
            // Skips empty entries, such as the single "" an empty property splits into, or what a
            // trailing comma leaves.
            if (tap.trim().isEmpty()) {
                continue;
            }
            // Commands recorded before the tap are left out of what is printed.
            int seen = stereo.commands().size();
            Screen.tap(activity, tap.trim());
            // This adds to the 300 ms that Screen.tap already settles, so slower replies still
            // show.
            Screen.settle(500);
            List<String> got = stereo.commands();
            System.out.println("== tapped " + tap.trim() + " ==\n" + Screen.describe(activity)
                    + "\nstereo got: " + got.subList(seen, got.size()));
        }
    }
}
