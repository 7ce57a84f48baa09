/*
 * Edits the binding of local goods. The model pages the local goods list, searches brands, loads
 * goods types and store classes, uploads images, and saves or reads a binding. Save and the
 * generic requestData emit a BaseResponse, but the view's save and update callbacks take only a
 * Boolean. Paging runs through isRefresh, finishRefresh, finishLoadMore and setPageNum.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.MeituanSelectGoodsBean;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.entity.GoodsTypeBean;
import com.calmeno.clb.mvp.model.entity.MeituanBindInfoBean;
import com.calmeno.clb.mvp.model.entity.NewUploadFileState;
import com.calmeno.clb.mvp.model.entity.StoreClassBean;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public interface MeituanEditGoodBindContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void getLocalGoodsListData(List<MeituanSelectGoodsBean> beans, boolean isRefresh);

        //完成刷新
        void finishRefresh();
        //完成加载更多
        void finishLoadMore();

        /**
         * setPageNum returns an int to its caller, unlike the void callbacks around it.
         */
        int setPageNum(int pageNum);
        void showBrandList(String info);
        void showUploadFiles(NewUploadFileState info,int num);
        void getSaveBindDataResult(Boolean aBoolean);
        void getUpdateBindDataResult(Boolean aBoolean);
        void getMeituanBindInfoDataResult(MeituanBindInfoBean meituanBindInfoBean);
        void getGoodsTypeResult(List<GoodsTypeBean> goodsTypeBeans);
        void getSynData(Boolean aBoolean);
        void getStoreClassDataResult(List<GoodsTypeBean> goodsTypeBeans);

    }

    //使用IModel接口来实现统一的Model层
    interface Model extends IModel {
        /**
         * isRefresh goes to the model as well as back to the view.
         */
        Observable<List<MeituanSelectGoodsBean>> requestLocalGoodsListData(HashMap<String, String> params, boolean isRefresh);

        Observable getBrandList(HashMap params);
        Observable<ReceiveData.BaseResponse> requestData(HashMap<String, String> params);
        Observable<List<GoodsTypeBean>> requestGoodsTypeData(HashMap<String, String> params);
        Observable<NewUploadFileState> uploadFiles(Map<String, RequestBody> params);
        Observable<ReceiveData.BaseResponse> requestSaveBindData(HashMap<String, String> params);
        Observable<MeituanBindInfoBean> requestMeituanBindInfoData(HashMap<String, String> params);
        /**
         * Emits StoreClassBean items, but getStoreClassDataResult takes a list of GoodsTypeBean,
         * so a caller has to build GoodsTypeBean values from them.
         */
        Observable<ArrayList<StoreClassBean>> getStoreClassData();
    }
}
