package com.hd.libs.base

import androidx.lifecycle.ViewModel

/** Base of the app's view models; the receiver of the request helpers in com.hd.libs.core. */
open class BaseViewModel : ViewModel()
