/*
 * Static helpers shared by Launch and the tests. settle is the base of all waiting: waitFor, tap
 * and the tests call it so that both Robolectric's paused main looper and the app's own threads
 * make progress. The reading methods turn the source list, top bar, right-hand panels and level
 * bars into plain strings and lists, and describe joins them into the text Launch prints.
 */
package stereo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.asaelectronics.maapp.tablet.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Drives and reads the control screen under Robolectric, for the start program and the tests: lets
 * the main looper run while the app's threads work, taps what a person would tap, and tells what
 * the screen shows.
 */
public final class Screen {
    private Screen() {
    }

    /** Runs the main looper, 100 ms of app time a step, until the condition holds; 15 s at most. */
    public static void waitFor(BooleanSupplier condition) {
        // The 15 s limit is wall-clock time, while each step advances the looper's clock by 100
        // ms.
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("the screen did not get there in time");
            }
            settle(100);
        }
    }

    /** Lets the app's threads and the main looper run for about this long. */
    public static void settle(long millis) {
        // Advances the paused main looper's clock by millis and runs whatever falls due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        try {
            // A real sleep gives worker threads time to run: settle(100) sleeps 20 ms, and
            // settle(20) sleeps the 10 ms floor.
            Thread.sleep(Math.max(10, millis / 5));
        } catch (InterruptedException e) {
            // The interrupt flag is set again instead of being lost.
            Thread.currentThread().interrupt();
        }
        // Runs whatever the worker threads posted to the main looper while the test slept.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Taps a source row by its name, or a view by its id name; "long:" before an id name long-presses
     * it.
     */
    public static void tap(Activity activity, String what) {
        ListView sources = activity.findViewById(R.id.listView);
        // A source name is tried first, so an id name equal to a source name is never used as an
        // id.
        int row = sourceNames(activity).indexOf(what);
        if (row >= 0) {
            // getChildAt counts only laid-out rows, so the adapter position is shifted by the
            // first visible one; adapter row 5 with row 3 first visible is child 2.
            sources.getChildAt(row - sources.getFirstVisiblePosition()).performClick();
        } else if (what.startsWith("long:")) {
            // Drops the five characters of "long:" to get the id name.
            view(activity, what.substring(5)).performLongClick();
        } else {
            view(activity, what).performClick();
        }
        // Every tap ends with a 300 ms settle, so the screen has reacted before the caller looks.
        settle(300);
    }

    public static View view(Activity activity, String idName) {
        int id = activity.getResources().getIdentifier(idName, "id", activity.getPackageName());
        // getIdentifier returns 0 for a name with no id resource.
        if (id == 0) {
            throw new IllegalArgumentException("no view or source named " + idName);
        }
        return activity.findViewById(id);
    }

    public static List<String> sourceNames(Activity activity) {
        ListView sources = activity.findViewById(R.id.listView);
        List<String> names = new ArrayList<>();
        // Reads every adapter item, including rows that are not laid out.
        for (int i = 0; i < sources.getAdapter().getCount(); i++) {
            names.add(String.valueOf(sources.getAdapter().getItem(i)));
        }
        return names;
    }

    /** The source list's rows, the highlighted one marked with '*'. */
    public static String sourceList(Activity activity) {
        ListView sources = activity.findViewById(R.id.listView);
        StringBuilder rows = new StringBuilder();
        // Unlike sourceNames, this reads only the laid-out rows, so rows off screen are left out.
        for (int i = 0; i < sources.getChildCount(); i++) {
            View row = sources.getChildAt(i);
            // A row counts as lit only when its background is a ColorDrawable with alpha above
            // zero, and then gets a '*', as in "AM* | FM".
            boolean lit = row.getBackground() instanceof ColorDrawable
                    && ((ColorDrawable) row.getBackground()).getAlpha() > 0;
            rows.append(i == 0 ? "" : " | ").append(((TextView) row).getText()).append(lit ? "*" : "");
        }
        return rows.toString();
    }

    /** The non-empty texts of the top bar, in ControlPanelViews' order. */
    public static String topBar(Activity activity) {
        int[] ids = {R.id.top_text_remind, R.id.top_lTime, R.id.top_title1, R.id.top_title2, R.id.top_title3,
                R.id.top_name, R.id.top_number, R.id.top_rTime};
        StringBuilder bar = new StringBuilder();
        for (int id : ids) {
            TextView text = activity.findViewById(id);
            // Hidden or empty texts are skipped, so a bar holding only a title reads just "AM".
            if (text.getVisibility() == View.VISIBLE && text.length() > 0) {
                bar.append(bar.length() == 0 ? "" : " | ").append(text.getText());
            }
        }
        return bar.toString();
    }

    /** The id names of the panels on the right that are showing. */
    public static List<String> panels(Activity activity) {
        ViewGroup right = activity.findViewById(R.id.layout_right);
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < right.getChildCount(); i++) {
            View panel = right.getChildAt(i);
            // Lists only direct children of layout_right that have an id, by their resource entry
            // names.
            if (panel.getVisibility() == View.VISIBLE && panel.getId() != View.NO_ID) {
                shown.add(activity.getResources().getResourceEntryName(panel.getId()));
            }
        }
        return shown;
    }

    /** How full a level bar is drawn, 0 to 10000, or -1 before it is first drawn. */
    public static int barLevel(ImageView bar) {
        // Anything other than a ClipDrawable gives -1.
        return bar.getDrawable() instanceof ClipDrawable ? bar.getDrawable().getLevel() : -1;
    }

    public static String describe(Activity activity) {
        // The volume is scaled to 40 steps with integer math: 7500 * 40 / 10000 = 30, shown as
        // "30/40".
        return "sources: " + sourceList(activity)
                + "\ntop bar: " + topBar(activity)
                + "\npanels:  " + panels(activity)
                + "\nvolume:  " + barLevel((ImageView) activity.findViewById(R.id.iv_volumebg_select)) * 40 / 10000 + "/40";
    }
}
