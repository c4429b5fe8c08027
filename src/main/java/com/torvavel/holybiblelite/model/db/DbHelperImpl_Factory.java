package com.torvavel.holybiblelite.model.db;

import javax.inject.Provider;

/**
 * Each get() builds a new helper. They all share the one database of MyOpenHelper.
 */
public final class DbHelperImpl_Factory implements Provider<DbHelperImpl> {
    private static final DbHelperImpl_Factory INSTANCE = new DbHelperImpl_Factory();

    @Override
    public DbHelperImpl get() {
        return new DbHelperImpl();
    }

    public static DbHelperImpl_Factory create() {
        return INSTANCE;
    }

    public static DbHelperImpl newInstance() {
        return new DbHelperImpl();
    }
}
