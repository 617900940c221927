// Stand-in (stubs/): com.kingja.loadsir.core.LoadSir of LoadSir.
package com.kingja.loadsir.core;

import com.kingja.loadsir.callback.Callback;

import java.util.ArrayList;
import java.util.List;

/**
 * The registered pages and the page shown first. getDefault() holds what
 * beginBuilder()...commit() set; new Builder()...build() makes a separate one.
 */
public class LoadSir {
  private static volatile LoadSir sDefault;
  private final List<Callback> mCallbacks;
  private final Class<? extends Callback> mDefaultCallback;

  private LoadSir(Builder builder) {
    mCallbacks = new ArrayList<>(builder.mCallbacks);
    mDefaultCallback = builder.mDefaultCallback;
  }

  public static LoadSir getDefault() {
    if (sDefault == null) {
      synchronized (LoadSir.class) {
        if (sDefault == null) sDefault = new Builder().build();
      }
    }
    return sDefault;
  }

  public static Builder beginBuilder() {
    return new Builder();
  }

  /** Wraps target (an Activity's content or a View) and shows the default page, if any. */
  @SuppressWarnings({"rawtypes", "unchecked"})
  public LoadService register(Object target, Callback.OnReloadListener onReloadListener) {
    return register(target, onReloadListener, null);
  }

  public <T> LoadService<T> register(Object target, Callback.OnReloadListener onReloadListener,
      Convertor<T> convertor) {
    return new LoadService<>(target, onReloadListener, convertor, mCallbacks, mDefaultCallback);
  }

  public static class Builder {
    private final List<Callback> mCallbacks = new ArrayList<>();
    private Class<? extends Callback> mDefaultCallback;

    public Builder addCallback(Callback callback) {
      mCallbacks.add(callback);
      return this;
    }

    public Builder setDefaultCallback(Class<? extends Callback> defaultCallback) {
      mDefaultCallback = defaultCallback;
      return this;
    }

    /** Makes this the default LoadSir. */
    public void commit() {
      sDefault = build();
    }

    public LoadSir build() {
      return new LoadSir(this);
    }
  }
}
