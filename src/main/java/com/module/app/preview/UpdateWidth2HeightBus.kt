/*
 * Holds a width and a height tagged by a sign string.
 */
package com.module.app.preview

data class UpdateWidth2HeightBus(val sign: String, val width: Int, val height: Int)
