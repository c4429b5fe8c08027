/*
 * Supplies SharedPreferenceHelperImpl objects through the javax.inject Provider interface.
 * create() hands out one shared factory, while get() and newInstance() each construct a new
 * helper.
 */
package com.torvavel.holybiblelite.model.sp;

import javax.inject.Provider;

public final class SharedPreferenceHelperImpl_Factory implements Provider<SharedPreferenceHelperImpl> {
    /**
     * The factory holds no state, and create() always returns this single instance.
     */
    private static final SharedPreferenceHelperImpl_Factory INSTANCE =
            new SharedPreferenceHelperImpl_Factory();

    @Override
    public SharedPreferenceHelperImpl get() {
        // Each call builds a new helper, and every helper opens the same preferences file.
        return new SharedPreferenceHelperImpl();
    }

    public static SharedPreferenceHelperImpl_Factory create() {
        return INSTANCE;
    }

    public static SharedPreferenceHelperImpl newInstance() {
        return new SharedPreferenceHelperImpl();
    }
}
