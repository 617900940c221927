/*
 * Process-wide event buses: each top-level val holds one MutableSharedFlow that screens emit into
 * and collect from, so every active collector receives each value. Each flow is created once on
 * first access, under a lock, so all callers share the same instance. With default settings there
 * is no replay and no buffer: emit suspends until every current collector takes the value, and a
 * value emitted with no collector is lost, so collectors must start before the emitter fires.
 */
package com.module.privacy.ext

import com.luck.picture.lib.entity.LocalMedia
import com.module.privacy.bean.FolderBaseBean
import com.module.privacy.bean.PictureBaseBean
import com.module.privacy.bus.ExportSucBus
import com.module.privacy.bus.MoveSucBus
import kotlinx.coroutines.flow.MutableSharedFlow

//全局刷新
val refreshFlow by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    // Typed Any? so a bare null can be emitted as a plain signal.
    MutableSharedFlow<Any?>()
}

//刷新照片
val refreshPictureFlow by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    MutableSharedFlow<Any?>()
}
//刷新文件夹
val refreshFolderFlow by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    MutableSharedFlow<Any?>()
}
//修改图片对勾状态
val updateRowPictureFlow by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    MutableSharedFlow<Boolean>()
}
/**
 * Carries a Boolean together with an Int, while updateRowPictureFlow carries only the Boolean.
 */
val setRowPictureFlow by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    MutableSharedFlow<Pair<Boolean, Int>>()
}

//修改文件夹对勾状态
val updateRowFolderFlow by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    MutableSharedFlow<Boolean>()
}
val setRowFolderFlow by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    MutableSharedFlow<Pair<Boolean, Int>>()
}

//保存成功
val saveSucFlow by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    // Typed non-null Any, so even a bare signal needs some non-null value such as Unit.
    MutableSharedFlow<Any>()
}

//删除图片成功
val delSucFlow by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    MutableSharedFlow<Boolean>()
}
//删除回收站图片成功
val trashDelSucFlow by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    MutableSharedFlow<Boolean>()
}
//导入图片成功
val importSucFlow by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    // The out projection lets emitters pass a list of any PictureBaseBean subtype.
    MutableSharedFlow<List<out PictureBaseBean>>()
}
//导出图片成功
val exportSucFlow by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    MutableSharedFlow<ExportSucBus>()
}
//移动图片成功
val moveSucFlow by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    MutableSharedFlow<MoveSucBus>()
}

//选择文件夹
val chooseFolderFlow by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    MutableSharedFlow<FolderBaseBean>()
}
//选择本地图片
val chooseLocalPictureFlow by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    MutableSharedFlow<List<LocalMedia>>()
}
//选择app内图片
val chooseAppPictureFlow by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    MutableSharedFlow<List<PictureBaseBean>>()
}

//点击添加图片
val clickAddPictureFlow by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    MutableSharedFlow<Any>()
}
