// Stand-in (stubs/): com.kingja.loadsir.core.LoadService of LoadSir.
package com.kingja.loadsir.core;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.callback.SuccessCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Puts a frame in the target's place in its parent (same index, same layout params) with the
 * target inside, and shows one page at a time over it: the target itself (SuccessCallback) or a
 * registered Callback's view, made anew on each show. A click on a page goes to the page's
 * onReloadEvent and, unless that returns true, to the reload listener.
 */
public class LoadService<T> {
  private final Context mContext;
  private final View mTarget;
  private final FrameLayout mLayout;
  private final Callback.OnReloadListener mListener;
  private final Convertor<T> mConvertor;
  private final Map<Class<? extends Callback>, Callback> mCallbacks = new HashMap<>();
  private final Map<Class<? extends Callback>, Transport> mTransports = new HashMap<>();
  private Class<? extends Callback> mCurrent;
  private View mPage;

  LoadService(Object target, Callback.OnReloadListener listener, Convertor<T> convertor,
      List<Callback> callbacks, Class<? extends Callback> defaultCallback) {
    if (target instanceof Activity) {
      ViewGroup content = ((Activity) target).findViewById(android.R.id.content);
      mTarget = content.getChildAt(0);
    } else if (target instanceof View) {
      mTarget = (View) target;
    } else {
      throw new IllegalArgumentException("LoadSir cannot wrap " + target);
    }
    mContext = mTarget.getContext();
    mListener = listener;
    mConvertor = convertor;
    ViewGroup parent = (ViewGroup) mTarget.getParent();
    int index = parent.indexOfChild(mTarget);
    ViewGroup.LayoutParams params = mTarget.getLayoutParams();
    parent.removeViewAt(index);
    mLayout = new FrameLayout(mContext);
    mLayout.addView(mTarget, new FrameLayout.LayoutParams(
        FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
    parent.addView(mLayout, index, params);
    for (Callback callback : callbacks) {
      try {
        mCallbacks.put(callback.getClass(), callback.getClass().getDeclaredConstructor().newInstance());
      } catch (ReflectiveOperationException e) {
        throw new IllegalStateException(callback.getClass() + " needs a public no-argument constructor", e);
      }
    }
    if (defaultCallback != null) {
      showCallback(defaultCallback);
    } else {
      showSuccess();
    }
  }

  public void showSuccess() {
    removePage();
    mTarget.setVisibility(View.VISIBLE);
    mCurrent = SuccessCallback.class;
  }

  public void showCallback(Class<? extends Callback> callbackClass) {
    if (callbackClass == SuccessCallback.class) {
      showSuccess();
      return;
    }
    Callback callback = mCallbacks.get(callbackClass);
    if (callback == null) {
      throw new IllegalArgumentException("The Callback (" + callbackClass.getName() + ") is not registered");
    }
    removePage();
    View page = LayoutInflater.from(mContext).inflate(callback.onCreateView(), mLayout, false);
    callback.onViewCreate(mContext, page);
    Transport transport = mTransports.get(callbackClass);
    if (transport != null) transport.order(mContext, page);
    page.setOnClickListener(v -> {
      if (!callback.onReloadEvent(mContext, page) && mListener != null) mListener.onReload(v);
    });
    mLayout.addView(page);
    mTarget.setVisibility(callback.getSuccessVisible() ? View.VISIBLE : View.INVISIBLE);
    mPage = page;
    mCurrent = callbackClass;
    callback.onAttach(mContext, page);
  }

  /** Shows the page that the convertor given at register picks for t. */
  public void showWithConvertor(T t) {
    if (mConvertor == null) throw new IllegalArgumentException("No Convertor was given at register");
    showCallback(mConvertor.map(t));
  }

  public Class<? extends Callback> getCurrentCallback() {
    return mCurrent;
  }

  /** Keeps the order for the page's views from now on; a page shown now gets it at once. */
  public LoadService<T> setCallBack(Class<? extends Callback> callbackClass, Transport transport) {
    mTransports.put(callbackClass, transport);
    if (callbackClass == mCurrent && mPage != null) transport.order(mContext, mPage);
    return this;
  }

  private void removePage() {
    if (mPage == null) return;
    mLayout.removeView(mPage);
    mPage = null;
    mCallbacks.get(mCurrent).onDetach();
  }
}
