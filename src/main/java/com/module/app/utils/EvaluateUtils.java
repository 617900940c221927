/*
 * Decides when to ask the user to rate the app and shows that prompt, keeping its counters in
 * CacheSDK: startUp bumps a launch count, each close of the prompt bumps a dismissal count, and
 * tapping the rate button sets a rated flag. onGuideEvaluate reads these counters and, when a
 * prompt is due, posts a delayed task on a shared static Handler that opens a CommonPop over the
 * current activity. destroy cancels any task still pending.
 */
package com.module.app.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.text.SpannableString;
import android.view.View;

import com.module.app.R;
import com.module.app.bean.config.ConfigBean;
import com.module.app.pop.CommonPop;
import com.module.base.cache.CacheSDK;
import com.module.base.cache.CacheTemporarySDK;
import com.module.base.utils.ToastUtils;
import com.module.frame.app.AppManager;

public class EvaluateUtils {

    /**
     * Shared by onGuideEvaluate and destroy. It is built on the first onGuideEvaluate call with
     * the calling thread's Looper, so that first call must come from a thread that has one,
     * normally the main thread.
     */
    private static Handler handler;

    /**
     * Adds one to the stored launch count, which getStartUp reads back for the prompt threshold.
     */
    public static void startUp() {
        CacheSDK.put("START_UP_1", getStartUp() + 1);
    }

    public static int getStartUp() {
        return CacheSDK.get("START_UP_1", Integer.class);
    }

    /**
     * Counts dismissals of the prompt; each one moves the next automatic prompt 20 launches
     * further out.
     */
    private static int getRejectEvaluate() {
        return CacheSDK.get("evaluate_reject_1", Integer.class);
    }

    private static void setRejectEvaluate() {
        CacheSDK.put("evaluate_reject_1", getRejectEvaluate() + 1);
    }

    /**
     * A user-initiated request (isMine true) ignores the stored flag, so the prompt can still
     * appear after the user has already rated.
     */
    private static boolean isHasEvaluate(boolean isMine) {
        if (isMine) {
            return false;
        }
        return CacheSDK.get("evaluate_has_1", Boolean.class);
    }

    /**
     * Set only from the confirm button; once true, automatic prompts stop for good.
     */
    private static void evaluate() {
        CacheSDK.put("evaluate_has_1", true);
    }

    public static void onGuideEvaluate(boolean isMine) {
        if (handler == null) {
            handler = new Handler();
        }
        if (ConfigBean.getInstance().isExamineVersion()) {  //审核期间不评分
            return;
        }
        if (!isHasEvaluate(isMine) && handler != null) {  //是否评价过
            // Drops any prompt still waiting from an earlier call, so at most one is pending at a
            // time.
            handler.removeCallbacksAndMessages(null);
            // With 0 dismissals the launch count must exceed 10, with 1 it must exceed 30, with 2
            // it must exceed 50. A user request skips this check, is posted with no delay, and is
            // not held back by the 3 second wait that automatic prompts get.
            if (isMine || getStartUp() > 10 + getRejectEvaluate() * 20) {  //第10次开始，1级间隔20次
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The activity is looked up only when the task runs, after the delay; if
                        // none is current or it is finishing, no prompt is shown.
                        Activity activity = AppManager.getInstance().currentActivity();
                        if (activity != null && !activity.isFinishing()) {
                            boolean isShowVip = ConfigBean.getInstance().getSwitchConfig().isEvaluate();
                            String content = "如果您喜欢，占用您一点点时间给我们评价下吧，您的好评就是我们动力，我们会努力做好更好的产品。感谢您的支持！";
                            if (isShowVip) {
                                content += "\n5星好评可参与抽奖有VIP、云相册容量等奖品";
                            }
                            int differColor = CommonAppUtils.getColor(R.color.bg_text_del);
                            // Colors the lottery sentence, which is in content only when isShowVip
                            // is true.
                            SpannableString spannableContent = CommonAppUtils.highlightText(content, "5星好评可参与抽奖有VIP、云相册容量等奖品", differColor);
                            // Outside touches cannot close the prompt. The confirm label mentions
                            // the lottery only when the switch config enables it, and its wording
                            // depends on login state.
                            CommonPop pop = new CommonPop.Builder(activity)
                                    .setCanceledOnTouchOutside(false)
                                    .setTitle(R.string.evaluate)
                                    .setContent(spannableContent)
                                    .setCancelButton(R.string.cancel)
                                    .setConfirmButton(isShowVip ? String.format("评价(%s)", UserUtils.isLogin() ? "并参与抽奖" : "未登录无法参与抽奖") : "评价")
                                    .setOnConfirmListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // The rated flag is set before the store is opened, so
                                            // it stays set even if startActivity throws and the
                                            // exception is caught below.
                                            evaluate();
                                            ToastUtils.showShort("感谢您的支持！");
                                            try {
                                                Uri uri = Uri.parse("market://details?id=" + activity.getPackageName());
                                                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                                activity.startActivity(intent);
                                                if (isShowVip) {
                                                    //弹窗提示五星好评可以参加抽奖
                                                    CacheTemporarySDK.put("IApp_Temp_evaluate_lottery", true);
                                                }
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    })
                                    .create();
                            // Every dismissal adds one to the rejection count, raising the next
                            // threshold by 20.
                            pop.setOnDismissListener(() -> setRejectEvaluate());
                            pop.show();
                        }
                    }
                }, isMine ? 0 : 3000);
            }
        }
    }

    /**
     * Cancels a pending prompt; does nothing if onGuideEvaluate has never run.
     */
    public static void destroy() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

}
