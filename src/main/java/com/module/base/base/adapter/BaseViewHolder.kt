/*
 * Makes a data-binding root the holder's item view. The index constructor inflates the binding
 * class read from the subclass's generic arguments, then swaps that binding's root into itemView.
 * The layout-id constructor leaves mDatabind uninitialized.
 */
package com.module.base.base.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

abstract class BaseViewHolder<T, DB : ViewDataBinding> : BaseNewViewHolder<T> {
    lateinit var mDatabind: DB

    /**
     * Index 1 selects DB. For example, FooHolder : BaseViewHolder<Item, FooBinding> inflates
     * FooBinding.
     */
    constructor(parent: ViewGroup) : this(1, parent)

    /**
     * Inflates the binding found at generic argument [index] and makes its root the item view.
     */
    constructor(index: Int, parent: ViewGroup) : super(parent) {
        val mInflater: LayoutInflater = LayoutInflater.from(parent.context)
        mDatabind = inflateWithGeneric(index, mInflater, parent, false)
        modifyItemView(mDatabind.root)
    }

    constructor(parent: ViewGroup, @LayoutRes idRes: Int) : super(parent, idRes)

    @Throws(Exception::class)
    fun modifyItemView(newFieldValue: Any) {
        val className = RecyclerView.ViewHolder::class.java
        // itemView is declared final in RecyclerView.ViewHolder, so it is reached by reflection on
        // that class rather than on this subclass.
        val field = className.getDeclaredField("itemView")
        if (!field.isAccessible) {
            field.isAccessible = true
        }
        field[this] = newFieldValue
    }
}
