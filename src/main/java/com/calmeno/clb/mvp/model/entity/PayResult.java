/*
 * Reads a result map once in its constructor and exposes the three values through getters;
 * toString joins them into one line.
 */
package com.calmeno.clb.mvp.model.entity;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.Map;

/**
 * The result map that Alipay's PayTask.payV2 hands back: resultStatus ("9000" paid), result (the
 * signed text to verify on the server) and memo.
 */
public class PayResult implements Serializable {
    private String resultStatus;
    private String result;
    private String memo;

    /**
     * Copies only the three known keys, matching the names exactly. Other keys are ignored, and a
     * null map leaves all three fields null.
     */
    public PayResult(Map<String, String> rawResult) {
        if (rawResult == null) {
            return;
        }
        for (String key : rawResult.keySet()) {
            if (TextUtils.equals(key, "resultStatus")) {
                resultStatus = rawResult.get(key);
            } else if (TextUtils.equals(key, "result")) {
                result = rawResult.get(key);
            } else if (TextUtils.equals(key, "memo")) {
                memo = rawResult.get(key);
            }
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }

    public String getMemo() {
        return memo;
    }

    @Override
    public String toString() {
        // For example, status "9000", memo "" and result "x" give
        // resultStatus={9000};memo={};result={x}. A null field prints as null.
        return "resultStatus={" + resultStatus + "};memo={" + memo + "};result={" + result + "}";
    }
}
