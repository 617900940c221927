/*
 * Creates a ViewBinding by reflectively calling the static inflate(LayoutInflater, ViewGroup,
 * Boolean) of a binding class found among an object's generic superclass arguments. Both
 * extensions share this lookup. A data binding gets either the holder itself or a passed owner as
 * its lifecycle owner.
 */
package com.module.base.base.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import com.lxj.xpopup.core.BasePopupView
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.ParameterizedType

/**
 * @Description 获取泛型方式，创建viewbinding
 */

fun <VB : ViewBinding> BaseNewViewHolder<*>.inflateWithGeneric(
    index: Int,
    layoutInflater: LayoutInflater,
    parent: ViewGroup?,
    attachToParent: Boolean
): VB {
    val binding = withGenericBindingClass<VB>(index,this) { clazz ->
        clazz.getMethod(
            "inflate",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.java,
        ).invoke(null, layoutInflater, parent, attachToParent) as VB
    }
    // Only data bindings take a lifecycle owner; plain ViewBindings are returned as inflated.
    if (binding is ViewDataBinding) {
        binding.lifecycleOwner = this
    }
    return binding
}

private fun <VB : ViewBinding> withGenericBindingClass(
    index: Int,
    any: Any,
    block: (Class<VB>) -> VB
): VB {
    // Walks up from the runtime class, testing each parameterized superclass at index. For
    // example, FooHolder : BaseViewHolder<Item, FooBinding> with index 1 succeeds on the first
    // step.
    var parentClass: Class<*>? = any.javaClass
    var superclass = parentClass?.genericSuperclass
    var superBase = parentClass?.superclass
    while (superBase != null) {
        if (superclass is ParameterizedType) {
            try {
                // A type variable or other non-class argument fails the cast, and a class lacking
                // that inflate fails the lookup. Both fall through to the next ancestor, while
                // errors thrown by inflate itself are unwrapped and rethrown.
                val viewBindingClass = superclass.actualTypeArguments[index] as Class<VB>
                return block.invoke(viewBindingClass)
            } catch (e: NoSuchMethodException) {
            } catch (e: ClassCastException) {
            } catch (e: InvocationTargetException) {
                throw e.targetException
            }
        }
        superclass = superBase.genericSuperclass
        superBase = superBase.superclass
    }
    // Reached when no ancestor, up to the top of the hierarchy, yields a usable binding class.
    throw IllegalArgumentException("There is no generic of ViewBinding.")
}

fun <VB : ViewBinding> BasePopupView.inflateWithGeneric(
    index: Int,
    mViewLifecycleOwner: LifecycleOwner,
    layoutInflater: LayoutInflater,
    parent: ViewGroup?,
    attachToParent: Boolean
): VB {
    val binding = withGenericBindingClass<VB>(index, this) { clazz ->
        clazz.getMethod(
            "inflate",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.java,
        ).invoke(null, layoutInflater, parent, attachToParent) as VB
    }
    if (binding is ViewDataBinding) {
        binding.lifecycleOwner = mViewLifecycleOwner
    }
    return binding
}
