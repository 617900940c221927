/*
 * Declares an empty config class with no fields or members.
 */
package com.module.app.bean.config

@Suppress("unused")
class InAppConfigBean
