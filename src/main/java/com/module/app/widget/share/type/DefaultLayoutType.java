/*
 * Renders the default share poster and handles its buttons for a base share library.
 * getShareBuilder defines three buttons with ids -1, -2 and -3, which come back to onClick as the
 * position argument. For each page, initView fills the texts from the ShareDefaultBean at that
 * position, and loadImage fetches the bitmaps with blocking Glide calls and posts them to the
 * views through runOnUiThread, so context must be an Activity. onClick refuses to act while a
 * needed bitmap in listShareImgs is still null, then saves or shares either all pages or only the
 * current one.
 */
package com.module.app.widget.share.type;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bisinuolan.app.base.bsnl_share.ShareBuilder;
import com.bisinuolan.app.base.bsnl_share.bean.ShareImgsBean;
import com.bisinuolan.app.base.bsnl_share.listener.layout.BaseDefaultLayoutType;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.module.app.R;
import com.module.app.widget.share.bean.ShareDefaultBean;
import com.module.base.utils.DisplayUtils;
import com.module.base.utils.QRCodeUtils;
import com.module.base.utils.ToastUtils;
import com.module.frame.glide.GlideApp;

import java.util.ArrayList;
import java.util.List;

public class DefaultLayoutType extends BaseDefaultLayoutType<ShareDefaultBean> {

    /**
     * Built once by getShareBuilder and reused afterwards.
     */
    public ShareBuilder shareBuilder;

    @Override
    public void init() {

    }

    @Override
    public boolean isOpenPreview() {
        return false;
    }


    @Override
    public int getLayoutId() {
        return R.layout.app_item_default_poster;
    }

    @Override
    public int geLoadLayoutId() {
        return R.layout.app_dialog_loading;
    }

    @Override
    public ShareBuilder getShareBuilder() {
        if (shareBuilder == null) {
            shareBuilder = new ShareBuilder();
            // onClick switches on these same negative ids: -1 for a WeChat friend, -2 for Moments,
            // -3 to save the image.
            shareBuilder.addButton(-1, "微信好友", R.mipmap.app_btn_wechat2)
                    .addButton(-2, "朋友圈", R.mipmap.app_btn_friends2)
                    .addButton(-3, "保存图片", R.mipmap.app_btn_down);
        }
        return shareBuilder;
    }

    @Override
    public void initView(View view, int position) {
        ShareDefaultBean shareDefaultBean = getList().get(position);
        // The local names are crossed with the ids, but each id gets its matching field:
        // R.id.tv_name shows name and R.id.tv_title shows title.
        TextView tv_name = view.findViewById(R.id.tv_title);
        TextView tv_title = view.findViewById(R.id.tv_name);
        // Original posters hide the top block and show iv_original instead, and both texts stay
        // unset.
        if(shareDefaultBean.isOriginal){
            view.findViewById(R.id.layout_top).setVisibility(View.GONE);
            view.findViewById(R.id.iv_original).setVisibility(View.VISIBLE);
        }else {
            tv_title.setText(shareDefaultBean.name);
            tv_name.setText(shareDefaultBean.title );
        }
    }

    @Override
    public void loadImage(final View view, int position) {
        // Each submit().get() blocks the calling thread until the image is ready, so calling this
        // on the main thread would stall the UI; only the view updates are posted back to it.
        final ShareDefaultBean shareDefaultBean = getList().get(position);
        try {
            //如果isOriginal为true说明是原创图 图片走另外一个控件显示
            if (shareDefaultBean.isOriginal) {
                final ImageView iv_original = view.findViewById(R.id.iv_original);
                Bitmap bitmapPic = null;
                // For original posters a non-empty pic URL wins over picResId; with neither set,
                // the bitmap stays null and iv_original keeps its current image.
                if (!TextUtils.isEmpty(shareDefaultBean.pic)) {
                    bitmapPic = Glide.with(context).asBitmap().load(shareDefaultBean.pic).submit().get();
                } else if (shareDefaultBean.picResId != 0) {
                    bitmapPic = Glide.with(context).asBitmap().load(shareDefaultBean.picResId).submit().get();
                }
                final Bitmap finalBitmapPic = bitmapPic;
                ((Activity) context).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if(finalBitmapPic!=null) {
                            iv_original.setImageBitmap(finalBitmapPic);
                        }
                    }
                });
                //原创返回即可
                return;
            }
            final ImageView iv_img = view.findViewById(R.id.iv_img);
            final ImageView iv_avatar = view.findViewById(R.id.iv_header);
            final ImageView iv_qr = view.findViewById(R.id.iv_qr);
            final Bitmap bitmapPic;
            // Here the order is reversed: a non-zero picResId wins, otherwise pic is loaded as it
            // is.
            if (shareDefaultBean.picResId != 0) {
                bitmapPic = Glide.with(context).asBitmap().load(shareDefaultBean.picResId).submit().get();
            } else {
                bitmapPic = Glide.with(context).asBitmap().load(shareDefaultBean.pic).submit().get();
            }

            Bitmap bitmapMini;

            // A downloaded code image is used when mini_url_net is set; otherwise one is built
            // from mini_url with size arguments 500 and 500.
            if (!TextUtils.isEmpty(shareDefaultBean.mini_url_net)) {
                bitmapMini = Glide.with(context).asBitmap().load(shareDefaultBean.mini_url_net).submit().get();
            } else {
                bitmapMini = QRCodeUtils.get2(shareDefaultBean.mini_url, 500, 500);
            }

            // The avatar is always the app logo cropped to a circle, whatever the share data
            // holds.
            Bitmap bitmapHead = GlideApp.with(context).asBitmap().load(R.mipmap.app_icon_logo).transform(new CircleCrop()).submit().get();
            final Bitmap finalBitmapMini = bitmapMini;
            ((Activity) context).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    iv_img.setImageBitmap(bitmapPic);
                    iv_avatar.setImageBitmap(bitmapHead);
                    iv_qr.setImageBitmap(finalBitmapMini);

                    // Only MATRIX changes the scale type here, to a fit by a 360 dp width; any
                    // other value leaves the scale type set by the layout.
                    if (shareDefaultBean.scaleType == ImageView.ScaleType.MATRIX) {
                        setMatrix(iv_img, bitmapPic.getWidth(), bitmapPic.getHeight(), DisplayUtils.dip2px(360), DisplayUtils.dip2px(360));
                    }
                }
            });
        } catch (Exception e) {
            // A failed load or Activity cast ends up here before anything is posted, so none of
            // this page's views get new images.
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(int position, String title) {
        // b marks a blocked click; position -7 skips the loaded-image check.
        boolean b = false;
        // 如果有图片没加载完，阻止分享并toast提示
        try {
            // Multi-share posters need every bitmap loaded; single posters need only the one at
            // the current position. An exception in this check is swallowed and the click goes
            // ahead.
            if (((ShareDefaultBean) getCurT()).isMultiShare) {
                for (ShareImgsBean shareImgsBean : listShareImgs) {
                    if (shareImgsBean.getBitmap() == null && position != -7) {
                        b = true;
                        Toast.makeText(context, "图片还没加载完成，请稍后...", Toast.LENGTH_SHORT).show();
                        setTemporaryCancelAutoDismiss(true);
                        break;
                    }
                }
            } else {
                if (listShareImgs.get(getCurPosition()).getBitmap() == null && position != -7) {
                    b = true;
                    Toast.makeText(context, "图片还没加载完成，请稍后...", Toast.LENGTH_SHORT).show();
                    setTemporaryCancelAutoDismiss(true);
                }
            }
        } catch (Exception e) {
            // 检查失败时继续执行
        }
        if (b) return;

        switch (position) {
            case -6: {//暂时不需要操作
                List<Bitmap> bitmaps = new ArrayList<>();
                if (listShareImgs != null) {
                    for (ShareImgsBean shareImgsBean : listShareImgs) {
                        bitmaps.add(shareImgsBean.getBitmap());
                    }
                } else {
                    return;
                }
            }
            break;
            case -3: {
                List<Bitmap> bitmaps = new ArrayList<>();
                // Without multi-share the loop stops after the first bitmap.
                boolean isMultiShare = ((ShareDefaultBean) getCurT()).isMultiShare;
                if (listShareImgs != null) {
                    for (ShareImgsBean shareImgsBean : listShareImgs) {
                        bitmaps.add(shareImgsBean.getBitmap());
                        if (!isMultiShare) {
                            break;
                        }
                    }
                } else {
                    return;
                }
                //如果是多个图片并且数量大于1 就走多个图保存
                if (((ShareDefaultBean) getCurT()).isMultiShare && listShareImgs.size() > 1) {
                    share(position, true);
                } else {
                    shareCurrent(position, true);
                }
                // The toast is shown as soon as the call returns, whatever the save reports.
                ToastUtils.showShort("图片保存成功");
                break;
            }
            case -1:
            case -2: {
                //如果是多个图片并且数量大于1 就走多个图分享
                if (((ShareDefaultBean) getCurT()).isMultiShare && listShareImgs.size() > 1) {
                    share(position, false);
                } else {
                    shareCurrent(position, false);
                }
                break;
            }
        }
    }
    /**
     * 设置图片为MATRIX模式，按目标宽度缩放
     */
    private void setMatrix(ImageView imageView, float bitmapWidth, float bitmapHeight, int title_width, int title_height) {
        // ImageView applies setImageMatrix only in MATRIX mode, so the scale type is switched
        // first.
        imageView.setScaleType(ImageView.ScaleType.MATRIX);//设置matrix
        Matrix matrix = new Matrix();
        // The scale comes from the width alone and is used on both axes, so the height follows the
        // bitmap's aspect ratio. For example, a 1080 by 1920 bitmap with a 720 px target gets 720
        // / 1080 ≈ 0.667 and is drawn at 720 by 1280. The matrix has no translation, so the image
        // sits at the top left.
        float scale = title_width / (bitmapWidth);//缩放
        matrix.setScale(scale, scale);
        imageView.setImageMatrix(matrix);

    }
}
