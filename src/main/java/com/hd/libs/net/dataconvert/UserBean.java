package com.hd.libs.net.dataconvert;

public class UserBean {

    // 用户id字段
    public String id;

    // 用户名字段
    public String name;

    // 用户昵称字段
    public String nickName;

    // 密码字段
    public String password;

    // 用户识别码
    public String openId;

    // 微信openId
    public String wxOpenId;

    public String isLing;

    public String isHe;

    public String model;

    //角色id
    public String role;

    public String isLive;

    // 是否是商家字段
    public String isBus;

    // 是否是会员字段
    public String isUser;

    // 是否是货商
    public String isGoods;

    public String codes;

    // 余额字段
    public String balance;

    public String hngcAccount;

    // 用户手机字段
    public String phone;

    // 用户头像
    public String headUrl;

    // 创建时间字段
    public String createTime;

    public String shopId;

    // 盐字段
    public String salt;

    // 备注字段
    public String remark;

    public String cdnUid;

    // cdn的手机
    public String cdnPhone;

    // 正面图字段
    public String cardHeadsImage;

    // 反面图字段
    public String cardTailsImage;

    // token字段
    public String token;

    // 地址字段
    public String address;

    // 性别字段
    public String sex;

    public String isSuccess;
}
