/*
 * Shared app state created in FlipboardApplication.onCreate: the default shared preferences, the
 * app's version name, and an executor that runs work on the main thread.
 */
package flipboard.service;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;

import java.util.concurrent.Executor;

public class FlipboardManager {
    public static FlipboardManager instance;
    /**
     * Each execute posts the Runnable to the main looper's queue, so it runs later on the UI
     * thread and never inline on the calling thread.
     */
    public static final Executor callbackExecutor = new Handler(Looper.getMainLooper())::post;
    public final SharedPreferences sharedPreferences;
    public final String appVersion;

    public FlipboardManager(Context context) {
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        try {
            appVersion = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // The lookup is for the app's own package, so a failure is treated as a broken state
            // and is not recovered from.
            throw new IllegalStateException(e);
        }
    }
}
