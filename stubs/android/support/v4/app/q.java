// Stand-in for the support library's DialogFragment under its shrunk name.
package android.support.v4.app;

public class q extends DialogFragment {
}
