package com.calmeno.clb.mvp.ui.fragment;

import com.calmeno.clb.mvp.model.api.service.UserService;

/**
 * 库存管理的入库记录.
 */
public class NewInStorageFragment extends RecordListFragment {

    public NewInStorageFragment() {
        pages.add(new Page("入库记录", "join_list", "order_num", UserService::getNewReManager));
    }
}
