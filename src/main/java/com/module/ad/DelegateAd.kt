/*
 * Wraps any IAd and forwards every call to it using Kotlin interface delegation.
 */
package com.module.ad

class DelegateAd(db: IAd) : IAd by db
