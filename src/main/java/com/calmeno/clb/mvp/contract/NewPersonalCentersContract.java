/*
 * Pairs the personal center View with a Model that offers WeChat bind and unbind, logout and a
 * recharge check. Each Model call takes string parameters and answers on the View's matching
 * method.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.entity.Checkrecharge;
import com.calmeno.clb.manage.UserManage;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public interface NewPersonalCentersContract {
    //对于经常使用的关于View的接口也可以放在BaseView，例如显示loading框，不需要写在每个接口里
    interface View extends IView {

        void showBindToWx(Boolean b);

        void showUnBindToWx(Boolean b);

        void logoutResult(Boolean success);

        void showCheckrechargeData(Checkrecharge checkrecharge);
    }

    interface Model extends IModel {

        /**
         * These Model methods return a raw Observable, so the presenter that subscribes fixes the
         * type of each emission.
         */
        Observable bindtoWx(HashMap<String, String> params);

        Observable nuBindToWx(HashMap<String, String> params);

        Observable logout(HashMap<String, String> params);

        Observable getCheckrecharge(HashMap<String, String> params);
    }
}
