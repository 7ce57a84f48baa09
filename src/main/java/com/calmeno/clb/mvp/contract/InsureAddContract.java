/*
 * Supports an insurance entry form. Its config and submit requests take raw HashMaps and return
 * untyped Observables, while image upload takes String keys mapped to okhttp RequestBody values
 * and emits a typed NewUploadFileEntity. Each result has a matching View callback.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.entity.InsuranceConfigEntity;
import com.calmeno.clb.mvp.model.entity.InsuranceResultEntity;
import com.calmeno.clb.mvp.model.entity.NewUploadFileEntity;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

public interface InsureAddContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void getInsuranceConfigResult(InsuranceConfigEntity insuranceConfigEntity);

        void showUploadFiles(NewUploadFileEntity newUploadFileEntity);

        void submitInsuranceResult(InsuranceResultEntity insuranceConfigEntity);
    }

    //使用IModel接口来实现统一的Model层
    interface Model extends IModel {
        Observable getInsuranceConfig(HashMap params);

        /**
         * 上传图片
         */
        Observable<NewUploadFileEntity> uploadFiles(Map<String, RequestBody> params);

        Observable submitInsurance(HashMap params);
    }
}
