package com.torvavel.holybiblelite.model.db;

import com.torvavel.holybiblelite.application.BibleApp;
import com.torvavel.holybiblelite.model.dao.MyDbDao;

import javax.inject.Inject;

/**
 * The DbHelper the app injects or builds: the legacy SQLite store of MyDbDao on the application
 * context.
 */
public class DbHelperImpl extends MyDbDao implements DbHelper {

    @Inject
    public DbHelperImpl() {
        super(BibleApp.instance);
    }
}
