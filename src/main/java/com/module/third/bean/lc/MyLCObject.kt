package com.module.third.bean.lc

/**
 * A bean kept as one LeanCloud row. The learcloud functions read its objectId to update or delete
 * that row, and getClassName() for the class (table) it is stored under.
 */
interface MyLCObject {
    val objectId: String?

    /**
     * A non-empty value names the LeanCloud class; null or empty falls back to @LCClassName, then
     * to the simple class name.
     */
    fun getClassName(): String? = null
}
