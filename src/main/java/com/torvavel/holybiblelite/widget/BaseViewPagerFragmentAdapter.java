/*
 * Drives a ViewPager from a list of tab descriptions. Each tab's fragment is created on first use
 * from its class and arguments and cached by tag. The add and remove methods edit the list and the
 * cache together, then call notifyDataSetChanged. Because every item reports POSITION_NONE, the
 * pager then rebuilds its pages. The fragment last set as primary is remembered for callers.
 */
package com.torvavel.holybiblelite.widget;

import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.collection.ArrayMap;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;
import java.util.Map;

public class BaseViewPagerFragmentAdapter extends FragmentStatePagerAdapter {

    /**
     * This is the caller's own list, so the add and remove methods change it in place and the
     * getter exposes it live.
     */
    private final List<TabInfo> mFragmentInfos ;
    private final Context mContext;

    private Fragment mCurFragment;

    /**
     * Keyed by tab tag, so tabs that share a tag get the same fragment instance.
     */
    private final Map<String, Fragment> mFragments = new ArrayMap<>();

    public BaseViewPagerFragmentAdapter(Context context, FragmentManager fm, List<TabInfo> fragmentInfos) {
        // With this behavior, only the visible fragment reaches the resumed state; the others stop
        // at started.
        super(fm,FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        mContext = context;
        mFragmentInfos = fragmentInfos;
    }

    public void addAllTab(List<TabInfo> tabInfos) {
        mFragmentInfos.addAll(tabInfos);

        notifyDataSetChanged();
    }

    public void addTab(String title,String tag, Class<? extends Fragment> fragmentClass,Bundle arguments) {
        TabInfo tabInfo = new TabInfo(title,tag, fragmentClass,arguments);
        mFragmentInfos.add(tabInfo);

        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mFragmentInfos.size();
    }

    public Fragment getCurFragment() {
        return mCurFragment;
    }

    public List<TabInfo> getFragmentInfos() {
        return mFragmentInfos;
    }

    public Map<String, Fragment> getFragments() {
        return mFragments;
    }

    @Override
    public Fragment getItem(int position) {
        TabInfo tabInfo = mFragmentInfos.get(position);
        String tag = tabInfo.getTag();

        Fragment f = mFragments.get(tabInfo.getTag());

        // fragments are cached by tag and created on first use
        if (f == null) {
            // Builds the fragment by class name and attaches the given Bundle as its arguments.
            f = Fragment.instantiate(mContext, tabInfo.getFragmentClass().getName(),tabInfo.getArguments());
            mFragments.put(tabInfo.getTag(), f);
        }

        return f;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mFragmentInfos.get(position).title;
    }

    public void remove(int position) {
        if (mFragmentInfos.isEmpty()) {
            return;
        }

        // Out-of-range positions are clamped: with 3 tabs, -1 removes tab 0 and 7 removes tab 2.
        if (position < 0) {
            position = 0;
        }

        if (position >= mFragmentInfos.size()) {
            position = mFragmentInfos.size() - 1;
        }

        TabInfo tabInfo = mFragmentInfos.get(position);
        // The cached fragment is dropped too, so re-adding a tab with that tag creates a new
        // fragment.
        mFragments.remove(tabInfo.getTag());
        mFragmentInfos.remove(position);
        notifyDataSetChanged();
    }

    public void removeAll() {
        if (mFragmentInfos.isEmpty()) {
            return;
        }

        mFragments.clear();
        mFragmentInfos.clear();
        notifyDataSetChanged();
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);

        // Called for the page now in front; the check skips objects that are not fragments.
        if (object instanceof Fragment) {
            mCurFragment = ((Fragment)object);
        }
    }

    @Override
    public int getItemPosition(Object object) {
        // Treating every item as moved makes notifyDataSetChanged refresh the pages after an add
        // or remove.
        return POSITION_NONE;
    }

    public static class TabInfo {

        private final String title;

        private final Class<? extends Fragment> fragmentClass;

        private final Bundle arguments;

        private final String tag;

        public TabInfo(String title,String tag, Class<? extends Fragment> fragmentClass,Bundle arguments) {
            this.title = title;
            this.fragmentClass = fragmentClass;
            this.arguments = arguments;
            this.tag = tag;
        }

        public Bundle getArguments() {
            return arguments;
        }

        public Class<? extends Fragment> getFragmentClass() {
            return fragmentClass;
        }

        public String getTag() {
            return tag;
        }
    }
}
