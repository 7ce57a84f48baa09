/*
 * Rewrites outgoing form requests and inspects JSON responses for the HTTP calls handed to it.
 * onHttpRequestBefore either re-encodes a shopApiTest form as JSON, or rebuilds any other form
 * with timestamp, sys_type, client_device and an MD5Utils sign computed over those same
 * parameters. onHttpResultResponse parses the body as ReceiveData.BaseResponse and tells the newer
 * format (empty Result) from the older one (non-empty Result). It then routes error codes to
 * AppUtils notices or token-expiry broadcasts, and a local tokenOverdueSent flag stops its two
 * passes over one old-format body from broadcasting expiry twice. Every return hands back the
 * response object it was given.
 */
package com.calmeno.clb.app;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.http.GlobalHttpHandler;
import com.jess.arms.http.RequestInterceptor;
import com.jess.arms.utils.MD5Utils;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.KLog;
import com.calmeno.clb.utils.LogUtils;
import com.calmeno.clb.utils.StringUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 处理业务中通用的 Http 请求结果
 */

public class GlobalHttpHandlerImpl implements GlobalHttpHandler {
    /**
     * Passed to every AppUtils call for broadcasts and user messages.
     */
    private Context context;

    public GlobalHttpHandlerImpl(Context context) {
        this.context = context;
    }

    /**
     * 在请求服务器之前处理请求体:
     * shopApiTest 接口的表单转为 JSON 提交, 其余表单请求补充时间戳、系统类型与签名
     */
    @Override
    public Request onHttpRequestBefore(Interceptor.Chain chain, Request request) {
        Log.e("print", "onHttpRequestBefore: " + request.url());
        Log.e("print", ":当前系统 " + System.currentTimeMillis());
        // Built from the chain's own request, not the request argument; when no branch replaces
        // the body, this builder yields that request unchanged.
        Request.Builder requestBuilder = chain.request().newBuilder();
        // Matches anywhere in the full URL string, query included.
        if (request.url().toString().contains("shopApiTest")) {
            // A non-form body on this path skips the rewrite and falls through to the unchanged
            // request at the end.
            Request original = chain.request();

            // 获取请求体
            RequestBody requestBody = request.body();

            // 判断请求体是否为 FormBody
            if (requestBody instanceof FormBody) {
                // Fields are read decoded, so the JSON carries plain text; a repeated field name
                // keeps only its last value.
                FormBody formBody = (FormBody) requestBody;
                Map<String, String> formMap = new HashMap<>();
                for (int i = 0; i < formBody.size(); i++) {
                    formMap.put(formBody.name(i), formBody.value(i));
                }
                // Gson writes a flat object of strings, so fields a=1 and b=x become
                // {"a":"1","b":"x"}; HashMap gives no fixed key order.
                String jsonBody = new Gson().toJson(formMap); // 转换为 JSON 字符串

                // 创建新的 RequestBody
                RequestBody newRequestBody = RequestBody.create(MediaType.parse("application/json"), jsonBody);

                // 构造新的请求并返回
                return original.newBuilder()
                        .post(newRequestBody)
                        .build();
            }
        }else {
            // Whole seconds since the epoch, so 12345678 ms gives "12345"; this one value goes
            // into every timestamp field and into the signed map.
            String timeTamp = String.valueOf(System.currentTimeMillis() / 1000);
            // Only form bodies are rebuilt; JSON, multipart or bodyless requests leave through the
            // unchanged builder.
            if (chain.request().body() instanceof FormBody) {
                Log.e("print", "onHttpRequestBefore:-------- ");
                // builders collects the outgoing form and keyValue collects what gets signed; the
                // two control flags are not copied into the form, but they do first land in the
                // map.
                FormBody.Builder builders = new FormBody.Builder();
                FormBody body = (FormBody) chain.request().body();
                String key;
                String value;
                Map<String, String> keyValue = new HashMap<>();
                for (int i = 0; i < body.size(); i++) {
                    // Encoded names and values are kept as they are, so the signature covers the
                    // URL-encoded form of each field.
                    key = body.encodedName(i);
                    value = body.encodedValue(i);
                    if (key.equals("isAppNewsType") || key.equals("isreturnerror")) {
                    } else {
                        builders.addEncoded(body.encodedName(i), body.encodedValue(i));
                    }
                    // A repeated name overwrites here, so the signed map holds its last value
                    // while the form keeps every occurrence.
                    keyValue.put(key, value);
                }
                String isAppNewsType = keyValue.get("isAppNewsType");
                Log.e("print", "isAppNewsType: " + isAppNewsType);
                // A non-empty isAppNewsType selects this parameter set; an isAppNewsType present
                // with an empty value takes the else branch and stays in the signed map.
                if (!TextUtils.isEmpty(isAppNewsType)) {
                    keyValue.remove("isAppNewsType");
                    if (keyValue.get("isreturnerror") != null) {
                        keyValue.remove("isreturnerror");
                    }
                    keyValue.put("timestamp", timeTamp);
                    keyValue.put("sys_type", "app");
                    keyValue.put("client_device", "android");
                    // Resulting form order is the original fields, then sys_type, timestamp,
                    // client_device, and finally sign.
                    builders.add("sys_type", "app");
                    builders.add("timestamp", timeTamp);
                    builders.add("client_device", "android");
                } else {
                    keyValue.remove("isreturnerror");
                    // This branch sends both timetamp and timestamp with the same value, and both
                    // are also put in the signed map.
                    keyValue.put("timetamp", timeTamp);
                    builders.add("timetamp", timeTamp);
                    keyValue.put("timestamp", timeTamp);
                    keyValue.put("sys_type", "app");
                    keyValue.put("client_device", "android");
                    builders.add("sys_type", "app");
                    builders.add("timestamp", timeTamp);
                    builders.add("client_device", "android");
                }
                // The sign is computed only after every added field is in keyValue, because
                // MD5Utils.getSign receives the whole map; sign is appended last and is not part
                // of the map it was computed from.
                builders.add("sign", MD5Utils.getSign(keyValue));
                // Keeps the original HTTP method and swaps in the rebuilt form.
                requestBuilder.method(chain.request().method(), builders.build());
            }
        }
        Log.e("print", " requestBuilder.build() ");
        return requestBuilder.build();
    }

    /**
     * 在此处进行新旧版本数据格式的区分处理
     *
     * @param httpResult 服务器返回的结果 (已被框架自动转换为字符串)
     * @param chain      {@link Interceptor.Chain}
     * @param response   {@link Response}
     */
    @Override
    public Response onHttpResultResponse(String httpResult, Interceptor.Chain chain, Response response) {
        Log.e("print", "onHttpResultResponse:" + httpResult);
        // Captured once; it decides whether the request-field scan further down runs.
        boolean isFosterCarerType = chain.request().body() instanceof FormBody;
        // Set when the old-format pass has already sent both expiry broadcasts, so the later
        // 60001/-6 branch skips tokenOverdueBroadcast.
        boolean tokenOverdueSent = false;
        // Only a non-empty JSON body is parsed; anything else skips both passes and is returned
        // untouched.
        if (!TextUtils.isEmpty(httpResult) && RequestInterceptor.isJson(response.body().contentType())) {
            ReceiveData.BaseResponse baseResponse = new Gson().fromJson(httpResult, new TypeToken<ReceiveData.BaseResponse>() {
            }.getType());
            // An empty capital-R Result marks the newer format, which carries its code in
            // lowercase result and its text in msg; every new-format body returns inside this
            // branch.
            if (TextUtils.isEmpty(baseResponse.Result)) {//说明:( 这里是数据格式为新数据格式 进行判断使用)
                //区分新旧数据使用
                boolean isIsReturnErrorType = false;
                // Only the presence of an isreturnerror field counts, not its value, and the scan
                // stops at the first hit.
                if (chain.request().body() instanceof FormBody) {
                    FormBody body = (FormBody) chain.request().body();
                    String key;
                    String val;
                    if (body != null && body.size() > 0) {
                        for (int i = 0; i < body.size(); i++) {
                            key = body.encodedName(i);
                            val = body.encodedValue(i);
                            if (key.equals("isreturnerror")) {
                                isIsReturnErrorType = true;
                                break;
                            } else {
                                isIsReturnErrorType = false;
                            }
                        }
                    } else {
                        isIsReturnErrorType = false;
                    }
                } else {
                    isIsReturnErrorType = false;
                }
                // This pass only logs field names and value lengths, and logs the key set of the
                // map it fills.
                if (chain.request().body() instanceof FormBody) {
                    FormBody body = (FormBody) chain.request().body();
                    String key;
                    String val;
                    Map<String, String> keyValue = new HashMap<>();
                    keyValue.clear();
                    if (body != null && body.size() > 0) {
                        for (int i = 0; i < body.size(); i++) {
                            key = body.encodedName(i);
                            val = body.encodedValue(i);
                            Log.e("print", "新版key: " + key);
                            Log.e("print", "新版value length: " + val.length());
                            keyValue.put(key, val);
                        }
                        KLog.d("params", JSON.toJSONString(keyValue.keySet()));
                    }
                }
                // A request that carried isreturnerror gets no notice; it returns before any
                // result code is checked.
                if (isIsReturnErrorType) {//附带 isreturnerror 参数的请求不做处理
                    return response;
                } else {
                    // Traced: result empty or "0" shows nothing; "301" sends
                    // tokenOverdueNewBroadcast with the parsed body; "60005" stays silent; "305"
                    // goes to showFosterMessage; any other code goes to showNewMessageToUser.
                    if (!TextUtils.isEmpty(baseResponse.result) && !TextUtils.equals("0", baseResponse.result)) {//result、msg为新的括号内字段
                        Log.e("print", "错误信息:===> " + baseResponse.msg + " " + baseResponse.result);
                        // A msg containing the not-configured text is only logged and suppresses
                        // the notice, whatever the code.
                        if (StringUtils.isNotBlank(baseResponse.msg) && baseResponse.msg.contains("信息未配置")) {
                            KLog.d("print", "信息未配置");
                        } else {
                            if (TextUtils.equals(baseResponse.result, "301")) {
                                AppUtils.tokenOverdueNewBroadcast(context, baseResponse);
                            } else if (TextUtils.equals(baseResponse.result, "60005")) {
                                // 60005 不提示
                            } else if (TextUtils.equals(baseResponse.result, "305")) {
                                AppUtils.showFosterMessage(context, baseResponse);
                            } else {
                                AppUtils.showNewMessageToUser(context, baseResponse);
                            }
                        }
                    }
                    // New-format responses always end here, so the request-type checks and the
                    // Desc notice below apply only to the older format.
                    return response;
                }
            } /*旧版数据格式判断处理处（切记不要和新版的进行混淆了）*/ else {//说明:(旧版为与服务器配套进行的数据格式处理方式)
                Log.e("print", "onHttpResultResponse: 我是旧版的数据");
                // Old format: Result "0" means no error; "60001" or "-6" sends both the old and
                // new expiry broadcasts and sets tokenOverdueSent; "84118" stays silent; any other
                // code goes to showNewMessageToUser. The not-configured check here reads lowercase
                // msg, not Message.
                if (!TextUtils.isEmpty(baseResponse.Result) && !TextUtils.equals("0", baseResponse.Result)) {
                    Log.e("print", "错误信息: " + baseResponse.Message + "   " + baseResponse.Result);
                    if (StringUtils.isNotBlank(baseResponse.msg) && baseResponse.msg.contains("信息未配置")) {
                        KLog.d("print", "信息未配置");
                    } else if (TextUtils.equals(baseResponse.Result, "60001")
                            || TextUtils.equals(baseResponse.Result, "-6")) {
                        //token 过期登录提示
                        AppUtils.tokenOverdueBroadcast(context);//老版
                        AppUtils.tokenOverdueNewBroadcast(context, baseResponse);
                        tokenOverdueSent = true;
                    } else {
                        if (!baseResponse.Result.equals("84118")) {
                            AppUtils.showNewMessageToUser(context, baseResponse);
                        }
                    }
                }
            }
        }
        //双种判断方式进行判断 决定接口在接口网络品正确返回后是应该继续维持接口返回还是按照正常接口走
        String key;
        String val;
        // Each key/value pair starts at the marker "1" and is overwritten only when the matching
        // request field is found; the later checks compare against the real key and value, so an
        // untouched pair never matches.
        String PayPwd = "1";//抽奖检测的key
        String PayPwdVal = "1";//抽奖检测的value
        String OldPayPwd = "1";//微信登录的key
        String OldPayPwdVal = "1";//微信登录的value
        String PayArgument = "1";//支付密码校验的key
        String PayArgumentVal = "1";//支付密码校验的value
        String userInfo = "1";//刷新用户信息的key
        String userInfoVal = "1";//刷新用户信息的value
        String userAudit = "1";//支付、审核状态、自动登录、交易详情的key
        String userAuditVal = "1";//支付、审核状态、自动登录、交易详情的value

        String BillDetailsKey = "1";//海报详情、购物车
        String BillDetailsVal = "1";//海报详情、购物车
        String Getauthorinfo = "1";
        String GetauthorinfoVal = "1";
        String ClosevideoKey = "1";
        String ClosevideoVal = "1";
        String LookerinKey = "1";
        String LookerinVal = "1";
        // The scan stops at the first field matching any listed pair, so at most one pair is set;
        // a form with act=cart before auto_login=1 records only cart.
        if (isFosterCarerType) {
            Log.e("print", "是:FormBody ");
            FormBody body = (FormBody) chain.request().body();
            if (body != null && body.size() > 0)
                for (int i = 0; i < body.size(); i++) {
                    // Values are compared in encoded form, which is why each slash in the
                    // relative_path targets is written as %2F.
                    key = body.encodedName(i);
                    val = body.encodedValue(i);
                    Log.e("print", "key: " + key);
                    Log.e("print", "value length: " + val.length());
                    if (key.equals("act") && val.equals("chekLottery")) {
                        PayPwd = key;
                        PayPwdVal = val;
                        break;
                    } else if (key.equals("act") && val.equals("wechat_login")) {
                        OldPayPwd = key;
                        OldPayPwdVal = val;
                        break;
                    } else if (key.equals("act") && val.equals("billdetail")) {
                        BillDetailsKey = key;
                        BillDetailsVal = val;
                        break;
                    } else if (key.equals("act") && val.equals("cart")) {
                        BillDetailsKey = key;
                        BillDetailsVal = val;
                        break;
                    } else if (key.equals("relative_path") && val.equals("%2Fcustomer%2FcheckPayPwd")) {
                        PayArgument = key;
                        PayArgumentVal = val;
                        break;
                    } else if (key.equals("relative_path") && val.equals("%2Fcustomer%2Frefresh")) {
                        userInfo = key;
                        userInfoVal = val;
                        break;
                    } else if (key.equals("act") && val.equals("xiaoye_pay")) {
                        userAudit = key;
                        userAuditVal = val;
                        break;
                    } else if (key.equals("act") && val.equals("userState")) {
                        userAudit = key;
                        userAuditVal = val;
                        break;
                    } else if (key.equals("auto_login") && val.equals("1")) {
                        userAudit = key;
                        userAuditVal = val;
                        break;
                    } else if (key.equals("relative_path") && val.equals("%2Fsync%2FgetRepayResult")) {
                        userAudit = key;
                        userAuditVal = val;
                        break;
                    } else if (key.equals("act") && val.equals("getauthorinfo")) {
                        Getauthorinfo = key;
                        GetauthorinfoVal = val;
                        break;
                    } else if (key.equals("act") && val.equals("closevideo")) {
                        ClosevideoKey = key;
                        ClosevideoVal = val;
                        break;
                    } else if (key.equals("act") && val.equals("lookerin")) {
                        LookerinKey = key;
                        LookerinVal = val;
                        break;
                    }
                }
        } else {
            Log.e("print", "不是:FormBody ");
        }
        // Same guard as the first pass; getting past it means the body is old-format, because
        // new-format bodies have already returned, so Result is non-empty here.
        if (!TextUtils.isEmpty(httpResult) && RequestInterceptor.isJson(response.body().contentType())) {
            // Parsed again because the first pass's baseResponse is scoped to its own block.
            ReceiveData.BaseResponse baseResponse = new Gson().fromJson(httpResult, new TypeToken<ReceiveData.BaseResponse>() {
            }.getType());
            Log.e("print", "错误信息:333333 ");
            // Order matters: the listed request types return before any Result code is read, so a
            // xiaoye_pay call with Result "84116" gets nothing from this pass.
            if (PayArgument.equals("relative_path") && PayArgumentVal.equals("%2Fcustomer%2FcheckPayPwd")) {
                Log.e("print", "密码输入: ");
                return response;
            } else if (userAudit.equals("act") && userAuditVal.equals("xiaoye_pay")) {
                Log.e("print", "支付: ");
                return response;
            } else if (userInfo.equals("relative_path") && userInfoVal.equals("%2Fcustomer%2Frefresh")) {
                Log.e("print", "刷新用户: ");
                return response;
            } else if (userAudit.equals("act") && userAuditVal.equals("userState")) {
                Log.e("print", "审核状态: ");
                return response;
            } else if (userAudit.equals("auto_login") && userAuditVal.equals("1")) {
                Log.e("print", "自动登录: ");
                return response;
            } else if (userAudit.equals("relative_path") && userAuditVal.equals("%2Fsync%2FgetRepayResult")) {
                Log.e("print", "交易详情: ");
                return response;
            } else if (BillDetailsKey.equals("act") && BillDetailsVal.equals("billdetail")) {
                Log.e("print", "海报详情: ");
                return response;
            } else if (Getauthorinfo.equals("act") && GetauthorinfoVal.equals("getauthorinfo")) {
                return response;
            } else if (ClosevideoKey.equals("act") && ClosevideoVal.equals("closevideo")) {
                return response;
            } else if (LookerinKey.equals("act") && LookerinVal.equals("lookerin")) {
                return response;
            } else if (TextUtils.equals(baseResponse.Result, "84116") || TextUtils.equals(baseResponse.Result, "84117")) {
                AppUtils.showMinMywhite(context, baseResponse);
                return response;
            } else if (TextUtils.equals(baseResponse.Result, "84119")) {
                AppUtils.showMinMywhite(context, baseResponse);
                return response;
            } else if (TextUtils.equals(baseResponse.Result, "60001") || TextUtils.equals(baseResponse.Result, "-6")) {
                // Skipped when the first pass has already broadcast expiry for this same body.
                if (!tokenOverdueSent) {
                    AppUtils.tokenOverdueBroadcast(context);
                }
                return response;
            } else if (!TextUtils.isEmpty(baseResponse.Message) && (baseResponse.Result.startsWith("8") || baseResponse.Result.startsWith("7") || baseResponse.Result.startsWith("9") || baseResponse.Result.startsWith("1"))) {
                if (OldPayPwd.equals("act") && OldPayPwdVal.equals("wechat_login")) {
                    return response;
                } else if (PayPwd.equals("act") && PayPwdVal.equals("chekLottery")) {
                    AppUtils.showMinUserHin(context, baseResponse);
                } else {
                    AppUtils.showMessageToUser(context, baseResponse);
                }
            } else if (!TextUtils.isEmpty(baseResponse.Message) && baseResponse.Result.equals("-6")) {
                if (BillDetailsKey.equals("act") && BillDetailsVal.equals("cart")) {
                    AppUtils.showMessageToUser(context, baseResponse);
                }
            } else {
                // Reached for "0", for codes outside the listed first digits, or for an empty
                // Message; the Message is only logged.
                LogUtils.e(baseResponse.Message);
            }
            // Runs only when no earlier branch returned: after the first-digit branch (except
            // wechat_login), the Message-with-"-6" branch, or the logging branch.
            if (!TextUtils.isEmpty(baseResponse.Desc)) AppUtils.showDescToUser(context, baseResponse.Desc);
        }
        return response;
    }
}
