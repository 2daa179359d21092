/*
 * Receives the outcome of the message request started by FluaLinkDialogListener and reports it
 * through the dialog's activity. A 204 response saves the email in shared preferences, dismisses
 * the dialog and shows a check; any other response or an error shows a failure, shaking the field
 * when the address looks at fault.
 */
package flipboard.activities;

import flipboard.app.R;
import flipboard.gui.FLEditText;
import flipboard.service.FlipboardManager;
import flipboard.toolbox.Shaker;
import flipboard.toolbox.rx.ObserverAdapter;

import retrofit.Response;

final class FluaLinkSubscriber extends ObserverAdapter {
    /**
     * the email to send
     */
    final String email;
    /**
     * the email input field
     */
    final FLEditText emailField;
    /**
     * our callback handler
     */
    final FluaLinkDialogListener outer;

    /**
     * @param outer the callback handler
     * @param email the email to send
     * @param emailField the email input field
     */
    FluaLinkSubscriber(FluaLinkDialogListener outer, String email, FLEditText emailField) {
        this.outer = outer;
        this.email = email;
        this.emailField = emailField;
    }

    @Override
    public final void onNext(Object result) {
        Response t = (Response) result;
        // Only 204 counts as sent; e.g. a 200 or 404 response falls to the failure branch and
        // shows that response's message.
        if (t.code() == 204) {
            FlipboardManager.instance.sharedPreferences.edit().putString("pref_key_flua_link_email", email).apply();
            outer.dialog.dismiss();
            outer.activity.getProgressIndicator().showResult(R.drawable.progress_check, "success");
        } else {
            Shaker.shake(emailField).start();
            outer.activity.getProgressIndicator().showResult(R.drawable.progress_fail, t.message());
        }
    }

    @Override
    public final void onError(Throwable e) {
        // An error whose message mentions 404 is treated as a bad address and gets a fixed hint
        // plus a shake; any other error shows its own message, which may be null.
        String message = e.getMessage() != null && e.getMessage().contains("404") ? "Please ensure your email is correct" : e.getMessage();
        if (e.getMessage() != null && e.getMessage().contains("404")) {
            Shaker.shake(emailField).start();
        }
        outer.activity.getProgressIndicator().showResult(R.drawable.progress_fail, message);
    }
}
