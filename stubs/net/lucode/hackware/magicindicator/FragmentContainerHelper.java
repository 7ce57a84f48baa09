// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator.FragmentContainerHelper): moves
// the MagicIndicators attached to it to a selected page when fragments are switched without a pager.
package net.lucode.hackware.magicindicator;

import java.util.ArrayList;
import java.util.List;

public class FragmentContainerHelper {

    private final List<MagicIndicator> mMagicIndicators = new ArrayList<>();

    public void attachMagicIndicator(MagicIndicator magicIndicator) {
        mMagicIndicators.add(magicIndicator);
    }

    public void handlePageSelected(int selectedIndex) {
        for (MagicIndicator indicator : mMagicIndicators) {
            indicator.onPageSelected(selectedIndex);
            indicator.onPageScrolled(selectedIndex, 0f, 0);
        }
    }
}
