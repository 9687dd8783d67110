// Stand-in for MagicIndicator net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerTitleView {

    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);

    /** The title is being scrolled away from; leavePercent runs 0..1. */
    void onLeave(int index, int totalCount, float leavePercent);

    /** The title is being scrolled to; enterPercent runs 0..1. */
    void onEnter(int index, int totalCount, float enterPercent);

    /** Left and right edge of the drawn content, in the title's own coordinates. */
    int getContentLeft();

    int getContentRight();
}
