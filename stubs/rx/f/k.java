// Stand-in for RxJava's Schedulers under its shrunk name: b() is the io scheduler.
package rx.f;

import rx.Scheduler;
import rx.schedulers.Schedulers;

public final class k {
    public static Scheduler b() {
        return Schedulers.io();
    }
}
