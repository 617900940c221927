/*
 * Maps a jump code (IType.IJump) to an action: module screens opened through ArouterUtils
 * services, a share dialog, a browser or preview for a MsgObjectBean, a rewarded ad, a version
 * check, or the rating prompt. Any other code shows an unsupported-version toast. The static popup
 * carries the thank-you dialog from the rewarded ad's first callback to its second, which closes
 * it.
 */
package com.module.app.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.bisinuolan.app.base.bsnl_share.ShareDialog;
import com.bisinuolan.app.base.bsnl_share.annotation.ShareType;
import com.bisinuolan.app.base.bsnl_share.listener.ShareButtonListener;
import com.module.app.arouter.ArouterUtils;
import com.module.app.arouter.service.IMyService;
import com.module.app.bean.IType;
import com.module.app.bean.MsgObjectBean;
import com.module.app.bean.config.ConfigBean;
import com.module.app.pop.CommonPop;
import com.module.app.widget.share.bean.Share;
import com.module.base.utils.CommonUtils;
import com.module.base.utils.ToastUtils;
import com.module.frame.app.AppManager;

/**
 * @explain :跳转
 */
public class JumpUtils {
    /**
     * Assigned in the first reward callback and read in the second; the reference stays set after
     * the dialog is dismissed.
     */
    public static CommonPop popup;

    /**
     * value is read only for codes 5 and 6; every other code ignores it.
     */
    public static void jump(Context context, @IType.IJump int model, Object value) {
        switch (model) {
            case 1://云购
                ArouterUtils.getCloudService().startCloudBuy(context);
                break;

            case 3:
                ShareDialog.Builder(context)
                        .setLayoutType(0)
                        .setLayoutData(new Share("私人空间-加密隐私", "加密安全，保护您的隐私。", ConfigBean.getInstance().getQrCode()))
                        .setShareButtonListener(new ShareButtonListener() {
                            @Override
                            public void onClick(@ShareType int type, String msg) {
                                // The invite text containing the user id is copied only for a
                                // logged-in user; otherwise a login hint toast is shown.
                                if (UserUtils.isLogin()) {
                                    ToastUtils.showLong("邀请口号已复制，请粘贴在聊天框发送出去。");
                                    String content = "邀请你来一起加密图片。\n" +
                                            "我的邀请码：【" + UserUtils.getUserId() + "】\n" +
                                            "邀请即可获得无门槛优惠券\n" +
                                            "(直接复制整段即可)";
                                    CommonUtils.copyToClipBoard(context, content);
                                } else {
                                    ToastUtils.showLong("请登录后，获取邀请口号");
                                }
                            }
                        })
                        .show();
                break;

            case 4:
                IMyService iMyService = ArouterUtils.getMyService();
                // Nothing happens if the service is not available.
                if (iMyService != null) {
                    iMyService.startSkin(context);
                }
                break;

            case 5: {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                // value must be a MsgObjectBean here, since the cast has no instanceof guard; its
                // URL is opened with ACTION_VIEW through the given context.
                intent.setData(Uri.parse(((MsgObjectBean) value).getUrl()));
                context.startActivity(intent);
                break;
            }

            case 6:
                // Any other value type is ignored without a message.
                if (value instanceof MsgObjectBean) {
                    MsgObjectBean bean = (MsgObjectBean) value;
                    CommonAppUtils.preview(null, bean.getUrl(), bean.isVideo(), "");
                }
                break;

            case 7:
                // context must be an Activity for this cast. The first callback shows a thank-you
                // dialog over the current activity and dismisses it after 3 seconds; the second
                // dismisses that dialog if one exists. Both return null because the callbacks must
                // return a value.
                ArouterUtils.getADService().loadReward((Activity) context, UserUtils.getUserId(), () -> {
                    popup = new CommonPop.Builder(AppManager.getInstance().currentActivity())
                            .setContent("感谢您的支持，您的支持就是我们的动力。")
                            .create();
                    popup.show();
                    popup.postDelayed(popup::dismiss, 3000);
                    return null;
                }, unchecked -> {
                    if (popup != null) {
                        popup.dismiss();
                    }
                    return null;
                });
                break;

            case 8:
                // Starts the update only when config reports one, passing true to updateVersion.
                if (ConfigBean.getInstance().isUpdate()) {
                    ArouterUtils.getLauncherService().updateVersion(true);
                } else {
                    ToastUtils.showShort("已经是最新版本了");
                }
                break;

            case 9://评价
                // true marks a user request, so the prompt shows at once and ignores the launch
                // count and the rated flag.
                EvaluateUtils.onGuideEvaluate(true);
                break;

            case 10://vip
                ArouterUtils.getMyService().startVip(context);
                break;

            case 11://伪装
                ArouterUtils.getMyService().startPretend(context);
                break;

            default:
                ToastUtils.showShort("当前版本不支持，请更新最新版本看看...");
                break;
        }

    }

}
