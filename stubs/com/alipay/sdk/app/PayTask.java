/*
 * Stand-in for the Alipay payment SDK's PayTask (com.alipay.sdk.app), which the registry does not serve.
 * There is no Alipay app here to pay with, so every payment ends unpaid: payV2 answers resultStatus
 * "4000" (order payment failed), which the callers' PayResult handling shows as a failure.
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    private final Activity activity;

    public PayTask(Activity activity) {
        this.activity = activity;
    }

    /** Never pays; the map has the keys resultStatus, result and memo, as the callers read them. */
    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "4000");
        result.put("result", "");
        result.put("memo", "Alipay is not available on this device");
        return result;
    }

    public String getVersion() {
        return "stand-in";
    }
}
