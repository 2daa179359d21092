/*
 * EditText subclass built only from code; without an attribute constructor it cannot be inflated
 * from XML.
 */
package flipboard.gui;

import android.content.Context;
import android.widget.EditText;

public class FLEditText extends EditText {
    public FLEditText(Context context) {
        super(context);
    }
}
