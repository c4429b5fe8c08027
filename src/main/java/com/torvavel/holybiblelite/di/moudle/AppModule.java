/*
 * Holds the plain builder methods for the HTTP tools and the composite data helper. The generated
 * factories call them, and the component makes a default instance when none is supplied.
 */
package com.torvavel.holybiblelite.di.moudle;

import com.torvavel.holybiblelite.http.CompositeDataHelper;
import com.torvavel.holybiblelite.http.helper.HttpHelperImpl;
import com.torvavel.holybiblelite.http.tools.HttpTools;
import com.torvavel.holybiblelite.model.db.DbHelperImpl;
import com.torvavel.holybiblelite.model.sp.SharedPreferenceHelperImpl;

public class AppModule{

    public HttpTools provideHttpTools(SharedPreferenceHelperImpl spHelper) {
        return new HttpTools(spHelper);
    }

    /**
     * Each call makes a new helper; the DoubleCheck in the component keeps just one.
     */
    public CompositeDataHelper provideHttpService(HttpHelperImpl httpHelper, SharedPreferenceHelperImpl spHelper, DbHelperImpl dbHelper) {
        return new CompositeDataHelper(httpHelper, spHelper, dbHelper);
    }
}
