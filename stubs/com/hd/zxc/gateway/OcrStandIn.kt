// Stands in for Aliyun's OCR service (ocr.cn-shanghai.aliyuncs.com), which the app's RecognizeIdentityCard calls over
// HTTPS through the served ocr20191230 client: FaceBodyStandIn's local HTTPS server answers that host too, through the
// same proxy and trust store, and records each request. It does no recognition of its own: it answers a side with the
// card that a run or test set for it, and "not read" otherwise.
package com.hd.zxc.gateway

import com.hd.zxc.bean.IdCardBean
import java.util.concurrent.ConcurrentHashMap

object OcrStandIn {
    const val HOST = "ocr.cn-shanghai.aliyuncs.com"

    /** The card that each side ("face", "back") reads as; none is set at first. */
    @JvmField
    val cards = ConcurrentHashMap<String, IdCardBean>()

    /** Starts the server that answers this host (FaceBodyStandIn's). */
    @JvmStatic
    fun start() = FaceBodyStandIn.start()

    /** The status and body that answer a RecognizeIdentityCard request with these parameters. */
    internal fun recognize(query: Map<String, String?>): Pair<Int, Map<String, Any>> {
        val side = query["Side"]
        val card = cards[side ?: ""] ?: return 400 to mapOf("Code" to "InvalidImage.Content", "Message" to "no ID card read on side $side")
        val result = if (side == "face") "FrontResult" to mapOf("Name" to card.Name, "Gender" to card.Gender,
            "Nationality" to card.Nationality, "BirthDate" to card.BirthDate, "Address" to card.Address, "IDNumber" to card.IDNumber)
        else "BackResult" to mapOf("StartDate" to card.StartDate, "Issue" to card.Issue, "EndDate" to card.EndDate)
        return 200 to mapOf("Data" to mapOf(result))
    }
}
