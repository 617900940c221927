/*
 * Holds preview state shared across the process: the current image position, the drag status,
 * toolbar visibility, and a list of video state listeners. getInstance creates the singleton
 * lazily, using double-checked locking on a volatile field. onVideoStateChanged passes a state
 * code to every non-null registered listener. onDestroy clears the listeners and drops the
 * instance, so the next getInstance call starts with fresh state.
 */
package com.module.app.preview;

import com.module.base.utils.CollectionUtil;
import com.shuyu.gsyvideoplayer.listener.GSYStateUiListener;

import java.util.ArrayList;
import java.util.List;

public class PicturePreviewUtils {

    private static volatile PicturePreviewUtils instance;
    public int curPosition; //当前查看的图片

    private List<GSYStateUiListener> gsyStateUiListenerList;
    public int dragStatus; //拖拽状态
    public boolean isShowTools; //是否展示工具栏


    public static PicturePreviewUtils getInstance() {
        if (instance == null) {
            synchronized (PicturePreviewUtils.class) {
                if (instance == null) {
                    instance = new PicturePreviewUtils();
                }
            }
        }
        return instance;
    }

    /**
     * The list is created on first use and replaced whenever it is empty, so registration never
     * needs a separate init call.
     */
    public void addGSYStateUiListener(GSYStateUiListener listener) {
        if (CollectionUtil.isEmptyOrNull(gsyStateUiListenerList)) {
            gsyStateUiListenerList = new ArrayList<>();
        }
        gsyStateUiListenerList.add(listener);
    }


    public void onDestroy() {
        if (gsyStateUiListenerList != null) {
            gsyStateUiListenerList.clear();
        }
        // Any caller still holding the old instance sees an empty listener list, while getInstance
        // builds a new object.
        instance = null;
    }

    public void onVideoStateChanged(int state) {
        if (CollectionUtil.isEmptyOrNull(gsyStateUiListenerList)) {
            return;
        }
        for (GSYStateUiListener listener : gsyStateUiListenerList) {
            if (listener != null) {
                listener.onStateChanged(state);
            }
        }
    }

    /**
     * Does nothing when no listeners are registered.
     */
    public void removeGSYStateUiListener(GSYStateUiListener listener) {
        if (CollectionUtil.isEmptyOrNull(gsyStateUiListenerList)) {
            return;
        }
        gsyStateUiListenerList.remove(listener);
    }
}
