/*
 * Declares a view model that adds nothing to BaseViewModel.
 */
package com.module.my.model

import com.module.app.base.BaseViewModel

class SetViewModel : BaseViewModel()
