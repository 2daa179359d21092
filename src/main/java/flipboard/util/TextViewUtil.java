/*
 * Helper that attaches a click listener to an FLTextView.
 */
package flipboard.util;

import android.view.View;

import flipboard.gui.FLTextView;

public final class TextViewUtil {
    public static void attachClickHandler(FLTextView view, View.OnClickListener handler) {
        view.setOnClickListener(handler);
    }
}
