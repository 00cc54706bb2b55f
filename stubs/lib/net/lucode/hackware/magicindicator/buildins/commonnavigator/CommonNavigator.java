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

import java.util.ArrayList;
import java.util.List;

public class CommonNavigator extends FrameLayout implements IPagerNavigator {
    private final HorizontalScrollView mScrollView;
    private final FrameLayout mContent;
    private final LinearLayout mTitleContainer;
    private final List<IPagerTitleView> mTitles = new ArrayList<>();
    private IPagerIndicator mIndicator;
    private CommonNavigatorAdapter mAdapter;
    private int mLeftPadding;
    private float mScrollPivotX = 0.5f;
    private int mCurrentIndex;

    private final DataSetObserver mObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            rebuild();
        }
    };

    public CommonNavigator(Context context) {
        super(context);
        mScrollView = new HorizontalScrollView(context);
        mScrollView.setHorizontalScrollBarEnabled(false);
        mContent = new FrameLayout(context);
        mTitleContainer = new LinearLayout(context);
        mContent.addView(mTitleContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        mScrollView.addView(mContent, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        addView(mScrollView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public int getLeftPadding() {
        return mLeftPadding;
    }

    public void setLeftPadding(int leftPadding) {
        mLeftPadding = leftPadding;
        mTitleContainer.setPadding(leftPadding, 0, 0, 0);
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

    public void setAdapter(CommonNavigatorAdapter adapter) {
        if (mAdapter != null) {
            mAdapter.unregisterDataSetObserver(mObserver);
        }
        mAdapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(mObserver);
        }
        rebuild();
    }

    /** One title per adapter count and the adapter's indicator; the current page stays selected. */
    private void rebuild() {
        mTitleContainer.removeAllViews();
        mTitles.clear();
        if (mIndicator != null) {
            mContent.removeView((View) mIndicator);
            mIndicator = null;
        }
        if (mAdapter == null) {
            return;
        }
        List<View> titleViews = new ArrayList<>();
        for (int i = 0; i < mAdapter.getCount(); i++) {
            IPagerTitleView title = mAdapter.getTitleView(getContext(), i);
            mTitles.add(title);
            titleViews.add((View) title);
            mTitleContainer.addView((View) title,
                    new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        }
        mIndicator = mAdapter.getIndicator(getContext());
        if (mIndicator != null) {
            mContent.addView((View) mIndicator, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            mIndicator.onTitlesChanged(titleViews);
        }
        onPageSelected(mCurrentIndex);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (mIndicator != null) {
            mIndicator.onPageScrolled(position, positionOffset);
        }
        if (positionOffset == 0f || position + 1 >= mTitles.size()) {
            return;
        }
        // Moving right the current title leaves towards the next one; moving left the previous
        // one enters as the current one leaves.
        boolean leftToRight = position >= mCurrentIndex;
        float percent = leftToRight ? positionOffset : 1f - positionOffset;
        int leaving = leftToRight ? position : position + 1;
        int entering = leftToRight ? position + 1 : position;
        mTitles.get(leaving).onLeave(leaving, mTitles.size(), percent, leftToRight);
        mTitles.get(entering).onEnter(entering, mTitles.size(), percent, leftToRight);
    }

    @Override
    public void onPageSelected(int position) {
        mCurrentIndex = position;
        for (int i = 0; i < mTitles.size(); i++) {
            if (i == position) {
                mTitles.get(i).onSelected(i, mTitles.size());
            } else {
                mTitles.get(i).onDeselected(i, mTitles.size());
            }
        }
        if (mIndicator != null) {
            mIndicator.onPageSelected(position);
        }
        if (position >= 0 && position < mTitles.size()) {
            View title = (View) mTitles.get(position);
            int titleCenter = title.getLeft() + title.getWidth() / 2;
            mScrollView.smoothScrollTo(titleCenter - (int) (mScrollView.getWidth() * mScrollPivotX), 0);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
