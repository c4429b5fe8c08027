package com.torvavel.linearflow;

/**
 * These are view id resources, looked up in the FlowLayouts layouts.
 */
public final class FlowIds {

    public static final int title = R.id.title;
    public static final int description = R.id.description;
    public static final int recyclerView = R.id.recyclerView;
    public static final int tvTitle = R.id.tvTitle;
    public static final int tvSubTitle = R.id.tvSubTitle;
    public static final int ivContent = R.id.ivContent;
    public static final int tvAction = R.id.tvAction;
}
