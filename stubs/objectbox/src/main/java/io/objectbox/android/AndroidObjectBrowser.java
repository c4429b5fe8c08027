/* Stands in for ObjectBox's data browser (io.objectbox:objectbox-android 3.7.1) on machines where no native
   library is served (stubs/objectbox/pom.xml): no browser runs, so start reports false. */
package io.objectbox.android;

import android.content.Context;

import io.objectbox.BoxStore;

public class AndroidObjectBrowser {
    public AndroidObjectBrowser(BoxStore boxStore) {
    }

    public boolean start(Context context) {
        return false;
    }
}
