package com.calmeno.clb.mvp.ui.fragment;

import android.os.Bundle;

/**
 * 收银台会员面板的 "宠物" 页: the member's pets as the member detail's pets tab shows them, with 添加, 编辑 and 删除.
 */
public class NewMenberCashierPetDetailFragment extends NewMenberPetDetailFragment {

    public void setData(String userid) {
        Bundle args = new Bundle();
        args.putString("key", userid);
        setArguments(args);
    }
}
