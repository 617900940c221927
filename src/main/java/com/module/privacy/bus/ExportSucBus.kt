/*
 * Event payload for a finished export: a copy flag, item count and toast text.
 */
package com.module.privacy.bus

data class ExportSucBus(var isCopy: Boolean, var count: Int, var toastText: String)
