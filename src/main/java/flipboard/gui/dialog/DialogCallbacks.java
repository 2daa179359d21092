package flipboard.gui.dialog;

import android.support.v4.app.q;

public abstract class DialogCallbacks {
    public void onPositive(q dialog) {
    }

    public void onNegative(q dialog) {
    }

    public void onNeutral(q dialog) {
    }
}
