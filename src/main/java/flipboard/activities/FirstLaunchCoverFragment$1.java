package flipboard.activities;

import android.content.Intent;
import android.view.View;

final class FirstLaunchCoverFragment$1 implements View.OnClickListener {
    final FirstLaunchCoverFragment fragment;

    FirstLaunchCoverFragment$1(FirstLaunchCoverFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.proceeded = true;
        fragment.startActivity(new Intent(fragment.getActivity(), LoginActivity.class));
    }
}
