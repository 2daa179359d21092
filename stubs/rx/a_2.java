// Stand-in for RxJava's Observable under its shrunk name: each call is handed on to RxJava 1.
package rx;

import rx.functions.Action1;

public final class a_2<T> extends Observable<T> {
    a_2(Observable<T> observable) {
        super(observable::unsafeSubscribe);
    }

    public static <T> a_2<T> b(Observable<T> observable) {
        return new a_2<>(observable);
    }

    public a_2<T> b(Scheduler scheduler) {
        return b(subscribeOn(scheduler));
    }

    public a_2<T> a(Scheduler scheduler) {
        return b(observeOn(scheduler));
    }

    public a_2<T> d(Action1<Throwable> onError) {
        return b(doOnError(onError));
    }

    public a_2<T> a(Operator<T, T> operator) {
        return b(lift(operator));
    }

    public Subscription a(Observer<? super T> observer) {
        return subscribe(observer);
    }
}
