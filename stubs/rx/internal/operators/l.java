// Stand-in for an RxJava operator under its shrunk name: passes each item on unchanged.
package rx.internal.operators;

import rx.Observable;

public class l {
    public static final Observable.Operator a = subscriber -> subscriber;
}
