package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.entity.DepositEntity;

import io.reactivex.Observable;

import java.util.HashMap;

public interface NewPaySelectContract {
    //对于经常使用的关于View的接口也可以放在BaseView，例如显示loading框，不需要写在每个接口里
    interface View extends IView {

        void showAli(String data);

        void getDepositResult(DepositEntity data);
    }

    interface Model extends IModel {

        /**
         * Only getAli takes a typed String map. getDeposit takes a raw HashMap, so its values are
         * not checked as Strings.
         */
        Observable getAli(HashMap<String, String> params);

        Observable getDeposit(HashMap params);
    }
}
