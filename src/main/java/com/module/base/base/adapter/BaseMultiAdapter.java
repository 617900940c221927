/*
 * For multi-layout lists, each data row's view type comes from its MultiItemEntity type, and every
 * other position keeps the inherited type. Holder creation is forwarded to onCreateMultiViewHolder
 * with that type.
 */
package com.module.base.base.adapter;

import android.view.ViewGroup;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 继承该基类，能够快速编写适配器
 * 这是一个多布局的Adapter基类
 */

public abstract class BaseMultiAdapter extends BaseAdapter {
    /**
     * Positions are split by the header count. With 1 header and 3 items, position 0 is inherited,
     * 1 to 3 map to data indexes 0 to 2, and 4 onward is inherited again. This method is final, so
     * subclasses change types only through getRealItemViewType.
     */
    @Override
    public final int getItemViewType(int position) {
        // 如果果头部布局的数量不为0并且头部总数大于当前索引，就返回对应的viewtype
        if (getHeaderLayoutCount() != 0 && getHeaderLayoutCount() > position)
            return super.getItemViewType(position);
        // 如果信息布局不为null并且消息布局的总个数大于当前索引， 返回对应的viewtype
        if (getData() != null && (getData().size() + getHeaderLayoutCount()) > position) {
            //传入消息布局对应的索引
            return getRealItemViewType(position - getHeaderLayoutCount());
        }

        //返回默认的viewtype
        return super.getItemViewType(position);
    }

    /**
     * 获得真是viewtype的方法进行重载，子类可以选择重载这个方法
     *
     * @param position
     * @return
     */
    public int getRealItemViewType(int position) {
        // Any failure yields type 0, such as an item that is not a MultiItemEntity or a null item.
        try {
            return ((MultiItemEntity) getData().get(position)).getItemType();
        } catch (Exception e) {
            return 0;
        }
    }

    @Override
    public BaseViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        return onCreateMultiViewHolder(parent, viewType);
    }

    public abstract BaseViewHolder onCreateMultiViewHolder(ViewGroup parent, int viewType);
}
