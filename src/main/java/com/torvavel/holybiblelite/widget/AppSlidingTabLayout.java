/*
 * Draws a tab strip whose underline position comes from currentPosition and currentPositionOffset.
 * The pager's scroll callback updates these fields and onDraw reads them. setViewPager registers
 * the page listener and then calls addTabs, which also seeds both fields from the pager's current
 * item. Scrolling moves the underline and scrolls the strip to centre the tab, and selecting a
 * page recolours the titles through updateTabSelection. The tabs are equally weighted children of
 * one LinearLayout that fills the viewport.
 */
package com.torvavel.holybiblelite.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.torvavel.holybiblelite.R;
import com.torvavel.holybiblelite.databinding.AppSlidingTabLayoutBinding;
import com.torvavel.holybiblelite.utils.ScreenUtils;

/**
 * Tab strip for a ViewPager: one tab (app_sliding_tab_layout) per page, titled with the adapter's
 * page title, sharing the width equally. An underline follows the pager as it scrolls, and a click
 * on a tab shows its page.
 */
public class AppSlidingTabLayout extends HorizontalScrollView {
    private final LinearLayout tabsContainer;
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int indicatorHeight;
    /**
     * The colours are read once here; the selected colour is used both for the chosen title and
     * for the underline paint.
     */
    private final int selectedColor;
    private final int normalColor;
    private ViewPager viewPager;
    private int currentPosition;
    private float currentPositionOffset;

    public AppSlidingTabLayout(Context context) {
        this(context, null);
    }

    public AppSlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Filling the viewport lets the weighted tabs stretch across the whole width when they
        // fit.
        setFillViewport(true);
        setHorizontalScrollBarEnabled(false);
        // A ViewGroup skips onDraw unless this flag is cleared, and the underline is drawn in
        // onDraw.
        setWillNotDraw(false);
        tabsContainer = new LinearLayout(context);
        addView(tabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        selectedColor = ContextCompat.getColor(context, R.color.app_primary_color);
        normalColor = ContextCompat.getColor(context, R.color.black_999999);
        indicatorPaint.setColor(selectedColor);
        // The underline is 3 dp tall, converted to pixels.
        indicatorHeight = ScreenUtils.dp2px(context, 3f);
    }

    /**
     * Builds the tabs from the pager's adapter, so the adapter must be set first.
     */
    public void setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // position is the page at the left edge during a scroll, and positionOffset runs
                // from 0 to 1 toward the next page.
                currentPosition = position;
                currentPositionOffset = positionOffset;
                View tab = tabsContainer.getChildAt(position);
                if (tab != null) {
                    // This centres the tab in the strip: with a 1080 px strip and a 360 px tab at
                    // left 720, it scrolls to 360.
                    smoothScrollTo(tab.getLeft() - (getWidth() - tab.getWidth()) / 2, 0);
                }
                invalidate();
            }

            @Override
            public void onPageSelected(int position) {
                updateTabSelection(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        addTabs();
    }

    private void addTabs() {
        // Clearing first means calling setViewPager again does not add a second row of tabs.
        tabsContainer.removeAllViews();
        PagerAdapter adapter = viewPager.getAdapter();
        // A pager without an adapter gets no tabs.
        int count = adapter == null ? 0 : adapter.getCount();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (int i = 0; i < count; i++) {
            AppSlidingTabLayoutBinding tab = AppSlidingTabLayoutBinding.inflate(inflater, tabsContainer, false);
            CharSequence title = adapter.getPageTitle(i);
            tab.tvTabTitle.setText(title == null ? "" : title);
            tab.tvTabTitle.setGravity(Gravity.CENTER);
            tab.rtvMsgTip.setVisibility(View.GONE);
            final int position = i;
            tab.getRoot().setOnClickListener(v -> viewPager.setCurrentItem(position));
            // A width of 0 with weight 1 gives every tab an equal share of the container.
            tabsContainer.addView(tab.getRoot(), new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        }
        // This places the underline on the pager's current page before any scroll callback
        // arrives.
        currentPosition = viewPager.getCurrentItem();
        currentPositionOffset = 0f;
        updateTabSelection(currentPosition);
    }

    private void updateTabSelection(int position) {
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            AppSlidingTabLayoutBinding tab = AppSlidingTabLayoutBinding.bind(tabsContainer.getChildAt(i));
            tab.tvTabTitle.setTextColor(i == position ? selectedColor : normalColor);
            // Only the tab at position is marked selected; every other tab is cleared.
            tab.getRoot().setSelected(i == position);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        View tab = tabsContainer.getChildAt(currentPosition);
        // With no tab at currentPosition, for example an empty pager, nothing is drawn.
        if (tab == null) {
            return;
        }
        float left = tab.getLeft();
        float right = tab.getRight();
        // Between two pages the underline slides toward the next tab by the scroll offset.
        View next = tabsContainer.getChildAt(currentPosition + 1);
        if (currentPositionOffset > 0f && next != null) {
            // With the tab at 0–360, the next at 360–720 and an offset of 0.5, the underline spans
            // 180–540.
            left += (next.getLeft() - left) * currentPositionOffset;
            right += (next.getRight() - right) * currentPositionOffset;
        }
        canvas.drawRect(left, getHeight() - indicatorHeight, right, getHeight(), indicatorPaint);
    }
}
