/*
 * Turns "Terms of Use" and "Privacy Policy" in a text view into links under one base URL. The
 * transform appends the first word of the match in lowercase, so "Privacy Policy" links to the
 * base URL followed by "privacy".
 */
package flipboard.gui.section;

import android.text.util.Linkify;
import android.widget.TextView;

import java.util.regex.Pattern;

public final class LegalTextLinker {
    public static void linkify(TextView view) {
        Linkify.addLinks(view, Pattern.compile("Terms of Use|Privacy Policy"), "https://example.com/", null, (match, url) -> url.split(" ")[0].toLowerCase());
    }
}
