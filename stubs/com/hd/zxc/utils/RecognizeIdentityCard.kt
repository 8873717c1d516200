// Plain stand-in for the cloud ID-card recognition (OCR) service that RealAuthenticActivity calls: no such
// service can be reached here, so recognition is unavailable and the screen keeps the fields for typing.
package com.hd.zxc.utils

import com.hd.zxc.bean.IdCardBean

class RecognizeIdentityCard {
    /** The card read from the image at [url] ("face" or "back" side); null: not recognised. */
    fun startIdentifyByUrl(url: String, type: String): IdCardBean? = null
}
