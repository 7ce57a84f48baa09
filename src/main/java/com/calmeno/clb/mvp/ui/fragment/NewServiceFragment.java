/*
 * Registers the service tab's three entries through PadTabFragment's open helper, pairing each
 * label with an activity class; no in-tab page is added.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.calmeno.clb.mvp.ui.activity.CommerceCollegeActivity;
import com.calmeno.clb.mvp.ui.activity.MessageCentersActivity;
import com.calmeno.clb.mvp.ui.activity.NoticeMessageActivity;

/**
 * 平板主界面的客服中心 (标签 9): 消息中心, 系统公告, 商学院.
 */
public class NewServiceFragment extends PadTabFragment {

    public NewServiceFragment() {
        open("消息中心", MessageCentersActivity.class);
        open("系统公告", NoticeMessageActivity.class);
        open("商学院", CommerceCollegeActivity.class);
    }
}
