/*
 * Checks the configuration, then starts a background initialisation task when InitState allows it,
 * and lets callers register a callback that is dispatched according to that state. init moves
 * InitState from 0 or 3 to 1 and submits InitTask to the shared executor. start reads InitState to
 * decide whether to report at once or hand the callback to the executor.
 */
package cn.jl.ad.sdk.jlapi;

import android.content.Context;
import android.text.TextUtils;

import cn.jl.ad.sdk.AdManagerImpl;
import cn.jl.ad.sdk.AwaitInitCallback;
import cn.jl.ad.sdk.InitResultCallback;
import cn.jl.ad.sdk.InitState;
import cn.jl.ad.sdk.InitTask;
import cn.jl.ad.sdk.StartLock;
import cn.jl.ad.sdk.ThreadUtils;
import cn.jl.ad.sdk.Tracker;
import cn.jl.ad.sdk.UninitializedCallback;
import cn.jl.ad.sdk.model.JlConfig;

public class AdSdk {

    public interface Callback {

        void onSuccess();

        void onFail(int code, String message);
    }

    public static void init(Context context, JlConfig jlConfig) {
        // Built before the checks, so it exists even when the input below is rejected; only
        // InitTask receives it.
        Tracker tracker = new Tracker(context);
        synchronized (InitState.class) {
            try {
                if (context == null) {
                    throw new RuntimeException("context\u4e0d\u80fd\u4e3a\u7a7a");
                }
                if (jlConfig == null) {
                    throw new RuntimeException("\u521d\u59cb\u5316\u53c2\u6570\u4e0d\u80fd\u4e3a\u7a7a");
                }
                if (TextUtils.isEmpty(jlConfig.getAppId())) {
                    throw new RuntimeException("appId\u4e0d\u80fd\u4e3a\u7a7a");
                }
            } catch (Throwable e) {
                e.printStackTrace();
                // Invalid input is only logged, and init returns without touching InitState, so a
                // later valid call can still start.
                return;
            }
            int state = InitState.state;
            // states 0 and 3 allow a new initialisation run
            if (state == 0 || state == 3) {
                // Set to 1 inside the lock before submitting, so a concurrent init sees a state
                // other than 0 or 3 and submits no second task.
                InitState.state = 1;
                InitState.future = ThreadUtils.executor.submit(new InitTask(tracker, context, jlConfig));
            }
        }
    }

    public static void start(final Callback callback){
        synchronized (StartLock.class) {
            if (InitState.state == 0) {
                ThreadUtils.post(new UninitializedCallback(callback));
            } else if (InitState.result != null) {
                ThreadUtils.post(new InitResultCallback(callback));
            } else {
                // Init has begun but no result exists yet, so the callback goes to the executor
                // instead of being posted.
                ThreadUtils.executor.execute(new AwaitInitCallback(callback));
            }
        }
    }

    public static AdManager getAdManager() {
        return AdManagerImpl.INSTANCE;
    }
}
