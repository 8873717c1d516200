/*
 * The screen verifies a user's real identity. The user picks a front and a back ID card image, and
 * each one is uploaded through OSSUtils. The uploaded URL is then sent to ID card recognition on a
 * worker thread, and mHandle on the main thread copies the recognized fields into properties and
 * views. Tapping verify asks the facebody client for a verification token, starts ZIM face
 * verification with it, and then queries the server-side result. When that result passes, auth
 * checks every collected field and calls vm.auth, and authData then drives loading, error toasts
 * and finishing with RESULT_OK.
 */
package com.hd.zxc.ui.page.mine.personal

import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.widget.ImageView
import androidx.lifecycle.Observer
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.alipay.face.api.ZIMFacade
import com.alipay.face.api.ZIMFacadeBuilder
import com.aliyun.facebody20191230.models.GenRealPersonVerificationTokenRequest
import com.aliyun.facebody20191230.models.GetRealPersonVerificationResultRequest
import com.aliyun.facebody20191230.models.GetRealPersonVerificationResultResponse
import com.aliyun.facebody20191230.models.GetRealPersonVerificationResultResponseBody
import com.aliyun.tea.TeaException
import com.aliyun.teaopenapi.models.Config
import com.aliyun.teautil.models.RuntimeOptions
import com.blankj.utilcode.util.LogUtils
import com.hd.libs.state.ResultBuilder
import com.hd.libs.state.StateData
import com.hd.libs.utils.LogUtil
import com.hd.zxc.bean.IdCardBean
import com.hd.zxc.databinding.ActivityRealAuthenticBinding
import com.hd.zxc.ui.dialog.PhotoSelectDialog
import com.hd.zxc.utils.AccountUtils
import com.hd.zxc.utils.GlideEngine
import com.hd.zxc.utils.OSSUtils
import com.hd.zxc.utils.RecognizeIdentityCard
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.lxj.xpopup.XPopup
import com.mufeng.androidutilsktx.ktx.clickWithTrigger
import com.mufeng.androidutilsktx.ktx.getString
import com.mufeng.androidutilsktx.ktx.getTxt
import com.mufeng.androidutilsktx.ktx.load
import com.mufeng.androidutilsktx.ktx.setTxt
import com.mufeng.androidutilsktx.utils.toast
import kotlin.concurrent.thread
import unnamed.BaseVMActivity

class RealAuthenticActivity :
    BaseVMActivity<RealAuthenticViewModel, ActivityRealAuthenticBinding>() {
    /**
     * Written by the recognition thread and read by mHandle on the main thread. Front and back
     * both use this one field, so the handler reads whichever result was stored last.
     */
    var identityCard: IdCardBean? = null
    private var title = ""


    /**
     * Stays null when initFaceVerify fails. Both server calls then throw before any request is
     * made.
     */
    private var client: com.aliyun.facebody20191230.Client? = null
    private val TAG = "RealAuthenticActivity"
    /**
     * Filled from ZIMFacade.getMetaInfos during initView and later sent with the token request.
     */
    private var metaInfo = ""
    /**
     * The two image URLs come from the upload callback. The other fields come from recognition in
     * mHandle. auth requires all of them to be non-empty.
     */
    private var cardHeadsImage = "" //正面照
    private var cardTailsImage = "" //反面照
    private var address = "" //地址
    private var birthday = "" //出生日期
    private var startDate = "" //证件开始日期
    private var endDate = "" //证件结束日期
    private var idCard = "" //身份证
    private var name = "" //姓名
    private var nationality = "" //国籍
    private var sex = "" //性别
    /**
     * Set by the tap on a card slot before the gallery opens. It is read when the picked image is
     * uploaded, which decides which side the result belongs to.
     */
    private var identityType = "" //证件类型,背面 ：back，正面：face


    /**
     * FACE, BACK, ERROR and SHOWLOADING are Handler message codes (1, 2, 3 and 0) and must stay
     * distinct, because handleMessage branches only on msg.what.
     */
    private val FACE = 1 //人像面
    private val BACK = 2 //国徽

    /**
     * title stays empty when the intent has no "title" extra, and that empty text is what initView
     * shows.
     */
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

        // Runs during setup so that client and metaInfo exist before the user can tap verify.
        initFaceVerify()

        binding.tvRenzheng.clickWithTrigger {
            beginVerify()
        }

        // identityType must be set before selectPic, because the later upload reads it to decide
        // whether the front or back fields get filled.
        binding.llImage1.clickWithTrigger {
            identityType = "face"
            selectPic(binding.ivFace)
        }
        binding.llImage2.clickWithTrigger {
            identityType = "back"
            selectPic(binding.ivBack)

        }
    }


    /**
     * 显示照片选择对话框
     */
    private fun showPhotoSelectDialog() {
        XPopup.Builder(this)
            .asCustom(
                PhotoSelectDialog(this, {
                }, {
                })
            )
            .show()
    }

    private var SHOWLOADING = 0
    private fun selectPic(imageView: ImageView) {
        // Opens the gallery for one image only. Only the first entry of the result is used.
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setSelectionMode(SelectModeConfig.SINGLE)
            .setImageEngine(GlideEngine.createGlideEngine())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: java.util.ArrayList<LocalMedia>?) {
                    if (result != null && result.isNotEmpty()) {
                        val media = result.first()
                        val url = media.realPath
                        // Loading is posted only for a non-empty path, but the preview and the
                        // upload still run with an empty path.
                        if (url.isNotEmpty()) {
                            mHandle.sendEmptyMessage(SHOWLOADING)
                        }
                        imageView.load(url)
                        // identityType is passed by value here, so the async upload callbacks keep
                        // the side chosen at pick time even if another slot is tapped later.
                        uploadToOss(url, identityType)
                    }
                }

                override fun onCancel() {
                }
            })
    }

    /**上传图片**/
    private fun uploadToOss(path: String, type: String) {
        // The upload result arrives through callbacks: onSuccess goes on to recognition, and
        // onFailure posts ERROR to hide the loading.
        OSSUtils.newInstance(this).asyncUploadSingleFile(
            "image",
            path,
            object :
                OSSUtils.ProgressCallback<PutObjectRequest, PutObjectResult> {
                override fun onSuccess(
                    request: PutObjectRequest?,
                    result: PutObjectResult?,
                    fileUrl: String
                ) {
                    LogUtil.debugInfo(TAG, "onSuccess: $fileUrl")
                    // The returned file URL is stored as the front or back image, and then the
                    // same URL is sent for recognition of that side.
                    if (type == "face") {
                        cardHeadsImage = fileUrl
                        recognizeIdentity(cardHeadsImage, type)
                    } else {
                        cardTailsImage = fileUrl
                        recognizeIdentity(cardTailsImage, type)
                    }
                }

                override fun onFailure(
                    request: PutObjectRequest?,
                    clientException: ClientException?,
                    serviceException: ServiceException?
                ) {

                    // Either exception may be null. Each non-null one is logged, and ERROR is
                    // posted in every case.
                    clientException?.let {
                        LogUtils.e("上传失败：clientException：", it.message)
                    }
                    serviceException?.let {
                        LogUtils.e("上传失败：serviceException：" + it.rawMessage)
                    }
                    mHandle.sendEmptyMessage(ERROR)
                }

                override fun onProgress(request: PutObjectRequest?, currentSize: Long, totalSize: Long) {
                    // Multiplying by 100 before dividing keeps the integer percentage from
                    // truncating to 0. For example, 512 of 2048 bytes gives 51200 / 2048 = 25%.
                    LogUtils.e("文件上传进度： " + (100 * currentSize / totalSize).toString() + "%")
                }

            }
        )

    }

    /**识别身份证**/
    private fun recognizeIdentity(url: String, type: String) {
        // thread(true) starts at once, so the blocking recognition call stays off the main thread.
        // The result reaches the UI only through mHandle messages.
        thread(true) {
            identityCard = RecognizeIdentityCard().startIdentifyByUrl(url, type)
            if (type == "face") {
                mHandle.sendEmptyMessage(FACE)
            } else if (type == "back") {
                mHandle.sendEmptyMessage(BACK)
            }
        }
    }

    private val ERROR = 3
    /**
     * A Handler created without a Looper binds to the thread that builds the activity, so
     * handleMessage can touch views and show toasts.
     */
    private val mHandle = object : Handler() {
        override fun handleMessage(msg: Message) {
            if (msg.what == SHOWLOADING) {
                showLoading()
            } else if (msg.what == FACE) {
                // Both side results hide the loading first, whether recognition returned a card or
                // null.
                dismissLoading()
                if (identityCard != null) {
                    // Calling toString on a null property gives the text "null", which is
                    // non-empty, so auth's emptiness checks accept it.
                    name = identityCard?.Name.toString()
                    sex = identityCard?.Gender.toString()
                    address = identityCard?.Address.toString()
                    nationality = identityCard?.Nationality.toString()
                    idCard = identityCard?.IDNumber.toString()
                    // Birth date comes from the front side. The validity dates come only from the
                    // back, so auth needs both sides recognized.
                    birthday = identityCard?.BirthDate.toString()

                    binding.etRealName.setTxt(name)
                    binding.tvGender.text = sex
                    binding.tvNationality.text = nationality
                    binding.etAddr.setTxt(address)
                    binding.tvIdCard.text = idCard
                } else {
                    toast("上传错误 请上传身份证人像面")
                }
            } else if (msg.what == BACK) {
                dismissLoading()
                if (identityCard != null) {
                    startDate = identityCard?.StartDate.toString()
                    endDate = identityCard?.EndDate.toString()
                    // Shown as start and end joined by a hyphen. With null dates this shows
                    // "null-null".
                    binding.tvTime.text =
                        "${identityCard?.StartDate}-${identityCard?.EndDate}"
                } else {
                    toast("上传错误 请上传身份证国徽面")
                }
            } else if (msg.what == ERROR) {
                dismissLoading()
                toast("上传失败")
            }
        }
    }


    /**初始化人脸验证**/
    private fun initFaceVerify() {
        // 初始化ZIM
        ZIMFacade.install(this)
        // 获取MetaInfo参数
        val metaInfo = ZIMFacade.getMetaInfos(this)
        // The local value shadows the property, so it is copied into the property for beginVerify
        // to use later.
        this.metaInfo = metaInfo
        // If building the config or the client throws, client stays null and only a toast is
        // shown.
        try {
            val config = Config()
                .setAccessKeyId("YOUR_ACCESS_KEY_ID")
                .setAccessKeySecret("YOUR_ACCESS_KEY_SECRET")
            config.endpoint = "facebody.cn-shanghai.aliyuncs.com"
            client = com.aliyun.facebody20191230.Client(config)
        } catch (e: Exception) {
            toast("初始化失败")
        }
    }

    /**
     * Reads the name and ID number from the views, which are filled only after the front side is
     * recognized.
     */
    private fun beginVerify() {
        val realName = binding.etRealName.getTxt()
        val idCard = binding.tvIdCard.text.toString()
        // Without both values no server call is made.
        if (realName.isEmpty() || idCard.isEmpty()) {
            toast("请上传身份证人像面")
            return
        }
        // Both network calls run on a new thread. Any exception, including the rethrown token
        // failure, ends in the "认证失败" toast posted back to the UI thread.
        thread(true) {
            try {
                // 调用服务端API获取认证Token
                val verificationToken: String =
                    callGenRealPersonVerificationToken(realName, idCard, metaInfo).toString()
                // 开始人脸认证
                verify(verificationToken)
            } catch (e: Exception) {
                e.printStackTrace()
                runOnUiThread { toast("认证失败") }
            }
        }
    }


    /**
     * 使用验证Token拉起认证
     *
     * @param verificationToken 认证Token
     */
    private fun verify(verificationToken: String) {
        // These extra SDK options turn on video and set the progress ring color to red.
        val config = HashMap<String, String>()
        config["ext_params_key_use_video"] = "true"
        config["ext_params_key_face_progress_color"] = "#FF0000"

        // When the SDK callback fires, the pass/fail decision is not taken from response. It comes
        // from a fresh result query, which runs on its own thread because it is a blocking network
        // call.
        ZIMFacadeBuilder.create(this).verify(verificationToken, true, config) { response ->
            thread(true) {
                try {
                    val data: GetRealPersonVerificationResultResponseBody.GetRealPersonVerificationResultResponseBodyData? =
                        callGetRealPersonVerificationResult(verificationToken)
                    // A null data object and a null passed flag both count as not passed.
                    if (data?.passed == true) {
                        LogUtil.debugInfo(TAG, "认证通过")
                        auth()
                    } else {
                        toast("认证失败")
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    runOnUiThread { toast("认证失败") }
                }
            }
            true
        }
    }

    /**
     * 实人认证，获取VerificationToken
     *
     * @param certificateName 证件姓名
     * @param certificateNumber 证件号码
     * @param metaInfo MetaInfo参数
     * @return VerificationToken
     */
    @Throws(Exception::class)
    private fun callGenRealPersonVerificationToken(
        certificateName: String,
        certificateNumber: String,
        metaInfo: String
    ): String? {
        // Runs before the request is built, so a missing client fails fast and beginVerify's catch
        // reports it.
        if (client == null) throw RuntimeException("client初始化失败")

        val genRealPersonVerificationTokenRequest =
            GenRealPersonVerificationTokenRequest()
        genRealPersonVerificationTokenRequest.certificateName = certificateName
        genRealPersonVerificationTokenRequest.certificateNumber = certificateNumber
        genRealPersonVerificationTokenRequest.metaInfo = metaInfo
        val runtime = RuntimeOptions()

        try {
            val response = client!!.genRealPersonVerificationTokenWithOptions(
                genRealPersonVerificationTokenRequest, runtime
            )
            // Returns the token from the response body's data, which may be null.
            return response.body.data.verificationToken
        } catch (e: TeaException) {
            // Known error codes get their own toast. Any other code shows the exception message.
            if ("InvalidAccessKeyId.NotFound" == e.code) {
                toast("请求报错，请检查您代码中的YOUR_ACCESS_KEY_ID和YOUR_ACCESS_KEY_SECRET是否已经修改正确。")
            } else if ("InvalidApi.NotPurchase" == e.code) {
                toast("请求报错，您的账号未开通视觉智能开放平台-人脸人体，请进行开通：https://common-buy.aliyun.com/?commodityCode=viapi_facebody_public_cn#/open")
            } else if ("Unauthorized" == e.code) {
                toast("请求报错，您的子账号未授予AliyunVIAPIFullAccess权限，请参考https://help.aliyun.com/document_detail/145025.html")
            } else {
                toast(e.message)
            }
            // Rethrows as a plain Exception so the caller's generic catch handles every failure
            // the same way.
            throw java.lang.Exception("请求GenRealPersonVerificationToken失败:" + e.message)
        }
    }


    /**
     * 获取实人认证结果
     *
     * @param verificationToken 认证Token
     * @return 认证结果数据
     */
    @Throws(java.lang.Exception::class)
    private fun callGetRealPersonVerificationResult(
        verificationToken: String
    ): GetRealPersonVerificationResultResponseBody.GetRealPersonVerificationResultResponseBodyData? {
        if (client == null) throw java.lang.Exception("client初始化失败")

        val getRealPersonVerificationResultRequest =
            GetRealPersonVerificationResultRequest()
        getRealPersonVerificationResultRequest.verificationToken = verificationToken
        val runtime = RuntimeOptions()

        try {
            val response: GetRealPersonVerificationResultResponse =
                client!!.getRealPersonVerificationResultWithOptions(
                    getRealPersonVerificationResultRequest, runtime
                )
            // data may be null, and verify treats that as not passed.
            return response.body.data
        } catch (e: TeaException) {
            toast(e.message)
            throw Exception("请求GetRealPersonVerificationResult失败:" + e.message)
        }
    }

    override fun initData() {

    }

    private fun auth() {
        // The checks run in a fixed order and the first empty field stops with its own toast. For
        // example, if only the front side was done, address, birthday and cardHeadsImage pass, and
        // cardTailsImage fails with the back-image toast.
        if (address.isEmpty()) {
            toast("地址为空，请重新认证")
            return
        }
        if (birthday.isEmpty()) {
            toast("出生日期为空，请重新认证")
            return
        }
        if (cardHeadsImage.isEmpty()) {
            toast("正面照为空，请重新认证")
            return
        }
        if (cardTailsImage.isEmpty()) {
            toast("背面照为空，请重新认证")
            return
        }
        if (startDate.isEmpty()) {
            toast("开始有效期限为空，请重新认证")
            return
        }
        if (endDate.isEmpty()) {
            toast("结束有效期限，请重新认证")
            return
        }
        if (idCard.isEmpty()) {
            toast("身份证号码，请重新认证")
            return
        }
        if (name.isEmpty()) {
            toast("姓名为空，请重新认证")
            return
        }
        if (nationality.isEmpty()) {
            toast("民族为空，请重新认证")
            return
        }
        if (sex.isEmpty()) {
            toast("性别为空，请重新认证")
            return
        }
        // sex is sent as a Boolean that is false only for "男": "男" gives false and "女" gives true.
        // uid is null when AccountUtils.getUser returns null.
        vm.auth(
            *arrayOf(
                "address" to address,
                "birthday" to birthday,
                "cardHeadsImage" to cardHeadsImage,
                "cardTailsImage" to cardTailsImage,
                "startDate" to startDate,
                "endDate" to endDate,
                "idCard" to idCard,
                "name" to name,
                "nationality" to nationality,
                "sex" to (sex != "男"),
                "uid" to AccountUtils.getUser()?.uid
            )
        )
    }

    /**
     * The ResultBuilder callbacks are driven from authData, and each StateData case is routed to
     * its matching callback.
     */
    override fun startObserve() {
        val result = ResultBuilder<Boolean>().apply {
            onLoading = {
                showLoading()
            }
            onError = { errorCode, msg ->
                dismissLoading()
                toast(msg)
            }
            // The Boolean payload is not read. Any Success hides loading, returns RESULT_OK and
            // closes the screen.
            onSuccess = {
                dismissLoading()
                setResult(RESULT_OK)
                finish()
            }
        }
        // 按状态分发到对应回调
        vm.authData.observe(this, Observer { data ->
            when (data) {
                is StateData.Loading -> result.onLoading.invoke()
                is StateData.Success -> result.onSuccess.invoke(data.data)
                is StateData.Error -> result.onError.invoke(data.code, data.msg)
            }
        })
    }
}
