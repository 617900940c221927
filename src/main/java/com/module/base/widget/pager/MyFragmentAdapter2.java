/*
 * Supplies ViewPager2 from a list of Fragment classes and creates the instances on demand. update
 * and add assign ids as a time-based base plus the index, and getItemId maps a position to its
 * index's id by taking the position modulo the list size. createFragment instantiates the class
 * and lets OnArgumentsCallback fill a Bundle for that index. It then caches the instance in
 * mFragments under its id, so every position sharing that id gets the cached fragment back.
 * containsItem reports the ids recorded in creatIds.
 */
package com.module.base.widget.pager;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.collection.LongSparseArray;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.module.base.utils.CollectionUtil;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class MyFragmentAdapter2 extends FragmentStateAdapter {
    public static final String EXTRA_DATA = "data";
    private List<Class<? extends Fragment>> fragmentList;
    private List<Long> fragmentIds = new ArrayList<>();
    private HashSet<Long> creatIds = new HashSet<>();
    private boolean isLoop = true;
    /**
     * Keyed by item id, not position; update and destroy leave it untouched.
     */
    public final LongSparseArray<Fragment> mFragments = new LongSparseArray<>();

    public interface OnArgumentsCallback {
        /**
         * position is the list index, not the pager position, so pager positions 1 and 4 of a
         * looping three-class list both pass 1.
         */
        void setArguments(Bundle arguments, int position);
    }
    private OnArgumentsCallback argumentsCallback;
    private FragmentManager mFragmentManager;
    public MyFragmentAdapter2(@NonNull FragmentActivity fragmentActivity, List<Class<? extends Fragment>> fragmentList, boolean isLoop,
                              OnArgumentsCallback argumentsCallback) {
        super(fragmentActivity);
        mFragmentManager = fragmentActivity.getSupportFragmentManager();
        update(fragmentList);
        this.isLoop = isLoop;
        this.argumentsCallback = argumentsCallback;
    }

    public MyFragmentAdapter2(@NonNull Fragment fragment, List<Class<? extends Fragment>> fragmentList,
                              boolean isLoop,
                              OnArgumentsCallback argumentsCallback) {
        super(fragment);
        mFragmentManager = fragment.getChildFragmentManager();
        update(fragmentList);
        this.isLoop = isLoop;
        this.argumentsCallback = argumentsCallback;
    }

    /**
     * Appends to the current list, which must already be set and mutable. The new ids start from
     * the current time, or just after the last id if that is later.
     */
    public void add(List<Class<? extends Fragment> > fragmentList) {
        long now = System.currentTimeMillis();
        if (!fragmentIds.isEmpty()) {
            // If the last id is 1002 and now is 1001, new ids start at 1003, so they stay above
            // every existing id even inside the same millisecond.
            now = Math.max(now, fragmentIds.get(fragmentIds.size() - 1) + 1);
        }
        this.fragmentList.addAll(fragmentList);
        // creatIds is kept, so fragments already created stay known to containsItem.
        for (int i = 0; i < fragmentList.size(); i++) {
            fragmentIds.add(i + now);
        }
        notifyDataSetChanged();
    }

    @Override
    public boolean containsItem(long itemId) {
        return creatIds.contains(itemId);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // A fragment already cached under this position's id is returned without recording
        // anything in creatIds.
        if(getFragment(position) != null)return getFragment(position);
        Long itemId = fragmentIds.get(position % fragmentList.size());
        creatIds.add(itemId);
        if (position < 0) return null;
        if (!CollectionUtil.isEmptyOrNull(fragmentList)) {
            try {
                // newInstance needs an accessible no-argument constructor; if it throws, the error
                // is printed and null is returned.
                Fragment fragment = fragmentList.get(position % fragmentList.size()).newInstance();
                Bundle bundle = new Bundle();
                if (argumentsCallback != null) {
                    argumentsCallback.setArguments(bundle, position % fragmentList.size());
                }
                fragment.setArguments(bundle);
                long id = getItemId(position);
                mFragments.put(id, fragment);
                return fragment;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    public void destroy() {

        // Only the lists are cleared; created fragments stay in mFragments and in the
        // FragmentManager.
        fragmentList.clear();
        fragmentIds.clear();
        creatIds.clear();

        notifyDataSetChanged();

    }

    public int getFirstPosition() {
        try {
            // Same midpoint rule as MyFragmentAdapter: 3 looping classes give 1073741823, which
            // maps to index 0.
            return getItemCount() / fragmentList.size() / 2 * fragmentList.size();
        } catch (Exception e) {
            return 0;
        }
    }

    public Fragment getFragment(int index) {
        long id = getItemId(index);
        return mFragments.get(id);
    }

    @Override
    public int getItemCount() {
        if (CollectionUtil.isEmptyOrNull(fragmentList)) {
            return 0;
        }
        if (fragmentList.size() == 1) {
            return 1;
        }
        int itemCount;
        if (isLoop) {
            itemCount = Integer.MAX_VALUE;//无限循环
        } else {
            itemCount = fragmentList.size();
        }
        return itemCount;
    }

    @Override
    public long getItemId(int position) {
        return fragmentIds.get(position % fragmentList.size());
    }

    public void update(List<Class<? extends Fragment> > fragmentList) {
        // An empty or null list is ignored, and the current list, ids and count stay as they were.
        if (CollectionUtil.isEmptyOrNull(fragmentList)) {
            return;
        }
        long now = System.currentTimeMillis();
        this.fragmentList = fragmentList;

        fragmentIds.clear();
        creatIds.clear();

        for (int i = 0; i < fragmentList.size(); i++) {
            fragmentIds.add(i + now);
        }

        notifyDataSetChanged();

    }
}
