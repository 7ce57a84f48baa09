package com.calmeno.clb.mvp.ui.fragment;

import com.calmeno.clb.mvp.model.api.service.UserService;

/**
 * 回收站的会员: 删除的会员列表.
 */
public class NewRecycleMemberFragment extends RecordListFragment {

    public NewRecycleMemberFragment() {
        pages.add(new Page("会员", "recycle_member_list", "truename", UserService::getNewMember));
    }
}
