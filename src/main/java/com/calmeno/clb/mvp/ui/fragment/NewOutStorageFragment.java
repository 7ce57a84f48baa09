package com.calmeno.clb.mvp.ui.fragment;

import com.calmeno.clb.mvp.model.api.service.UserService;

/**
 * 库存管理的出库记录.
 */
public class NewOutStorageFragment extends RecordListFragment {

    public NewOutStorageFragment() {
        pages.add(new Page("出库记录", "decrease_list", "order_num", UserService::getNewReManager));
    }
}
