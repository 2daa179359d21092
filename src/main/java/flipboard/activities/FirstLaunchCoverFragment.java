/*
 * Shows the first-launch cover screen in one of two layouts chosen by a test group, and logs enter
 * and exit usage events as the fragment is shown or hidden. onCreateView picks the layout: a
 * panning-image layout with a mixed-typeface introduction, or a topics layout whose sign-in
 * control opens LoginActivity. The proceeded flag is shared state: onVisible clears it, the
 * sign-in listener sets it, and onInvisible reads it to decide whether the exit counts as a
 * success. Only the panning-image layout sets panningImageView, so the other layout skips the pan
 * and cancel steps.
 */
package flipboard.activities;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.TypefaceSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import flipboard.abtest.testcase.FirstLaunchCoverTest;
import flipboard.abtest.testcase.FirstLaunchCoverTest$TestGroup;
import flipboard.app.R;
import flipboard.gui.PanningImageView;
import flipboard.gui.PanningImageView.PanRunnable;
import flipboard.gui.section.LegalTextLinker;
import flipboard.service.FlipboardManager;
import flipboard.toolbox.usage.UsageEvent;
import flipboard.toolbox.usage.UsageEvent$CommonEventData;
import flipboard.toolbox.usage.UsageEvent$EventAction;
import flipboard.toolbox.usage.UsageEvent$EventCategory;
import flipboard.toolbox.usage.UsageEvent$MethodEventData;
import flipboard.util.TextViewUtil;

public final class FirstLaunchCoverFragment extends VisibilityAwareFragment {
    /**
     * Stays null when the topics layout is used, which is why onVisible and onInvisible test it
     * before use.
     */
    private PanningImageView panningImageView;
    /**
     * True once the user taps sign-in while this cover is shown; onVisible resets it on every
     * show.
     */
    boolean proceeded;

    public static FirstLaunchCoverFragment newInstance() {
        return new FirstLaunchCoverFragment();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        boolean useNewCover;
        View theView;
        TextView termsView;
        FirstLaunchCoverTest$TestGroup group = FirstLaunchCoverTest.getGroup();
        if (group != null) {
            useNewCover = group.useNewCover;
        } else {
            useNewCover = false;
        }
        // An override group, when present, wins over the assigned group; with neither group,
        // useNewCover stays false and the topics layout is used.
        FirstLaunchCoverTest$TestGroup overrideGroup = FirstLaunchCoverTest.getOverrideGroup();
        if (overrideGroup != null) {
            useNewCover = overrideGroup.useNewCover;
        }
        if (useNewCover) {
            theView = inflater.inflate(R.layout.first_launch_cover_lemmon, container, false);
            this.panningImageView = theView.findViewById(R.id.first_launch_cover_image);
            TextView tv = theView.findViewById(R.id.first_launch_cover_introduction);
            Resources r = getResources();
            String s1 = r.getString(R.string.first_launch_introduction_1);
            String s2 = r.getString(R.string.first_launch_introduction_2);
            String s3 = r.getString(R.string.first_launch_introduction_3);
            // Spans run back to back, e.g. lengths 5, 4, 6 give light [0,5), bold [5,9), light
            // [9,15).
            SpannableString spannable = new SpannableString(s1 + s2 + s3);
            int end = s1.length();
            spannable.setSpan(new TypefaceSpan("sans-serif-light"), 0, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            int start = end;
            end += s2.length();
            spannable.setSpan(new TypefaceSpan("sans-serif-bold"), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            start = end;
            end += s3.length();
            spannable.setSpan(new TypefaceSpan("sans-serif-light"), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            tv.setText(spannable);
            termsView = theView.findViewById(R.id.tos_and_privacy_policy);
        } else {
            theView = inflater.inflate(R.layout.first_launch_cover_topics, container, false);
            // Only this layout wires a sign-in listener, so proceeded can only become true with
            // the topics cover.
            TextViewUtil.attachClickHandler(theView.findViewById(R.id.first_launch_cover_swipe_or_sign_in), new SignInClickListener(this));
            termsView = theView.findViewById(R.id.first_run_terms);
        }
        // Each layout keeps its terms text under a different id, and both are linked the same way
        // here.
        LegalTextLinker.linkify(termsView);
        return theView;
    }

    @Override
    public final void onVisible(boolean firstTime) {
        super.onVisible(firstTime);
        if (this.panningImageView != null) {
            PanningImageView imageView = this.panningImageView;
            // The pan starts only if this image has not already panned; it is posted to run later
            // on the view's thread rather than inline.
            if (!imageView.panned) {
                imageView.post(new PanRunnable(imageView));
            }
        }
        // Cleared on every show so a tap from an earlier visit does not make this visit's exit a
        // success.
        this.proceeded = false;
        UsageEvent e = UsageEvent.create(UsageEvent$EventAction.enter, UsageEvent$EventCategory.firstlaunch);
        e.set(UsageEvent$CommonEventData.type, "cover");
        e.set(UsageEvent$CommonEventData.method, UsageEvent$MethodEventData.new_user);
        // The stored count grows only on first-time visibility: with 3 stored, a first show writes
        // and reports 4, while a repeat show reports 3 unchanged.
        int i = FlipboardManager.instance.sharedPreferences.getInt("app_view_count", 0);
        if (firstTime) {
            i++;
            FlipboardManager.instance.sharedPreferences.edit().putInt("app_view_count", i).apply();
        }
        e.set(UsageEvent$CommonEventData.view_count, i);
        e.submit();
    }

    @Override
    public final void onInvisible(boolean firstTime) {
        boolean success;
        super.onInvisible(firstTime);
        if (this.panningImageView != null) {
            // Stops a pan that is still running when the cover is hidden.
            this.panningImageView.imageView.animate().cancel();
        }
        // Only a first-time exit without a sign-in tap counts as a failure: firstTime true with
        // proceeded false gives success 0, and every other pair gives 1.
        if (firstTime && !this.proceeded) {
            success = false;
        } else {
            success = true;
        }
        UsageEvent.create(UsageEvent$EventAction.exit, UsageEvent$EventCategory.firstlaunch).set(UsageEvent$CommonEventData.type, "cover").set(UsageEvent$CommonEventData.success, success ? 1 : 0).set(UsageEvent$CommonEventData.method, UsageEvent$MethodEventData.new_user).submit();
    }

    static final class SignInClickListener implements View.OnClickListener {
        final FirstLaunchCoverFragment fragment;

        SignInClickListener(FirstLaunchCoverFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onClick(View view) {
            // Set before launching so the exit event fired when the cover hides reports success.
            fragment.proceeded = true;
            fragment.startActivity(new Intent(fragment.getActivity(), LoginActivity.class));
        }
    }
}
