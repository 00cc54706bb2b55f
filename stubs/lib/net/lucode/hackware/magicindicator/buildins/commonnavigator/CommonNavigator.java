// Stand-in for MagicIndicator: a scrolling row of tab titles from an adapter, with its indicator.
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import net.lucode.hackware.magicindicator.abs.IPagerNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

/**
 * The library's CommonNavigator is a FrameLayout that builds its titles when it is attached and
 * follows swipe offsets; this stub is the scroll view itself, builds its titles in setAdapter and
 * moves only when a page is selected.
 */
public class CommonNavigator extends HorizontalScrollView implements IPagerNavigator {
    private final FrameLayout mContent;
    private final LinearLayout mTitles;
    private IPagerIndicator mIndicator;
    private CommonNavigatorAdapter mAdapter;
    private float mScrollPivotX = 0.5f;
    private int mCurrentIndex;

    public CommonNavigator(Context context) {
        super(context);
        setHorizontalScrollBarEnabled(false);
        mContent = new FrameLayout(context);
        mTitles = new LinearLayout(context);
        mContent.addView(mTitles, LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        addView(mContent, LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
    }

    public int getLeftPadding() {
        return mTitles.getPaddingLeft();
    }

    public void setLeftPadding(int leftPadding) {
        mTitles.setPadding(leftPadding, 0, 0, 0);
    }

    public float getScrollPivotX() {
        return mScrollPivotX;
    }

    /** Where a selected title is scrolled to, as a fraction of the strip's width. */
    public void setScrollPivotX(float scrollPivotX) {
        mScrollPivotX = scrollPivotX;
    }

    public CommonNavigatorAdapter getAdapter() {
        return mAdapter;
    }

    /**
     * Unlike the library, this skips the same-adapter check and never unregisters the previous
     * adapter's observer; a null adapter throws here.
     */
    public void setAdapter(CommonNavigatorAdapter adapter) {
        mAdapter = adapter;
        adapter.registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                rebuild();
            }
        });
        rebuild();
    }

    /** One title per adapter count and the adapter's indicator; the current page stays selected. */
    private void rebuild() {
        mTitles.removeAllViews();
        mContent.removeView((View) mIndicator);
        for (int i = 0; i < mAdapter.getCount(); i++) {
            mTitles.addView((View) mAdapter.getTitleView(getContext(), i), LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        }
        mIndicator = mAdapter.getIndicator(getContext());
        mContent.addView((View) mIndicator, 0);
        onPageSelected(mCurrentIndex);
    }

    @Override
    public void onPageSelected(int position) {
        mCurrentIndex = position;
        int count = mTitles.getChildCount();
        for (int i = 0; i < count; i++) {
            IPagerTitleView title = (IPagerTitleView) mTitles.getChildAt(i);
            if (i == position) {
                title.onSelected(i, count);
            } else {
                title.onDeselected(i, count);
            }
        }
        if (position < count) {
            View title = mTitles.getChildAt(position);
            mIndicator.onPageSelected(title);
            smoothScrollTo(title.getLeft() + title.getWidth() / 2 - (int) (getWidth() * mScrollPivotX), 0);
        }
    }
}
