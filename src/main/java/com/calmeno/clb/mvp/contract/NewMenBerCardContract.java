package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface NewMenBerCardContract {
    //对于经常使用的关于View的接口也可以放在BaseView，例如显示loading框，不需要写在每个接口里
    interface View extends IView {

        void showCardListData(String cardListData);
    }

    /**
     * The card pages list the cards of the member the cashier hands them; they read nothing from
     * the server themselves.
     */
    interface Model extends IModel {
    }
}
