/*
 * Holds no state or methods; SplashActivity uses it as its view model type.
 */
package com.hd.zxc.ui.page.login

import com.hd.libs.base.BaseViewModel

class SplashViewModel:BaseViewModel() {

}
