/*
 * Declares an activity in this package whose behavior comes entirely from MyWXPayEntryActivity.
 */
package com.lanlano.privacy.wxapi

import com.evmenex.MyWXPayEntryActivity

class WXPayEntryActivity : MyWXPayEntryActivity()
