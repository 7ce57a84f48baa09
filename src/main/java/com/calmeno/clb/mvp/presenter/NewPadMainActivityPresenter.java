package com.calmeno.clb.mvp.presenter;

import android.app.Application;
import android.content.Intent;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.NewPadMainActivityContract;
import com.calmeno.clb.mvp.model.entity.Checkrecharge;
import com.calmeno.clb.mvp.model.entity.LoginUser;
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
 * Presenter of the pad main screen. Each method runs one model request on the io scheduler and
 * hands its single result to the view callback of the same subject; errors go to the
 * RxErrorHandler.
 */
@ActivityScope
public class NewPadMainActivityPresenter extends BasePresenter<NewPadMainActivityContract.Model, NewPadMainActivityContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public NewPadMainActivityPresenter(NewPadMainActivityContract.Model model, NewPadMainActivityContract.View rootView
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

    public void getTicketsInfo(HashMap params) {
        this.<String>io(mModel.getTicketsInfo(params)).subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
            @Override
            public void onNext(String data) {
                mRootView.showTicketsInfo(data);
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

    public void getScreenImg(HashMap params) {
        this.<String>io(mModel.getScreenImg(params)).subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
            @Override
            public void onNext(String data) {
                mRootView.showScreenImgData(data);
            }
        });
    }

    public void getWMallOrderInfo(HashMap params) {
        this.<String>io(mModel.getWMallOrderInfo(params)).subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
            @Override
            public void onNext(String data) {
                mRootView.showWMallOrderInfo(data);
            }
        });
    }

    /**
     * The token has run out: tells the user why, forgets the token (phone and password stay for
     * the next login), closes the screens and opens the login screen.
     */
    public void showLogin(String message) {
        mRootView.showMessage(message);
        LoginUser user = UserManage.getInstance().getUser();
        UserManage.getInstance().saveUser(new LoginUser("", "", "", "", "", "", "", user.phone,
                user.password, "", "", null, "", ""));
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
