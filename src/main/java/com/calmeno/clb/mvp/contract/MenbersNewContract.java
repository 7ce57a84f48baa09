package com.calmeno.clb.mvp.contract;

import com.calmeno.clb.mvp.model.entity.UserInfo;
import com.calmeno.clb.mvp.model.entity.UserLevel;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The members tab with its five orders (MenbersNewFragment): the member levels that its filter offers.
 */
public interface MenbersNewContract {
    interface View extends IView {
        void onRequestPermissionSuccess(String permission);

        RxPermissions getRxPermissions();

        void showUserListResult(List<UserInfo> result);

        void showEditUserState(Boolean state);

        void getUserLevelResult(ArrayList<UserLevel> result);

        void delUserResult(Boolean success);
    }

    interface Model extends IModel {
        /** The shop's member levels (member_level_list), none when the read fails. */
        Observable<ArrayList<UserLevel>> getUserLevel(HashMap<String, String> map);
    }
}
