package com.calmeno.clb.mvp.ui.fragment;

import com.calmeno.clb.mvp.model.api.service.UserService;

/**
 * 回收站的寄养: 删除的寄养单列表.
 */
public class NewRecycleFosterFragment extends RecordListFragment {

    public NewRecycleFosterFragment() {
        pages.add(new Page("寄养", "recycle_foster_list", "name", UserService::getReFoster));
    }
}
