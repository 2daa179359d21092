/*
 * Shake animation that swings translationX right and left with shrinking amplitude over half a
 * second. launch applies it to the activity's whole content view.
 */
package flipboard.toolbox;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.view.View;

public final class Shaker {
    public static Animator shake(View view) {
        // The offsets are pixels, going 25, 15 and 6 each way, and end at 0 so the view comes back
        // to rest.
        return ObjectAnimator.ofFloat(view, "translationX", 0, 25, -25, 15, -15, 6, -6, 0).setDuration(500);
    }

    public static void launch(Activity activity) {
        shake(activity.findViewById(android.R.id.content)).start();
    }
}
