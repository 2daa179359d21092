/*
 * Application entry point that builds the shared FlipboardManager before any activity runs, and
 * offers a debug log hook for fragment teardown.
 */
package flipboard.app;

import android.app.Application;
import android.util.Log;

import flipboard.service.FlipboardManager;

public class FlipboardApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        // Every reader of FlipboardManager.instance, including the preference lookups for the
        // cover test, depends on this having run first.
        FlipboardManager.instance = new FlipboardManager(this);
    }

    public static void onFragmentDestroyed() {
        Log.d("FlipboardApplication", "fragment destroyed");
    }
}
