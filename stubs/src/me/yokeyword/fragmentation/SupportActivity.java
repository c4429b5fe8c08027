/* Stand-in for Fragmentation (me.yokeyword.fragmentation, served by no registry): an activity that offers a
   back press first to its shown SupportFragments, then to onBackPressedSupport. */
package me.yokeyword.fragmentation;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import java.util.List;

public class SupportActivity extends AppCompatActivity {

    @Override
    public void onBackPressed() {
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment fragment = fragments.get(i);
            if (fragment instanceof SupportFragment && fragment.isResumed() && !fragment.isHidden()
                    && ((SupportFragment) fragment).onBackPressedSupport()) return;
        }
        onBackPressedSupport();
    }

    /** Pops the fragment back stack, or finishes the activity when it holds one entry or none. */
    public void onBackPressedSupport() {
        if (getSupportFragmentManager().getBackStackEntryCount() > 1) getSupportFragmentManager().popBackStack();
        else finish();
    }
}
