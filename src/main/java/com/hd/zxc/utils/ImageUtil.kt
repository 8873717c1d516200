/*
 * Saves a Bitmap as a JPEG at quality 100 in one of two ways: through a MediaStore insert, or by
 * writing straight into the public Pictures directory and then broadcasting a media scan. Each
 * file is named after the current time in milliseconds.
 */
package com.hd.zxc.utils

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import java.io.File
import java.io.FileOutputStream

object ImageUtil {
    /** API 29+：经 MediaStore 存入相册 Pictures/dir */
    fun saveImageToGallery(context: Context, bmp: Bitmap, dir: String): Boolean {
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, "${System.currentTimeMillis()}.jpg")
            put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
            // RELATIVE_PATH is set only on API 29 and later. For example, dir "zxc" gives
            // "Pictures/zxc"; below API 29 the column is left out.
            if (Build.VERSION.SDK_INT >= 29) put(MediaStore.Images.Media.RELATIVE_PATH, "${Environment.DIRECTORY_PICTURES}/$dir")
        }
        // If insert returns null, the method returns false before any bytes are written.
        val uri = context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return false
        // Returns compress's result; a null stream also gives false, and use closes the stream.
        return context.contentResolver.openOutputStream(uri)?.use { bmp.compress(Bitmap.CompressFormat.JPEG, 100, it) } ?: false
    }

    /** 写入外部存储图片目录，再通知媒体库扫描 */
    fun saveBitmap(context: Context, bmp: Bitmap): Boolean {
        val dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
        // mkdirs creates Pictures if it is absent and does nothing when the directory already
        // exists.
        dir.mkdirs()
        val file = File(dir, "${System.currentTimeMillis()}.jpg")
        val ok = FileOutputStream(file).use { bmp.compress(Bitmap.CompressFormat.JPEG, 100, it) }
        // The scan broadcast is sent even when compress returned false.
        context.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)))
        return ok
    }
}
