/*
 * Adds a marketing-activity item to the cart by sending the caller's map to the cashier endpoint.
 * The reply is reduced to a Boolean by the static state() of NewMenbersListModel rather than by a
 * function in this class.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.NewCashierEventContract;
import com.calmeno.clb.mvp.model.api.service.UserService;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

/**
 * Model of the cashier's marketing activities screen. Adding to the cart gives whether the result
 * was "0".
 */
@ActivityScope
public class NewCashierEventModel extends BaseModel implements NewCashierEventContract.Model {

    private Gson mGson;

    private Application mApplication;

    @Inject
    public NewCashierEventModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    //加入购物车
    @Override
    public Observable<Boolean> chanagePro(HashMap<String, String> map) {
        // Sharing that static function ties this screen's success rule to NewMenbersListModel, so
        // changing it there also changes the value emitted here.
        return service().getNewReCashier(map).map(NewMenbersListModel.state());
    }

    private UserService service() {
        return mRepositoryManager.obtainRetrofitService(UserService.class);
    }
}
