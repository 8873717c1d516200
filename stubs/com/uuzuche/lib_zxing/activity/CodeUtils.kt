// Stand-in for lib_zxing's CodeUtils (com.uuzuche.lib_zxing.activity, not served by any reachable
// registry): QR code images, encoded with com.google.zxing:core (served).
package com.uuzuche.lib_zxing.activity

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel

object CodeUtils {

    /**
     * A [width] x [height] QR code of [text], black on white; a [logo], when given, is drawn in the
     * middle at a fifth of the code's size.
     */
    @JvmStatic
    fun createImage(text: String?, width: Int, height: Int, logo: Bitmap?): Bitmap? {
        if (text.isNullOrEmpty()) return null
        val hints = mapOf(
            EncodeHintType.CHARACTER_SET to "utf-8",
            EncodeHintType.ERROR_CORRECTION to ErrorCorrectionLevel.H,
            EncodeHintType.MARGIN to 1
        )
        val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, width, height, hints)
        val pixels = IntArray(width * height) { i ->
            if (matrix.get(i % width, i / width)) Color.BLACK else Color.WHITE
        }
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height)
        if (logo != null) {
            val scale = width / 5f / logo.width
            val canvas = Canvas(bitmap)
            canvas.scale(scale, scale, width / 2f, height / 2f)
            canvas.drawBitmap(logo, (width - logo.width) / 2f, (height - logo.height) / 2f, null)
        }
        return bitmap
    }
}
