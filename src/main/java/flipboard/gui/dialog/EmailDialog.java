/*
 * Dialog fragment that asks for an email, with Link, Cancel and Shake buttons. Each button
 * forwards to the callbacks field, passing this fragment.
 */
package flipboard.gui.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

import flipboard.gui.FLEditText;

public class EmailDialog extends DialogFragment {
    public FLEditText editText;
    public DialogCallbacks callbacks;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        editText = new FLEditText(getActivity());
        // The positive button gets a null listener here and is rewired in onStart, so pressing
        // Link does not dismiss the dialog automatically. Cancel and Shake still dismiss the
        // dialog after their callback runs.
        return new AlertDialog.Builder(getActivity()).setView(editText).setPositiveButton("Link", null)
                .setNegativeButton("Cancel", (dialog, which) -> callbacks.onNegative(this))
                .setNeutralButton("Shake", (dialog, which) -> callbacks.onNeutral(this)).create();
    }

    @Override
    public void onStart() {
        // The AlertDialog's buttons exist only once the dialog is shown, which happens in
        // super.onStart, so the rewiring must come after this call.
        super.onStart();
        ((AlertDialog) getDialog()).getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(view -> callbacks.onPositive(this));
    }
}
