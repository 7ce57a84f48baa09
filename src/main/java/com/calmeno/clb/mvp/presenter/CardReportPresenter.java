/*
 * Asks the store data service for a card report and hands it to the screen as a JsonObject. The
 * screen builds the presenter itself from an AppComponent rather than through injection, and the
 * presenter builds its own Model from the repository manager. The Model decodes the answer's
 * Base64 data as JSON. The presenter tags each report with the act that asked for it, so one
 * screen can ask for several reports and still tell the answers apart.
 */
package com.calmeno.clb.mvp.presenter;

import android.text.TextUtils;
import android.util.Base64;

import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.utils.AppUtils;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.jess.arms.utils.RxLifecycleUtils;

import java.util.HashMap;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Presenter of the card reports (CardReportActivity): asks for the report's act over the dates chosen and shows its
 * totals and records.
 */
public class CardReportPresenter extends BasePresenter<CardReportPresenter.Model, CardReportPresenter.View> {
    private RxErrorHandler mErrorHandler;

    /**
     * A screen only has to implement showReport(report); the two-argument default drops the act
     * and forwards the report.
     */
    public interface View extends IView {
        void showReport(JsonObject report);

        /** The report of that act (a screen that asks several). */
        default void showReport(String act, JsonObject report) {
            showReport(report);
        }
    }

    /** The report of the act asked for (totals, lists; a list act's records as its lists). */
    public static class Model extends BaseModel implements IModel {
        public Model(IRepositoryManager repositoryManager) {
            super(repositoryManager);
        }

        /**
         * A result other than "0", an empty data or the literal text "null" gives an empty
         * JsonObject, not an error. Otherwise the data is Base64-decoded and parsed, and a parse
         * failure becomes an error for the subscriber.
         */
        Observable<JsonObject> getReport(HashMap<String, String> fields) {
            return mRepositoryManager.obtainRetrofitService(UserService.class).getStoreData(AppUtils.getHashMapData(fields))
                    .map(r -> {
                        JsonObject report = new JsonObject();
                        if (!"0".equals(r.result) || TextUtils.isEmpty(r.data) || "null".equals(r.data)) return report;
                        JsonElement data = JsonParser.parseString(new String(Base64.decode(r.data, Base64.DEFAULT)));
                        // An object answer is used as the report itself; an array or any other
                        // value is wrapped, so a decoded "[{...},{...}]" arrives as
                        // {"lists":[{...},{...}]}.
                        if (data.isJsonObject()) return data.getAsJsonObject();
                        report.add("lists", data);
                        return report;
                    });
        }
    }

    public CardReportPresenter(AppComponent app, View rootView) {
        // The error handler comes from the same AppComponent, so the presenter needs nothing else
        // from outside.
        super(new Model(app.repositoryManager()), rootView);
        this.mErrorHandler = app.rxErrorHandler();
    }

    public void getReport(HashMap<String, String> fields) {
        // act is read before the request starts, so each callback carries the act it was made for,
        // even when several requests are still open.
        String act = fields.get("act");
        mModel.getReport(fields).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<JsonObject>(mErrorHandler) {
                    @Override
                    public void onNext(JsonObject report) {
                        mRootView.showReport(act, report);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
    }
}
