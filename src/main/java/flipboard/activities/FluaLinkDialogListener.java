/*
 * Handles the three buttons of an email dialog: the positive button checks the typed address and
 * sends a message request to it, the negative button closes the dialog, and the neutral button
 * passes the activity to Shaker.launch. A valid address starts an Rx request built on a copy of
 * the shared HTTP client, run on the IO scheduler and delivered on the main thread to a
 * FluaLinkSubscriber, which dismisses the dialog or shows the failure. An address that fails the
 * pattern only shakes the field.
 */
package flipboard.activities;

import android.support.v4.app.DialogFragment;
import android.util.Log;

import com.squareup.okhttp.OkHttpClient;

import flipboard.convert.BodyConverterFactory;
import flipboard.gui.FLEditText;
import flipboard.gui.dialog.DialogCallbacks;
import flipboard.gui.dialog.EmailDialog;
import flipboard.io.NetworkManager;
import flipboard.service.FlipboardManager;
import flipboard.service.HipChatClient$AuthInterceptor;
import flipboard.service.HipChatClient$HipChatNetwork;
import flipboard.service.HipChatMessage;
import flipboard.toolbox.Shaker;

import java.util.regex.Pattern;

import retrofit.Retrofit;
import retrofit.RxJavaCallAdapterFactory;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

final class FluaLinkDialogListener extends DialogCallbacks {
    /**
     * the parent activity
     */
    final FlipboardActivity activity;
    /**
     * the parent dialog view
     */
    final EmailDialog dialog;

    /**
     * Create a listener.
     * @param dialog the parent dialog view
     * @param activity the parent activity
     */
    FluaLinkDialogListener(EmailDialog dialog, FlipboardActivity activity) {
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public final void onPositive(DialogFragment fragment) {
        final FLEditText fluaLinkEmailText = dialog.editText;
        // With no edit text in the dialog, the positive button does nothing.
        if (fluaLinkEmailText != null) {
            final String email = fluaLinkEmailText.getText().toString();
            String regex = "^[\\w\\.-]+@([\\w\\-]+\\.)+[A-Z]{2,4}$";
            if (Pattern.compile(regex, Pattern.CASE_INSENSITIVE).matcher(email).matches()) {
                // The message carries an event URL that ends with the app version followed by
                // -android.
                String eventUrl = "http://events.example:3000/events/" + FlipboardManager.instance.appVersion + "-android";
                HipChatMessage message = new HipChatMessage(eventUrl);
                // Copy of the shared client with the HipChat interceptor added
                OkHttpClient client = NetworkManager.instance.httpClient.clone();
                client.networkInterceptors().add(new HipChatClient$AuthInterceptor());
                // The base URL comes from a system property when set, otherwise a fixed default;
                // errors are logged by RequestErrorLogger before they reach the subscriber's
                // onError.
                new Retrofit.Builder().client(client).addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                        .baseUrl(System.getProperty("hipchat.url", "https://api.hipchat.com/")).callbackExecutor(FlipboardManager.callbackExecutor)
                        .addConverterFactory(new BodyConverterFactory()).build().create(HipChatClient$HipChatNetwork.class)
                        .messageUser(email, message).subscribeOn(Schedulers.io()).doOnError(new RequestErrorLogger())
                        .observeOn(AndroidSchedulers.mainThread()).subscribe(new FluaLinkSubscriber(this, email, fluaLinkEmailText));
            } else {
                Shaker.shake(fluaLinkEmailText).start();
            }
        }
    }

    @Override
    public final void onNegative(DialogFragment fragment) {
        dialog.dismiss();
    }

    @Override
    public final void onNeutral(DialogFragment dialogFragment) {
        Shaker.launch(activity);
    }

    /**
     * Logs a failed request; it runs off the main thread, so it shows nothing.
     */
    static final class RequestErrorLogger implements Action1<Throwable> {
        @Override
        public void call(Throwable error) {
            Log.w("FluaLinkDialogListener", "message request failed", error);
        }
    }
}
