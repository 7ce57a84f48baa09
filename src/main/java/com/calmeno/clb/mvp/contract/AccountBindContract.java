package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.HashMap;

/**
 * 绑定账号: ties a WeChat uid to a shop account (act wechat_banding with phone and password).
 */
public interface AccountBindContract {
    interface View extends IView {

        void bindResult(Boolean success);
    }

    interface Model extends IModel {

        Observable<Boolean> bindtoWx(HashMap<String, String> map);
    }
}
