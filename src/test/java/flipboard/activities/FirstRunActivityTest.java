/*
 * Robolectric tests of the first-run flow: choosing the cover from preferences, sign-in, panning
 * and usage logging, the email link dialog talking to a local chat server, and fragment lifecycle
 * events. Each test calls cover, which writes the group preferences before it builds the activity.
 */
package flipboard.activities;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.*;
import android.os.*;
import android.text.Spanned;
import android.text.style.TypefaceSpan;
import android.view.*;
import android.widget.*;

import java.io.*;

import flipboard.app.R;
import flipboard.gui.PanningImageView;
import flipboard.gui.dialog.EmailDialog;
import flipboard.service.FlipboardManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class FirstRunActivityTest {
    /**
     * Read when the test object is built, so FlipboardManager.instance must already be set at that
     * point.
     */
    SharedPreferences preferences = FlipboardManager.instance.sharedPreferences;
    ActivityController<FirstRunActivity> controller;
    FirstRunActivity activity;

    void cover(String group, String override) {
        // apply updates the in-memory preferences immediately, so the activity built next sees
        // them. A null putString removes the key, leaving that group unset.
        preferences.edit().putString("cover_group", group).putString("cover_override_group", override).apply();
        // setup drives the activity through create, start, resume and visible.
        controller = Robolectric.buildActivity(FirstRunActivity.class).setup();
        activity = controller.get();
    }

    @Test
    public void topicsCoverSignsIn() {
        cover(null, null);
        activity.findViewById(R.id.first_launch_cover_swipe_or_sign_in).performClick();
        controller.pause();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertTrue(intent.getBooleanExtra("launched_by_flipboard_activity", false) && intent.getComponent().getClassName().endsWith("LoginActivity"));
        // The second link in the terms text is Privacy Policy, which LegalTextLinker maps to the
        // base URL followed by "privacy".
        assertEquals("https://example.com/privacy", ((TextView) activity.findViewById(R.id.first_run_terms)).getUrls()[1].getURL());
        // Index 1 must be an exit event with its fields in insertion order, including
        // method=new_user on the sign-in path.
        assertEquals("{action=exit, category=firstlaunch, type=cover, success=1, method=new_user}", ShadowLog.getLogsForTag("UsageEvent").get(1).msg);
    }

    @Test
    public void newCoverPansOnceAndOverrideWins() {
        cover("lemmon", null);
        PanningImageView image = activity.findViewById(R.id.first_launch_cover_image);
        // Overwrites translationX with 1 if the pan had already started during setup, otherwise 0;
        // the final assertion expects 1.0.
        image.imageView.setTranslationX(image.panned ? 1 : 0);
        // Pausing and resuming causes a second onResume, so the later events come from a showing
        // that is not the first.
        controller.pause().resume();
        // Runs the tasks posted to the main looper so that work queued by the resume happens
        // before the checks.
        shadowOf(Looper.getMainLooper()).runToEndOfTasks();
        controller.pause();
        Spanned text = (Spanned) ((TextView) activity.findViewById(R.id.first_launch_cover_introduction)).getText();
        String shown = "";
        // getSpans(0, 99) covers the whole text as long as it is shorter than 99 characters.
        for (TypefaceSpan span : text.getSpans(0, 99, TypefaceSpan.class)) {
            shown += span.getFamily() + text.getSpanStart(span) + "-" + text.getSpanEnd(span) + " ";
        }
        for (ShadowLog.LogItem log : ShadowLog.getLogsForTag("UsageEvent")) {
            // The regex keeps the action word and the first digit after it. For example,
            // {action=exit, category=firstlaunch, type=cover, success=1, method=new_user} becomes
            // "exit 1 ".
            shown += log.msg.replaceAll("\\{action=(\\w+)\\D*(\\d)\\D*", "$1 $2 ");
        }
        assertEquals("sans-serif-light0-11 sans-serif-bold11-23 sans-serif-light23-37 enter 1 exit 0 enter 1 exit 1 1.0",
                shown + image.imageView.getTranslationX());
        // A second activity, with the topics group overridden to lemmon, must still show the
        // panning image, so the override decides the cover.
        cover("topics", "lemmon");
        assertNotNull(activity.findViewById(R.id.first_launch_cover_image));
    }

    @Test
    public void linkDialogSendsMessage() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Captures stdout so that the line the chat server prints becomes part of the final
        // assertion.
        System.setOut(new PrintStream(out));
        chat.ChatServer.main(new String[] {"8093", "a@example.com"});
        System.setProperty("hipchat.url", "http://localhost:8093/");
        // The server answers 204 only when a non-blank bearer token is sent.
        System.setProperty("hipchat.token", "secret");
        cover(null, null);
        shadowOf(activity).clickMenuItem(R.id.flua_link);
        // Runs the pending show transaction so the dialog can be found by its tag right away.
        activity.getSupportFragmentManager().executePendingTransactions();
        EmailDialog dialog = (EmailDialog) activity.getSupportFragmentManager().findFragmentByTag("flua_link");
        dialog.editText.setText("a@example.com");
        ((AlertDialog) dialog.getDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Polls up to 99 times at 50 ms intervals, about five seconds, for the result toast. Each
        // pass idles the main looper so that callbacks posted through callbackExecutor can run.
        for (int i = 0; i < 99 && ShadowToast.getLatestToast() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        TextView result = (TextView) ShadowToast.getLatestToast().getView();
        // Checks that the server printed the email and the JSON body, the toast shows "success"
        // with the check icon, the email is saved under pref_key_flua_link_email, and the dialog
        // is no longer added.
        assertEquals("a@example.com: {\"message\":\"http://events.example:3000/events/1.0-android\"}\nsuccess " + R.drawable.progress_check + " a@example.com false", out + "" + result.getText() + " " + shadowOf(result.getCompoundDrawables()[0]).getCreatedFromResId()
                + " " + preferences.getString("pref_key_flua_link_email", null) + " " + dialog.isAdded());
    }

    @Test
    public void fragmentPublishesEachLifecycleCallback() {
        cover(null, null);
        rx.observers.TestSubscriber<Object> events = new rx.observers.TestSubscriber<>();
        ((LifecycleFragment) activity.getSupportFragmentManager().getFragments().get(0)).lifecycle().subscribe(events);
        // Runs a second full pass of the lifecycle through to destroy, so every callback must be
        // published once per occurrence.
        controller.pause().stop().start().resume().pause().stop().destroy();
        assertEquals("[RESUME, PAUSE, STOP, START, RESUME, PAUSE, STOP, DESTROY_VIEW, DESTROY, DETACH]", events.getOnNextEvents().toString());
        // Exactly one fragment-destroyed log must appear across the whole run.
        assertEquals(1, ShadowLog.getLogsForTag("FlipboardApplication").size());
    }
}
