/* Stand-in for dagger-android-support 2.22.1's AndroidSupportInjectionModule (androidx). The app's Dagger
   code is already generated, so the module is only named by its component. */
package dagger.android.support;

import dagger.Module;
import dagger.android.AndroidInjectionModule;

@Module(includes = AndroidInjectionModule.class)
public abstract class AndroidSupportInjectionModule {

    private AndroidSupportInjectionModule() {
    }
}
