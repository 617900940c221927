package com.module.base.base;

/**
 * 各个模块的Application需要继承此类
 */
public abstract class IModuleApplication {

    /**
     * 模块初始化
     */
    public abstract void init();
}
