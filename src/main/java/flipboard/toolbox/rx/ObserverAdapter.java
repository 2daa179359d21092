/*
 * Observer whose methods all do nothing, for subclasses that override only the events they need.
 */
package flipboard.toolbox.rx;

import rx.Observer;

public class ObserverAdapter implements Observer<Object> {
    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onNext(Object result) {
    }
}
