/*
 * Binds a MenuMoreBean name into a menu row and pads the row by its place in the list, so the
 * outer edges of the list get wider spacing than the gaps between rows.
 */
package com.module.app.adapter.holder;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.module.app.R;
import com.module.app.bean.MenuMoreBean;
import com.module.base.base.adapter.BaseViewHolder;
import com.module.base.utils.DisplayUtils;

public class MenuMoreHolder  extends BaseViewHolder<MenuMoreBean, ViewDataBinding> {

    public TextView tv_name;

    public MenuMoreHolder(ViewGroup parent) {
        super(parent, R.layout.app_item_menu_more);
    }

    @Override
    public void initView() {
        super.initView();
        tv_name=itemView.findViewById(R.id.tv_name);
    }

    @Override
    public void convert(MenuMoreBean item, int position) {
        // 填充数据操作
        if (position == 0 && position == getAdapter().getLastPosition()) {
            itemView.setPadding(DisplayUtils.dip2px(25), DisplayUtils.dip2px(25), DisplayUtils.dip2px(25), DisplayUtils.dip2px(25));
        } else if (position == 0) {
            itemView.setPadding(DisplayUtils.dip2px(25), DisplayUtils.dip2px(25), DisplayUtils.dip2px(25), DisplayUtils.dip2px(15));
        } else if (position == getAdapter().getLastPosition()) {
            itemView.setPadding(DisplayUtils.dip2px(25), DisplayUtils.dip2px(15), DisplayUtils.dip2px(25), DisplayUtils.dip2px(25));
        } else {
            itemView.setPadding(DisplayUtils.dip2px(25), DisplayUtils.dip2px(15), DisplayUtils.dip2px(25), DisplayUtils.dip2px(15));
        }
        tv_name.setText(item.getName());
    }
}
