/*
 * Event payload for a finished move: item count and the text to toast.
 */
package com.module.privacy.bus

data class MoveSucBus(var count: Int, var toastText: String)
