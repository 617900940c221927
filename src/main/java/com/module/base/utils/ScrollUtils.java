/*
 * Hides a floating view (actionButton) while the attached RecyclerView is dragged or settling, and
 * shows it again one second after scrolling goes idle. Show and hide are 400 ms alpha and scale
 * animations. Visibility becomes VISIBLE when a show starts and INVISIBLE when a hide ends.
 * setRecyclerView moves the single scroll listener from the old list to the new one. A main-looper
 * handler holds the delayed show, and each state change clears it first, so only the latest idle
 * period can bring the button back.
 */
package com.module.base.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ScrollView;

import androidx.recyclerview.widget.RecyclerView;

public class ScrollUtils {
    private Context context;
    private View actionButton;
    private RecyclerView recyclerViewCur;

    private int distance;

    private boolean disableFloatButton = false;
    private boolean visible = true;
    public ScrollUtils(Context context, View actionButton, RecyclerView recyclerView) {
        this.context = context;
        this.actionButton = actionButton;
        // Field initializers for scrollListener and handler run before the constructor body, so
        // both already exist when this call registers the listener.
        setRecyclerView(recyclerView);

    }

    public void setRecyclerView(RecyclerView recyclerView) {
        // The listener is removed from the previous list before being added to the new one, so it
        // stays registered on at most one list. A null list or a null button leaves it unattached.
        if (recyclerViewCur != null)
            recyclerViewCur.removeOnScrollListener(scrollListener);
        recyclerViewCur = recyclerView;
        if (actionButton != null && recyclerViewCur != null)
            recyclerViewCur.addOnScrollListener(scrollListener);
    }

    private RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {

        // The latest scroll state; the delayed runnable reads it to check that scrolling is still
        // idle.
        public int scrollState;

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);

            if (disableFloatButton) {
                recyclerView.removeOnScrollListener(this);
                return;
            }
            scrollState = newState;
            switch (newState) {
                // Dragging and settling share this branch: the button hides and any pending show
                // is cancelled.
                case RecyclerView.SCROLL_STATE_DRAGGING:
                case RecyclerView.SCROLL_STATE_SETTLING:
                    hideFABAnimation(actionButton);
                    handler.removeCallbacksAndMessages(null);

                    break;

                case RecyclerView.SCROLL_STATE_IDLE:
                    // Earlier pending shows are cleared before scheduling a new one. The runnable
                    // checks scrollState again, so if scrolling resumes within 1000 ms nothing is
                    // shown.
                    handler.removeCallbacksAndMessages(null);
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                if (scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                                    showFABAnimation(actionButton);
                                }
                            } catch (Exception e) {
                            }
                        }
                    }, 1000);
                    break;
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);

        }

    };
    /**
     * Posts to the main looper, so the delayed show runs on the UI thread.
     * removeCallbacksAndMessages(null) clears everything posted to this handler, including
     * anything code outside this class posts.
     */
    public Handler handler = new Handler(Looper.getMainLooper());


    private void scrolled(int dx, int dy, View scrollView) {
        if (disableFloatButton) {
            if (scrollView != null && scrollView instanceof RecyclerView) {
                try {
                    ((RecyclerView) scrollView).removeOnScrollListener(scrollListener);
                } catch (Exception e) {
                }
            } else if (scrollView != null && scrollView instanceof ScrollView) {
                if (android.os.Build.VERSION.SDK_INT >= 23)
                    ((ScrollView) scrollView).setOnScrollChangeListener(null);
            }
            return;
        }


        if (distance < -ViewConfiguration.getTouchSlop() && !visible) {
            showFABAnimation(actionButton);
            distance = 0;
            visible = true;
        } else if (distance > ViewConfiguration.getTouchSlop() && visible) {
            hideFABAnimation(actionButton);
            distance = 0;
            visible = false;
        }

        if ((dy > 0 && visible) || (dy < 0 && !visible)) {
            distance = distance + dy;
        }
    }


    /**
     * 显示动画
     */
    public void showFABAnimation(final View button) {
        if(button == null){
            return;
        }
        // Animates from the view's current values, so a show that interrupts a hide continues from
        // the partly faded state.
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(button,
                PropertyValuesHolder.ofFloat("alpha", 1.0f),
                PropertyValuesHolder.ofFloat("scaleX", 1.0f),
                PropertyValuesHolder.ofFloat("scaleY", 1.0f)).setDuration(400);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                if (button != null)
                    button.setVisibility(View.VISIBLE);
            }
        });
        animator.start();
    }

    /**
     * 隐藏动画
     */
    public void hideFABAnimation(final View button) {
        if(button == null){
            return;
        }
        // INVISIBLE is set only when the animation ends, so the view keeps its layout space but
        // stops being drawn.
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(button,
                PropertyValuesHolder.ofFloat("alpha", 0f),
                PropertyValuesHolder.ofFloat("scaleX", 0.0f),
                PropertyValuesHolder.ofFloat("scaleY", 0.0f)).setDuration(400);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);

                if (button != null)
                    button.setVisibility(View.INVISIBLE);
            }
        });
        animator.start();
    }
}
