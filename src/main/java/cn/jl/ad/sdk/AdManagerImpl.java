/*
 * Hands out one shared AdManager that reports a fixed SDK version number and builds ad-native
 * objects that hold their context only through a soft reference.
 */
package cn.jl.ad.sdk;

import android.content.Context;

import cn.jl.ad.sdk.jlapi.AdManager;
import cn.jl.ad.sdk.jlapi.JlAdNative;

import java.lang.ref.SoftReference;

public class AdManagerImpl implements AdManager {

    public static final AdManager INSTANCE = new AdManagerImpl();

    @Override
    public int getSdkVersion() {
        return 20075;
    }

    @Override
    public JlAdNative createAdNative(Context context) {
        SoftReference<Context> weakReference= new SoftReference<>(context);
        return new AdNativeImpl(new ContextHolder(weakReference));
    }

}
