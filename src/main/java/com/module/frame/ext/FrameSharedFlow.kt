/*
 * A top-level Boolean shared flow; with default settings it keeps no replay, so late collectors
 * miss earlier values.
 */
package com.module.frame.ext

import kotlinx.coroutines.flow.MutableSharedFlow

var loadDialogShareFlow = MutableSharedFlow<Boolean>()
