/*
 * Base fragment that republishes its lifecycle callbacks as an Rx stream, tags the intents it
 * starts, and routes toolbar menu clicks back to onOptionsItemSelected. lifecycle() exposes a
 * BehaviorSubject, so a new subscriber first receives the latest event and then each later one.
 * Setup events are emitted after the superclass call and teardown events before it, so subscribers
 * learn of a state only once it is entered and of its end before the fragment leaves it.
 */
package flipboard.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toolbar;

import com.trello.rxlifecycle.FragmentEvent;

import flipboard.app.FlipboardApplication;
import flipboard.app.R;
import flipboard.gui.actionbar.FLToolbar;
import flipboard.toolbox.rx.LifecycleProvider;

import rx.Observable;
import rx.subjects.BehaviorSubject;

public class LifecycleFragment extends Fragment implements LifecycleProvider {
    /**
     * Becomes true in onDetach and is never reset in this class.
     */
    public boolean detached;
    /**
     * Keeps the last event emitted; it starts empty, so a subscriber that joins before onAttach
     * receives nothing until then.
     */
    private final BehaviorSubject<FragmentEvent> lifecycleSubject = BehaviorSubject.create();

    @Override
    public final Observable<FragmentEvent> lifecycle() {
        return this.lifecycleSubject.asObservable();
    }

    @Override
    public void startActivity(Intent intent) {
        // An extra that is already present keeps its value; otherwise it is set to true, and
        // startActivityForResult follows the same rule.
        if (!intent.hasExtra("launched_by_flipboard_activity")) {
            intent.putExtra("launched_by_flipboard_activity", true);
        }
        super.startActivity(intent);
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        if (!intent.hasExtra("launched_by_flipboard_activity")) {
            intent.putExtra("launched_by_flipboard_activity", true);
        }
        super.startActivityForResult(intent, requestCode);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.lifecycleSubject.onNext(FragmentEvent.ATTACH);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.lifecycleSubject.onNext(FragmentEvent.CREATE);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.lifecycleSubject.onNext(FragmentEvent.CREATE_VIEW);
        // Only fragments that declared an options menu get a listener; a toolbar inside this
        // fragment's view wins over the activity's, and the fallback cast requires the host to be
        // a FlipboardActivity.
        if (hasOptionsMenu()) {
            FLToolbar localFLToolbar = view.findViewById(R.id.toolbar);
            if (localFLToolbar == null) {
                localFLToolbar = ((FlipboardActivity) getActivity()).getToolbar();
            }
            if (localFLToolbar != null) {
                localFLToolbar.setMenuListener(new ToolbarMenuListener(this));
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        this.lifecycleSubject.onNext(FragmentEvent.START);
    }

    @Override
    public void onResume() {
        super.onResume();
        this.lifecycleSubject.onNext(FragmentEvent.RESUME);
    }

    @Override
    public void onPause() {
        this.lifecycleSubject.onNext(FragmentEvent.PAUSE);
        super.onPause();
    }

    @Override
    public void onStop() {
        this.lifecycleSubject.onNext(FragmentEvent.STOP);
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        this.lifecycleSubject.onNext(FragmentEvent.DESTROY_VIEW);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        this.lifecycleSubject.onNext(FragmentEvent.DESTROY);
        super.onDestroy();
        FlipboardApplication.onFragmentDestroyed();
    }

    @Override
    public void onDetach() {
        // Set before DETACH is emitted so subscribers reacting to that event already see detached
        // as true.
        this.detached = true;
        this.lifecycleSubject.onNext(FragmentEvent.DETACH);
        super.onDetach();
    }

    static final class ToolbarMenuListener implements Toolbar.OnMenuItemClickListener {
        final LifecycleFragment fragment;

        ToolbarMenuListener(LifecycleFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public boolean onMenuItemClick(MenuItem item) {
            // Returns what the fragment's onOptionsItemSelected returns, which tells the toolbar
            // whether the click was handled.
            return fragment.onOptionsItemSelected(item);
        }
    }
}
