/* Stand-in for dagger-android-support 2.22.1's AndroidSupportInjection, taking androidx Fragments: it
   injects a fragment with the injector of the nearest parent fragment, else its activity, else its
   application, that has one. */
package dagger.android.support;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import dagger.android.AndroidInjector;

/**
 * Unlike dagger-android-support, this stub writes no debug log naming the injector found, and a
 * fragment with no activity gives IllegalArgumentException rather than NullPointerException.
 */
public final class AndroidSupportInjection {

    private AndroidSupportInjection() {
    }

    public static void inject(Fragment fragment) {
        if (fragment == null) {
            throw new NullPointerException("fragment");
        }
        HasSupportFragmentInjector hasInjector = findHasSupportFragmentInjector(fragment);
        AndroidInjector<Fragment> injector = hasInjector.supportFragmentInjector();
        if (injector == null) {
            throw new NullPointerException(hasInjector.getClass() + ".supportFragmentInjector() returned null");
        }
        injector.inject(fragment);
    }

    private static HasSupportFragmentInjector findHasSupportFragmentInjector(Fragment fragment) {
        Fragment parent = fragment;
        while ((parent = parent.getParentFragment()) != null) {
            if (parent instanceof HasSupportFragmentInjector) {
                return (HasSupportFragmentInjector) parent;
            }
        }
        Activity activity = fragment.getActivity();
        if (activity instanceof HasSupportFragmentInjector) {
            return (HasSupportFragmentInjector) activity;
        }
        if (activity != null && activity.getApplication() instanceof HasSupportFragmentInjector) {
            return (HasSupportFragmentInjector) activity.getApplication();
        }
        throw new IllegalArgumentException("No injector was found for " + fragment.getClass().getCanonicalName());
    }
}
