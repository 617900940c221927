/*
 * Wraps the skin-support library's SkinCompatManager. init sets it up with an SD-card loading
 * strategy built from filePath, inflaters for the supported widget families, and the status-bar
 * and window-background switches, then loads the current skin. The other methods use that same
 * shared manager. After each skin switch or restore, they emit true on skinFlow so collectors can
 * refresh.
 */
package com.module.skin

import android.app.Application
import android.text.TextUtils
import com.module.frame.ext.postEvent
import com.module.skin.ext.skinFlow
import skin.support.SkinCompatManager
import skin.support.app.SkinAppCompatViewInflater
import skin.support.app.SkinCardViewInflater
import skin.support.constraint.app.SkinConstraintViewInflater
import skin.support.design.app.SkinMaterialViewInflater
import skin.support.utils.SkinPreference

object SkinUtils {
    fun init(context: Application? ,filePath:String?,windowBackground:Boolean,statusBar:Boolean){
        SkinCompatManager
            .withoutActivity(context)
            // SD 卡皮肤加载策略
            .addStrategy(CustomSDCardLoader(filePath))
            // 基础控件换肤初始化
            .addInflater(SkinAppCompatViewInflater())
            // material design 控件换肤初始化
            .addInflater(SkinMaterialViewInflater())
            // ConstraintLayout 控件换肤初始化
            .addInflater(SkinConstraintViewInflater())
            // CardView 控件换肤初始化
            .addInflater(SkinCardViewInflater())
            // 启用状态栏换肤
            .setSkinStatusBarColorEnable(statusBar)
            // 启用Window背景换肤
            .setSkinWindowBackgroundEnable(windowBackground)
            // 加载默认或者上次使用的皮肤
            .loadSkin()
    }


    /**
     * 判断该皮肤是否正在使用(只比较皮肤名)
     */
    fun  isUse(skinName:String):Boolean{
        // Any exception while reading the stored skin name is swallowed, so the method then
        // reports the skin as not in use.
        try {
            val tarSkinName = SkinPreference.getInstance().skinName
            if (tarSkinName == skinName) {
                return true
            }
        }catch (e:Exception){
        }
        return false
    }

    // 恢复默认皮肤
    fun restore(){
        SkinCompatManager.getInstance().restoreDefaultTheme()
        // The event carries only true and no skin name, so collectors must read the current skin
        // state themselves.
        skinFlow.postEvent(true)
    }

    //加载 SD 卡皮肤，名称为空时恢复默认皮肤
    fun setSDSkin(skinName:String?){
        if(TextUtils.isEmpty(skinName)){
            restore()
            return
        }
        // The second argument picks the registered loader strategy by its type, so this loads
        // through the strategy registered under Int.MAX_VALUE.
        SkinCompatManager.getInstance().loadSkin(skinName, Int.MAX_VALUE)
        skinFlow.postEvent(true)
    }

    /**
    * 加载指定皮肤，名称为空时恢复默认皮肤
    */
    fun setSkin(skinName:String?){
        if(TextUtils.isEmpty(skinName)){
            restore()
            return
        }

        // Uses strategy type 1 instead of the Int.MAX_VALUE type used by setSDSkin.
        SkinCompatManager.getInstance().loadSkin(skinName, 1)
        skinFlow.postEvent(true)
    }

    /**
     * 加载默认或者上次使用的皮肤
     */
    fun setSkin(){
        SkinCompatManager.getInstance().loadSkin()
        skinFlow.postEvent(true)
    }
}
