/*
 * Declares an activity here whose behavior all comes from MyWXEntryActivity, typed with
 * WXEntryViewModel.
 */
package com.lanlano.privacy.wxapi

import com.evmenex.MyWXEntryActivity
import com.evmenex.model.WXEntryViewModel

class WXEntryActivity : MyWXEntryActivity<WXEntryViewModel>()
