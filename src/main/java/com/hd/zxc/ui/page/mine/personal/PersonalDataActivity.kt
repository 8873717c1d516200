/*
 * Shows and edits the signed-in user's profile: avatar, nickname, phone and real-name status.
 * initData asks the view model for the user, and the getUserNewData observer in startObserve
 * stores the bean, caches it through AccountUtils and fills the form in setData. Avatar uploads go
 * through a consent dialog, then the gallery picker, then FileUploader, whose encrypted reply
 * yields the URL kept in headUrl. The save button checks the form and calls updateUser; the
 * updateUserData observer then returns RESULT_OK and closes the page.
 */
package com.hd.zxc.ui.page.mine.personal

import android.app.Activity
import android.os.Bundle
import android.widget.ImageView
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.blankj.utilcode.util.LogUtils
import com.hd.libs.net.dataconvert.AESUtil
import com.hd.libs.net.dataconvert.DataConvertUtil
import com.hd.libs.state.ResultBuilder
import com.hd.libs.state.StateData
import com.hd.libs.utils.LogUtil
import com.hd.zxc.bean.UserBean
import com.hd.zxc.config.UrlUtils
import com.hd.zxc.databinding.ActivityPersonalDataBinding
import com.hd.zxc.ui.dialog.ConfirmBDialog
import com.hd.zxc.ui.dialog.PhotoSelectDialog
import com.hd.zxc.utils.AccountUtils
import com.hd.zxc.utils.GlideEngine
import com.hd.zxc.utils.OSSUtils
import com.hd.zxc.utils.ktx.loadCircleImg
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import com.mufeng.androidutilsktx.ktx.activity
import com.mufeng.androidutilsktx.ktx.clickWithTrigger
import com.mufeng.androidutilsktx.ktx.fillIntentArguments
import com.mufeng.androidutilsktx.ktx.getString
import com.mufeng.androidutilsktx.ktx.setTxt
import com.mufeng.androidutilsktx.utils.toast
import okhttp3.Call
import okhttp3.Response
import unnamed.BaseVMActivity
import unnamed.FileUploader
import java.io.IOException

/**
 * 个人资料页面
 */
class PersonalDataActivity : BaseVMActivity<PersonalDataViewModel, ActivityPersonalDataBinding>() {

    /**
     * Log tag used by the OSS success callback and the save-success log.
     */
    private val TAG = "PersonalDataActivity"

    /**
     * Title text taken from the launching intent; it stays empty when the "title" extra is absent.
     */
    private var title = ""

    /**
     * Last user loaded from the server; it stays null until the first successful getUserNew
     * result, so the real-name click does nothing before then.
     */
    private var userBean: UserBean?=null

    /**
     * Avatar URL to save, set by setData, uploadImage or uploadToOss; while it is empty the save
     * button refuses to submit.
     */
    var headUrl =""
    private var nickName=""
    private var phone=""
    /**
     * Text form of the user's verification status; setData compares it with "0".
     */
    private var model=""

    override fun initIntent() {
        if (intent.hasExtra("title")) {
            title = intent.getString("title", "")
        }
    }

    override fun initView(savedInstanceState: Bundle?) {

        binding.title.titleText.text = title

        binding.title.titleBack.clickWithTrigger {
            finish()
        }
        // Inside run, model is the user bean's own field, not the string field above, so only an
        // unverified user (model 0) is sent to real-name verification.
        binding.llShiming.clickWithTrigger {
            userBean?.run {
                if (model==0){
                    //未认证
                    startForResult(
                        RealAuthenticActivity::class,
                        { fillIntentArguments("title" to "实名认证") }
                    ) { resultCode, _ ->
                        if (resultCode == RESULT_OK) {
                            toast("认证通过")
                            // A verified result reloads the user so the status label and cached
                            // account update.
                            getUserInfo()
                        }
                    }
                }
            }

        }

        binding.ivHeader.clickWithTrigger {
            showPhotoPermissionDialog()
        }


        binding.tvSave.clickWithTrigger {
            // Checks run in order avatar, nickname, phone and stop at the first empty one, so only
            // one prompt shows per tap.
            if (headUrl.isEmpty()){
                toast("请上传头像")
                return@clickWithTrigger
            }
           if (binding.etNickName.text.isEmpty()){
               toast("请填写昵称")
               return@clickWithTrigger
           }else nickName = binding.etNickName.text.toString()
            if (binding.etPhone.text.isEmpty()){
                toast("请填写手机号")
                return@clickWithTrigger
            }else phone = binding.etPhone.text.toString()
            // The result does not come back here; it arrives through updateUserData, handled in
            // startObserve.
            vm.updateUser(
                "headUrl" to headUrl,
                "nickName" to nickName,
                "phone" to phone,
                "uid" to userBean?.uid
            )
        }

    }


    /**
     * 显示相册权限申请弹窗
     */
    private fun showPhotoPermissionDialog() {
        // Asks before opening the gallery; only the confirm button starts uploadImage, while
        // cancel and tapping outside just close the dialog.
        XPopup.Builder(this.activity)
            .setPopupCallback(object : SimpleCallback() {
                override fun onDismiss(popupView: BasePopupView) {
                    super.onDismiss(popupView)
                }
            })
            .isLightStatusBar(true)
            .hasShadowBg(true)
            .dismissOnTouchOutside(true)
            .asCustom(
                this.activity?.let {
                    ConfirmBDialog(
                        it,
                        "友情提示",
                        "为了上传更新您的头像，我们需要访问相册存储权限",
                        "禁止", "允许",
                        onCancel = {},
                        onConfirm = {

                            uploadImage(binding.ivHeader)

                        }
                    )
                }
            )
            .show()
    }


    /**
     * Single-image gallery pick, then an upload through FileUploader; on success the returned URL
     * becomes headUrl and is shown in the given ImageView.
     */
    private fun uploadImage(imageView: ImageView){
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideEngine.createGlideEngine())
            .setSelectionMode(SelectModeConfig.SINGLE) // 设置选择模式
            .forResult(object : OnResultCallbackListener<LocalMedia> {

                override fun onResult(result: ArrayList<LocalMedia>?) {

                    // The picker runs in single mode, so the first entry is the chosen image; its
                    // realPath is the file sent.
                    val path =  result?.first()!!.realPath
                    LogUtil.debugInfo("path",path)
                    // The callbacks post every UI and headUrl change through runOnUiThread.
                    FileUploader.uploadFile(UrlUtils.uploadFile, path, "file", "1", mutableMapOf() ,object : okhttp3.Callback{
                        override fun onFailure(call: Call, e: IOException) {
                            // 上传失败
                            e.printStackTrace()
                            LogUtil.debugInfo("onFailure",Unit.toString())
                            runOnUiThread { toast("上传失败") }

                        }

                        override fun onResponse(call: Call, response: Response) {
                            try {
                            val responseData = response.body?.string()
                            // 解析返回的数据以获取文件在服务器上的记录值
                            LogUtil.debugInfo("responseData",responseData.toString() )

                            // The reply JSON holds an encrypted "data" and an "encryptedKey"; the
                            // key is RSA-decrypted first, then used to AES-decrypt data, and the
                            // plain result is taken as the file URL.
                            val enData = com.alibaba.fastjson.JSONObject.parseObject(responseData).get("data").toString()
                            val encryptedAESKey = com.alibaba.fastjson.JSONObject.parseObject(responseData).get("encryptedKey").toString()


                            val decryptedAESKey = DataConvertUtil.decryptDataRSA(encryptedAESKey)

                            val decryptedData = AESUtil.Decrypt(enData, decryptedAESKey)

                            val fileUrl = decryptedData

                            LogUtil.debugInfo("fileUrl",fileUrl )
                            runOnUiThread {
                                headUrl = fileUrl ?: ""
                                imageView.loadCircleImg(headUrl)
                            }
                            } catch (e: Exception) {
                                e.printStackTrace()
                                runOnUiThread { toast("上传失败") }
                            }


                        }
                    })

                }

                override fun onCancel() {
                    // 用户取消了选择
                }
            })
    }


    /**
     * Opens PhotoSelectDialog; its second callback passes the chosen type to openImageFile.
     */
    private fun showPhotoSelectDialog() {
        XPopup.Builder(this)
            .asCustom(
                PhotoSelectDialog(this,
                    {},
                    { openImageFile(it) }
                ),
            )
            .show()
    }


    /**
     * Gallery-only single pick with the camera entry hidden; the picked file's realPath goes to
     * uploadToOss instead of FileUploader.
     */
    private fun openImageFile(cameraType: Int) {
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideEngine.createGlideEngine())
            .setSelectionMode(SelectModeConfig.SINGLE)
            .isDisplayCamera(false)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    val path = result?.first()!!.realPath
                    LogUtil.debugInfo("result?.first()!!.path",result?.first()!!.path)
                    LogUtil.debugInfo("result?.first()!!.realPath",path)

                    LogUtil.debugInfo("result?.first()!!.mimeType",result?.first()!!.mimeType)

                    uploadToOss(path)

                }

                override fun onCancel() {
                    // 用户取消了选择
                }
            })
    }


    override fun initData() {
        getUserInfo()
    }

    fun getUserInfo() {

        vm.getUserNew()

    }

    //OSS

    private fun uploadToOss(path: String) {
        // Upload through OSSUtils; the result reaches headUrl only through onSuccess.
        OSSUtils.newInstance(this).asyncUploadSingleFile("image", path,
            object : OSSUtils.ProgressCallback<PutObjectRequest, PutObjectResult> {
                override fun onProgress(request: PutObjectRequest, currentSize: Long, totalSize: Long) {
                    // Whole-number percentage, for example 512 of 2048 bytes gives 25.
                    val progress = currentSize * 100 / totalSize
                    LogUtils.e("文件上传进度：" + " $progress" + "%")
                }
                // A null URL leaves headUrl and the avatar unchanged.
                override fun onSuccess(request: PutObjectRequest, result: PutObjectResult, url: String?) {
                    if (url != null) {
                        headUrl = url
                        LogUtil.debugInfo(TAG,"onSuccess: $headUrl")
                        binding.ivHeader.loadCircleImg(headUrl)
                    }

                }

                // Failures are only logged, with no toast, and headUrl keeps its old value.
                override fun onFailure(request: PutObjectRequest, clientException: ClientException?, serviceException: ServiceException?) {
                    if (clientException != null) {
                        LogUtils.e("上传失败：" + "clientException：", clientException.message)
                    }
                    if (serviceException != null) {
                        LogUtils.e("上传失败：" + "serviceException：" + serviceException.rawMessage)
                    }
                }
            })
    }




    /**
     * Connects the two view-model LiveData streams to loading, error and success handlers; each
     * error hides the loading view and toasts the server message.
     */
    override fun startObserve() {

        val userResult = ResultBuilder<UserBean>()
        userResult.onLoading = {
            showLoading()
        }
        userResult.onError = { _, msg ->
            dismissLoading()
            toast(msg)
        }
        userResult.onSuccess = {
            dismissLoading()
            if (it != null) {
                // When the server result has no token, the stored one is copied in so saveUser
                // does not write a user without a token.
                if (it.token == null) {
                    it.token = AccountUtils.getToken()
                }
                userBean = it
                AccountUtils.saveUser(userBean)
                setData()
            }
        }
        // Maps each StateData case to the matching handler.
        vm.getUserNewData.observe(this) { state ->
            when (state) {
                is StateData.Loading -> userResult.onLoading.invoke()
                is StateData.Success -> userResult.onSuccess.invoke(state.data)
                is StateData.Error -> userResult.onError.invoke(state.code, state.msg)
            }
        }


        val updateResult = ResultBuilder<Boolean>()
        updateResult.onLoading = {
            showLoading()
        }
        updateResult.onError = { _, msg ->
            dismissLoading()
            toast(msg)
        }
        // RESULT_OK tells the opening screen that the profile changed before this page closes.
        updateResult.onSuccess = { _ ->
            dismissLoading()

            LogUtil.debugInfo(TAG, "修改成功")
            setResult(Activity.RESULT_OK)
            finish()
        }
        vm.updateUserData.observe(this) { state ->
            when (state) {
                is StateData.Loading -> updateResult.onLoading.invoke()
                is StateData.Success -> updateResult.onSuccess.invoke(state.data)
                is StateData.Error -> updateResult.onError.invoke(state.code, state.msg)
            }
        }
    }

    /**
     * Copies userBean into the fields and the form after each successful load, replacing any
     * avatar uploaded but not yet saved.
     */
    private fun setData(){
        // A missing avatar, nickname or phone becomes empty text here, so the save handler asks
        // for it.
        headUrl = userBean?.headUrl ?: ""
        nickName = userBean?.nickName ?: ""
        phone = userBean?.phone ?: ""
        // A null bean or model turns into the text "null", which is not "0", so the label shows
        // verified.
        model = userBean?.model.toString()

        binding.etNickName.setTxt(nickName)
        binding.etPhone.setTxt(phone)
        binding.ivHeader.loadCircleImg(headUrl)
        // 0 待认证，其余为已认证
        binding.tvStatus.text = if (model == "0") {
            "待认证"
        } else {
            "已认证"
        }

    }



}
