package com.calmeno.clb.mvp.ui.fragment;

import com.calmeno.clb.mvp.model.api.service.UserService;

/**
 * 回收站的活体: 删除的活体列表.
 */
public class NewRecycleLivingFragment extends RecordListFragment {

    public NewRecycleLivingFragment() {
        pages.add(new Page("活体", "recycle_living_list", "name", UserService::getNewReManager));
    }
}
