/*
 * Shows a dropdown list anchored to another view: the adapter field builds one MenuMoreHolder row
 * per MenuMoreBean, onCreate binds that adapter to the layout's RecyclerView with a linear layout
 * manager, and setData fills it and wires clicks. A tap hands the holder and bean to the caller's
 * listener and then dismisses the popup, while a null or empty list dismisses it at once. The
 * attach container is made transparent so only the list layout shows, and the entry slides
 * vertically in a direction picked from isShowUp.
 */
package com.module.app.pop;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.animator.TranslateAnimator;
import com.lxj.xpopup.core.AttachPopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.module.app.R;
import com.module.app.adapter.holder.MenuMoreHolder;
import com.module.app.bean.MenuMoreBean;
import com.module.base.base.adapter.BaseAdapter;
import com.module.base.base.adapter.BaseNewAdapter;
import com.module.base.base.adapter.BaseViewHolder;
import com.module.base.utils.CollectionUtil;
import com.module.base.utils.RecycleViewUtil;

import java.util.List;

public class MenuMorePop extends AttachPopupView {
    public MenuMorePop(@NonNull Context context) {
        super(context);
    }

    @Override
    public void doAttach() {
        super.doAttach();
        // Set after super.doAttach() so this colour is the last one applied to the container in
        // this step.
        attachPopupContainer.setBackgroundColor(Color.TRANSPARENT);
    }

    public RecyclerView recyclerview;

    @Override
    public int getImplLayoutId() {
        return R.layout.app_pop_menu_more;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        recyclerview = findViewById(R.id.recyclerview);
        recyclerview.setLayoutManager(RecycleViewUtil.getLinear(getContext()));
        // The adapter comes from a field initializer, which runs while the instance is
        // constructed, so it already exists here.
        baseNewAdapter.bindToRecyclerView(recyclerview);
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
    }

    @Override
    public void onShow() {
        super.onShow();
    }

    public interface OnItemClickListener {
        public void onItemClick(MenuMoreHolder viewHolder, MenuMoreBean itemBean);
    }

    public void setData(List<MenuMoreBean> list, OnItemClickListener listener) {
        // With nothing to list, the popup closes instead of showing an empty menu.
        if (CollectionUtil.isEmptyOrNull(list)) {
            dismiss();
            return;
        }
        baseNewAdapter.setNewData(list);
        baseNewAdapter.setOnItemClickListener(new BaseNewAdapter.OnItemClickListener<MenuMoreHolder, MenuMoreBean>() {
            @Override
            public void onItemClick(MenuMoreHolder mMenuMoreHolder, MenuMoreBean mMenuMoreBean) {
                if (listener != null) {
                    listener.onItemClick(mMenuMoreHolder, mMenuMoreBean);
                }
                // Runs after the listener and even when listener is null, so every item tap closes
                // the menu.
                MenuMorePop.this.dismiss();
            }
        });
    }

    public BaseAdapter baseNewAdapter = new BaseAdapter() {
        @Override
        public BaseViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
            return new MenuMoreHolder(parent);
        }
    };

    @Override
    public PopupAnimator getPopupAnimator() {
        // Fixed 500 ms slide: isShowUp true enters from the bottom, false from the top.
        return new TranslateAnimator(getPopupImplView(), 500, isShowUp ? PopupAnimation.TranslateFromBottom : PopupAnimation.TranslateFromTop);
    }

}
