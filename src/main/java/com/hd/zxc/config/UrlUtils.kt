/*
 * Builds the set of absolute endpoint strings the app calls. A gateway root and an H5 page root
 * are read from JVM system properties, with fallbacks. The gateway root is split into service
 * prefixes, and each endpoint is one of those prefixes plus a fixed path. Everything sits in one
 * Kotlin object, so the values are computed in declaration order on the first access to UrlUtils
 * and then kept for the life of the process. Nothing here sends a request; callers read a property
 * and hand the string to their HTTP or web view code. Because the roots are chosen at that first
 * access, any system property must be set before UrlUtils is first touched.
 */
package com.hd.zxc.config

/**
 * Each derived value reads properties declared above it, so keep the roots and prefixes ahead of
 * the endpoints built from them. Reading or writing any member, including a var, first runs the
 * initialisation of every val in the object.
 */
object UrlUtils {
    /**
     * false 测试
     * true 正式
     */
    val isOnline = true

    /**
     * The zxc.gateway property is read once, when the object initialises. The fallback, and any
     * override, must end with a slash, because the prefixes below are appended with no separator.
     * With the default root, root + "parent/" + "sms/verificationCode" gives the verification
     * endpoint. An override with no trailing slash would join its last segment straight onto
     * "parent/".
     */
    val formalUrl = System.getProperty("zxc.gateway", "https://gateway.service-host.example/")
    /**
     * Reads the same property with the same fallback as formalUrl, so myUrl_base gets identical
     * text whichever way isOnline points. Touching this var runs the object's initialisation
     * first, so assigning it later never changes myUrl_base or anything built from it.
     */
    var testUrl = System.getProperty("zxc.gateway", "https://gateway.service-host.example/")

    /**
     * H5 web root, which the zxc.h5 property can override. The fallback puts the fixed code,
     * lowercased by Kotlin's locale-independent lowercase(), directly in front of "h5/", so the
     * last segment is that code in lower case followed by h5.
     */
    val formalUrlH5 = System.getProperty("zxc.h5", "https://sh.service-host.example/${"M1000000".lowercase()}h5/")
    /**
     * Local development page root, with no property override. It is picked only when isOnline is
     * false, which the constant flag above rules out.
     */
    val testUrlH5 = "http://192.168.101.8:5173/"

    /**
     * isOnline is a constant true val, so this always resolves to formalUrlH5 at initialisation
     * and testUrlH5 is never chosen.
     */
    val testUrlH5Index = if (isOnline) formalUrlH5 else testUrlH5
    /**
     * Gateway root chosen by the same flag. Every service prefix and API endpoint below comes from
     * this value, except the two WeChat addresses and the H5 page links.
     */
    val myUrl_base = if (isOnline) formalUrl else testUrl

    /**
     * H5 root under another name, used only to build page links for a web view, not API calls.
     */
    val myUrl_api_hdbigdb_index = testUrlH5Index
    /**
     * Everything after '#' is a client-side route of the H5 app, so a request to the server asks
     * only for the root path. from=app is part of that route string, not a server query.
     */
    val myUrl_api_hdbigdb_history_pro =
        "${myUrl_api_hdbigdb_index}#/pages/hddb/subIndex/history/history?from=app"
    /**
     * Same string as the pro link, so the isOnline branch below returns the same value either way.
     * To give debug its own route, change only this line.
     */
    val myUrl_api_hdbigdb_history_debug = myUrl_api_hdbigdb_history_pro
    val myUrl_api_hdbigdb_history = if (isOnline) {
        myUrl_api_hdbigdb_history_pro
    } else {
        myUrl_api_hdbigdb_history_debug
    }
    /**
     * Built like the history link: H5 root, then the hash route to the order page with from=app
     * appended inside the route.
     */
    val myUrl_api_hdbigdb_order_pro =
        "${myUrl_api_hdbigdb_index}#/pages/hddb/subIndex/order/order?from=app"
    /**
     * Also identical to its pro counterpart, so myUrl_api_hdbigdb_order does not depend on
     * isOnline in practice.
     */
    val myUrl_api_hdbigdb_order_debug = myUrl_api_hdbigdb_order_pro
    val myUrl_api_hdbigdb_order = if (isOnline) {
        myUrl_api_hdbigdb_order_pro
    } else {
        myUrl_api_hdbigdb_order_debug
    }
    /**
     * Service prefixes: each is the gateway root plus one segment and a trailing slash. Paths
     * appended to them must therefore not start with a slash. With myUrl_parent,
     * "sh/member/userLogin" gives root + "parent/sh/member/userLogin".
     */
    val myUrl_parent = "${myUrl_base}parent/"
    val myUrl_video = "${myUrl_base}video/"
    val myUrl_manager = "${myUrl_base}manager/"
    val myUrl_tripartite = "${myUrl_base}tripartite/"
    /**
     * myUrl_game is read only by gameInfo near the end of this object. The other four prefixes
     * each carry many endpoints.
     */
    val myUrl_game = "${myUrl_base}game/"

    /**
     * From here on each endpoint is prefix + relative path. The path text decides which server
     * action runs, whatever the property is called.
     */
    val verificationCode = myUrl_parent + "sms/verificationCode"
    val registerUserApp = myUrl_parent + "sh/member/registerUserApp"
    val userLogin = myUrl_parent + "sh/member/userLogin"
    val userLoginWX = myUrl_parent + "sh/member/wxLogin"
    val oneKeyLogin = myUrl_parent + "sh/member/bindLogin"
    /**
     * bindPhone is a var, as are myJindou, jindouDKInfo, commonFun, jindouTransfer and some
     * endpoints further down. Code that reassigns one changes what every later reader sees. Val
     * endpoints keep the value built at initialisation.
     */
    var bindPhone = myUrl_parent + "sh/member/bindsmsLogin"
    val findPassword = myUrl_parent + "sh/member/updatePasswordNot"
    val updatePassword = myUrl_parent + "sh/member/updatePassword"
    val updatePhone = myUrl_parent + "sh/member/updatePhone"
    var myJindou = myUrl_parent + "finance/getspecies"
    var jindouDKInfo = myUrl_parent + "finance/getjsspecies"
    val getUserNew = myUrl_parent + "sh/member/getUserNew" //获取用户信息
    var commonFun = myUrl_parent + "sysFunctionButton/list" //首页公共功能列表
    val sharePersonList = myUrl_parent + "shMemberOddjobs/list" //赚钱人员
    val goldFanliDetail = myUrl_parent + "fanLi/renWuFanLiDetail" //任务返利
    /**
     * The path runs three segments deep under parent/. Only the parent prefix comes from the
     * gateway; the rest is fixed text.
     */
    val getTransactionRecord =
        myUrl_parent + "member/transactionRecord/getRmbTransactionRecord" //获取esg交易记录
    val auth = myUrl_parent + "sh/member/auth" //实名认证
    val updateUser = myUrl_parent + "sh/member/updateUser" //更新用户
    val getBankCardList = myUrl_parent + "bankCard/getBankCardList" //获取银行卡列表
    val dictType = myUrl_parent + "sysDictTable/dictType" //获取字典表
    val deleteBankCard = myUrl_parent + "bankCard/deleteBankCard" //删除银行卡
    val updateBankCard = myUrl_parent + "bankCard/updateBankCard" //更新银行卡
    val addBankCard = myUrl_parent + "bankCard/addBankCard" //添加银行卡
    val getAlipayList = myUrl_parent + "shAlipayCard/list" //获取支付宝列表
    val authAlipay = myUrl_parent + "shAlipayCard/applyverifyId" //支付宝认证
    val addAlipay = myUrl_parent + "shAlipayCard/saveAlipay" //添加支付宝
    val detailAlipay = myUrl_parent + "shAlipayCard/info" //查看支付宝
    val deleteAlipay = myUrl_parent + "shAlipayCard/remove" //删除支付宝
    val memberAgreement = myUrl_parent + "shDocuments/memberAgreement" //会员协议
    val addCashAlipay = myUrl_parent + "finance/addCash" //ESG转至闲置零工费
    val addCashBank = myUrl_parent + "finance/addShCash" //提现至银行卡
    val cashHistory = myUrl_parent + "shMemberCash/list" //提现记录
    val addRechargeOrder = myUrl_parent + "finance/addRechargeOrder" //充值
    val getKefuPhoneList = myUrl_parent + "keFu/getKeFuPhones" //获取客服电话
    val goldIncomeRecord = myUrl_parent + "member/transactionRecord/getSpeciesTransactionRecord" //金豆收益记录
    val getGoldDjRecord = myUrl_parent + "member/transactionRecord/getSpeciesDjRecord" //金豆冻结记录
    var jindouTransfer = myUrl_parent + "member/transactionRecord/sendspecies" //金豆交易
    val RMBExchange = myUrl_parent + "member/transactionRecord/convertrmb" //ESG兑换
    val myShareCode = myUrl_parent + "shMemberOddjobs/qrcode" //我的码
    val getBusAccount = myUrl_parent + "settle/shaccount" //获取商家账户信息
    val getBusInfo = myUrl_parent + "shMerchant/shMerchantinfo" //获取商家信息
    val createBusPayOrder = myUrl_parent + "shMerchantFranchise/shMerchantPay" //商家申请支付订单
    val createMarginPriceOrder =
        myUrl_parent + "shMerchantMarginRecharge/addmarginRechargeOrder" //商家追加保证金支付订单
    val marginPriceTx = myUrl_parent + "finance/addShMarginCash" //保证金提现
    val getBusPayOrderList = myUrl_parent + "shMerchantFranchise/franchiseList" //商家支付记录列表
    val getBusBalanceRecord = myUrl_parent + "settle/accountRecordList" //商家结算账户收益记录
    val getBusDjRecord = myUrl_parent + "settle/accountDjRecordList" //商家结算账户冻结收益记录
    val addRechargeOrderBus =
        myUrl_parent + "shfinance/addShRechargeOrder" //商家账户充值
    val rechargeReport = myUrl_parent + "settle/querymonthSettleList" //月度结算报表
    val rechargeReportDetail = myUrl_parent + "settle/querymonthdetails" //月度结算报表
    val planReport = myUrl_parent + "settle/accountmonthSettleList" //计划内账户结算报表   收益
    val planReportDetail = myUrl_parent + "settle/accountmonthSettledetails" //计划内账户结算报表   收益  详情
    val planReportDj =
        myUrl_parent + "settle/accountdjmonthList" //计划内账户结算报表   冻结
    val planReportDjDetail =
        myUrl_parent + "settle/accountdjmonthdetails" //计划内账户结算报表   冻结  详情
    /**
     * VIP purchase and VIP history both use the shMemberVip path family under parent. Only the
     * last segment tells them apart.
     */
    val createVipPayOrder = myUrl_parent + "shMemberVip/uservipPay"
    val getVipPrice = myUrl_parent + "shMerchant/getShMerchantVip" //会员价格
    val notice = myUrl_parent + "shDocuments/getNoticeSgin" //通知
    val getPackageTimes = myUrl_parent + "shMemberNumAccount/numaccount" //次数包次数
    val getPackageTimesList = myUrl_parent + "shMerchantCateNumUnitPrice/numlist" //次数包价格
    val createPackageTimesOrder = myUrl_parent + "shMemberNumAccount/numaccountpay" //购买次数包
    val getPackageTimesPayRecord = myUrl_parent + "shMemberNumRecharge/list" //次数包购买记录
    val getPackageTimesExpendRecord =
        myUrl_parent + "shMemberNumAccountSubRecord/list" //次数包消耗记录
    val getVipRecord = myUrl_parent + "shMemberVip/list"
    val uploadFile = myUrl_parent + "upload/uploadFile" //文件上传
    val jsApply = myUrl_parent + "finance/addShMonthCash" //结算
    val getExchangeList = myUrl_parent + "shSpeciesCash/list" //兑换列表
    val exchange = myUrl_parent + "finance/addCashSpecies" //兑换
    val goldHistory = myUrl_parent + "shMemberCash/specieslist" //交易记录
    val updateShareCode = myUrl_parent + "shMemberOddjobs/updateTUid" //更新sharecode
    val merchantInfo = myUrl_parent + "shUserExamine/getFranchiseNum" //获取当前商家接口信息
    val merchantDetail =
        myUrl_parent + "shUserExamineRecharge/getShUserExamineRecharge" //获取当前商家接口信息
    val merchantGradeList = myUrl_parent + "sysMerchantGrade/list" //商家等级列表
    val createMerchantPayOrder = myUrl_parent + "examine/shexaminepay" //商家支付订单
    val payBack = myUrl_parent + "shUserExamine/applyRefund" //商家返款申请
    val merchantShareDetail = myUrl_parent + "shUserExamineRecharge/getShUserJms" //商家推广返利明细
    val tui = myUrl_parent + "sh/member/getTuid" //获取推广码
    /**
     * Order payment for this flow goes through the manager prefix, though the payment endpoints
     * around it use parent. The prefix picks the backend service, so when adding a path, copy the
     * prefix used by the service it belongs to.
     */
    val createBigDBOrder = myUrl_manager + "api/restOrderPay/sendpay" //创建创商订单
    val createOrderWidthPackage = myUrl_manager + "api/restOrderPay/sendnumberpay" //次数包下单
    /**
     * Built straight on the gateway root with a "callback/" segment, so it skips all the named
     * service prefixes.
     */
    val checkPayResult = "${myUrl_base}callback/ysBackCheck/checkorderno" //支付结果请求
    val appVersion = myUrl_parent + "sys/appVersion" //获取app版本信息
    val logoutZx = myUrl_parent + "sh/member/logout" //退出登录
    //微信
    val wxAccessToken = "https://api.weixin.qq.com/sns/oauth2/access_token" //获取微信AccessToken
    /**
     * This WeChat endpoint, like the access token address above it, is a fixed absolute address.
     * It ignores isOnline and the gateway property, and these two are the only API addresses here
     * not derived from myUrl_base.
     */
    val wxUserInfo = "https://api.weixin.qq.com/sns/userinfo" //获取微信用户信息

    /**
     * Video-service calls share the "ren/api/" path family with many parent and manager endpoints,
     * but go through the video prefix. The path alone does not decide which service receives a
     * call.
     */
    val getVideoList = myUrl_video + "ren/api/getVideoList"
    val addVideo = myUrl_video + "ren/api/addVideo"
    val topSearch = myUrl_video + "ren/api/topSearch"
    val addAttention = myUrl_video + "ren/api/addAttention"
    val addLike = myUrl_video + "ren/api/addLike"
    val getVideoComment = myUrl_video + "ren/api/getVideoComment"
    val addVideoComment = myUrl_video + "ren/api/addVideoComment"
    val addCollect = myUrl_video + "ren/api/addCollect"
    val getLiveList = myUrl_video + "ren/api/getLiveList"
    /**
     * From here the ren/api paths switch back to the parent prefix, even though they sit inside
     * the video group.
     */
    val addOddCash = myUrl_parent + "ren/api/addOddCash" //零工费提现
    val pertnersAddCash = myUrl_parent + "ren/api/pertnersAddCash" //保证金提现
    val marginAddCash = myUrl_parent + "ren/api/marginAddCash" //合作商充值保证金
    /**
     * Uses the manager prefix, the same service as the cart, goods and order endpoints further
     * down.
     */
    val getCollectList = myUrl_manager + "ren/api/getCollectList" //v1收藏列表
    val getGoodsView = myUrl_manager + "ren/api/getGoodsView" //轮播页点击商品埋点
    val getNoticeDetail = myUrl_parent + "ren/api/getNoticeDetail" //公告详情
    val getNoticeList = myUrl_parent + "ren/api/getNoticeList" //公告列表
    val getOddPriceLog = myUrl_parent + "ren/api/getOddPriceLog" //用户零工费使用明细
    val getOddjobsOrder = myUrl_parent + "ren/api/getOddjobsOrder" //零工订单
    val finishedTask = myUrl_parent + "ren/api/finishedTask" //完成任务
    val addOddjobs = myUrl_parent + "ren/api/addOddjobs" //添加零工订单
    val getOddjobs = myUrl_parent + "ren/api/getOddjobs" //零工列表
    val jieyueLingGongContract = myUrl_parent + "ren/oddjobs/jieyueLingGongContract" //获取合同原文
    val jieyuePtfwContract = myUrl_parent + "ren/oddjobs/jieyuePtfwContract" //获取合同原文
    val addOddjobsItemContract =
        myUrl_parent + "ren/api/addOddjobsItemContract" //个人零工合同成功提交信息
    val addOddjobsContract = myUrl_parent + "ren/api/addOddjobsContract" //提交合同
    val addInvoice = myUrl_parent + "ren/api/addInvoice" //发票信息
    val getInvoiceList = myUrl_parent + "ren/api/getInvoiceList" //发票列表
    /**
     * The order, comment, express and cancel endpoints in this run go to manager. The business and
     * staff endpoints after them go back to parent.
     */
    val getOrderGoodsList = myUrl_manager + "ren/api/getOrderGoodsList" //订单商品明细
    val getOrderDetail = myUrl_manager + "ren/api/getOrderDetail" //订单详情
    val comment = myUrl_manager + "ren/api/addComment" //评论
    /**
     * Comment likes go to the video service, while posting a comment (comment, above) goes to
     * manager, so the two calls reach different backends.
     */
    val addCommentLike = myUrl_video + "ren/api/addCommentLike"  //评论点赞
    val expressInfo = myUrl_manager + "ren/api/getExpressInfo" //查看快递信息
    val getOrderList = myUrl_manager + "ren/api/getOrderList" //订单详情
    val getOrderListAll = myUrl_manager + "ren/api/getOrdercallList" //订单详情
    val cancelOrder = myUrl_manager + "ren/api/cancelOrder" //取消订单
    val deleteOrder = myUrl_manager + "ren/api/deleteOrder" //删除订单
    val gotOrder = myUrl_manager + "ren/api/receivedOrder" //确认收货
    val payOrder = myUrl_manager + "ren/api/payOrder" //支付订单
    val updateBusUser = myUrl_parent + "ren/api/updateBusUser" //企业信息修改
    val getSignBusiness = myUrl_parent + "ren/api/getSignBusiness" //签约列表
    val getSuccessSignAndBusiness = myUrl_parent + "ren/api/getSuccessSignAndBusiness" //获取签约
    val addSignAndBusiness = myUrl_parent + "ren/api/addSignAndBusiness" //添加签约
    val delSignAndBusiness = myUrl_parent + "ren/api/delSignAndBusiness" //删除签约
    val addBusinessContract = myUrl_parent + "ren/api/addBusinessContract" //地址
    val getBusinessViewurl = myUrl_parent + "ren/api/getBusinessViewurl" //地址
    val getBusinessHead = myUrl_parent + "ren/api/getBusinessHead" //负责人列表
    val deletebusinessHead = myUrl_parent + "ren/api/deletebusinessHead" //负责人列表
    val deleteUser = myUrl_parent + "ren/api/deleteUser" //删除员工
    val getBusUserList = myUrl_parent + "ren/api/getBusUserList" //员工详情
    val addUserByBusiness = myUrl_parent + "ren/api/addUserByBusiness" //员工入职
    val updateStatusBusUser = myUrl_parent + "ren/api/updateStatusBusUser" //审核员工
    val staffLzSh = myUrl_parent + "ren/api/staffLzSh" //员工零工费列表
    val addbusinessHead = myUrl_parent + "ren/api/addbusinessHead" //添加负责人
    val addUserContract = myUrl_parent + "ren/api/addUserContract" //添加员工合同
    val getUserViewurl = myUrl_parent + "ren/api/getUserViewurl" //员工合同地址
    val removeUserByBusiness = myUrl_parent + "ren/api/removeUserByBusiness" // 员工离职
    /**
     * The ren/cdn member and device endpoints come in two parallel sets. One is under member/ and
     * device/, the other under cdnMemberTwo/ and cdnDeviceTwo/. Both sets hang off the parent
     * prefix.
     */
    val getTOpenId = myUrl_parent + "ren/cdn/member/getTOpenId" //获取openId
    val bindUser = myUrl_parent + "ren/cdn/member/bindUser" //绑定用户
    val notBindUser = myUrl_parent + "ren/cdn/member/notBindUser" //偷用户号
    val userInfo = myUrl_parent + "ren/cdn/member/userInfo" //用户信息
    val userInfoTwo = myUrl_parent + "ren/cdn/cdnMemberTwo/userInfo" //用户信息2
    /**
     * settleList and settleListIncome both end in settleList2 but differ in the middle segment
     * (device/ versus settle/), so they are separate calls.
     */
    val settleList = myUrl_parent + "ren/cdn/device/settleList2" //设备列表
    val settleListTwo = myUrl_parent + "ren/cdn/cdnDeviceTwo/settleList2" //设备列表2
    val bindDevice = myUrl_parent + "ren/cdn/device/bindDevice" //绑定设备
    val bindDeviceTwo = myUrl_parent + "ren/cdn/cdnDeviceTwo/bindDevice" //绑定设备2
    val settleListIncome = myUrl_parent + "ren/cdn/settle/settleList2" // 用户收益列表
    val settleListDetail = myUrl_parent + "ren/cdn/cdnDeviceSettleTwo/settleList2" //收益详情列表
    val removeCdnDevice = myUrl_parent + "ren/cdn/cdnDeviceTwo/remove" //解绑设备
    val getPartnersPrice = myUrl_parent + "ren/api/getPartnersPrice" //用户费用列表
    val addBusiness = myUrl_parent + "ren/api/addBusiness" //收货地址
    val getWaiBusiness = myUrl_parent + "ren/api/getWaiBusiness" //注册公司列表
    val getBusinessTopInfo = myUrl_parent + "ren/api/getBusinessTopInfo" //审核结果
    val getBusiness = myUrl_parent + "ren/api/getBusiness"
    val getUserBusiness = myUrl_parent + "ren/api/getUserBusiness" //审核结果
    val getPartnersCompany = myUrl_parent + "ren/api/getPartnersCompany" //关联公司
    val pertnersSelectBusUserList = myUrl_parent + "ren/api/pertnersSelectBusUserList" //查看关联员工
    /**
     * The shop-side order query, express list and shipping update use manager, matching the
     * buyer-side order endpoints.
     */
    val getOrderListByShop = myUrl_manager + "ren/api/getOrderListByShop" //店铺订单查询
    val getExpressList = myUrl_manager + "ren/api/getExpressList" //快递列表
    val updateOrderFahuo = myUrl_manager + "ren/api/updateOrderFahuo" //发货接口
    val getPartnersUser = myUrl_parent + "ren/api/getPartnersUser" //合作商添加员工
    val getPartners = myUrl_parent + "ren/api/getPartners" //合作商列表
    val addPartners = myUrl_parent + "ren/api/addPartners" //合作商列表
    val queryShopTotal = myUrl_manager + "ren/api/queryShopTotal"
    val contractNew = myUrl_parent + "ren/api/contractNew"
    val getPriceLog = myUrl_parent + "ren/api/getPriceLog" //合作商充值记录

    /**
     * Transport endpoints under ren/transpor/ on the parent prefix. The trailing comment on
     * myPartnersList repeats its own relative path.
     */
    val addLys = myUrl_parent + "ren/transpor/addTranspor"
    val getLys = myUrl_parent + "ren/transpor/getTranspor"
    val lysContract = myUrl_parent + "ren/transpor/contractTransporNew"
    val myPartnersList =
        myUrl_parent + "ren/transpor/transporSelectBusUserList"  //归属运力商合作商列表/ren/transpor/transporSelectBusUserList

    /**
     * After-sales endpoints live on manager next to the other order calls.
     */
    val getReturnOrderDetail =
        myUrl_manager + "ren/api/getReturnOrderDetail" //售后退款列表
    val getReurnOrder =
        myUrl_manager + "ren/api/getReurnOrder" //售后退款列表
    val getShopAttention = myUrl_manager + "ren/api/getShopAttention" //商铺关注列表
    /**
     * Follow, friend and fan lists use the video prefix, while shop follows (getShopAttention,
     * addShopAttention) use manager.
     */
    val getMyAttentionList = myUrl_video + "ren/api/getMyAttentionList" //关注
    val getMyFriendList = myUrl_video + "ren/api/getMyFriendList" //互关列表
    val getMyFansList = myUrl_video + "ren/api/getMyFansList" //粉丝列表
    val insertAddress = myUrl_manager + "ren/api/insertAddress" //添加地址
    val updateDefaultFlag = myUrl_manager + "ren/api/updateDefaultFlag" //默认地址设置
    val getAddressList = myUrl_manager + "ren/api/getAddressList" //地址列表
    val deleteAddress = myUrl_manager + "ren/api/deleteAddress" //删除地址
    val getGoodsList = myUrl_manager + "ren/api/getGoodsList" //品牌商品列表
    val getTypeList = myUrl_manager + "ren/api/getTypeList" //分类列表
    val getTwoThreeTypeList = myUrl_manager + "ren/api/getTwoThreeTypeListByPid" //二级三级分类列表
    val getCommentList = myUrl_manager + "ren/api/getCommentList" //评论列表
    val getCartList = myUrl_manager + "ren/api/getCartList" //购物车列表
    val insertOrder = myUrl_manager + "ren/api/insertOrder" //下单接口
    val getGoodsDetail = myUrl_manager + "ren/api/getGoodsDetail" //商品详情
    val preOrder = myUrl_manager + "ren/api/preOrder" //预下单
    val cartPostMoney = myUrl_manager + "ren/api/getManyPostage" //运费
    val updateCart = myUrl_manager + "ren/api/updateCart" //更新购物车
    val postMoney = myUrl_manager + "ren/api/getPostage" //运费
    val createOrder = myUrl_manager + "ren/api/createOrder" //创建订单
    val removeCart = myUrl_manager + "ren/api/removeCart" //删除购物车
    val insertCart = myUrl_manager + "ren/api/insertCart" //购物车新增
    val getShopNewDetail = myUrl_manager + "ren/api/getShopNewDetail" //商铺信息
    val addShopAttention = myUrl_manager + "ren/api/addShopAttention" //关注商铺
    val getIndexTypeList = myUrl_manager + "ren/api/getIndexTypeList" //首页商铺分类
    val getRotation = myUrl_manager + "ren/api/getRotation" //轮播图
    val getIndexGoodsList = myUrl_manager + "ren/api/getIndexGoodsList" //所以商品列表
    val addOddjobsMargin = myUrl_parent + "ren/oddjobs/addOddjobsMargin"
    val addMissionType = myUrl_video + "ren/api/addMissionType" //发单类型
    val addMissionNew = myUrl_video + "ren/api/addMissionNew" //发布任务
    val collectGood = myUrl_manager + "ren/api/insertCollect" //收藏品牌商
    val addMissionOrder = myUrl_video + "ren/api/addMissionOrder" //接单
    val myMissionOrder = myUrl_video + "ren/api/myMissionOrder" //我的接单
    val cancelMissionOrder = myUrl_video + "ren/api/cancelMissionOrder" //取消订单
    val myMissionOrderDetail = myUrl_video + "ren/api/myMissionOrderDetail" //订单详情
    /**
     * These two paths sit under shop/ rather than ren/api, though still on the manager prefix.
     */
    val getGoodsdept = myUrl_manager + "shop/weipinshang/goods/getGoodsdept" //W品商首页分类
    val getGoodsDetails = myUrl_manager + "shop/weipinshang/goods/getGoodsDetails" //W品商商品详情
    val getMyVideoList = myUrl_video + "ren/api/getMyVideoList" //获取自己发布的视频
    val getMyVideoCollect = myUrl_video + "ren/api/getMyVideoCollect" //获取自己收藏的视频
    val getMyVideoLike = myUrl_video + "ren/api/getMyVideoLike" //获取自己点赞的视频
    val removeVideo = myUrl_video + "ren/api/removeVideo" //删除视频
    val getAttentionNew = myUrl_video + "ren/api/getAttentionNew" //是否关注
    val shareUrl = myUrl_manager + "ren/api/getAppUrl" //分享地址

    val tRenOddJobsList = myUrl_parent + "ren/api/tRenOddJobsList" //灵工
    val tRenBusinessList = myUrl_parent + "ren/api/tRenBusinessList" //灵雇
    val tRenPartnersList = myUrl_parent + "ren/api/tRenPartnersList" //合作商
    val getOddViewurl = myUrl_parent + "ren/api/getContractViewurl" //零工地址
    
    val orderNums = myUrl_manager + "ren/api/getOrderNums" //订单数量
    val txRule = myUrl_parent + "ren/api/getCdnTooltipConfig" //提现规则
    
    /**
     * The live-room paths use "api/live/" under the video prefix. getLiveRoomId points at the
     * insertLiveRoom path and createLiveRoom at getLiveRoomInfo, so go by the path to know which
     * action runs.
     */
    val getLiveRoomId = myUrl_video + "api/live/live/insertLiveRoom"
    val createLiveRoom = myUrl_video + "api/live/live/getLiveRoomInfo"
    val giftList = myUrl_video + "api/live/liveGift/getGiftList"
    val giftSend = myUrl_video + "api/live/liveGift/giveGift"
    val refoundApply = myUrl_manager + "ren/api/refundApply"
    val liveList = myUrl_video + "api/live/live/getLiveRoomList" //直播间列表
    /**
     * Built on the gateway root, not myUrl_video, so unlike the other live endpoints this URL has
     * no "video/" segment.
     */
    val liveAdd = "${myUrl_base}api/live/liveFollow/add" //添加关注
    val priseLive = myUrl_video + "api/live/live/addLikes" //点赞
    val liveMoney = myUrl_video + "api/live/live/getLiveCoin" //用户虚拟币剩余
    val rechargeList = myUrl_video + "api/live/liveCoin/getLiveCoin" //充值列表
    val rechargeAction = myUrl_video + "api/live/liveCoin/rechargeLiveCoin" //充值虚拟币
    val liveData = myUrl_video + "api/live/live/getLiveStatistics" //我的直播记录统计

    /**
     * These three also skip the service prefixes and join their paths to the gateway root.
     */
    val cateZZType = "${myUrl_base}api/goods/cateQualifications/getList" //查询品牌商品资质分类数据
    val addShop =  "${myUrl_base}ren/api/shopApply" //开店申请
    val getShop =  "${myUrl_base}ren/api/shopApply" //获取开店申请信息

    /**
     * String templates give the same result as the + concatenation used elsewhere: the prefix text
     * followed directly by the path.
     */
    val getMyLiveCoinData = "${myUrl_video}api/live/live/getLiveCoin" //我的直播虚拟币数据
    val getExchangeRate = "${myUrl_video}api/live/liveCoin/getCoinRate" //获取兑换比例
    val myLiveRecord = "${myUrl_video}api/live/liveCoin/getMyLiveCoinRecord" //我的直播虚拟币记录
    val addWatchNum = "${myUrl_video}api/live/live/addLiveLikeNum" //观看直播 增加观看次数
    val reportLiveRoom = "${myUrl_video}api/live/live/liveReport" //直播间举报
    val userSign = "${myUrl_video}api/live/live/getTxCloudUserSig" //生成腾讯云签名

    //充值
    val chongzhiList = myUrl_tripartite + "hngc/hngcproduct/list"
    /**
     * The top-up product and order endpoints go through the tripartite prefix. Only the last
     * segments tell list, newlist1, info and createorder apart.
     */
    val chongzhiListNew = myUrl_tripartite + "hngc/hngcproduct/newlist1"
    val chongzhiDetail = myUrl_tripartite + "hngc/hngcproduct/info"
    val createChongzhiOrder = myUrl_tripartite + "hngc/hngcorder/createorder"
    val childSystemAddress = myUrl_tripartite + "renwu/geturl" //获取子系统地址
    /**
     * The column list for this screen comes from parent, though the endpoints around it use
     * tripartite.
     */
    val zhuanBtnList = myUrl_parent + "ren/system/functionButtonH5/h5ButtonList" //zhuan 获取栏目

    val chongzhiAddress = myUrl_tripartite + "hngc/hngcproduct/getcity" //华能充值归属地
    val uploadFileNew = myUrl_parent + "ren/api/uploadFile"
    val bianminFanliDetail = myUrl_parent + "ren/fanli/fanlidetail"

    //收益 v2
    val userInfoNew = myUrl_parent + "ren/pcdn/userInfo"
    /**
     * Second-version earnings endpoints under ren/pcdn/ on parent. They sit alongside the ren/cdn/
     * set above and do not replace those properties.
     */
    val settleListNew = myUrl_parent + "ren/pcdn/settleList2"
    val bindDeviceCheckNew = myUrl_parent + "ren/pcdn/checkbindDevice"
    val bindDeviceNew = myUrl_parent + "ren/pcdn/bindDevice"
    val settleListDetailNew = myUrl_parent + "ren/pcdn/revenuedetails"
    val removeCdnDeviceNew = myUrl_parent + "ren/pcdn/unbindDevice"

    //998покупка партнера
    val createPartner998Order = myUrl_parent + "ren/api/addPayOddjobs" //покупка С      покупка998 партнера
    /**
     * Partner endpoints spread over ren/api, ren/qiuqiuba/fanli, ren/renwu/fanli and
     * ren/shebao/fanli, all under the parent prefix.
     */
    val partner998Share = myUrl_parent + "ren/api/shareCode" // ссылка998 партнера
    val partner998Tip = myUrl_parent + "ren/api/business" //права п998
    val partner998RightsDetail = myUrl_parent + "ren/qiuqiuba/fanli/horemake" //ФанЛи998 партнера введение
    val partner998Tips = myUrl_parent + "ren/qiuqiuba/fanli/partner998tips" //ФанЛи998 партнера напоминатель окно
    val jobFanli = myUrl_parent + "ren/renwu/fanli/renwufanlidetail"  //ФанЛи Дом
    val partner998Fanli = myUrl_parent + "ren/qiuqiuba/fanli/qiuqiubafanlidetail" //ФанЛи998 партнер
    val payXieyi = myUrl_parent + "ren/qiuqiuba/fanli/partner998xieyi" //Договор 998партнеру
    val shebaoFanli = myUrl_parent + "ren/shebao/fanli/shebaofanlidetail" //ФанЛи соцбезопасности
    val getProvince = myUrl_parent + "system/area/getprovince"
    val getCity = myUrl_parent + "system/area/getcity"

    /**
     * A var, like the other mutable endpoints. It targets the shgc path family, not the hngc
     * family used by createChongzhiOrder.
     */
    var createChongzhiOrderSecond = myUrl_tripartite + "shgc/shgcorder/createphoneorder" //scs 话费充值下单

    //物料相关
    val myCodes =
        myUrl_parent + "ren/wuliao/renMemberWlQrcode/list" //我的物料接口列表数据 --物料列表接口地址/ren/wuliao/renMemberWlQrcode/list
    /**
     * Material and store endpoints under ren/wuliao/ on parent. Each trailing comment repeats the
     * relative path appended here.
     */
    val wuliaoCategory =
        myUrl_parent + "ren/wuliao/renMemberWlMaxclass/list" //物料大类列表接口地址/ren/wuliao/renMemberWlMaxclass/list
    val wuliaoList =
        myUrl_parent + "ren/wuliao/renMemberWlMinclass/list" //物料小类列表接口地址/ren/wuliao/renMemberWlMinclass/list
    val wuliaoCode =
        myUrl_parent + "ren/wuliao/renMemberWlMinclass/info" //物料小类列表接口地址/ren/wuliao/renMemberWlMinclass/info
    val myShops =
        myUrl_parent + "ren/wuliao/renMemberWlStore/list" //我的门店列表接口地址/ren/wuliao/renMemberWlStore/list
    val myShopAdd =
        myUrl_parent + "ren/wuliao/renMemberWlStore/saveorupdate" //我的门店添加接口地址/ren/wuliao/renMemberWlStore/saveorupdate
    val wuliaoCodeApply =
        myUrl_parent + "ren/wuliao/renMemberWlQrcode/saveorupdate" //物料申请列表接口地址/ren/wuliao/renMemberWlQrcode/saveorupdate
    val wuliaoCodeDetail =
        myUrl_parent + "ren/wuliao/renMemberWlQrcode/info" //物料码列表接口地址/ren/wuliao/renMemberWlQrcode/info
    val wuliaoCodeDetailIncome =
        myUrl_parent + "ren/wuliao/fanliQrcodeIncome/list" //物料码列表接口地址/ren/wuliao/fanliQrcodeIncome/list
    /**
     * The salesman endpoints share the renMemberWlQrcodeSalesman segment. list, info,
     * saveorupdate, unbind and getywlist pick the action.
     */
    val yewuPersonList =
        myUrl_parent + "ren/wuliao/renMemberWlQrcodeSalesman/getSalesmanList" //物料码业务员列表/ren/wuliao/renMemberWlQrcodeSalesman/getSalesmanList
    val yewuPersonCodes =
        myUrl_parent + "ren/wuliao/renMemberWlQrcodeSalesman/list" //我的物料码列表/ren/wuliao/renMemberWlQrcodeSalesman/list
    val yewuPersonCode =
        myUrl_parent + "ren/wuliao/renMemberWlQrcodeSalesman/info" //我的物料码详情/ren/wuliao/renMemberWlQrcodeSalesman/info
    val yewuPersonBind =
        myUrl_parent + "ren/wuliao/renMemberWlQrcodeSalesman/saveorupdate" //我的物料码绑定/ren/wuliao/renMemberWlQrcodeSalesman/saveorupdate
    val yewuPersonUnBind =
        myUrl_parent + "ren/wuliao/renMemberWlQrcodeSalesman/unbind" //我的物料码解绑/ren/wuliao/renMemberWlQrcodeSalesman/unbind
    val yewuyuanAllCodes =
        myUrl_parent + "ren/wuliao/renMemberWlQrcodeSalesman/getywlist" //我的物料码详情/ren/wuliao/renMemberWlQrcodeSalesman/getywlist
    val downloadImage =
        myUrl_parent + "ren/wuliao/renMemberWlQrcode/getDownloadQrcodeUrl" //物料码下载/ren/wuliao/renMemberWlQrcode/getDownloadQrcodeUrl
    val delShop =
        myUrl_parent + "ren/wuliao/renMemberWlStore/delete" //门店删除/ren/wuliao/renMemberWlStore/delete
    val wuliaoCodeDel =
        "" + myUrl_parent

    /**
     * This path hangs directly off ren/ with no api/ or oddjobs/ segment, unlike the contract
     * endpoints just below.
     */
    val shebaoContractInfo =
        myUrl_parent + "ren/getdApplyWelfareContractViewurl"

    val improveSignInfo = myUrl_parent + "ren/api/addApplyWelfare" // 完善签约信息
    val addShebaoContract = myUrl_parent + "ren/api/addApplyWelfareContract" // 完善合同信息
    val removeShebaoContract =
        myUrl_parent + "ren/oddjobs/jieyueApplyWelfareContract" // 解除合同

    //极趣推 激励广告 广告渠道
    val adChannels = myUrl_tripartite + "ren/motivationalAdvertising/getAdvertisingType"
    /**
     * The ad-channel and game-channel lookups differ only in the motivationalAdvertising versus
     * motivationalAdvertisingGame segment, both under tripartite.
     */
    val gameChannels = myUrl_tripartite + "ren/motivationalAdvertisingGame/getAdvertisingType"
    val showGift = myUrl_tripartite + "ren/motivationalAdvertisingUser/getAdvertisingUserList"

    //直接开始游戏链接超时
    val checkOpenGame = myUrl_tripartite + "game/userGameAccount/checkt"

    //激励种草游戏链接
    val grassInfo = myUrl_tripartite + "grass/grassUser/grassinfo"
    /**
     * Grass, sheep and dog game endpoints are all tripartite + game name + action. bagInfo uses
     * the game/userGameAccount family shared with checkOpenGame above.
     */
    val grassSeedsList = myUrl_tripartite + "grass/grassHerb/list"
    val grassStart = myUrl_tripartite + "grass/grassUser/species"
    val bagInfo = myUrl_tripartite + "game/userGameAccount/info"
    val jiaoshui = myUrl_tripartite + "grass/grassUser/waterdown"
    val shifei = myUrl_tripartite + "grass/grassUser/fertilizer"
    val shouhuo = myUrl_tripartite + "grass/grassUser/harvest"
    val grassClear = myUrl_tripartite + "grass/grassUser/Grassclear"
    val grassUpdate = myUrl_tripartite + "grass/grassUser/GrassShengji"
    val waterBuyList = myUrl_tripartite + "grass/waterSystem/list"
    val createBuyWaterOrder = myUrl_tripartite + "grass/Detail/paywater"
    val chansuBuyList = myUrl_tripartite + "grass/grassYield/list"
    val createBuyChansuOrder = myUrl_tripartite + "grass/grassUser/payfixedorce"
    val jiagong = myUrl_tripartite + "grass/feedFoodDetail/processfeed"

    //激励养羊游戏链接
    val sheepInfo = myUrl_tripartite + "sheep/sheepUser/sheepinfo"

    //激励养狗游戏链接
    val dogList = myUrl_tripartite + "dog/dogHerb/list"
    /**
     * Dog actions follow the grass pattern (select, feed, harvest, clear, upgrade) under
     * dog/dogUser/.
     */
    val dogSelect = myUrl_tripartite + "dog/dogUser/speciesdog"
    val gouliang = myUrl_tripartite + "dog/dogUser/dogfeeding"
    val dogShit = myUrl_tripartite + "dog/dogUser/dogharvest"
    val dogClear = myUrl_tripartite + "dog/dogUser/Dogclear"
    val dogUpdate = myUrl_tripartite + "dog/dogUser/DogShengji"


    /**
     * Sheep actions mirror the dog and grass sets. sheepMaoOneKey differs from sheepMao only by
     * the "all" suffix on its path.
     */
    val sheepList = myUrl_tripartite + "sheep/sheepHerb/list"
    val sheepSelect = myUrl_tripartite + "sheep/sheepUser/sheepspecies"
    val sheepSiliao= myUrl_tripartite + "sheep/sheepUser/sheepfeed"
    val sheepMao= myUrl_tripartite + "sheep/sheepUser/sheepharvest"
    val sheepMaoOneKey= myUrl_tripartite + "sheep/sheepUser/sheepharvestall"
    val sheepClear = myUrl_tripartite + "sheep/sheepUser/Sheepclear"
    val sheepUpdate = myUrl_tripartite + "sheep/sheepUser/SheepShengji"

    val sheepMaoChansuAddList = myUrl_tripartite + "sheep/sheepYield/list"
    val createBuySheepMaoChansuOrder = myUrl_tripartite + "sheep/sheepUser/paysheepfixedorce"

    /**
     * This one is still a grass endpoint. The ren/bj/pcdn endpoints after it mirror the ren/pcdn
     * paths of the second-version block, with an extra bj segment, on parent.
     */
    val waterDropReceive = myUrl_tripartite + "grass/grassUser/receivewater"
    val waterFactoryInfo = myUrl_parent + "ren/bj/pcdn/userInfo"
    val waterDeviceList = myUrl_parent + "ren/bj/pcdn/settleList2"
    val removeWaterDevice = myUrl_parent + "ren/bj/pcdn/unbindDevice"
    val bindWaterDeviceCheckNew = myUrl_parent + "ren/bj/pcdn/checkbindDevice"
    val bindWaterDevice = myUrl_parent + "ren/bj/pcdn/bindDevice"

    /**
     * Each game has a mature path and a steal path. grasssteal and sheepsteal are separate actions
     * from grassmature and sheepmature.
     */
    val stealGrass = myUrl_tripartite + "grass/grassUser/grassmature"
    val stealGrassAndWater = myUrl_tripartite + "grass/grassUser/grasssteal"
    val stealSheep = myUrl_tripartite + "sheep/sheepUser/sheepmature"
    val stealSheepMao = myUrl_tripartite + "sheep/sheepUser/sheepsteal"
    val glodExchange = myUrl_tripartite + "sheep/sheepUser/convertspecies"
    val getOrderNo = myUrl_tripartite + "ren/motivationalAdvertising/getAdverOrderNo"
    val sheepShop = myUrl_tripartite + "sheep/sheepUser/sheepstore"
    val sheepSellOrMail = myUrl_tripartite + "sheep/sheepSell/handlesheep"
    val sheepOrderList = myUrl_tripartite + "sheep/sheepSell/list"


    /**
     * Device-group, account and dispatch-record endpoints under tripartite. The machineGroup,
     * machineMember and machineMemberOrderno segments split the three resource kinds.
     */
    val deviceList = myUrl_tripartite + "machineGroup/list"//获取设备分组
    val accountListOwner = myUrl_tripartite + "machineMember/list"//获取账户列表查看（业主）
    val incomeList = myUrl_tripartite + "machineMemberOrderno/list"//获取账户历史派单记录
    val incomeListOwner = myUrl_tripartite + "machineMemberOrderno/yumingxlist"//获取业主收益明细列表
    val downloadFile = myUrl_tripartite + "machineMemberOrderno/list"//下载收益文件
    val deviceAdd = myUrl_tripartite + "machineGroup/save"//添加设备分组
    val deviceEdit = myUrl_tripartite + "machineGroup/update"//编辑设备分组
    val deviceDel = myUrl_tripartite + "machineGroup/remove"//删除设备
    val accountAdd = myUrl_tripartite + "machineMember/save"//添加账户分组
    val accountEdit = myUrl_tripartite + "machineMember/update"//编辑账户分组
    val accountDel = myUrl_tripartite + "machineMember/remove"//删除账户分组
    val jiesuan = myUrl_tripartite + "machineMember/onlineSettlement"//点击结算

    /**
     * The offline and online settlement or rebate calls are separate paths on the same resource
     * segments. Each has its own property.
     */
    val notifyOfflineAccount = myUrl_tripartite + "machineMember/offlineSettlement"
    val fanliOnline = myUrl_tripartite + "machineMemberOrderno/onlineRebate"//领取非实时收益
    val notifyOffline = myUrl_tripartite + "machineMemberOrderno/offlineRebate"//非实时返利
    val returnFanli = myUrl_tripartite + "machineMemberOrderno/reduction"//返利减免-一键返款
    val deviceManagerList = myUrl_tripartite + "machineGroup/machinelist"//分组下设备列表
    val deviceCodeList = myUrl_tripartite + "machineDevice/list"//获取能量码列表
    val deviceBaoxian = myUrl_tripartite + "machineGroup/getFanliInsureProfitDetail"

    /**
     * The cheats/ endpoints cover ad show or click reporting and child-account binding. All go
     * through tripartite.
     */
    val updateAdShowOrClick = myUrl_tripartite + "cheats/notifyUrl"
    val childAccount = myUrl_tripartite + "cheats/binduser/binduserlist" //列表
    val childAccountBind = myUrl_tripartite + "cheats/binduser/adduser" //添加
    val childAccountUnBind = myUrl_tripartite + "cheats/binduser/delBind" //删除
    /**
     * Coupon endpoints use parent with ren/volume/. The list, payment-time choice and deduction
     * calls differ only in their last segment.
     */
    val couponList = myUrl_parent + "ren/volume/getuservolume"
    val couponListChoise = myUrl_parent + "ren/volume/getpayvolume"
    val couponDKPrice = myUrl_parent + "ren/volume/getjsvolume"

    //聚推客

    // 获取品牌团券
    val jtkCouponMeituan = myUrl_tripartite + "juTuiKe/getCouponAdList"
    // 获取品牌团券分类
    val jtkCouponCategory = myUrl_tripartite + "juTuiKe/getCityCategories"

    // 获取品牌团券列表
    val jtkCouponList = myUrl_tripartite + "juTuiKe/getSearchDeals"
    // 获取品牌团券列表
    val moreDeal = myUrl_tripartite + "juTuiKe/getSearchDeals"

    //获取省份
    val jtkProvinceList = myUrl_tripartite + "juTuiKe/getProvinceAll"

    //获取城市
    val jtkCityList = myUrl_tripartite + "juTuiKe/getProvinceCities"
    // 获取品牌团券转链
    val jtkCouponMeituanTransform = myUrl_tripartite + "juTuiKe/getMeiTuanAct"
    /**
     * The remaining juTuiKe endpoints all share the tripartite prefix and the juTuiKe/ segment, so
     * only the final name picks the action.
     */
    val jtkShangquan = myUrl_tripartite + "juTuiKe/getMtRegions"
    val jtkActList = myUrl_tripartite + "juTuiKe/getJuTuiKeList"
    val jtkActTransform = myUrl_tripartite + "juTuiKe/getCPSUrl"
    val zhuanBanner = myUrl_tripartite + "juTuiKe/getBanner"
    var btnList = myUrl_tripartite + "juTuiKe/getButton"
    /**
     * The only endpoint on the game prefix. It is a var, so other code can point it elsewhere at
     * runtime.
     */
    var gameInfo = myUrl_game + "gameInfo"

    /**
     * Gold-bean counterparts of adChannels, getOrderNo and showGift: same final segments, but
     * under goldenBeanAdvertising paths.
     */
    val adChannels_gold = myUrl_tripartite + "ren/goldenBeanAdvertising/getAdvertisingType"
    val getOrderNo_gold = myUrl_tripartite + "ren/goldenBeanAdvertising/getAdverOrderNo"
    val showGift_gold = myUrl_tripartite + "ren/goldenBeanAdvertisingUser/getAdvertisingUserList"
    /**
     * Reward-ad reporting uses its own JiLiSping/notifyUrl path, separate from updateAdShowOrClick
     * under cheats/.
     */
    val updateRewardAdShowOrClick = myUrl_tripartite + "JiLiSping/notifyUrl"
    val shopList = myUrl_parent + "ren/wuliao/renMemberWlStore/calllist" //账号下的门店

    /**
     * Both closing endpoints are vars on the parent prefix. A reassignment affects every later
     * reader in the process.
     */
    var sellerInfo = myUrl_parent + "ren/api/getwxhred" //获取客服微信
    var shareCodeAdd = myUrl_parent + "ren/api/createShare" //创建专属二维码

}
