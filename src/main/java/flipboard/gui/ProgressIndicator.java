/*
 * TextView used as the body of a toast, showing a result icon to the left of a message.
 */
package flipboard.gui;

import android.content.Context;
import android.widget.TextView;
import android.widget.Toast;

public class ProgressIndicator extends TextView {
    public ProgressIndicator(Context context) {
        super(context);
    }

    public void showResult(int icon, String message) {
        setText(message);
        // The icon is a drawable resource id placed on the left side; the zeros leave the other
        // sides empty.
        setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0);
        Toast toast = new Toast(getContext());
        toast.setView(this);
        toast.show();
    }
}
