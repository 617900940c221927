/*
 * Supplies ViewPager2 with a caller-owned list of ready-made Fragment instances, optionally as an
 * endless loop. update gives each list index a long id, and getItemId maps any position to its
 * index's id by taking the position modulo the list size. createFragment records each id it hands
 * out in creatIds, and containsItem reports those ids to FragmentStateAdapter as still present.
 * destroy removes the fragments from the host's FragmentManager and empties all state.
 */
package com.module.base.widget.pager;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.module.base.utils.CollectionUtil;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class MyFragmentAdapter extends FragmentStateAdapter {
    private List<? extends Fragment> fragmentList;
    private List<Long> fragmentIds = new ArrayList<>();
    private HashSet<Long> creatIds = new HashSet<>();
    /**
     * Only the FragmentActivity constructors set this; the Fragment-hosted constructor leaves it
     * false.
     */
    private boolean isLoop;
    private Fragment fragment;
    private FragmentActivity fragmentActivity;
    public MyFragmentAdapter(@NonNull FragmentActivity fragmentActivity, List<? extends Fragment> fragmentList) {
        this(fragmentActivity, fragmentList, false);
    }
    public MyFragmentAdapter(@NonNull FragmentActivity fragmentActivity, List<? extends Fragment> fragmentList, boolean isLoop) {
        super(fragmentActivity);
        update(fragmentList);
        this.isLoop = isLoop;
        this.fragmentActivity = fragmentActivity;
    }

    public MyFragmentAdapter(@NonNull Fragment fragment, List<? extends Fragment> fragmentList) {
        super(fragment);
        update(fragmentList);
        this.fragment = fragment;
    }

    @Override
    public boolean containsItem(long itemId) {
        return creatIds.contains(itemId);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // In loop mode many positions share one index, so they all get the same Fragment instance
        // and id; with 3 fragments, positions 1 and 4 both map to index 1.
        Long itemId = fragmentIds.get(position % fragmentList.size());
        creatIds.add(itemId);
        if(position < 0)return null;
        if (!CollectionUtil.isEmptyOrNull(fragmentList)) {
            return fragmentList.get(position % fragmentList.size());
        } else {
            return null;
        }
    }

    public void destroy() {
        FragmentManager fragmentManager = null;

        if (fragmentActivity != null) {
            fragmentManager = fragmentActivity.getSupportFragmentManager();
        } else if (fragment != null) {
            fragmentManager = fragment.getChildFragmentManager();
        }
        if (fragmentManager != null) {
            for (Fragment f : fragmentList) {
                if (f == null)continue;
                try {
                    // Each removal has its own try, so a failing commit is printed and the
                    // remaining fragments are still removed.
                    fragmentManager.beginTransaction().remove(f).commit();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }
        // Cleared in place, so the caller's list must be mutable and is emptied as well.
        fragmentList.clear();
        fragmentIds.clear();
        creatIds.clear();
        notifyDataSetChanged();

        fragmentActivity = null;
        fragment = null;

    }

    public int getFirstPosition() {
        try {
            // Gives a start position near the middle that maps to index 0. Looping with 3
            // fragments gives 2147483647 / 3 / 2 * 3 = 1073741823, and 1073741823 % 3 = 0. Without
            // looping the result is 0. An empty or null list throws, and the catch returns 0.
            return getItemCount() / fragmentList.size() / 2 * fragmentList.size();
        } catch (Exception e) {
            return 0;
        }
    }

    public Fragment getFragment(int index) {
        if(index < 0)return null;
        if (!CollectionUtil.isEmptyOrNull(fragmentList)) {
            return fragmentList.get(index % fragmentList.size());
        } else {
            return null;
        }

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

    public void update(List<? extends Fragment> fragmentList) {
        // Ids are now plus the index, so now 1000 with 3 fragments gives 1000, 1001 and 1002.
        // Clearing creatIds makes containsItem reject every earlier id.
        long now = System.currentTimeMillis();
        this.fragmentList = fragmentList;
        fragmentIds.clear();
        creatIds.clear();
        if (fragmentList != null) {
            for (int i = 0; i < fragmentList.size(); i++) {
                fragmentIds.add(i + now);
            }
        }
        notifyDataSetChanged();
    }

}
