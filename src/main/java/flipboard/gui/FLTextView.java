/*
 * TextView subclass that exposes only the constructor layout inflation uses, taking a context and
 * attributes.
 */
package flipboard.gui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class FLTextView extends TextView {
    public FLTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
