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
 * 平板主界面的会员服务 (标签 4): 会员 (NewMemberTabFragment), 会员卡模板 (NewMemberCardModelTabFragment), 提醒 (NewTabRemindFragment).
 * 会员与会员卡打开它们自己的页面, 代替记录列表.
 */
public class NewMemberCenterTabFragment extends PadTabFragment {
    private FrameLayout container;
    private View right;

    public NewMemberCenterTabFragment() {
        pages.add(new Page("会员管理", "member_list", "truename", UserService::getNewMember));
        pages.add(new Page("会员卡", "card_model_list", "name", UserService::getNewMember));
        pages.add(new Page("提醒", "remind_list", "content", UserService::getNewMember));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        right = (View) view.findViewById(R.id.lv_page_data).getParent();
        container = new FrameLayout(view.getContext());
        container.setId(R.id.pad_tab_page);
        ((ViewGroup) view).addView(container, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void showPage(int position) {
        super.showPage(position);
        Fragment page = position == 0 ? NewMemberTabFragment.newInstance() : position == 1 ? new NewMemberCardModelTabFragment() : null;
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

    /**
     * 会员页只在本页已显示 (resumed) 时加载.
     */
    public boolean isResume() {
        return isResumed();
    }
}
