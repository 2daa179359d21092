/*
 * Fragment base that counts resumes and reports visibility changes to subclasses, flagging whether
 * this is the first showing.
 */
package flipboard.activities;

public class VisibilityAwareFragment extends LifecycleFragment {
    private int showings;

    @Override
    public void onResume() {
        super.onResume();
        showings++;
        onVisible(showings == 1);
    }

    @Override
    public void onPause() {
        super.onPause();
        // The count only grows, so only the pause after the first resume passes true. For example,
        // the count is 1 at the first pause (true) and 2 at the second pause (false).
        onInvisible(showings == 1);
    }

    public void onVisible(boolean firstTime) {
    }

    public void onInvisible(boolean firstTime) {
    }
}
