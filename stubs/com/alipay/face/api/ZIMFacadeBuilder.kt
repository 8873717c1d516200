// Plain stand-in for the Aliyun real-person verification SDK (com.alipay.face.api.ZIMFacadeBuilder):
// hands out the stand-in ZIMFacade, which reports verification as not available.
package com.alipay.face.api

import android.content.Context

object ZIMFacadeBuilder {
    @JvmStatic
    fun create(context: Context): ZIMFacade = ZIMFacade(context)
}
