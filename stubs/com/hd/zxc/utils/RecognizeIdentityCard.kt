// Plain stand-in for the cloud ID-card recognition (OCR) service that RealAuthenticActivity calls: no such
// service can be reached here, so it reads no image; it answers, for a side, the card that a run or test set
// (as the gateway stand-in answers what was set), and nothing otherwise.
package com.hd.zxc.utils

import com.hd.zxc.bean.IdCardBean
import java.util.concurrent.ConcurrentHashMap

class RecognizeIdentityCard {
    /** The card read from the image at [url] ("face" or "back" side); null: not recognised. */
    fun startIdentifyByUrl(url: String, type: String): IdCardBean? = cards[type]

    companion object {
        /** The card that each side ("face", "back") reads as; none is set at first. */
        @JvmField
        val cards = ConcurrentHashMap<String, IdCardBean>()
    }
}
