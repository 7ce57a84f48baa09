package com.calmeno.clb.mvp.presenter;

import android.app.Application;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.NewPhoneMainContract;
import com.calmeno.clb.mvp.model.entity.Brand1;
import com.calmeno.clb.mvp.model.entity.Checkrecharge;
import com.calmeno.clb.mvp.model.entity.LoginUser;
import com.calmeno.clb.mvp.model.entity.MeituanOrderDetail;
import com.calmeno.clb.mvp.model.entity.StockStore;
import com.calmeno.clb.mvp.model.entity.Tree;
import com.calmeno.clb.mvp.ui.activity.LoginActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Presenter of the phone main screen and the launch screen. Each method runs one model request on
 * the io scheduler and hands its single result to the view callback of the same subject; errors go
 * to the RxErrorHandler.
 */
@ActivityScope
public class NewPhoneMainPresenter extends BasePresenter<NewPhoneMainContract.Model, NewPhoneMainContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public NewPhoneMainPresenter(NewPhoneMainContract.Model model, NewPhoneMainContract.View rootView
            , RxErrorHandler handler, Application application
            , ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void getCheckrecharge() {
        this.<Checkrecharge>io(mModel.getCheckrecharge()).subscribe(new ErrorHandleSubscriber<Checkrecharge>(mErrorHandler) {
            @Override
            public void onNext(Checkrecharge data) {
                mRootView.showCheckrechargeData(data);
            }
        });
    }

    public void getJpushInfo(HashMap params) {
        this.<String>io(mModel.getJpushInfo(params)).subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
            @Override
            public void onNext(String data) {
                mRootView.showJpushInfo(data);
            }
        });
    }

    public void getInfoByToken(HashMap params) {
        this.<String>io(mModel.getInfoByToken(params)).subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
            @Override
            public void onNext(String data) {
                mRootView.showgetInfoByToken(data);
            }
        });
    }

    public void updateDevice(HashMap params) {
        this.<Boolean>io(mModel.updateDevice(params)).subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
            @Override
            public void onNext(Boolean data) {
                mRootView.showPushState(data);
            }
        });
    }

    public void getBrandList(String token) {
        this.<ArrayList<Brand1>>io(mModel.getBrandList(token)).subscribe(new ErrorHandleSubscriber<ArrayList<Brand1>>(mErrorHandler) {
            @Override
            public void onNext(ArrayList<Brand1> data) {
                mRootView.showBrandList(data);
            }
        });
    }

    public void getTicketsInfo(HashMap params) {
        this.<String>io(mModel.getTicketsInfo(params)).subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
            @Override
            public void onNext(String data) {
                mRootView.showTicketsInfo(data);
            }
        });
    }

    public void getSysNotice() {
        this.<String>io(mModel.getSysNotice()).subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
            @Override
            public void onNext(String data) {
                mRootView.showSysNotice(data);
            }
        });
    }

    public void updateNotice() {
        this.<Boolean>io(mModel.updateNotice()).subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
            @Override
            public void onNext(Boolean data) {
                mRootView.showUpdateNotice(data);
            }
        });
    }

    public void getOrderDetail(HashMap<String, String> params) {
        this.<MeituanOrderDetail>io(mModel.getOrderDetail(params)).subscribe(new ErrorHandleSubscriber<MeituanOrderDetail>(mErrorHandler) {
            @Override
            public void onNext(MeituanOrderDetail data) {
                mRootView.getOrderDetailResult(data);
            }
        });
    }

    public void getPermissionsTree(String token, int from) {
        this.<ArrayList<Tree>>io(mModel.getPermissionsTree(token, from)).subscribe(new ErrorHandleSubscriber<ArrayList<Tree>>(mErrorHandler) {
            @Override
            public void onNext(ArrayList<Tree> data) {
                mRootView.PermissionsTreeResult(data);
            }
        });
    }

    public void logout(String token) {
        this.<Boolean>io(mModel.logout(token)).subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
            @Override
            public void onNext(Boolean data) {
                mRootView.logoutResult(data);
            }
        });
    }

    public void getCashierPrinter(HashMap params) {
        this.<String>io(mModel.getCashierPrinter(params)).subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
            @Override
            public void onNext(String data) {
                mRootView.showCashierPrinterInfo(data);
            }
        });
    }

    public void getFosterConsumePrinter(HashMap params) {
        this.<String>io(mModel.getFosterConsumePrinter(params)).subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
            @Override
            public void onNext(String data) {
                mRootView.showFosterConsumePrinter(data);
            }
        });
    }

    public void getFosterProtocolPrinter(HashMap params) {
        this.<String>io(mModel.getFosterProtocolPrinter(params)).subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
            @Override
            public void onNext(String data) {
                mRootView.showFosterProtocolPrinter(data);
            }
        });
    }

    public void adreaDMark(String id) {
        this.<Boolean>io(mModel.AdreaDMark(id)).subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
            @Override
            public void onNext(Boolean data) {
                mRootView.showAdreaDMark(data);
            }
        });
    }

    public void getInvitationTask(HashMap params) {
        this.<String>io(mModel.getInvitationTask(params)).subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
            @Override
            public void onNext(String data) {
                mRootView.showInvitationTask(data);
            }
        });
    }

    public void getInvitationTaskRead(HashMap params) {
        this.<String>io(mModel.getInvitationTaskRead(params)).subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
            @Override
            public void onNext(String data) {
                mRootView.showInvitationTaskRead(data);
            }
        });
    }

    public void getGoodsRegionData() {
        this.<StockStore>io(mModel.getGoodsRegionData()).subscribe(new ErrorHandleSubscriber<StockStore>(mErrorHandler) {
            @Override
            public void onNext(StockStore data) {
                mRootView.showgetGoodsRegionData(data);
            }
        });
    }

    public void getAdlistImg() {
        this.<String>io(mModel.getAdlistImg()).subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
            @Override
            public void onNext(String data) {
                mRootView.showAdlistImg(data);
            }
        });
    }

    public void getFosterDepositPrinter(HashMap params) {
        this.<String>io(mModel.getFosterDepositPrinter(params)).subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
            @Override
            public void onNext(String data) {
                mRootView.showFosterDepositPrinter(data);
            }
        });
    }

    public void getRechargePrintInfo(HashMap params) {
        this.<String>io(mModel.getRechargePrintInfo(params)).subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
            @Override
            public void onNext(String data) {
                mRootView.showRechargePrintInfo(data);
            }
        });
    }

    public void getKPData(HashMap params) {
        this.<String>io(mModel.getKPData(params)).subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
            @Override
            public void onNext(String data) {
                mRootView.showKPData(data);
            }
        });
    }

    /**
     * The token is no longer valid: the message is shown, the saved user keeps only phone and
     * password (as on logout), every screen closes and the login screen opens. The login screen
     * is named rather than referenced, as the presenter sits below the screens.
     */
    public void showLogin(String message) {
        if (!TextUtils.isEmpty(message)) {
            Toast.makeText(mApplication, message, Toast.LENGTH_LONG).show();
        }
        LoginUser user = UserManage.getInstance().getUser();
        UserManage.getInstance().saveUser(new LoginUser("", "", "", "", "", "", "", user.phone, user.password, "", "", null, "", ""));
        mAppManager.killAll();
        Intent intent = new Intent(mApplication, LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mApplication.startActivity(intent);
    }

    @SuppressWarnings("unchecked")
    private <T> Observable<T> io(Observable observable) {
        return ((Observable<T>) observable).subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView));
    }
}
