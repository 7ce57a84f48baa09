package com.calmeno.clb.mvp.ui.fragment;

import com.calmeno.clb.mvp.ui.activity.NewPersonalCentersActivity;
import com.calmeno.clb.mvp.ui.activity.ReviewActivity;
import com.calmeno.clb.mvp.ui.activity.TopUpServiceActivity;
import com.calmeno.clb.mvp.ui.activity.VersionsTrialActivity;

/**
 * 平板主界面的个人中心 (标签 0, 左上角的头像).
 */
public class PersonalCenterFragment extends PadTabFragment {

    public PersonalCenterFragment() {
        open("个人中心", NewPersonalCentersActivity.class);
        open("门店认证", ReviewActivity.class);
        open("版本体验", VersionsTrialActivity.class);
        // the 【充值服务】 that the version-limit notice sends the user to: the plans, bought or renewed
        open("充值服务", TopUpServiceActivity.class);
    }
}
