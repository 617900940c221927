package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in (stubs/): the Alipay SDK's PayTask, which hands a signed order to Alipay and answers
 * how it ended. Alipay cannot be had here: every payment answers "cancelled" (resultStatus 6001),
 * unless a test has called {@link #answerPaid(boolean)}.
 */
public class PayTask {
    private static volatile boolean paid;

    public PayTask(Activity activity) {
    }

    /** Tests only: whether the payments that follow answer paid (9000). */
    public static void answerPaid(boolean answerPaid) {
        paid = answerPaid;
    }

    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", paid ? "9000" : "6001");
        result.put("memo", paid ? "" : "用户取消");
        result.put("result", "");
        return result;
    }
}
