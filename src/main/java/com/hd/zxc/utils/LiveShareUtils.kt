/*
 * Builds and sends WeChat share requests (mini-program cards, web links, images and
 * customer-service chats) and handles the local image and PDF file work around them. Each share
 * method creates an API handle, fills a WXMediaMessage and has Glide load a thumbnail bitmap
 * asynchronously. The thumbnail is set and sendReq is called only inside onResourceReady, so
 * nothing is sent until the image has loaded. downloadImage fetches a bitmap on a worker thread
 * and posts it to savePhotoToGallery, which on API 29 and above calls ImageUtil directly and below
 * that goes through a storage-permission check. shareViewToWX renders a View to a JPEG and returns
 * a FileProvider URI that WeChat can read.
 */
package com.hd.zxc.utils

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.util.Base64
import android.view.View

import androidx.core.content.FileProvider

import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ThreadUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.hd.libs.utils.LogUtil
import com.hd.zxc.R
import com.mufeng.androidutilsktx.utils.context
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

/**
 * 小程序分享、inapp分享及其相关工具方法
 */
object LiveShareUtils {

    /**
     * 小程序分享
     */
    fun shareToMiniProgram(
        context: Context,
        url: String,
        title: String,
        desc: String,
        imgUrl: String,
        width: Int = 200,
        height: Int = 200
    ) {

        // The path is logged before the API handle is built, so it appears in the log even if the
        // share never completes.
        LogUtil.debugInfo("shareUrlWXMini", url)

        // Every call creates a new API handle; the third argument, false, turns off signature
        // checking.
        val wxApi = WXAPIFactory.createWXAPI(
            context, "WX_APP_ID", false
        )

        //初始化一个WXMiniProgramObject，填充appId和path
        val miniProgramObj = WXMiniProgramObject().apply {
            webpageUrl = "http://www.qq.com" // 兼容低版本的网页链接
            miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE// 正式版:0，测试版:1，体验版:2
            //小程序原始id
            userName = "MINI_PROGRAM_ORIGINAL_ID"
            //小程序页面路径；对于小游戏，可以只传入 query 部分，来实现传参效果，如：传入 "?foo=bar"
            path = url

        }
        // The callbacks below capture mediaMessage, so the title and description are set now and
        // only thumbData is added once the bitmap arrives.
        val mediaMessage = WXMediaMessage(miniProgramObj).apply {
            this.title = title
            description = desc
        }
        // A non-empty imgUrl is loaded from that address; an empty one falls back to the bundled
        // logo_small mipmap. Both branches then build and send the same request.
        if (imgUrl.isNotEmpty()) {
            // Disk and memory caching are both off, so every share loads the image again.
            // SimpleTarget(width, height) asks Glide for a bitmap sized to that box, 200×200 by
            // default.
            Glide.with(context)
                .asBitmap()
                .load(imgUrl)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .into(object : SimpleTarget<Bitmap>(width, height) {
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        // WxUtil.bmpToByteArray turns the loaded bitmap into the thumbnail bytes,
                        // and the next line logs their length.
                        mediaMessage.thumbData = WxUtil.bmpToByteArray(resource, true)
                        LogUtil.debugInfo("TAG", mediaMessage.thumbData.size.toString())
                        val req = SendMessageToWX.Req()
                        // The transaction tag is "miniProgram" plus the current milliseconds; for
                        // example, at millis 1234 it is "miniProgram1234".
                        req.transaction = buildTransaction("miniProgram")
                        req.message = mediaMessage
                        // Mini-program cards go only to a chat session here; no other scene is
                        // offered.
                        req.scene = SendMessageToWX.Req.WXSceneSession//对话

                        wxApi.sendReq(req)
                    }

                })
        } else {
            // This is the same request flow as the remote branch, but the thumbnail comes from the
            // local resource.
            Glide.with(context)
                .asBitmap()
                .load(R.mipmap.logo_small)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .into(object : SimpleTarget<Bitmap>(width, height) {
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        mediaMessage.thumbData = WxUtil.bmpToByteArray(resource, true)
                        LogUtil.debugInfo("TAG", mediaMessage.thumbData.size.toString())
                        val req = SendMessageToWX.Req()
                        req.transaction = buildTransaction("miniProgram")
                        req.message = mediaMessage
                        req.scene = SendMessageToWX.Req.WXSceneSession//对话

                        wxApi.sendReq(req)
                    }

                })
        }

    }


    /**
     * The elvis applies to the whole type?.plus(...) result. Type "img" at millis 5000 gives
     * "img5000", and a null type gives just "5000". Two calls of the same type within one
     * millisecond produce equal tags.
     */
    private fun buildTransaction(type: String?): String {
        return type?.plus(System.currentTimeMillis()) ?: System.currentTimeMillis()
            .toString()
    }

    /**
     * 分享到朋友圈或者会话
     *
     * type 为 "1" 时分享到会话，否则分享到朋友圈
     */
    fun shareWX(context: Context, type: String, url: String, title: String, imgUrl: Any) {
        //链接分享
        val wxApi = WXAPIFactory.createWXAPI(context, "WX_APP_ID", false)

        //初始化一个 WXWebpageObject 对象，填充网页链接
        val webPage = WXWebpageObject().apply { webpageUrl = url }
        // Only the title is set on link shares; no description is filled in.
        val msg = WXMediaMessage(webPage).apply { this.title = title }
        // imgUrl is typed Any, so anything Glide's load accepts can be passed, for example a URL
        // string or a resource id. The thumbnail box is fixed at 100×100.
        Glide.with(context)
            .asBitmap()
            .load(imgUrl)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .skipMemoryCache(true)
            .into(object : SimpleTarget<Bitmap>(100, 100) {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {

                    msg.thumbData = WxUtil.bmpToByteArray(resource, true)
                    LogUtil.debugInfo("TAG", msg.thumbData.size.toString())

                    val req = SendMessageToWX.Req()
                    req.transaction = buildTransaction("webpage")
                    req.message = msg
                    req.scene = SendMessageToWX.Req.WXSceneSession//对话
                    // Only the exact string "1" keeps the chat scene. Any other value, including
                    // an empty string, sends to the timeline.
                    if (type != "1") {
                        req.scene = SendMessageToWX.Req.WXSceneTimeline//朋友圈
                    }

                    wxApi.sendReq(req)
                }
            })
    }


    /**
     * 分享到朋友圈或者会话
     *
     */
    fun shareWXImage(context: Context, type: String, title: String, imgUrl: String) {
        val wxApi = WXAPIFactory.createWXAPI(context, "WX_APP_ID", false)
        // The same string is used both as the image object's path and as Glide's load source for
        // the thumbnail.
        val imgObj = WXImageObject().apply {
            this.imagePath = imgUrl
        }
        // The message starts without a media object; imgObj is attached inside the callback,
        // before sendReq.
        val msg = WXMediaMessage()

        msg.title = title // 标题

        Glide.with(context)
            .asBitmap()
            .load(imgUrl)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .skipMemoryCache(true)
            .into(object : SimpleTarget<Bitmap>(100, 100) {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {

                    msg.mediaObject = imgObj
                    msg.thumbData = WxUtil.bmpToByteArray(resource, true)

                    LogUtil.debugInfo("TAG", msg.thumbData.size.toString())

                    val req = SendMessageToWX.Req().apply {
                        this.transaction = buildTransaction("img")
                        this.message = msg
                        this.scene = SendMessageToWX.Req.WXSceneSession//对话
                        // The scene rule is the same as in shareWX: only "1" targets a chat, and
                        // anything else targets the timeline.
                        if (type != "1") {
                            this.scene = SendMessageToWX.Req.WXSceneTimeline//朋友圈
                        }


                    }
                    wxApi.sendReq(req)
                }
            })
    }


    /**
     * 下载图片
     */
    fun downloadImage(downloadUrl: String) {
        // 创建新线程去下载图片
        Thread {
            // The work runs on a new thread because Android forbids network I/O on the main
            // thread.
            try {
                // 创建URL对象，并开启连接
                val url = URL(downloadUrl)
                val conn = url.openConnection() as HttpURLConnection
                conn.doInput = true
                conn.connect()

                // 获取输入流
                val inputStream = conn.inputStream
                // decodeStream returns null when the bytes are not a decodable image, and
                // savePhotoToGallery then does nothing.
                val b = BitmapFactory.decodeStream(inputStream)
                // 将图片保存到系统相册

                ThreadUtils.runOnUiThread {
                    // The decoded bitmap is handed to the UI thread for saving, while this thread
                    // goes on to close the stream and connection.
                    savePhotoToGallery(b)
                }
                // 关闭输入流
                inputStream.close()

                // 关闭URL连接
                conn.disconnect()
            } catch (e: IOException) {
                // Only IOException is caught here; any other exception ends the worker thread
                // uncaught.
                e.printStackTrace()
            }
        }.start()
    }


    /**
     * A null bitmap is ignored without feedback. On API 29 and above, ImageUtil.saveImageToGallery
     * gets the bitmap and "ZYX" directly. Lower levels go through requestWritePermission. Both
     * paths use the library-level context imported from androidutilsktx, not a parameter.
     */
    fun savePhotoToGallery(bitmap: Bitmap?) {
        //判断,如果 Android 版本 Q 或者以上，不需要权限也可下载图片
        if (bitmap != null) {
            if (Build.VERSION.SDK_INT >= 29) {
                ImageUtil.saveImageToGallery(context, bitmap, "ZYX")
            } else {
                requestWritePermission(bitmap)
            }
        }
    }

    //判断写入文件的权限,动态申请权限
    fun requestWritePermission(bitmap: Bitmap) {
        // If WRITE_EXTERNAL_STORAGE is already granted, ImageUtil.saveBitmap runs immediately.
        // Otherwise PermissionUtils asks for it, saving in onGranted and, in onDenied, showing a
        // dialog that offers to open system settings.
        val permissions =
            arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        //单个权限获取
        if (PermissionUtils.isGranted(*permissions)) {
            //保存图片到相册
            ImageUtil.saveBitmap(context, bitmap)
        } else {
            // 申请写入存储权限
            PermissionUtils.permission(*permissions)
                .callback(object : PermissionUtils.SimpleCallback {
                    override fun onGranted() {
                        ImageUtil.saveBitmap(context, bitmap)
                    }

                    override fun onDenied() {
                        AccountUtils.showSystemSettingDialog(
                            context,
                            "保存到相册权限申请",
                            "取消",
                            "去授权",
                            "保存到相册权限申请授权不成功,可能会影响使用"
                        )
                    }
                }).request()
        }

    }

    // 获取View的Bitmap并保存到Uri用于分享
    fun shareViewToWX(rltView: View): String {
        // 获取View的Bitmap
        val bitmap = getViewBitmap(rltView)
        if (bitmap != null) {
            // 将Bitmap保存为临时文件并获取Uri
            val imageUri: Uri = saveImageAndGetUri(context, bitmap, "image_to_share.jpg")
            // Read access to this content URI is granted to the package com.tencent.mm so WeChat
            // can open the file. The URI string is returned to the caller.
            context.grantUriPermission("com.tencent.mm", imageUri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
            return imageUri.toString()
        }
       // An empty string tells the caller that no image URI was produced.
       return ""
    }


    // 将Bitmap保存到Uri
    fun saveImageAndGetUri(context: Context, bitmap: Bitmap, filename: String): Uri {
        // Images go under the app's external Pictures directory in a "share" subfolder, which is
        // created on first use.
        val imagesDir = File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "share")
        if (!imagesDir.exists()) {
            imagesDir.mkdirs()
        }
        // shareViewToWX always passes the same filename, so each share overwrites the previous
        // image.
        val imageFile = File(imagesDir, filename)
        try {
            val fos = FileOutputStream(imageFile)
            // The bitmap is written as JPEG at quality 100, which keeps the most detail but gives
            // the largest file.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)
            fos.flush()
            fos.close()
        } catch (e: IOException) {
            // A failed write is only printed; the URI is still built for the file path. The
            // authority must match a FileProvider declared for packageName + ".fileProvider", or
            // getUriForFile throws.
            e.printStackTrace()
        }
        // 获取Uri
        return FileProvider.getUriForFile(
            context,
            context.packageName + ".fileProvider",
            imageFile
        )
    }

    fun getViewBitmap(view: View): Bitmap {
        // The view must already be laid out, because createBitmap throws IllegalArgumentException
        // when width or height is 0. draw then paints the view's current state into the ARGB_8888
        // bitmap.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        view.draw(canvas)
        return bitmap
    }


    /**
     * This uses the library-level context. Any exception while building or sending the
     * customer-service request is caught and printed.
     */
    fun wxKefu(corpId: String, url: String) {

        val wxapi = WXAPIFactory.createWXAPI(context, "WX_APP_ID", false)
        try {
            val req1 = WXOpenCustomerServiceChat.Req()
            req1.corpId = corpId // 企业ID
            req1.url = url  // 客服URL
            wxapi.sendReq(req1)

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * 检测手机是否已经安装微信
     */
    fun isWxInstalled(context: Context): Boolean {
        try {
            // The lookup succeeds only when the com.tencent.mm package is present. A
            // NameNotFoundException means it is not, and the method returns false.
            context.packageManager.getPackageInfo("com.tencent.mm", PackageManager.GET_ACTIVITIES)
            return true
        } catch (e: PackageManager.NameNotFoundException) {
            return false
        }
    }

    fun saveByteArrayToExternalStorage(filename: String?, data: ByteArray?) {
        // The file is placed at the root of shared external storage. A null filename makes the
        // File constructor throw NullPointerException, which the IOException handler does not
        // catch.
        val externalFile = File(Environment.getExternalStorageDirectory(), filename)
        try {
            val fos = FileOutputStream(externalFile)
            fos.write(data)
            fos.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * Saves the base64 PDF data to the app's external files directory.
     *
     * @param context The application's context.
     * @param base64Data The base64 PDF data as a string.
     * @param filename The filename to use when saving the file.
     *
     * @return True if the file was successfully saved, false otherwise.
     */
    fun saveBase64Pdf(context: Context, base64Data: String, filename: String?): Boolean {
        // Only the text after the first comma is decoded, so a prefix such as
        // "data:application/pdf;base64," is dropped. With no comma, indexOf gives -1 and the whole
        // string is decoded. Malformed base64 throws IllegalArgumentException, which escapes this
        // method.
        try {
            // Decode the base64 data
            val decodedBytes = Base64.decode(base64Data.substring(base64Data.indexOf(",") + 1), Base64.DEFAULT)

            // Get the app's external files directory
            val externalFilesDir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) ?: return false

            // Create a File object to represent the output file
            val outputFile = File(externalFilesDir, filename)

            // Write the decoded bytes to the output file
            FileOutputStream(outputFile).use { outputStream ->
                outputStream.write(decodedBytes)
                // use closes the stream even when write throws, so a failed save does not leak the
                // file handle.
                outputStream.flush()
            }

            // true is returned only after the bytes have been written and the stream closed
            // without an IOException.
            return true
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return false
    }

    /**
     * Saves the base64 PDF data to the external storage directory.
     *
     * @param base64Data The base64 PDF data as a string.
     * @param filename The filename to use when saving the file.
     *
     * @return True if the file was successfully saved, false otherwise.
     */
    fun saveBase64PdfToExternalStorage(base64Data: String, filename: String?): Boolean {
        // This works like saveBase64Pdf but writes to the root of shared external storage, with no
        // null check on the directory.
        try {
            // Decode the base64 data
            val decodedBytes = Base64.decode(base64Data.substring(base64Data.indexOf(",") + 1), Base64.DEFAULT)

            // Get the app's external storage directory
            val externalStorageDir = Environment.getExternalStorageDirectory()

            // Create a File object to represent the output file
            val outputFile = File(externalStorageDir, filename)

            // Write the decoded bytes to the output file
            FileOutputStream(outputFile).use { outputStream ->
                outputStream.write(decodedBytes)
                // The stream is flushed here, and use closes it whether or not write or flush
                // throws.
                outputStream.flush()
            }

            // Return true if the file was successfully saved
            return true
        } catch (e: IOException) {
            // An IOException during open or write is printed, and the method falls through to
            // return false.
            e.printStackTrace()
        }

        // Return false if the file could not be saved
        return false

    }


}
