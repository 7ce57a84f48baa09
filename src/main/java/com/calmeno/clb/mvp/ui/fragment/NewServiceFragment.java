package com.calmeno.clb.mvp.ui.fragment;

import com.calmeno.clb.mvp.ui.activity.CommerceCollegeActivity;

/**
 * 平板主界面的客服中心 (标签 9): 商学院.
 */
public class NewServiceFragment extends PadTabFragment {

    public NewServiceFragment() {
        open("商学院", CommerceCollegeActivity.class);
    }
}
