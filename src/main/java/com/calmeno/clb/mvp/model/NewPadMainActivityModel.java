/*
 * Wraps requests on the Retrofit UserService, which it gets from the injected repository manager,
 * into RxJava Observables for the activity's presenter. Ten of the methods share one mapping. When
 * the response result is "0" and its data is neither empty nor the literal text "null", the data
 * is Base64-decoded and emitted as a string. Any other response emits an empty string, so
 * subscribers must treat "" as no data. getPermissionsTree, getOrderDetail and getCheckrecharge
 * also parse the decoded text with the injected Gson. updateDevice and logout only turn the result
 * code into a Boolean.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.NewPadMainActivityContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.Checkrecharge;
import com.calmeno.clb.mvp.model.entity.MeituanOrderDetail;
import com.calmeno.clb.mvp.model.entity.Tree;
import com.calmeno.clb.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class NewPadMainActivityModel extends BaseModel implements NewPadMainActivityContract.Model {

    /**
     * Parses the decoded JSON in getPermissionsTree, getOrderDetail and getCheckrecharge. It is
     * cleared in onDestroy, so any of those mappings that runs after destruction finds it null.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    /**
     * Hands the repository manager to BaseModel, which exposes it as mRepositoryManager; every
     * request method below fetches its UserService through it.
     */
    @Inject
    public NewPadMainActivityModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    /**
     * The base class releases its own resources first, then the injected references are dropped so
     * the model holds none after its activity ends.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    //获取充值打印信息
    @Override
    public Observable getRechargePrintInfo(HashMap hashMap) {
        // Sends the caller's map to getNewMember. Three cases all fall through to the final
        // empty-string return: a result other than "0" (for example "1"), an empty data field, and
        // data equal to "null". Only result "0" with real data returns the decoded text.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getNewMember(hashMap).map((Function<ReceiveData.BaseResponse, String>) baseResponse -> {
            // result is compared through equals on the field itself, so a response whose result is
            // absent throws inside map and reaches the subscriber as onError rather than as "".
            if (baseResponse.result.equals("0")) {
                if (TextUtils.isEmpty(baseResponse.data) || baseResponse.data.equals("null")) {
                    Log.e("print", "+打印小票新版商米");
                } else {
                    // Base64.DEFAULT tolerates line breaks in the encoded text, and the decoded
                    // bytes become a String in the platform default charset, which is UTF-8 on
                    // Android.
                    String data = new String(Base64.decode(baseResponse.data, Base64.DEFAULT));
                    Log.e("print", "打印小票新版商米: " + data);
                    return data;
                }
            }
            return "";
        });
    }

    //获取收银打印信息
    @Override
    public Observable getCashierPrinter(HashMap hashMap) {
        // Same decode-or-empty mapping against getRePrinter. The foster printing methods below use
        // this same endpoint, so only the keys in hashMap decide which receipt comes back.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getRePrinter(hashMap).map((Function<ReceiveData.BaseResponse, String>) baseResponse -> {
            if (baseResponse.result.equals("0")) {
                if (TextUtils.isEmpty(baseResponse.data) || baseResponse.data.equals("null")) {
                    Log.e("print", "+收银小票新版商米");
                } else {
                    String data = new String(Base64.decode(baseResponse.data, Base64.DEFAULT));
                    Log.e("print", "收银打印小票新版商米: " + data);
                    return data;
                }
            }
            return "";
        });
    }

    //获取副屏幕图标列表
    @Override
    public Observable getScreenImg(HashMap hashMap) {
        // Uses getReConfig and emits the decoded text without parsing it, leaving any JSON
        // handling to the subscriber.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getReConfig(hashMap).map((Function<ReceiveData.BaseResponse, String>) baseResponse -> {
            if (baseResponse.result.equals("0")) {
                if (TextUtils.isEmpty(baseResponse.data) || baseResponse.data.equals("null")) {
                    Log.e("print", "getProductList: +副屏图标列表");
                } else {
                    String data = new String(Base64.decode(baseResponse.data, Base64.DEFAULT));
                    Log.e("print", "副屏图标列表: " + data);
                    return data;
                }
            }
            return "";
        });
    }

    //获取寄养打印信息
    @Override
    public Observable getFosterProtocolPrinter(HashMap hashMap) {
        // Same endpoint and mapping as getCashierPrinter; the caller's map selects the document.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getRePrinter(hashMap).map((Function<ReceiveData.BaseResponse, String>) baseResponse -> {
            if (baseResponse.result.equals("0")) {
                if (TextUtils.isEmpty(baseResponse.data) || baseResponse.data.equals("null")) {
                    Log.e("print", "+打印寄养协议");
                } else {
                    String data = new String(Base64.decode(baseResponse.data, Base64.DEFAULT));
                    Log.e("print", "打印寄养协议: " + data);
                    return data;
                }
            }
            return "";
        });
    }

    //获取寄养打印信息
    @Override
    public Observable getFosterConsumePrinter(HashMap hashMap) {
        // Differs from getFosterProtocolPrinter only in its log text; the request map decides what
        // is printed.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getRePrinter(hashMap).map((Function<ReceiveData.BaseResponse, String>) baseResponse -> {
            if (baseResponse.result.equals("0")) {
                if (TextUtils.isEmpty(baseResponse.data) || baseResponse.data.equals("null")) {
                    Log.e("print", "+打印寄养消费清单");
                } else {
                    String data = new String(Base64.decode(baseResponse.data, Base64.DEFAULT));
                    Log.e("print", "打印寄养消费清单: " + data);
                    return data;
                }
            }
            return "";
        });
    }

    //打印寄养预存小票
    @Override
    public Observable getFosterDepositPrinter(HashMap hashMap) {
        // Also goes to getRePrinter and yields the decoded text, or "" when there is none.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getRePrinter(hashMap).map((Function<ReceiveData.BaseResponse, String>) baseResponse -> {
            if (baseResponse.result.equals("0")) {
                if (TextUtils.isEmpty(baseResponse.data) || baseResponse.data.equals("null")) {
                    Log.e("print", "+打印预存小票新版商米");
                } else {
                    String data = new String(Base64.decode(baseResponse.data, Base64.DEFAULT));
                    Log.e("print", "打印预存小票新版商米: " + data);
                    return data;
                }
            }
            return "";
        });
    }

    //获取权限树
    @Override
    public Observable<ArrayList<Tree>> getPermissionsTree(String token, int is_safe_mode) {
        // The first two arguments are fixed and the caller supplies token and is_safe_mode. All
        // three conditions are checked in one test, and TextUtils.equals tolerates a null result,
        // so any failed or empty response takes the else branch instead of throwing.
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .appReAccessInfo("app", "appaccess_info", token, is_safe_mode).map(new Function<ReceiveData.BaseResponse, ArrayList<Tree>>() {
                    @Override
                    public ArrayList<Tree> apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        if (TextUtils.equals(baseResponse.result, "0") && !TextUtils.isEmpty(baseResponse.data) && !baseResponse.data.equals("null")) {
                            String data = new String(Base64.decode(baseResponse.data, Base64.DEFAULT));
                            LogUtils.i("print", "0000===>" + data);
                            // The anonymous TypeToken subclass keeps the generic element type, so
                            // Gson builds Tree objects rather than maps. Decoded text that is not
                            // a JSON array makes fromJson throw, which ends the stream with
                            // onError.
                            ArrayList<Tree> arrayList = mGson.fromJson(data, new TypeToken<ArrayList<Tree>>() {
                            }.getType());
                            return arrayList;
                        } else {
                            // A fresh empty list is returned, so a failed call and a user with no
                            // permissions look the same to subscribers.
                            return new ArrayList<>();
                        }
                    }


                });
    }


    //获取推送设置
    @Override
    public Observable getJpushInfo(HashMap hashMap) {
        // Shares getReConfig with getScreenImg and getTicketsInfo; the request map picks which
        // settings come back as decoded text.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getReConfig(hashMap).map((Function<ReceiveData.BaseResponse, String>) baseResponse -> {
            if (baseResponse.result.equals("0")) {
                if (TextUtils.isEmpty(baseResponse.data) || baseResponse.data.equals("null")) {
                    Log.e("print", "推送设置新版");
                } else {
                    String data = new String(Base64.decode(baseResponse.data, Base64.DEFAULT));
                    Log.e("print", "推送设置新版: " + data);
                    return data;
                }
            }
            return "";
        });
    }

    //更新设备信息
    @Override
    public Observable updateDevice(HashMap hashMap) {
        // Ignores data entirely and emits true only for result "0", false for any other code; a
        // network failure still arrives as onError, not as false.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getNewReManager(hashMap).map((Function<ReceiveData.BaseResponse, Boolean>) baseResponse -> {
            if (baseResponse.result.equals("0")) {
                return true;
            }
            return false;
        });
    }


    //根据token获取数据
    @Override
    public Observable getInfoByToken(HashMap hashMap) {
        // Same endpoint as updateDevice, but emits the decoded payload text instead of a flag.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getNewReManager(hashMap).map((Function<ReceiveData.BaseResponse, String>) baseResponse -> {
            if (baseResponse.result.equals("0")) {
                if (TextUtils.isEmpty(baseResponse.data) || baseResponse.data.equals("null")) {
                    Log.e("print", "根据token获取数据");
                } else {
                    String data = new String(Base64.decode(baseResponse.data, Base64.DEFAULT));
                    Log.e("print", "根据token获取数据: " + data);
                    return data;
                }
            }
            return "";
        });
    }

    //退出登录
    @Override
    public Observable<Boolean> logout(String token) {
        // RxJava applies the subscribeOn nearest the source, here Schedulers.io(), to the request.
        // The observeOn that follows moves the Boolean mapping and its delivery onto the main
        // thread.
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .Relogout("app", "logout", token).subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<ReceiveData.BaseResponse, Boolean>() {
                    @Override
                    public Boolean apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        // A null result compares unequal here and maps to false instead of
                        // throwing.
                        if (TextUtils.equals(baseResponse.result, "0")) {
                            return true;
                        }
                        return false;
                    }
                });
    }

    @Override
    public Observable<MeituanOrderDetail> getOrderDetail(HashMap<String, String> map) {
        // Yields a parsed MeituanOrderDetail only for result "0" with a non-empty, non-"null"
        // payload; any other response yields nothing.
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getStoreData(map)
                .flatMap(new Function<ReceiveData.BaseResponse, Observable<MeituanOrderDetail>>() {
                    @Override
                    public Observable<MeituanOrderDetail> apply(ReceiveData.BaseResponse baseResponse) {
                        Log.d("requestGoodsTypeData", baseResponse.toString());
                        if (baseResponse.result.equals("0")) {
                            if (TextUtils.isEmpty(baseResponse.data) || baseResponse.data.equals("null")) {
                            } else {
                                String data = new String(Base64.decode(baseResponse.data, Base64.DEFAULT));
                                LogUtils.d("requestGoodsTypeData ：" + data);
                                // Gson fills MeituanOrderDetail fields by JSON name, and decoded
                                // text that is not a JSON object throws, ending the stream with
                                // onError.
                                return Observable.just(mGson.fromJson(data, MeituanOrderDetail.class));
                            }
                        }
                        // An empty Observable completes without any item; flatMap is used so this
                        // case can emit nothing, because RxJava 2 streams cannot carry a null
                        // item.
                        return Observable.empty();
                    }
                });
    }


    //获取收银台小票信息
    @Override
    public Observable getTicketsInfo(HashMap hashMap) {
        // Decode-or-empty mapping on getReConfig; the caller's map selects the cashier ticket
        // settings.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getReConfig(hashMap).map((Function<ReceiveData.BaseResponse, String>) baseResponse -> {
            if (baseResponse.result.equals("0")) {
                if (TextUtils.isEmpty(baseResponse.data) || baseResponse.data.equals("null")) {
                    Log.e("print", "收银台小票");
                } else {
                    String data = new String(Base64.decode(baseResponse.data, Base64.DEFAULT));
                    Log.e("print", "收银台小票: " + data);
                    return data;
                }
            }
            return "";
        });
    }

    //获取商城订单信息
    @Override
    public Observable getWMallOrderInfo(HashMap hashMap) {
        // Same mapping against getReMallsOrder, with the order chosen by the caller's map.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getReMallsOrder(hashMap).map((Function<ReceiveData.BaseResponse, String>) baseResponse -> {
            if (baseResponse.result.equals("0")) {
                if (TextUtils.isEmpty(baseResponse.data) || baseResponse.data.equals("null")) {
                    Log.e("print", "收银台小票");
                } else {
                    String data = new String(Base64.decode(baseResponse.data, Base64.DEFAULT));
                    Log.e("print", "收银台小票: " + data);
                    return data;
                }
            }
            return "";
        });
    }

    //查询充值设置
    @Override
    public Observable<Checkrecharge> getCheckrecharge() {
        // The token is read from the UserManage singleton when this method is called, not when the
        // Observable is subscribed, so a logged-in user must exist at that moment.
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getCheckrecharge("checkrecharge", UserManage.getInstance().getUser().getToken())
                .map(new Function<ReceiveData.BaseResponse, Checkrecharge>() {
                    @Override
                    public Checkrecharge apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        if (baseResponse.Result.equals("0")) {
                            if (TextUtils.isEmpty(baseResponse.Data) || baseResponse.Data.equals("null")) {
                            } else {
                                String data = new String(Base64.decode(baseResponse.Data, Base64.DEFAULT));
                                LogUtils.d("print" + data);
                                // This TypeToken has no type parameters, so it resolves to
                                // Checkrecharge itself and Gson builds one Checkrecharge object.
                                return mGson.fromJson(data,new TypeToken<Checkrecharge>(){}.getType());
                            }
                        }
                        return null;
                    }
                });
    }
}
