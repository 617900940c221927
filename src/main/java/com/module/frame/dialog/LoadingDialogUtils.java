/*
 * Forwards show, hide and destroy to a loading-dialog class registered once through setDialogImpl
 * and instantiated lazily by each LoadingDialogUtils instance.
 */
package com.module.frame.dialog;

import android.content.Context;

public class LoadingDialogUtils {
    public ILoadingDialogImpl impl;
    //加载类的地址
    private static Class<? extends ILoadingDialogImpl> className;

    /**
     * If instantiation fails, impl stays null, each later call retries, and the callers' null
     * checks skip the action.
     */
    private ILoadingDialogImpl getImpl() {
        if(impl==null){
            try {
                // newInstance needs an accessible no-argument constructor.
                impl = className.newInstance();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InstantiationException e) {
                e.printStackTrace();
            }
        }
        return impl;
    }

    /**
     * 指定dialog的实现类
     */
    public static void setDialogImpl(Class<? extends ILoadingDialogImpl> className) {
        LoadingDialogUtils.className = className;
    }

    public void destroy(){
        if(getImpl()!=null)getImpl().destroy();
    }

    public void hide(){
        if(getImpl()!=null)getImpl().hide();
    }

    public void show(Context context){
        if(getImpl()!=null&&context!=null)getImpl().show(context);
    }
}
