// Stand-in for MagicIndicator: a line under the selected tab title.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;
import android.view.animation.Interpolator;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

// The line is always lineWidth long (MODE_EXACTLY), plain and not animated, so the mode, the
// corner radius and the interpolators are not kept.
public class LinePagerIndicator extends View implements IPagerIndicator {
    public static final int MODE_EXACTLY = 2;

    private final Paint mPaint = new Paint();
    private View mTitle;
    /**
     * Line height and width start at 0 here, so nothing is drawn until they are set; the library
     * starts them at 3 and 10 dp.
     */
    private float mLineHeight;
    private float mLineWidth;
    private float mYOffset;

    public LinePagerIndicator(Context context) {
        super(context);
    }

    public void setMode(int mode) {
    }

    public void setLineHeight(float lineHeight) {
        mLineHeight = lineHeight;
    }

    public void setLineWidth(float lineWidth) {
        mLineWidth = lineWidth;
    }

    public void setRoundRadius(float roundRadius) {
    }

    public void setStartInterpolator(Interpolator startInterpolator) {
    }

    public void setEndInterpolator(Interpolator endInterpolator) {
    }

    public void setColors(int color) {
        mPaint.setColor(color);
    }

    public void setYOffset(float yOffset) {
        mYOffset = yOffset;
    }

    @Override
    public void onPageSelected(View title) {
        mTitle = title;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mTitle != null) {
            float left = mTitle.getLeft() + (mTitle.getWidth() - mLineWidth) / 2;
            float bottom = getHeight() - mYOffset;
            canvas.drawRect(left, bottom - mLineHeight, left + mLineWidth, bottom, mPaint);
        }
    }
}
