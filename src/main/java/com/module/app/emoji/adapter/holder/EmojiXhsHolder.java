/*
 * View holder that shows one Emoji through the AppItemEmojiXhsBinding layout, binding each item as
 * its bean.
 */
package com.module.app.emoji.adapter.holder;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.module.app.databinding.AppItemEmojiXhsBinding;
import com.module.app.emoji.bean.Emoji;
import com.module.base.base.adapter.BaseViewHolder;

/**
 * 表情布局
 */
public class EmojiXhsHolder extends BaseViewHolder<Emoji, AppItemEmojiXhsBinding> {


    public EmojiXhsHolder(@NonNull ViewGroup parent) {
        super(parent);
    }

    @Override
    public void initView() {
        super.initView();
    }


    @Override
    public void convert(Emoji b, int p) {
        // Applies the bean immediately rather than waiting for the next frame, so reused rows
        // never show the previous emoji.
        mDatabind.setBean(b);
        mDatabind.executePendingBindings();
    }


}
