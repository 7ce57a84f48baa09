package com.calmeno.clb.mvp.ui.fragment;

import com.calmeno.clb.mvp.model.api.service.UserService;

/**
 * 回收站的员工: 删除的员工列表.
 */
public class NewRecycleManagerFragment extends RecordListFragment {

    public NewRecycleManagerFragment() {
        pages.add(new Page("员工", "recycle_manager_list", "name", UserService::getNewReManager));
    }
}
