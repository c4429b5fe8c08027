/*
 * Shows a two-page pager, VerseDayFragment at position 0 and VerseLikeFragment at 1, with two
 * round tab buttons above it. Swipes reach updateTab through the page listener, and tapping a tab
 * moves the pager, which fires the same listener, so the tab colours keep in step with the page.
 * The toolbar carries a "Verse of the Day" exit text, and both exit views close the screen; the
 * presenter view callbacks do nothing.
 */
package com.torvavel.holybiblelite.view.home;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.torvavel.holybiblelite.R;
import com.torvavel.holybiblelite.base.activity.BaseActivity;
import com.torvavel.holybiblelite.model.bean.book.AmenEntity;
import com.torvavel.holybiblelite.presenter.home.VerseDayContract;
import com.torvavel.holybiblelite.presenter.home.VerseDayPresenter;
import com.flyco.roundview.RoundTextView;

import java.util.ArrayList;
import java.util.List;

public class VerseDayActivity extends BaseActivity<VerseDayPresenter> implements VerseDayContract.VerseDayView, View.OnClickListener {
    @BindView(R.id.iv_exit)
    ImageView mIvExit;
    @BindView(R.id.tv_exit)
    TextView mTvExit;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.tvTabAll)
    RoundTextView tvTabAll;
    @BindView(R.id.tvTabLike)
    RoundTextView tvTabLike;

    /**
     * Position in this list is both the pager page and the tab index used by updateTab.
     */
    List<Fragment> mFragmentList;

    @Override
    protected int getLayoutView() {
        return R.layout.activity_bookmarks;
    }

    @Override
    protected void initViewCreate() {
        super.initViewCreate();
        mIvExit.setOnClickListener(this);
        mTvExit.setOnClickListener(this);

        mFragmentList = new ArrayList<>();
        mFragmentList.add(VerseDayFragment.newIntent());
        mFragmentList.add(VerseLikeFragment.newIntent());
        // Only the visible page is resumed; the other fragment is held at the started state.
        viewPager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                // Returns the prebuilt instances; the adapter asks for a page only when it holds
                // no fragment for it.
                return mFragmentList.get(position);
            }

            @Override
            public int getCount() {
                return mFragmentList.size();
            }
        });

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Fires for swipes and for the tab taps below.
                updateTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        tvTabAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // true scrolls with animation; the colour change then comes from onPageSelected.
                viewPager.setCurrentItem(0, true);
            }
        });

        tvTabLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewPager.setCurrentItem(1, true);
            }
        });

        // Paints the starting state, since the pager opens on page 0 without calling
        // onPageSelected.
        updateTab(0);
    }

    /**
     * The selected tab takes the #3BCA8C fill with white text and the other the #F0F0F0 fill with
     * black text; positions other than 0 and 1 change nothing.
     */
    private void updateTab(int position) {
        if (position == 0) {
            tvTabAll.getDelegate().setBackgroundColor(Color.parseColor("#3BCA8C"));
            tvTabAll.setTextColor(Color.parseColor("#ffffff"));
            tvTabLike.getDelegate().setBackgroundColor(Color.parseColor("#F0F0F0"));
            tvTabLike.setTextColor(Color.parseColor("#000000"));
        } else if (position == 1) {
            tvTabAll.getDelegate().setBackgroundColor(Color.parseColor("#F0F0F0"));
            tvTabAll.setTextColor(Color.parseColor("#000000"));
            tvTabLike.getDelegate().setBackgroundColor(Color.parseColor("#3BCA8C"));
            tvTabLike.setTextColor(Color.parseColor("#ffffff"));
        }
    }

    @Override
    protected void initEventAndData() {
        super.initEventAndData();
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        // The toolbar becomes the action bar with its own title hidden, so mTvExit shows the
        // screen title instead.
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        mTvExit.setVisibility(View.VISIBLE);
        mTvExit.setText("Verse of the Day");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void showAmenListSuccess(List<AmenEntity> list, boolean isRefresh, boolean hasMore) {

    }

    @Override
    public void showCollect(int chapterId, boolean isAdd) {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_exit:
            case R.id.tv_exit:
                finish();
                break;
        }
    }

    public static void startVerseDayAty(Context context) {
        context.startActivity(new Intent(context, VerseDayActivity.class));
    }
}
