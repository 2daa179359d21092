/*
 * First-run activity whose whole content area is filled by the first-launch cover fragment.
 */
package flipboard.activities;

import android.os.Bundle;

public class FirstRunActivity extends FlipboardActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After recreation the fragment manager restores the fragment itself, so adding it again
        // would stack a second cover.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, FirstLaunchCoverFragment.newInstance()).commit();
        }
    }
}
