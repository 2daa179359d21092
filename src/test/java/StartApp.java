/*
 * Robolectric smoke run that launches FirstRunActivity and prints the text of every text view in
 * its content tree, depth first. It then prints each logged usage event.
 */
import android.view.*;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() {
        print(Robolectric.buildActivity(flipboard.activities.FirstRunActivity.class).setup().get().findViewById(android.R.id.content));
        // Only log entries tagged UsageEvent are printed, one line for each submitted event.
        ShadowLog.getLogsForTag("UsageEvent").forEach(log -> System.out.println("log: " + log.msg));
    }

    static void print(View view) {
        if (view instanceof TextView) {
            System.out.println(((TextView) view).getText());
        }
        // Putting the instanceof check in the loop condition ends recursion at leaf views, which
        // have no children.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            print(((ViewGroup) view).getChildAt(i));
        }
    }
}
