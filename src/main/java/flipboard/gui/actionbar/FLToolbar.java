/*
 * Toolbar subclass whose setMenuListener simply forwards to the platform's menu item click
 * listener.
 */
package flipboard.gui.actionbar;

import android.content.Context;
import android.widget.Toolbar;

public class FLToolbar extends Toolbar {
    public FLToolbar(Context context) {
        super(context);
    }

    public void setMenuListener(OnMenuItemClickListener listener) {
        setOnMenuItemClickListener(listener);
    }
}
