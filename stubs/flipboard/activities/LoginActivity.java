// Stand-in for the sign-in service: a plain, empty screen that the cover's sign-in tap opens.
package flipboard.activities;

public class LoginActivity extends android.app.Activity {
}
