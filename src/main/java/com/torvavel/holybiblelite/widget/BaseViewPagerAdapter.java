/*
 * Pages a fixed list of prebuilt view bindings in a ViewPager. Each page's root view is added to
 * the container when shown and removed when destroyed. That root view also serves as the page key.
 */
package com.torvavel.holybiblelite.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class BaseViewPagerAdapter extends PagerAdapter {
    /**
     * Pairs a page binding with its tab title; the no-argument constructor leaves both null.
     */
    public static class PageItem{
        private ViewBinding binding;
        private String title;

        public PageItem() {
        }

        public PageItem(ViewBinding binding, String title) {
            this.binding = binding;
            this.title = title;
        }

        public ViewBinding getBinding() {
            return binding;
        }
    }

    private final List<PageItem> mViewList;
    private ViewBinding mCurView;
    private final Context mContext;

    public BaseViewPagerAdapter(List<PageItem> viewList, Context context){
        mViewList = viewList;
        mContext = context;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(mViewList.get(position).getBinding().getRoot());
    }

    @Override
    public int getCount() {
        return mViewList.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return mViewList.get(position).title;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Returns the same root view that was added, which isViewFromObject then matches by
        // identity.
        container.addView(mViewList.get(position).getBinding().getRoot());
        return mViewList.get(position).getBinding().getRoot();
    }
    @Override
    public int getItemPosition(Object object) {
        // Reporting every page as gone makes notifyDataSetChanged rebuild all pages instead of
        // keeping their old positions.
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return object == view;
    }

}
