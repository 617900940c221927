/*
 * Extensions that open MainActivity from a nullable Context, optionally with a starting tab index.
 * On a null receiver they show a long toast through the application context instead of launching.
 */
package com.module.launcher.utils

import android.content.Context
import android.content.Intent
import android.widget.Toast
import com.module.app.base.BaseApplication
import com.module.launcher.view.MainActivity

/**
 * This key must match the literal "position" that MainActivity reads in getIntent and onNewIntent.
 */
private const val EXTRA_POSITION = "position"

fun Context?.startMain() {
    if (this != null) {
        startActivity(Intent(this, MainActivity::class.java))
    } else {
        Toast.makeText(BaseApplication.getContext(), "启动异常", Toast.LENGTH_LONG).show()
    }
}

fun Context?.startMain(position: Int) {
    if (this != null) {
        startActivity(Intent(this, MainActivity::class.java).apply {
            putExtra(EXTRA_POSITION, position)
        })
    } else {
        Toast.makeText(BaseApplication.getContext(), "启动异常", Toast.LENGTH_LONG).show()
    }
}
