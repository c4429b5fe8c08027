package com.torvavel.holybiblelite.model.bean.user;

/**
 * Paging information that list answers carry beside their data.
 */
public class MetaData {

    public static class MetaBean {
    }
}
