// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView):
// one title of a CommonNavigator, told when it is selected and as the pager scrolls onto or off it.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerTitleView {
    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);

    /** The pager scrolls off this title; leavePercent goes from 0 to 1. */
    void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);

    /** The pager scrolls onto this title; enterPercent goes from 0 to 1. */
    void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);
}
