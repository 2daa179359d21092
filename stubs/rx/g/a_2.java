// Stand-in for RxJava's BehaviorSubject under its shrunk name: each call is handed on to RxJava 1.
package rx.g;

import rx.Observable;
import rx.subjects.BehaviorSubject;

public final class a_2<T> {
    private final BehaviorSubject<T> subject = BehaviorSubject.create();

    public static <T> a_2<T> e() {
        return new a_2<>();
    }

    public void a(T value) {
        subject.onNext(value);
    }

    public rx.a_2<T> a(Observable.Operator<T, T> operator) {
        return rx.a_2.b(subject.lift(operator));
    }
}
