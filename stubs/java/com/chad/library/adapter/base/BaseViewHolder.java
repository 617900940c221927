// Stand-in (stubs/): BaseRecyclerViewAdapterHelper 2.x BaseViewHolder, with the members the project calls.
package com.chad.library.adapter.base;

import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.recyclerview.widget.RecyclerView;

import java.util.LinkedHashSet;

/**
 * A holder that caches the views it looks up and records the ids of the child views whose clicks
 * and long clicks the adapter dispatches.
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {
  private final SparseArray<View> views = new SparseArray<>();
  private final LinkedHashSet<Integer> childClickViewIds = new LinkedHashSet<>();
  private final LinkedHashSet<Integer> itemChildLongClickViewIds = new LinkedHashSet<>();

  public BaseViewHolder(View view) {
    super(view);
  }

  @SuppressWarnings("unchecked")
  public <T extends View> T getView(@IdRes int viewId) {
    View view = views.get(viewId);
    if (view == null) {
      view = itemView.findViewById(viewId);
      views.put(viewId, view);
    }
    return (T) view;
  }

  public BaseViewHolder setText(@IdRes int viewId, CharSequence value) {
    TextView view = getView(viewId);
    view.setText(value);
    return this;
  }

  public BaseViewHolder addOnClickListener(@IdRes int viewId) {
    childClickViewIds.add(viewId);
    return this;
  }

  public BaseViewHolder addOnLongClickListener(@IdRes int viewId) {
    itemChildLongClickViewIds.add(viewId);
    return this;
  }

  public LinkedHashSet<Integer> getChildClickViewIds() {
    return childClickViewIds;
  }

  public LinkedHashSet<Integer> getItemChildLongClickViewIds() {
    return itemChildLongClickViewIds;
  }
}
