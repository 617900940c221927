/*
 * Abstract view model base joining BaseFrameViewModel with IExtendServerException. The activity
 * and fragment bases require it.
 */
package com.module.base.base

import com.module.base.network.listener.IExtendServerException
import com.module.frame.base.BaseFrameViewModel

abstract class BaseExceptionViewModel : BaseFrameViewModel(), IExtendServerException
