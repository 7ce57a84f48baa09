package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.entity.DepositEntity;

import io.reactivex.Observable;

import java.util.HashMap;

/**
 * Declares exactly the same View and Model members as NewPaySelectContract. A signature change
 * here does not carry over to that contract.
 */
public interface NewPaySelect2Contract {
    //对于经常使用的关于View的接口也可以放在BaseView，例如显示loading框，不需要写在每个接口里
    interface View extends IView {

        void showAli(String data);

        void getDepositResult(DepositEntity data);
    }

    interface Model extends IModel {

        Observable getAli(HashMap<String, String> params);

        Observable getDeposit(HashMap params);
    }
}
