/*
 * Base activity that supplies the toolbar and a progress indicator and adds a "Link email" menu
 * item. Choosing that item opens an EmailDialog whose callbacks are a FluaLinkDialogListener bound
 * to this activity.
 */
package flipboard.activities;

import android.support.v4.app.FragmentActivity;
import android.view.Menu;
import android.view.MenuItem;

import flipboard.app.R;
import flipboard.gui.ProgressIndicator;
import flipboard.gui.actionbar.FLToolbar;
import flipboard.gui.dialog.EmailDialog;

public class FlipboardActivity extends FragmentActivity {
    public FLToolbar getToolbar() {
        return findViewById(R.id.toolbar);
    }

    public ProgressIndicator getProgressIndicator() {
        // Each call builds a new indicator and nothing is cached, so callers must keep the one
        // they show results on.
        return new ProgressIndicator(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(0, R.id.flua_link, 0, "Link email");
        // Returning true lets the menu be displayed.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any item other than the link entry falls through to the framework's default handling.
        if (item.getItemId() != R.id.flua_link) {
            return super.onOptionsItemSelected(item);
        }
        EmailDialog dialog = new EmailDialog();
        // Callbacks must be set before any button can be pressed, because every button forwards to
        // them. The "flua_link" tag lets the dialog be found again through the fragment manager.
        dialog.callbacks = new FluaLinkDialogListener(dialog, this);
        dialog.show(getSupportFragmentManager(), "flua_link");
        return true;
    }
}
