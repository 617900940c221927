// Stand-in (stubs/): XPopup 2.x's BasePopupView, a popup shown as an overlay in the activity's window.
package com.lxj.xpopup.core;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.animator.ScaleAlphaAnimator;
import com.lxj.xpopup.animator.TranslateAnimator;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.interfaces.XPopupCallback;
import com.lxj.xpopup.util.KeyboardUtils;
import com.lxj.xpopup.util.XPopupUtils;

/**
 * show() puts the popup over the whole activity window (a child of the decor view). The first
 * show inflates getImplLayoutId() into getPopupContentView() (addInnerContent) and runs onCreate
 * and onCreated once; every show then runs beforeShow, the show animation and, when it has ended,
 * doAfterShow (onShow). dismiss() runs beforeDismiss and the dismiss animation, then takes the
 * popup out of the window and runs onDismiss, then destroy() when isDestroyOnDismiss. The
 * lifecycle is CREATED at onCreate, RESUMED while shown, CREATED again when dismissed and
 * DESTROYED by destroy() or by the host activity's destruction.
 */
public class BasePopupView extends FrameLayout implements LifecycleOwner {
    private static final int DISMISS = 0, SHOWING = 1, SHOW = 2, DISMISSING = 3;

    public PopupInfo popupInfo;
    /** The popup's host in the window: setCancelable(false) swallows a back press the popup leaves. */
    public final Host dialog = new Host();
    protected final LifecycleRegistry lifecycleRegistry;

    private int status = DISMISS;
    private boolean created, destroyed;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private PopupAnimator contentAnimator;
    private ValueAnimator shadowAnimator;
    private Activity host;
    private OnBackPressedCallback backCallback;
    private ViewTreeObserver.OnGlobalLayoutListener keyboardListener;
    private int keyboardHeight;
    private boolean downOutside;
    private float downX, downY;

    private final Runnable afterShow = () -> {
        if (status != SHOWING) return;
        status = SHOW;
        doAfterShow();
    };
    private final Runnable afterDismiss = this::doAfterDismiss;
    private final LifecycleEventObserver hostObserver = (source, event) -> {
        if (event == Lifecycle.Event.ON_DESTROY) destroy();
    };

    public BasePopupView(@NonNull Context context) {
        super(context);
        lifecycleRegistry = new LifecycleRegistry(this);
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    /** The layout shown inside the popup's container. */
    public int getImplLayoutId() {
        return 0;
    }

    /** The container that holds the content and is animated and placed. */
    public View getPopupContentView() {
        return getChildAt(0);
    }

    /** The inflated content itself. */
    public View getPopupImplView() {
        View c = getPopupContentView();
        return c instanceof ViewGroup && ((ViewGroup) c).getChildCount() > 0 ? ((ViewGroup) c).getChildAt(0) : c;
    }

    public int getAnimationDuration() {
        return popupInfo == null ? XPopup.getAnimationDuration() : popupInfo.animationDuration;
    }

    /** 0: the content keeps its own height. */
    protected int getMaxHeight() {
        return popupInfo == null ? 0 : popupInfo.maxHeight;
    }

    /** 0: the content keeps its own width. */
    protected int getPopupWidth() {
        return 0;
    }

    protected void addInnerContent() {
        if (getImplLayoutId() != 0) {
            LayoutInflater.from(getContext()).inflate(getImplLayoutId(), (ViewGroup) getPopupContentView(), true);
        }
    }

    protected void onCreate() {
    }

    protected void beforeShow() {
    }

    protected void onShow() {
    }

    protected void beforeDismiss() {
    }

    protected void onDismiss() {
    }

    protected void onDestroy() {
    }

    protected void onKeyboardHeightChange(int height) {
    }

    public boolean isShow() {
        return status == SHOWING || status == SHOW;
    }

    public boolean isDismiss() {
        return status == DISMISS;
    }

    public void toggle() {
        if (isShow()) dismiss();
        else show();
    }

    public BasePopupView show() {
        Activity activity = XPopupUtils.context2Activity(this);
        if (destroyed || status != DISMISS || activity == null || activity.isFinishing()) return this;
        if (popupInfo == null) popupInfo = new PopupInfo();
        host = activity;
        if (!created) {
            created = true;
            addInnerContent();
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
            onCreate();
            if (callback() != null) callback().onCreated(this);
            if (activity instanceof LifecycleOwner) ((LifecycleOwner) activity).getLifecycle().addObserver(hostObserver);
        }
        status = SHOWING;
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        beforeShow();
        if (callback() != null) callback().beforeShow(this);
        if (status != SHOWING) return this;
        if (getParent() != null) ((ViewGroup) getParent()).removeView(this);
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        decor.addView(this, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        layoutNow();
        place();
        initAnimator();
        doShowAnimation();
        startListening(activity, decor);
        handler.postDelayed(afterShow, animationTime());
        return this;
    }

    public void dismiss() {
        if (status == DISMISS || status == DISMISSING) return;
        status = DISMISSING;
        handler.removeCallbacks(afterShow);
        beforeDismiss();
        if (callback() != null) callback().beforeDismiss(this);
        if (findFocus() != null) KeyboardUtils.hideSoftInput(findFocus());
        doDismissAnimation();
        handler.postDelayed(afterDismiss, animationTime());
    }

    /** Back or a touch outside: closes the keyboard if the popup's field has it, else dismisses. */
    public void dismissOrHideSoftInput() {
        View focus = findFocus();
        if (keyboardHeight > 0 && focus != null) KeyboardUtils.hideSoftInput(focus);
        else dismiss();
    }

    /** Takes the popup out of the window for good; its lifecycle ends. */
    public void destroy() {
        handler.removeCallbacksAndMessages(null);
        stopListening();
        if (getParent() != null) ((ViewGroup) getParent()).removeView(this);
        status = DISMISS;
        if (destroyed) return;
        destroyed = true;
        if (lifecycleRegistry.getCurrentState().isAtLeast(Lifecycle.State.CREATED)) {
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        }
        if (host instanceof LifecycleOwner) ((LifecycleOwner) host).getLifecycle().removeObserver(hostObserver);
        onDestroy();
        popupInfo = null;
    }

    /** Runs when the show animation has ended. */
    protected void doAfterShow() {
        onShow();
        if (callback() != null) callback().onShow(this);
        if (popupInfo != null && popupInfo.autoOpenSoftInput) {
            EditText editText = firstEditText(this);
            if (editText != null) KeyboardUtils.showSoftInput(editText);
        }
    }

    private void doAfterDismiss() {
        stopListening();
        if (getParent() != null) ((ViewGroup) getParent()).removeView(this);
        status = DISMISS;
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        onDismiss();
        if (callback() != null) callback().onDismiss(this);
        if (popupInfo != null && popupInfo.isDestroyOnDismiss) destroy();
    }

    /** The type's own animation, used when the builder gives neither customAnimator nor popupAnimation. */
    protected PopupAnimator getPopupAnimator() {
        return new ScaleAlphaAnimator(getPopupContentView(), getAnimationDuration(), PopupAnimation.ScaleAlphaFromCenter);
    }

    protected void initAnimator() {
        View content = getPopupContentView();
        if (popupInfo.customAnimator != null) {
            contentAnimator = popupInfo.customAnimator;
            if (contentAnimator.targetView == null) contentAnimator.targetView = content;
            if (contentAnimator.animationDuration == 0) contentAnimator.animationDuration = getAnimationDuration();
        } else if (popupInfo.popupAnimation != null) {
            // XPopup itself maps each PopupAnimation family to its own animator class
            // (TranslateAlpha* to TranslateAlphaAnimator, ScrollAlpha* to ScrollScaleAnimator,
            // NoAnimation to an empty animator), while this stub sends every Translate* value to
            // TranslateAnimator, which fades only for the TranslateAlpha* names, and every other
            // value to ScaleAlphaAnimator.
            contentAnimator = popupInfo.popupAnimation.name().startsWith("Translate")
                    ? new TranslateAnimator(content, getAnimationDuration(), popupInfo.popupAnimation)
                    : new ScaleAlphaAnimator(content, getAnimationDuration(), popupInfo.popupAnimation);
        } else {
            contentAnimator = getPopupAnimator();
        }
        if (contentAnimator != null) contentAnimator.initAnimator();
        setBackgroundColor(Color.TRANSPARENT);
    }

    protected void doShowAnimation() {
        if (popupInfo.hasShadowBg) animateShadow(popupInfo.shadowBgColor);
        if (contentAnimator != null) contentAnimator.animateShow();
    }

    protected void doDismissAnimation() {
        if (popupInfo.hasShadowBg) animateShadow(Color.TRANSPARENT);
        if (contentAnimator != null) contentAnimator.animateDismiss();
    }

    private void animateShadow(int toColor) {
        if (shadowAnimator != null) shadowAnimator.cancel();
        int from = getBackground() instanceof ColorDrawable ? ((ColorDrawable) getBackground()).getColor() : Color.TRANSPARENT;
        shadowAnimator = ValueAnimator.ofObject(new ArgbEvaluator(), from, toColor);
        shadowAnimator.addUpdateListener(a -> setBackgroundColor((Integer) a.getAnimatedValue()));
        shadowAnimator.setDuration(getAnimationDuration()).start();
    }

    private int animationTime() {
        return Math.max(getAnimationDuration(), contentAnimator == null ? 0 : contentAnimator.getDuration());
    }

    /**
     * A back press while shown. Handles only the key going up: with dismissOnBackPressed, and unless
     * the callback's onBackPressed takes it, the popup is dismissed.
     *
     * @return false to leave the key to the activity
     */
    protected boolean processKeyEvent(int keyCode, KeyEvent event) {
        if (keyCode != KeyEvent.KEYCODE_BACK || event.getAction() != KeyEvent.ACTION_UP || popupInfo == null) return false;
        if (popupInfo.isDismissOnBackPressed && (callback() == null || !callback().onBackPressed(this))) {
            dismissOrHideSoftInput();
        }
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (popupInfo == null) return false;
        View content = getPopupContentView();
        Rect r = new Rect();
        if (content != null) content.getHitRect(r);
        boolean outside = !r.contains((int) ev.getX(), (int) ev.getY());
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downOutside = outside;
            downX = ev.getX();
            downY = ev.getY();
            if (outside && popupInfo.isTouchThrough) {
                clickOutside();
                return false;
            }
        } else if (ev.getActionMasked() == MotionEvent.ACTION_UP && downOutside && outside
                && Math.hypot(ev.getX() - downX, ev.getY() - downY) < ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
            clickOutside();
        }
        return true;
    }

    private void clickOutside() {
        if (callback() != null) callback().onClickOutside(this);
        if (popupInfo != null && dismissesOnTouchOutside()) dismissOrHideSoftInput();
    }

    boolean dismissesOnTouchOutside() {
        return popupInfo.isDismissOnTouchOutside;
    }

    /** Called once the popup is laid out in the window; a type may move its container here. */
    void place() {
    }

    /** Lays the popup out at once to the decor's size, so animators and placement see real sizes. */
    void layoutNow() {
        View parent = (View) getParent();
        int w = parent.getWidth(), h = parent.getHeight();
        if (w == 0 || h == 0) {
            DisplayMetrics dm = getResources().getDisplayMetrics();
            w = dm.widthPixels;
            h = dm.heightPixels;
        }
        measure(MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY));
        layout(0, 0, w, h);
    }

    private void startListening(Activity activity, View decor) {
        if (popupInfo.isRequestFocus && activity instanceof ComponentActivity) {
            OnBackPressedDispatcher dispatcher = ((ComponentActivity) activity).getOnBackPressedDispatcher();
            backCallback = new OnBackPressedCallback(true) {
                @Override
                public void handleOnBackPressed() {
                    if (processKeyEvent(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
                            || !dialog.cancelable) return;
                    // left by the popup: hand the press on to the screen below
                    setEnabled(false);
                    dispatcher.onBackPressed();
                    setEnabled(true);
                }
            };
            dispatcher.addCallback(backCallback);
        }
        keyboardListener = () -> {
            Rect r = new Rect();
            decor.getWindowVisibleDisplayFrame(r);
            int h = decor.getHeight() - r.bottom;
            // a navigation bar or nothing, not a keyboard
            if (h < decor.getHeight() / 5) h = 0;
            if (h == keyboardHeight || popupInfo == null) return;
            keyboardHeight = h;
            if (popupInfo.isMoveUpToKeyboard) setPadding(0, 0, 0, h);
            onKeyboardHeightChange(h);
            if (callback() != null) callback().onKeyBoardStateChanged(this, h);
        };
        decor.getViewTreeObserver().addOnGlobalLayoutListener(keyboardListener);
    }

    private void stopListening() {
        if (backCallback != null) backCallback.remove();
        backCallback = null;
        if (keyboardListener != null && host != null) {
            host.getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(keyboardListener);
        }
        keyboardListener = null;
        keyboardHeight = 0;
        setPadding(0, 0, 0, 0);
    }

    private XPopupCallback callback() {
        return popupInfo == null ? null : popupInfo.xPopupCallback;
    }

    private static EditText firstEditText(View v) {
        if (v instanceof EditText) return (EditText) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                EditText e = firstEditText(((ViewGroup) v).getChildAt(i));
                if (e != null) return e;
            }
        }
        return null;
    }

    public static class Host {
        boolean cancelable = true;

        public void setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
        }
    }

    /** A popup type's container: takes getPopupWidth() and keeps within getMaxHeight(). */
    public class Container extends FrameLayout {
        public Container(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int width = getPopupWidth(), maxHeight = getMaxHeight();
            if (width > 0) widthMeasureSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
            if (maxHeight > 0) {
                int size = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED
                        ? maxHeight : Math.min(maxHeight, MeasureSpec.getSize(heightMeasureSpec));
                heightMeasureSpec = MeasureSpec.makeMeasureSpec(size, MeasureSpec.AT_MOST);
            }
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
