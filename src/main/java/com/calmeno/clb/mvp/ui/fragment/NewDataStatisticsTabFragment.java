package com.calmeno.clb.mvp.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.api.service.UserService;

/**
 * 平板主界面的统计中心 (标签 7): 交班记录 (NewTabStatShiftRecordsFragment), 会员卡报表 (NewTabStatMemberCardFragment), 经营报表 (NewTabOperationReportFragment).
 * 交班记录打开它自己的页面, 代替记录列表.
 */
public class NewDataStatisticsTabFragment extends PadTabFragment {
    private FrameLayout container;
    private View right;

    public NewDataStatisticsTabFragment() {
        pages.add(new Page("交班记录", "stock_out_list", "ordernum", UserService::getStoreData));
        pages.add(new Page("会员卡报表", "card_lists", "name", UserService::getNewMember));
        pages.add(new Page("经营报表", "income_stat", "name", UserService::getNewReCashier));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        right = (View) view.findViewById(R.id.lv_page_data).getParent();
        container = new FrameLayout(view.getContext());
        container.setId(View.generateViewId());
        ((ViewGroup) view).addView(container, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void showPage(int position) {
        super.showPage(position);
        Fragment page = position == 0 ? NewTabStatShiftRecordsFragment.newInstance() : null;
        right.setVisibility(page == null ? View.VISIBLE : View.GONE);
        container.setVisibility(page == null ? View.GONE : View.VISIBLE);
        Fragment old = getChildFragmentManager().findFragmentById(container.getId());
        if (page != null) {
            getChildFragmentManager().beginTransaction().replace(container.getId(), page).commit();
            // as a pager's page: shown to the user once this page is resumed
            container.post(() -> page.setUserVisibleHint(true));
        } else if (old != null) {
            getChildFragmentManager().beginTransaction().remove(old).commit();
        }
    }
}
