package com.calmeno.clb.mvp.ui.fragment;

import com.calmeno.clb.mvp.model.api.service.UserService;

/**
 * 回收站的宠物: 删除的宠物列表.
 */
public class NewRecyclePetFragment extends RecordListFragment {

    public NewRecyclePetFragment() {
        pages.add(new Page("宠物", "recycle_pet_list", "name", UserService::getNewMember));
    }
}
