/* Stand-in for dagger-android-support 2.22.1's HasSupportFragmentInjector, taking androidx Fragments
   (the served AAR still takes android.support.v4 ones). */
package dagger.android.support;

import androidx.fragment.app.Fragment;

import dagger.android.AndroidInjector;

public interface HasSupportFragmentInjector {

    AndroidInjector<Fragment> supportFragmentInjector();
}
