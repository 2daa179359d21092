// Stand-in for RxAndroid's AndroidSchedulers under its shrunk name: a() runs work on the main looper.
package rx.a.b;

import android.os.Handler;
import android.os.Looper;
import rx.Scheduler;
import rx.schedulers.Schedulers;

public final class a_2 {
    public static Scheduler a() {
        return Schedulers.from(new Handler(Looper.getMainLooper())::post);
    }
}
