package flipboard.toolbox.rx;

import com.trello.rxlifecycle.FragmentEvent;

public interface LifecycleProvider {
    rx.a_2<FragmentEvent> lifecycle();
}
