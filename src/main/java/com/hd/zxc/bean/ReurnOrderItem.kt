package com.hd.zxc.bean

/**
 * Amounts, counts and dates are plain strings and must be parsed before use. copy() shares the
 * same goodsList, and since every field is var, changing one changes equals and hashCode.
 */
data class ReurnOrderItem(var returnContent: String,//退货原因
                          var actualPrice: String,//退款金额
                          var shopLogo: String,//店铺logo
                          var subOrder: String,//子订单
                          var returnStatus: String,//退货状态
                          var shopName: String, //店铺名称
                          var returnName: String,//退货人
                          var returnPrice: String,//退货金额
                          var expressNum: String,//快递单号
                          var returnPhone: String,//退货人手机号
                          var returnAddress: String,//退货地址
                          var returnDate: String,//退货时间
                          var totalNum: String,//总数量
                          var returnRemark: String,//备注
                          var returnImage: String,//退货理由 图片
                          var createTime: String,//提交时间
                          var shopId: String,//店铺id
                          var expressId: String,//物流id
                          var goodsList: MutableList<GoodsItem>//商品列表
)
