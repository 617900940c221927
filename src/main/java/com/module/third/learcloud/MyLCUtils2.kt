/*
 * Wraps LeanCloud's RxJava calls (save, query, count, delete, SMS codes and push) as Kotlin
 * suspend functions that resume with an LCResponse whose code is 0 on success, or throw the SDK's
 * error. Each call subscribes on the io scheduler and delivers on the main thread. Models are
 * MyLCObject subclasses: put copies their fields into an LCObject by reflection, with
 * getAllDeclaredFields walking the class chain. Results come back by turning each object's
 * serverData into JSON with Gson and parsing that into the requested class. getClassName picks the
 * LeanCloud class for every call, and initLearnCloud has to run before any of them.
 */
package com.module.third.learcloud

import android.app.Activity
import android.content.Context

import cn.leancloud.LCInstallation
import cn.leancloud.LCLogger
import cn.leancloud.LCObject
import cn.leancloud.LCPush
import cn.leancloud.LCQuery
import cn.leancloud.annotation.LCClassName
import cn.leancloud.core.AppConfiguration
import cn.leancloud.core.LeanCloud
import cn.leancloud.json.JSONObject
import cn.leancloud.push.PushService
import cn.leancloud.sms.LCSMS
import cn.leancloud.sms.LCSMSOption

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.module.frame.base.BaseFrameApplication
import com.module.third.ThirdUtil
import com.module.third.bean.lc.LCIgnore
import com.module.third.bean.lc.LCIgnoreProperties
import com.module.third.bean.lc.LCJson
import com.module.third.bean.lc.MyLCObject
import com.module.third.bean.push.Push
import com.module.third.bean.push.PushData

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.lang.reflect.Field
import java.lang.reflect.Modifier
import kotlin.coroutines.resumeWithException

import kotlinx.coroutines.suspendCancellableCoroutine

var action = ""


/**
 * Stores myAction in the top-level action, turns SDK logging off and points every cache directory
 * at the same folder before initializing the SDK.
 */
fun initLearnCloud(myAction: String, appId: String, appKey: String, serverUrl: String) {
    action = myAction
    LeanCloud.setLogLevel(LCLogger.Level.OFF)
    // storage-core keeps its files under the working directory unless told: use the app's own.
    val dir = BaseFrameApplication.getContext().filesDir.path + "/leancloud/"
    // Done before LeanCloud.initialize so that the cache paths are set when the SDK starts.
    AppConfiguration.configCacheSettings(dir, dir, dir, dir, dir, dir, AppConfiguration.getDefaultSetting())
    LeanCloud.initialize(appId, appKey, serverUrl)
}

/**
 * Sets the Activity that default push notifications open and the notification channel they use.
 */
fun initLCPush(context: Context, mClass: Class<out Activity>, channelId: String) {
    PushService.setDefaultPushCallback(context, mClass)
    PushService.setDefaultChannelId(context, channelId)
}

/**
 * Delegates to lcSaveIncrement with no increment key, so nothing is incremented. A null or empty
 * objectId inserts a new row, and any other objectId updates that row.
 */
suspend fun <T : MyLCObject> lcSave(
    o: T, objectId: String?,
    tClass: Class<out T>
): LCResponse<T> {
    return lcSaveIncrement(o, objectId, tClass, null, 0)
}

/**
 * Saves the current installation and then resumes with its installationId, read again from
 * LCInstallation rather than from the emitted object.
 */
suspend fun lcGetCurrentInstallation(): LCResponse<String> = suspendCancellableCoroutine { cont ->
    LCInstallation.getCurrentInstallation().saveInBackground()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .doOnError { throwable -> cont.resumeWithException(throwable) }
        .subscribe({ lcObject ->
            val installationId = LCInstallation.getCurrentInstallation().installationId
            // The empty lambda is the onCancellation handler, so a cancelled caller releases
            // nothing extra.
            cont.resume(LCResponse(0, msg = "", data = installationId)) { }
        }, { })
}

/**
 * Overwrites the query's className with tClass's LeanCloud class. Each row's serverData is
 * serialised with Gson and parsed into tClass. No matches give an empty list, not null.
 */
suspend fun <T : MyLCObject> lcQuery(
    query: LCQuery<*>,
    tClass: Class<T>
): LCResponse<List<T>> =
    suspendCancellableCoroutine { cont ->
        query.className = getClassName(tClass)
        // One Gson instance is reused for every row of the result.
        val gson = Gson()
        query.findInBackground()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError { throwable -> cont.resumeWithException(throwable) }
            .subscribe({ lcObjects ->
                val array = ArrayList<T>()
                lcObjects.forEach { lcObject ->
                    val json = gson.toJson(lcObject.serverData)
                    val item = gson.fromJson(json, tClass)
                    array.add(item)
                }
                cont.resume(LCResponse(0, msg = "", data = array)) { }
            }, { })
    }

/**
 * The JvmName keeps this extension from clashing on the JVM with the top-level lcQuery, since the
 * receiver compiles to the first parameter.
 */
@JvmName("lcQueryOn")
suspend fun <T : MyLCObject> LCQuery<*>.lcQuery(tClass: Class<T>) = lcQuery(this, tClass)

/**
 * Mutates the caller's query: limit(1) and className stay set after the call.
 */
suspend fun <T : MyLCObject> lcQuerySingle(
    query: LCQuery<*>,
    tClass: Class<T>
): LCResponse<T?> = suspendCancellableCoroutine {
    query.limit(1)
    query.className = getClassName(tClass)
    val gson = Gson()
    query.findInBackground()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .doOnError { throwable -> it.resumeWithException(throwable) }
        .subscribe({ lcObjects ->
            val array = ArrayList<T>()
            lcObjects.forEach { lcObject ->
                val json = gson.toJson(lcObject.serverData)
                val item = gson.fromJson(json, tClass)
                array.add(item)
            }
            // An empty result resolves to data = null instead of an error.
            val data = if (array.isEmpty()) null else array[0]
            it.resume(LCResponse(0, msg = "", data = data)) { }
        }, { })
}

@JvmName("lcQuerySingleOn")
suspend fun <T : MyLCObject> LCQuery<*>.lcQuerySingle(tClass: Class<T>) = lcQuerySingle(this, tClass)

/**
 * With no objectId this always inserts a new row.
 */
suspend fun <T : MyLCObject> lcSave(
    o: T,
    tClass: Class<out T>
): LCResponse<T> = lcSave(o, null, tClass)

/**
 * Both extension overloads may share one JvmName because their JVM parameter lists differ.
 */
@JvmName("lcSaveOn")
suspend fun <T : MyLCObject> T.lcSave(objectId: String?, tClass: Class<out T>) = lcSave(this, objectId, tClass)

@JvmName("lcSaveOn")
suspend fun <T : MyLCObject> T.lcSave(tClass: Class<out T>) = lcSave(this, null, tClass)

/**
 * Deletes by t.objectId in the class taken from t's runtime type.
 */
suspend fun <T : MyLCObject> lcDel(
    t: T
): LCResponse<Boolean> = suspendCancellableCoroutine {
    val obj = LCObject.createWithoutData(getClassName(t), t.objectId)
    obj.deleteInBackground()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .doOnError { throwable -> it.resumeWithException(throwable) }
        .subscribe({ lcn ->
            it.resume(LCResponse(0, msg = "", data = true)) { }
        }, { })
}

@JvmName("lcDelOn")
suspend fun <T : MyLCObject> T.lcDel() = lcDel(this)

/**
 * Deletes the row objectId of tClass's LeanCloud class.
 */
suspend fun <T : MyLCObject> lcDelete(objectId: String, tClass: Class<T>): LCResponse<Boolean> =
    suspendCancellableCoroutine {
        // Needs no model instance, only the id and the class that names the LeanCloud class.
        LCObject.createWithoutData(getClassName(tClass), objectId).deleteInBackground()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError { throwable -> it.resumeWithException(throwable) }
            .subscribe({ _ ->
                it.resume(LCResponse(0, msg = "", data = true)) { }
            }, { })
    }

/**
 * Signs the device out of the row objectId: blanks its deviceId and pushId, so pushes for that
 * account no longer reach this device.
 */
suspend fun <T : MyLCObject> lcLogout(objectId: String, tClass: Class<T>): LCResponse<Boolean> =
    suspendCancellableCoroutine {
        // Built from the id alone, so the save sends just the two fields put below and leaves the
        // rest of the row untouched.
        val obj = LCObject.createWithoutData(getClassName(tClass), objectId)
        obj.put("deviceId", "")
        obj.put("pushId", "")
        obj.saveInBackground()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError { throwable -> it.resumeWithException(throwable) }
            .subscribe({ _ ->
                it.resume(LCResponse(0, msg = "", data = true)) { }
            }, { })
    }


/**
 * Deletes all rows in one batch. An empty list throws IllegalStateException from error(), which
 * reaches the caller as the coroutine's failure.
 */
suspend fun <T : MyLCObject> lcDel(
    list: List<T>
): LCResponse<Boolean> = suspendCancellableCoroutine {
    if (list.isEmpty()) error("数据不能为空")
    val array = ArrayList<LCObject>()
    list.forEach { t ->
        val obj = LCObject.createWithoutData(getClassName(t), t.objectId)
        array.add(obj)
    }
    LCObject.deleteAllInBackground(array)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .doOnError { throwable -> it.resumeWithException(throwable) }
        .subscribe({ jArray ->
            it.resume(LCResponse(0, msg = "", data = true)) { }
        }, { })
}

/**
 * Builds each LCObject from the model's objectId and copies its fields with put. The result
 * reports only true, not the saved data.
 */
suspend fun <T : MyLCObject> lcSaveAll(
    list: List<T>
): LCResponse<Boolean> = suspendCancellableCoroutine {
    if (list.isEmpty()) error("数据不能为空")
    val array = ArrayList<LCObject>()
    list.forEach { t ->
        val obj = LCObject.createWithoutData(getClassName(t), t.objectId)
        put(obj, t, null)
        array.add(obj)
    }
    LCObject.saveAllInBackground(array)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .doOnError { throwable -> it.resumeWithException(throwable) }
        .subscribe({ jArray ->
            it.resume(LCResponse(0, msg = "", data = true)) { }
        }, { })
}

@JvmName("lcSaveAllOn")
suspend fun <T : MyLCObject> List<T>.lcSaveAll() = lcSaveAll(this)

/**
 * Same batch save as lcSaveAll, but resumes with the caller's own list objects rather than with
 * data read back from the server.
 */
suspend fun <T : MyLCObject> lcSaveAll2(
    list: List<T>
): LCResponse<List<T>> = suspendCancellableCoroutine {
    if (list.isEmpty()) error("数据不能为空")
    val array = ArrayList<LCObject>()
    list.forEach { t ->
        val obj = LCObject.createWithoutData(getClassName(t), t.objectId)
        put(obj, t, null)
        array.add(obj)
    }
    LCObject.saveAllInBackground(array)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .doOnError { throwable -> it.resumeWithException(throwable) }
        .subscribe({ jArray ->
            it.resume(LCResponse(0, msg = "", data = list)) { }
        }, { })

}

/**
 * The increment is applied server-side to incrementKey, and put skips the field of that name so
 * the model's local value cannot overwrite it. For example, with key "count", increment 1, a local
 * count of 5 and a stored count of 9, the server stores 10.
 */
suspend fun <T : MyLCObject> lcSaveIncrement(
    o: T, objectId: String?,
    tClass: Class<out T>,
    incrementKey: String?,
    increment: Number
): LCResponse<T> = suspendCancellableCoroutine {
    val obj =
        if (objectId.isNullOrEmpty()) LCObject(getClassName(o))
        else LCObject.createWithoutData(getClassName(o), objectId)
    // A null or empty key skips the increment, and put then excludes no extra field.
    if (!incrementKey.isNullOrEmpty()) {
        obj.increment(incrementKey, increment)
    }
    // Asks the server to return current values on save, so the returned object carries the
    // incremented number and any server-set fields.
    obj.setFetchWhenSave(true)
    put(obj, o, incrementKey)
    obj.saveInBackground()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .doOnError { throwable -> it.resumeWithException(throwable) }
        .subscribe({ saved ->
            val gson = Gson()
            // The result is rebuilt from the server's data, not from o, so fields that put skipped
            // still come back.
            val json = gson.toJson(saved.serverData)
            val data = gson.fromJson(json, tClass)
            it.resume(LCResponse(0, msg = "", data = data)) { }
        }, { })

}

@JvmName("lcSaveIncrementOn")
suspend fun <T : MyLCObject> T.lcSaveIncrement(
    objectId: String?, tClass: Class<out T>, incrementKey: String?, increment: Number
) = lcSaveIncrement(this, objectId, tClass, incrementKey, increment)

/**
 * 请求发送短信验证码
 * @param phone String
 * @param ttl Int
 * @param appName String
 * @param text String
 */
suspend fun lcSendCode(phone: String, ttl: Int, appName: String, text: String): LCResponse<Boolean> =
    suspendCancellableCoroutine {
        // The ttl, application name and operation text are passed into the SMS option the SDK uses
        // for the message.
        val option = LCSMSOption().apply {
            setTtl(ttl);
            setApplicationName(appName);
            setOperation(text);
        }
        LCSMS.requestSMSCodeInBackground(phone, option)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError { throwable -> it.resumeWithException(throwable) }
            .subscribe({ lcn ->
                it.resume(LCResponse(0, msg = "", data = true)) { }
            }, { })
    }

/**
 * 请求发送短信验证码，按应用的默认短信模板
 */
suspend fun lcRequestSmsCode(phone: String): LCResponse<Boolean> = suspendCancellableCoroutine {
    // A bare LCSMSOption leaves the template and lifetime to the application's defaults.
    LCSMS.requestSMSCodeInBackground(phone, LCSMSOption())
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .doOnError { throwable -> it.resumeWithException(throwable) }
        .subscribe({ _ ->
            it.resume(LCResponse(0, msg = "", data = true)) { }
        }, { })
}

suspend fun lcVerifySmsCode(phone: String, code: String) = lcVerifyCode(phone, code)


suspend fun lcVerifyCode(phone: String, code: String): LCResponse<Boolean> = suspendCancellableCoroutine {
    // The SDK takes the code before the phone number. A wrong code fails the call with an
    // exception, so data is true only on success.
    LCSMS.verifySMSCodeInBackground(code, phone)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .doOnError { throwable -> it.resumeWithException(throwable) }
        .subscribe({ lcn ->
            it.resume(LCResponse(0, msg = "", data = true)) { }
        }, { })
}

/**
 * Targets one device by matching the installation whose installationId equals pushId.
 */
suspend fun <T> lcSendMessageInBackground(pushId: String, pushData: PushData<T>): LCResponse<Boolean> =
    suspendCancellableCoroutine {
        val query: LCQuery<LCInstallation> = LCInstallation.getQuery()

        query.whereEqualTo("installationId", pushId)
        // The push body carries the "public" channel and pushData. ThirdUtil turns it into JSON
        // and then a map before it becomes the SDK's JSONObject.
        val push = Push().apply {
            channels = arrayListOf("public")
            this.data = pushData
        }
        LCPush.sendDataInBackground(
            JSONObject.Builder.create(ThirdUtil.toMap(ThirdUtil.toJson(push))),
            query
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError { throwable -> it.resumeWithException(throwable) }
            .subscribe({ jsonObject ->
                it.resume(LCResponse(0, msg = "", data = true)) { }
            }, { })
    }


/**
 * 统计个数
 */
suspend fun <T : MyLCObject> lcCountInBackground(
    query: LCQuery<*>,
    tClass: Class<T>
): LCResponse<Int> =

    suspendCancellableCoroutine {
        // Like lcQuery, this overwrites the caller's query className before counting.
        query.className = getClassName(tClass)
        query.countInBackground()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError { throwable -> it.resumeWithException(throwable) }
            .subscribe({ number ->
                it.resume(LCResponse(0, msg = "", data = number)) { }
            }, { })
    }

@JvmName("lcCountInBackgroundOn")
suspend fun <T : MyLCObject> LCQuery<*>.lcCountInBackground(tClass: Class<T>) = lcCountInBackground(this, tClass)


/**
 * 将对象，转成LCObject对象
 * @param lcObject LCObject
 * @param o Any
 * @param incrementKey String?
 */
private fun put(lcObject: LCObject, o: Any, incrementKey: String?) {
    try {
        val fields = getAllDeclaredFields(o::class.java)
        val annotation = o::class.java.getAnnotation(LCIgnoreProperties::class.java)
        val ignoreValue = annotation?.value ?: arrayOf()
        fields.forEach { field ->
            if (field?.name == "objectId" ||
                field?.name == "ACL" ||
                field?.name == incrementKey ||
                field?.getAnnotation(LCIgnore::class.java) != null ||
                Modifier.isTransient(field?.modifiers ?: 0) ||
                ignoreValue.contains(field?.name)
            ) {
                return@forEach
            }
            field?.isAccessible = true
            // An @LCJson value goes through JSON into Any, so Gson yields maps, lists, strings,
            // booleans or doubles. A nested object becomes a map of its fields.
            val fieldValue = if (field?.getAnnotation(LCJson::class.java) != null) {
                //@LCJson 字段先经 Gson 转成普通对象再保存
                val gson = GsonBuilder()
                    .setPrettyPrinting()
                    .disableHtmlEscaping()
                    .create()
                gson.fromJson(gson.toJson(field.get(o)), Any::class.java)
            } else field?.get(o)
            // Null values are never put, so a null in the model leaves the server's field as it
            // is.
            fieldValue?.let {
                // The key is the JVM field name, the same as the property name for plain Kotlin
                // backing fields.
                val key = field?.name ?: return@let
                lcObject.put(key, it)
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * 获取对象所有属性，包括父类的
 * @param clazz Class<T>?
 * @return Array<Field?>
 */
fun <T> getAllDeclaredFields(clazz: Class<T>?): Array<Field?> {
    val fieldListList = ArrayList<Array<Field>>()
    var tempClass: Class<*>? = clazz
    while (tempClass != null) {
        // Object's own fields are left out. Its superclass is null, so the loop ends there.
        if (tempClass == Any::class.java) {
            tempClass = tempClass.superclass
            continue
        }
        val fields = tempClass.declaredFields
        fieldListList.add(fields)
        tempClass = tempClass.superclass
    }
    // Sums the sizes first so the array is allocated once. For example, B with 3 fields extending
    // A with 2 gives 5 slots, B's fields in slots 0 to 2.
    var fieldCount = 0
    for (fields in fieldListList) {
        fieldCount += fields.size
    }
    //必须加<Field?>
    val allFields = arrayOfNulls<Field>(fieldCount)
    var i = 0
    for (fields in fieldListList) {
        for (field in fields) {
            allFields[i] = field
            i++
        }
    }
    return allFields
}

/**
 * 通过 字节码对象 获取类名，如果在类上标记了@LCClassName，那么返回标记的类名
 * 没有标记的话，返回当前类名
 * @param mClass Class<T>
 * @return String
 */
private fun getClassName(mClass: Class<out MyLCObject>): String {
    val myObject = Gson().fromJson("{}", mClass)
    val className = myObject?.getClassName()
    if (!className.isNullOrEmpty()) return className
    val anno = mClass.getAnnotation(LCClassName::class.java) ?: return mClass.simpleName
    return anno.value.ifEmpty { mClass.simpleName }
}


/**
 * 通过对象获取类名，如果在类上标记了@LCClassName，那么返回标记的类名
 * 没有标记的话，返回当前类名
 * @param t T
 * @return String
 */
private fun <T : MyLCObject> getClassName(t: T): String {
    // Uses the runtime class, so a subclass instance resolves by its own class, not by the
    // declared type T.
    return getClassName(t.javaClass)
}
