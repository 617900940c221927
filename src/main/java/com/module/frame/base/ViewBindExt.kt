/*
 * Reflection helpers that read a class's generic type arguments at run time. genericClass finds
 * the Class at a given type-argument position, and inflateWithGeneric uses it to call a binding
 * class's static inflate.
 */
package com.module.frame.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.ParameterizedType

/**
 * 从运行时类向上找第 index 个泛型参数，它须是 [base] 的子类
 */
@Suppress("UNCHECKED_CAST")
fun <T> Any.genericClass(index: Int, base: Class<in T>): Class<T> {
    var cls: Class<*>? = javaClass
    while (cls != null) {
        val type = cls.genericSuperclass
        if (type is ParameterizedType) {
            // Example: for Foo : BaseVmVdbActivity<MainVm, MainBinding>, index 1 gives
            // MainBinding. A type variable or a missing index is skipped, and the search moves up
            // to the superclass.
            val arg = type.actualTypeArguments.getOrNull(index)
            if (arg is Class<*> && base.isAssignableFrom(arg)) return arg as Class<T>
        }
        cls = cls.superclass
    }
    throw IllegalArgumentException("There is no generic of ${base.simpleName}.")
}

/**
 * 用第 index 个泛型参数（生成的 Binding 类）的静态 inflate 创建 binding
 */
fun Any.inflateWithGeneric(
    index: Int,
    layoutInflater: LayoutInflater,
    parent: ViewGroup?,
    attachToParent: Boolean
): ViewBinding? {
    val clazz = genericClass(index, ViewBinding::class.java)
    return try {
        // Boolean::class.java is the primitive boolean, so this matches inflate(LayoutInflater,
        // ViewGroup, boolean).
        clazz.getMethod(
            "inflate",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.java,
        ).invoke(null, layoutInflater, parent, attachToParent) as ViewBinding?
    } catch (e: InvocationTargetException) {
        // Unwraps the reflection wrapper so that callers catch the exception inflate actually
        // threw.
        throw e.targetException
    }
}
