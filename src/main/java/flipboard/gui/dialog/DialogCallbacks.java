/*
 * Dialog button callbacks. Each one does nothing by default, so subclasses override only the
 * buttons they handle.
 */
package flipboard.gui.dialog;

import android.support.v4.app.DialogFragment;

public abstract class DialogCallbacks {
    public void onPositive(DialogFragment dialog) {
    }

    public void onNegative(DialogFragment dialog) {
    }

    public void onNeutral(DialogFragment dialog) {
    }
}
