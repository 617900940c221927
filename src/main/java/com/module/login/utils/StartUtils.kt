/*
 * Opens the phone-login and code-login screens, showing a long toast on the application context
 * when no Context is given.
 */
package com.module.login.utils

import android.content.Context
import android.content.Intent
import android.widget.Toast
import com.module.app.base.BaseApplication
import com.module.login.view.LoginCodeActivity
import com.module.login.view.LoginPhoneActivity

fun startLoginPhone(context: Context?) {
    // The elvis branch runs only when context is null, because run returns startActivity's Unit
    // otherwise.
    context?.run {
        startActivity(Intent(this, LoginPhoneActivity::class.java))
    } ?: Toast.makeText(BaseApplication.getContext(), "启动异常", Toast.LENGTH_LONG).show()
}
/**
 * Extra key under which LoginCodeActivity reads the phone number.
 */
const val EXTRA_PHONE = "phone"
fun startLoginCode(context: Context?, phone: String) {
    context?.run {
        val intent = Intent(this, LoginCodeActivity::class.java)
        intent.putExtra(EXTRA_PHONE, phone)
        startActivity(intent)
    } ?: Toast.makeText(BaseApplication.getContext(), "启动异常", Toast.LENGTH_LONG).show()
}
