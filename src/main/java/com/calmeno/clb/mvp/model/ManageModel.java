/*
 * Adds two count reads to the manage reads inherited from NewPhoneManageModel: pending-service
 * orders from getNewReCashier and fostering from getReFoster. The caller's map is sent as given.
 * Both replies are reduced by count to a single number in text.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.calmeno.clb.mvp.contract.ManageContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

/**
 * The old tablet home tab's reads: the phone's manage tab's, and two list counts.
 */
@FragmentScope
public class ManageModel extends NewPhoneManageModel implements ManageContract.Model {

    @Inject
    public ManageModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager, gson, application);
    }

    //待服务单数
    @Override
    public Observable<String> getYuyueCount(HashMap<String, String> map) {
        return service().getNewReCashier(map).map(ManageModel::count);
    }

    //寄养数
    @Override
    public Observable<String> getJiyangCount(HashMap<String, String> map) {
        return service().getReFoster(map).map(ManageModel::count);
    }

    private UserService service() {
        return mRepositoryManager.obtainRetrofitService(UserService.class);
    }

    /**
     * The total sits in page_info.counts, not in data. A result other than "0", a missing
     * page_info or a null counts all yield "0", so a refusal shows the same as an empty list.
     */
    private static String count(ReceiveData.BaseResponse baseResponse) {
        return "0".equals(baseResponse.result) && baseResponse.page_info != null && baseResponse.page_info.getCounts() != null
                ? baseResponse.page_info.getCounts() : "0";
    }
}
