package com.torvavel.holybiblelite.data;

import java.util.List;

/**
 * One page of a list the server returns; the items are under "data", their number under "count".
 */
public class AppListData<T> {

    public List<T> data;

    public int count;
}
