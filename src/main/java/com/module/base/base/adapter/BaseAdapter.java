/*
 * Single-layout adapters pass the holder hook of BaseNewAdapter straight to
 * onCreateDefaultViewHolder, which subclasses implement and which must return a BaseViewHolder.
 */
package com.module.base.base.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

public abstract class BaseAdapter extends BaseNewAdapter {

    @Override
    public BaseNewViewHolder onCreateNewViewHolder(ViewGroup parent, int viewType) {
        return onCreateDefaultViewHolder(parent, viewType);
    }

    public abstract BaseViewHolder onCreateDefaultViewHolder(@NonNull ViewGroup parent, int viewType);
}
