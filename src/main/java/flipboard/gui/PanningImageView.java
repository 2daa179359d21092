/*
 * Frame that holds the cover image at twice its own width, so the image can pan sideways.
 * PanRunnable slides the image left over twenty seconds until its right edge meets the frame's
 * right edge, and marks the view as panned.
 */
package flipboard.gui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import flipboard.app.R;

public class PanningImageView extends FrameLayout {
    public final ImageView imageView;
    public boolean panned;

    public PanningImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        imageView = new ImageView(context);
        imageView.setImageResource(R.drawable.first_launch_cover);
        addView(imageView);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Runs after the frame measures itself, so the image is sized from the frame. For example,
        // a 400 by 800 frame gives the image exact specs of 800 by 800.
        imageView.measure(MeasureSpec.makeMeasureSpec(2 * getMeasuredWidth(), MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.EXACTLY));
    }

    public static final class PanRunnable implements Runnable {
        final PanningImageView view;

        public PanRunnable(PanningImageView view) {
            this.view = view;
        }

        @Override
        public void run() {
            // Set before the animation starts, so the flag reads true from the moment panning
            // begins.
            view.panned = true;
            // The target is the frame width minus the image width, for example 400 - 800 = -400,
            // which shifts the image left by half its width. The duration is in milliseconds.
            view.imageView.animate().translationX(view.getWidth() - view.imageView.getWidth()).setDuration(20000);
        }
    }
}
