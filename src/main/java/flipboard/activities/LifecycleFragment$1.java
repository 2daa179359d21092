package flipboard.activities;

import android.view.MenuItem;
import android.widget.Toolbar;

final class LifecycleFragment$1 implements Toolbar.OnMenuItemClickListener {
    final LifecycleFragment fragment;

    LifecycleFragment$1(LifecycleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        return fragment.onOptionsItemSelected(item);
    }
}
