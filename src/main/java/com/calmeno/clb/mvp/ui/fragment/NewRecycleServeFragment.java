package com.calmeno.clb.mvp.ui.fragment;

import com.calmeno.clb.mvp.model.api.service.UserService;

/**
 * 回收站的服务: 删除的服务列表.
 */
public class NewRecycleServeFragment extends RecordListFragment {

    public NewRecycleServeFragment() {
        pages.add(new Page("服务", "recycle_service_list", "name", UserService::getNewReManager));
    }
}
