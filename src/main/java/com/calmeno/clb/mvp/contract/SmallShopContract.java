/*
 * Pairs one Model call, getProductData, with showData, which receives the SmallShopBean it emits.
 * The call takes nine typed filters: type and keywordtype, the ints firsttitle, brandId and
 * classId, time1 and time2, and page and pageSize.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.entity.SmallShopBean;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

public interface SmallShopContract {
    //对于经常使用的关于View的接口也可以放在BaseView，例如显示loading框，不需要写在每个接口里
    interface View extends IView {
        void showData(SmallShopBean data);
    }

    interface Model extends IModel {
        Observable<SmallShopBean> getProductData(String type, String keywordtype, int firsttitle, int brandId, int classId, String time1, String time2, int page, int pageSize);
    }
}
