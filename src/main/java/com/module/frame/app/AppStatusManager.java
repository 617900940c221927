/*
 * Holds one app-wide status int in an eagerly built singleton, starting at 0 until setAppStatus
 * changes it.
 */
package com.module.frame.app;

/**
 * 应用状态：0 表示进程被回收后重新创建，1 表示从启动页正常进入
 */
public class AppStatusManager {
    private static final AppStatusManager instance = new AppStatusManager();
    private int appStatus = 0;

    public static AppStatusManager getInstance() {
        return instance;
    }

    public int getAppStatus() {
        return appStatus;
    }

    public void setAppStatus(int appStatus) {
        this.appStatus = appStatus;
    }
}
