package flipboard.activities;

import android.util.Log;

import rx.functions.Action1;

final class FluaLinkDialogListener$2 implements Action1<Throwable> {
    FluaLinkDialogListener$2(FluaLinkDialogListener outer) {
    }

    @Override
    public void call(Throwable error) {
        Log.w("FluaLinkDialogListener", "message request failed", error);
    }
}
