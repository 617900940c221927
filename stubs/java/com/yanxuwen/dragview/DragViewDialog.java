// Stand-in (stubs/): DragViewLayout's DragViewDialog, a full-screen pager of pages closed by a vertical drag.
package com.yanxuwen.dragview;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import java.util.List;

/**
 * Shows one page fragment per item (the fragment gets DrawData arguments). Dragging a page up or
 * down past a sixth of the height closes the dialog, unless the page is an AllowDragListener that
 * refuses. Statuses go to onStatus: STATUS_OPEN once shown, STATUS_DRAG when a drag starts,
 * STATUS_EXIT when it closes by drag.
 */
public class DragViewDialog<T> extends DialogFragment {
  public static final int STATUS_OPEN = 1;
  public static final int STATUS_DRAG = 2;
  public static final int STATUS_EXIT = 3;

  /** What the host hears: page changes, statuses and the root to add its own bars to. */
  public abstract static class Listener<T> {
    public void onCreateView(FrameLayout root) {}

    public void onPageSelected(int position) {}

    public void onStatus(int status) {}
  }

  public static class Builder<T> {
    private final FragmentActivity activity;
    private final DragViewDialog<T> dialog = new DragViewDialog<>();

    public Builder(FragmentActivity activity) {
      this.activity = activity;
    }

    public Builder<T> setData(List<T> data, List<Class<? extends Fragment>> fragments) {
      dialog.data = data;
      dialog.fragments = fragments;
      return this;
    }

    public Builder<T> setDefaultPosition(int position) {
      dialog.position = position;
      return this;
    }

    public Builder<T> setListener(Listener<T> listener) {
      dialog.listener = listener;
      return this;
    }

    public DragViewDialog<T> show() {
      dialog.show(activity.getSupportFragmentManager(), "DragViewDialog");
      return dialog;
    }
  }

  private List<T> data;
  private List<Class<? extends Fragment>> fragments;
  private int position;
  private Listener<T> listener;
  private final SparseArray<Fragment> pages = new SparseArray<>();
  private ViewPager2 pager;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setStyle(STYLE_NO_FRAME, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
    if (data == null) {
      // Recreated by the system without its items: nothing to show.
      dismissAllowingStateLoss();
    }
  }

  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    DragLayout root = new DragLayout(requireContext());
    root.setBackgroundColor(Color.BLACK);
    pager = new ViewPager2(requireContext());
    pager.setId(View.generateViewId());
    root.addView(pager, new FrameLayout.LayoutParams(-1, -1));
    if (data == null) {
      return root;
    }
    pager.setAdapter(new FragmentStateAdapter(this) {
      @NonNull
      @Override
      public Fragment createFragment(int position) {
        Class<? extends Fragment> cls = fragments.get(Math.min(position, fragments.size() - 1));
        Fragment fragment = getChildFragmentManager().getFragmentFactory()
            .instantiate(cls.getClassLoader(), cls.getName());
        fragment.setArguments(new DrawData<>(position, data.get(position)).toBundle());
        pages.put(position, fragment);
        return fragment;
      }

      @Override
      public int getItemCount() {
        return data.size();
      }
    });
    pager.setCurrentItem(position, false);
    pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
      @Override
      public void onPageSelected(int position) {
        DragViewDialog.this.position = position;
        if (listener != null) listener.onPageSelected(position);
      }
    });
    if (listener != null) listener.onCreateView(root);
    root.post(() -> onStatus(STATUS_OPEN));
    return root;
  }

  public void onStatus(int status) {
    if (listener != null) listener.onStatus(status);
  }

  public int getCurrentPosition() {
    return position;
  }

  private boolean isAllowDrag() {
    Fragment page = pages.get(position);
    return !(page instanceof AllowDragListener) || ((AllowDragListener) page).isAllowDrag();
  }

  /** Moves the pager with a vertical drag and fades the black behind it. */
  private class DragLayout extends FrameLayout {
    private final int touchSlop;
    private float downX;
    private float downY;
    private boolean dragging;

    DragLayout(Context context) {
      super(context);
      touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
      return startsDrag(ev);
    }

    private boolean startsDrag(MotionEvent ev) {
      if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
        downX = ev.getRawX();
        downY = ev.getRawY();
        dragging = false;
      } else if (!dragging && ev.getActionMasked() == MotionEvent.ACTION_MOVE && ev.getPointerCount() == 1) {
        float dy = Math.abs(ev.getRawY() - downY);
        if (dy > touchSlop && dy > Math.abs(ev.getRawX() - downX) && isAllowDrag()) {
          dragging = true;
          onStatus(STATUS_DRAG);
        }
      }
      return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
      if (!startsDrag(ev)) {
        return ev.getActionMasked() == MotionEvent.ACTION_DOWN || ev.getActionMasked() == MotionEvent.ACTION_MOVE;
      }
      float dy = ev.getRawY() - downY;
      switch (ev.getActionMasked()) {
        case MotionEvent.ACTION_MOVE:
          pager.setTranslationY(dy);
          getBackground().setAlpha((int) (255 * Math.max(0f, 1f - Math.abs(dy) / getHeight())));
          break;
        case MotionEvent.ACTION_UP:
        case MotionEvent.ACTION_CANCEL:
          dragging = false;
          if (Math.abs(dy) > getHeight() / 6f) {
            onStatus(STATUS_EXIT);
            dismissAllowingStateLoss();
          } else {
            pager.animate().translationY(0).start();
            getBackground().setAlpha(255);
          }
          break;
      }
      return true;
    }
  }
}
