// Stand-in for MagicIndicator: the mark drawn under the tab titles, following the pager.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.view.View;

import java.util.List;

public interface IPagerIndicator {
    void onTitlesChanged(List<View> titleViews);

    void onPageScrolled(int position, float positionOffset);

    void onPageSelected(int position);
}
