package flipboard.gui;

public final class PanningImageView$1 implements Runnable {
    final PanningImageView view;

    public PanningImageView$1(PanningImageView view) {
        this.view = view;
    }

    @Override
    public void run() {
        view.panned = true;
        view.imageView.animate().translationX(view.getWidth() - view.imageView.getWidth()).setDuration(20000);
    }
}
