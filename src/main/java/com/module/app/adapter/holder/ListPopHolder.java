/*
 * Binds a ListData entry into a popup list row. initView looks up the two text views, the
 * container and the VIP badge once, and convert writes the item's names and flags into them on
 * each bind.
 */
package com.module.app.adapter.holder;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.module.app.R;
import com.module.app.bean.ListData;
import com.module.base.base.adapter.BaseViewHolder;

public class ListPopHolder extends BaseViewHolder<ListData, ViewDataBinding> {

    public TextView tv_name;
    public TextView tv_name2;
    public View layout_10;
    public ImageView iv_vip;

    public ListPopHolder(ViewGroup parent) {
        super(parent, R.layout.app_item_list_pop_data);
    }

    @Override
    public void initView() {
        super.initView();
        tv_name = itemView.findViewById(R.id.tv_name);
        tv_name2 = itemView.findViewById(R.id.tv_name2);
        layout_10 = itemView.findViewById(R.id.layout);
        iv_vip=itemView.findViewById(R.id.iv_vip);
    }

    @Override
    public void convert(ListData item, int position) {
        // 填充数据操作
        tv_name.setText(item.getName());
        tv_name2.setText(item.getName2());
        // The second line is GONE, so it takes no space, when its text is null or empty.
        tv_name2.setVisibility(TextUtils.isEmpty(item.getName2())?View.GONE :View.VISIBLE);
        tv_name.setSelected(item.isSelect());
        // The selected state is set on both the name and its container, so selector drawables on
        // either show the chosen row.
        layout_10.setSelected(item.isSelect());
        iv_vip.setVisibility(item.isVip()?View.VISIBLE:View.GONE);
    }
}
