/*
 * Walks up the view-parent chain from a given parent and switches horizontal swiping off or back
 * on. It acts on each horizontal ViewPager2 and on each RecyclerView whose layout manager is a
 * horizontal NoScrollLayoutManager. The static map, keyed by each container's hashCode, records
 * whether that container was already disabled the first time it was seen. Containers recorded as
 * disabled are never changed, so a later restore leaves them disabled. The walk ends at a null
 * parent or at a RefreshLayout whose isMoveSpinner is set.
 */
package com.module.base.utils;

import android.view.ViewParent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.module.base.base.adapter.proxy.RefreshLayout;
import com.module.base.widget.layoutmanager.NoScrollLayoutManager;

import java.util.HashMap;
import java.util.Map;

public class ParentDisableUtils {

    /**
     * Entries are never removed, so the first-seen state of each hashCode is kept for as long as
     * the class is loaded.
     */
    private static Map<Integer,Boolean> map = new HashMap<>();

    /**
     * 逐级向上禁用或恢复横向滑动的父容器，原本已禁用的父容器保持不变
     * @param parent
     */
    public static void setHorizontalParentDisable(ViewParent parent,boolean isDisable) {
        if (parent == null){
            return;
        }
        try {
            if (parent instanceof ViewPager2){
                if(((ViewPager2)parent).getOrientation() == ViewPager2.ORIENTATION_HORIZONTAL){
                    // The stored value is true when user input was already off. After this line
                    // map.get can't return null.
                    if(!map.containsKey(parent.hashCode()))
                        map.put(parent.hashCode(),!((ViewPager2)parent).isUserInputEnabled());
                    if(!map.get(parent.hashCode())){
                        ((ViewPager2)parent).setUserInputEnabled(!isDisable);
                    }
                }
            }else if (parent instanceof RecyclerView) {
                RecyclerView.LayoutManager layoutManager = ((RecyclerView) parent).getLayoutManager();
                if(layoutManager instanceof NoScrollLayoutManager){
                    if(((NoScrollLayoutManager) layoutManager).getOrientation() == LinearLayoutManager.HORIZONTAL){
                        if(!map.containsKey(parent.hashCode()))
                            map.put(parent.hashCode(),((NoScrollLayoutManager) layoutManager).isNoScroll());
                        if(!map.get(parent.hashCode())){
                            ((NoScrollLayoutManager) layoutManager).setNoScroll(isDisable);
                        }
                    }
                }
            }else if (parent instanceof RefreshLayout){
                if (((RefreshLayout) parent).isMoveSpinner)
                    return;
            }
            // The walk continues with the next ancestor. Any exception ends it and is printed.
            setHorizontalParentDisable(parent.getParent(),isDisable);
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
