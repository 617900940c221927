/*
 * Holds the one shared CheckServiceUtils2, which is created under a lock on first access.
 */
package com.module.launcher.utils

import kotlin.LazyThreadSafetyMode

val checkServiceUtils by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { CheckServiceUtils2() }
