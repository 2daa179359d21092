/*
 * Source of a fragment's lifecycle events as an Rx stream.
 */
package flipboard.toolbox.rx;

import com.trello.rxlifecycle.FragmentEvent;

import rx.Observable;

public interface LifecycleProvider {
    Observable<FragmentEvent> lifecycle();
}
