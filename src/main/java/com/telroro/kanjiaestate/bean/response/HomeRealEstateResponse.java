/*
 * Holds the home page reply as one object tree. The top-level fields carry the home page blocks:
 * banners, the hot project list, shortcut tiles, latest dynamics, the advisor list, Q&A, popups
 * and the promoted project groups, and each nested class shapes one of those blocks. Field binding
 * follows Gson, so fields without @SerializedName match JSON keys by their own names and renaming
 * one changes the key it reads. Classes declared without static are inner classes, so building one
 * in code needs an enclosing response, as in response.new BannerInfo(). ProjectsInfo takes its
 * price and tag types from AreaDealDataResponse, and project cards reuse SearchEastateResponse's
 * acreage and card price types.
 */
package com.telroro.kanjiaestate.bean.response;

import com.telroro.kanjiaestate.net.BaseResBean;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 首页楼盘数据
 */
public class HomeRealEstateResponse extends BaseResBean {

    // banner列表
    public List<BannerInfo> banner;
    // 楼盘county
    public String project_count;
    // 渠道信息
    public Channel channel;
    // 热门楼盘
    public HotProjectInfo hot_project_list;
    // 次频工具
    public CiPianListInfo theme_cipian;
    // 次频视频
    public CiPianListInfo cipian;
    // 楼盘搜索输入框
    public String search_placeholder;

    /**
     * 最新动态列表
     */
    public List<LastDynamicList> last_dynamic_list;
    // 金刚区列表
    public List<JinGangInfo> jingang;
    /**
     * 新房签约
     */
    public NewHouseSign new_house_sign;
    // 黑点评信息
    public MessageInfo message;
    // 分享渠道
    public ShareChannel share_channel;
    // 弹层信息
    public Popup tanceng;
    // 垂频广告（大图）
    public MobilePopupInfo mobile_popup;
    // 置业管家
    @SerializedName("employee_list")
    public HomeEmployeeInfo employeeListInfo;
    //问答
    public HomeQaInfo qa;
    // 消息
    public SubTypeTopLine sub_type_topline;
    // 是否展示签到积分 1展示0不展示
    public int is_show_point;
    // 首页经纬度
    public String city_coordinate;
    // 签到赠送的积分
    public IntegralInfo integral;
    // 买房攻略链接
    public String buy_house_strategy;
    // 安心看房专属服务说明链接
    public String statement_url;
    // 头部图片
    public String header_list_url;
    // 看点，优惠楼盘 本周团购
    public PushProjectInfo main_push_project;
    // 优惠楼盘
    public DiscountBuilding special_price_list;
    // 三方责任 界面导航链接
    public String banner_telroro;

    public class HomeEmployeeInfo {

        @SerializedName("title")
        public String title;
        @SerializedName("url")
        public String url;
        @SerializedName("list")
        public List<EmployeeInfo> employeeList;
    }

    public class EmployeeInfo {

        @SerializedName("employee_id")
        public String employeeId;
        @SerializedName("high_rate")
        public String highRate;
        @SerializedName("employee_name")
        public String employeeName;
        @SerializedName("avatar")
        public String avatar;
        @SerializedName("academy")
        public String academy;
    }

    /**
     * total is a String sent by the server; nothing here ties it to qa_list, so it can differ from
     * qa_list.size().
     */
    public class HomeQaInfo {

        public String total;
        public List<HomeQaListInfo> qa_list;
    }

    public class HomeQaListInfo {

        /**
         * Each list entry wraps one question in the shape declared by QADetailRes rather than a
         * local copy.
         */
        public QADetailRes.Question question;
    }

    public class IntegralInfo {

        public String id;
        public String img;
    }

    public class HotProjectSlogan {
        public String id;
        public String url;
        public String img;
    }

    /**
     * page and has_more describe paging of list, whose entries use the static EastateInfo; both
     * ints read 0 when their keys are absent.
     */
    public class HotProjectInfo {

        // title  热门楼盘
        public String title;
        public List<EastateInfo> list;

        public int page;
        // 是否有下页数据 0无 1有
        public int has_more;
        public HotProjectSlogan hot_project_slogan;
    }

    /**
     * The static classes from here through Transaction, and EastateInfo, can be created without a
     * response instance, unlike the inner classes in this file.
     */
    public static class StatusInfo {
        public String name;
        public String value;
    }

    public static class SpecialTagInfo {
        public String content;
        public String date;
        public String img_url;
        public String title;
    }

    /**
     * price holds its figures as Strings, with unit and price_type alongside; nothing here checks
     * how many entries the list has.
     */
    public static class TotalPriceInfo {
        public List<String> price;
        public int price_type;
        public String unit;
    }

    public static class ProjectTypeInfo {
        public String name;
        public String value;
    }

    public static class HouseType {
        public String description;
        public String room_type;
        public int total;
    }

    /**
     * range holds Integer objects, so unboxing a null element to int throws; percentage and toal
     * are ints that stay 0 when absent.
     */
    public static class Price {
        public int percentage;
        public List<Integer> range;
        public int toal;
    }

    public static class SeeNum {
        public int total;
    }

    /**
     * see_num here is an object with an int total, whereas EastateInfo.see_num is a plain String.
     */
    public static class Transaction {
        public List<Price> price;
        public SeeNum see_num;
    }

    /**
     * One project card in the hot list. Acreage and card price reuse SearchEastateResponse types
     * while total_price, special_tag and dynamic_tag use this file's classes, so converting to
     * another card type needs field-by-field mapping. The 0/1 int flags read 0 when their keys are
     * absent.
     */
    public static class EastateInfo {
        // 楼盘ID
        public String project_id;
        // 楼盘名称
        public String name;
        // 楼盘类型
        public ProjectTypeInfo project_type;
        // 交通信息
        public String district_name;
        //  商圈
        public String trade_area;
        //商圈描述
        public String trade_area_desc;
        //楼盘封面
        public String index_img;
        public String see_num;
        //楼盘面积
        public SearchEastateResponse.AcreageInfo acreage;
        //建筑面积
        public SearchEastateResponse.AcreageInfo ac_acreage;
        //均价
        public SearchEastateResponse.CardPriceInfo card_price;
        //当前均价
        public TotalPriceInfo total_price;
        // 特价信息。老标签：限时促销
        public SpecialTagInfo special_tag;
        //是否专业评测 ，｛0：否，1：是 ｝
        public int is_specialty_review;
        //是否开启热看 ，｛0：否，1：是 ｝
        public int is_hot_see;
        //楼盘状态，｛0：商品房，1：团购 ｝
        public StatusInfo status;
        // 楼盘标签
        public List<String> tags;
        // 专业评测
        public String review;
        // 动态描述标签（新标签之特价信息）
        public SpecialTagInfo dynamic_tag;
        // 单个楼盘红色活动标签 图片请求地址
        public String app_acitivity_pic;
        // 是否有促销活动 ， 0：否 ，1：是
        public int is_special_price_house;
        public String cooperation_tag;

        /**
         * Concatenates every field into a debug string; null fields print as null, and
         * ProjectTypeInfo, TotalPriceInfo, SpecialTagInfo and StatusInfo do not override toString,
         * so they print as class name and hash code. A new field must be added here to appear in
         * the output.
         */
        @Override
        public String toString() {
            return "EastateInfo{" +
                    "project_id='" + project_id + '\'' +
                    ", name='" + name + '\'' +
                    ", project_type=" + project_type +
                    ", district_name='" + district_name + '\'' +
                    ", trade_area='" + trade_area + '\'' +
                    ", trade_area_desc='" + trade_area_desc + '\'' +
                    ", index_img='" + index_img + '\'' +
                    ", see_num='" + see_num + '\'' +
                    ", acreage=" + acreage +
                    ", ac_acreage=" + ac_acreage +
                    ", card_price=" + card_price +
                    ", total_price=" + total_price +
                    ", special_tag=" + special_tag +
                    ", is_specialty_review=" + is_specialty_review +
                    ", is_hot_see=" + is_hot_see +
                    ", status=" + status +
                    ", tags=" + tags +
                    ", review='" + review + '\'' +
                    ", dynamic_tag=" + dynamic_tag +
                    ", app_acitivity_pic='" + app_acitivity_pic + '\'' +
                    ", is_special_price_house=" + is_special_price_house +
                    ", cooperation_tag='" + cooperation_tag + '\'' +
                    '}';
        }
    }

    /**
     * date is kept as the server's string; no date parsing happens in this class.
     */
    public class LastDynamicList {

        public String date;
        public String title;
        public String main_text;
        public String project_id;
        public String project_name;
        public String district_name;
    }

    public class JinGangInfo {
        public String banner_alt;
        public String id;
        public String img;
        public String level;
        public String sub_title;
        public String title;
        public String url;
    }

    /**
     * Signing figures such as deal_total and price arrive as Strings here, while MakeDataRes holds
     * the same figures as ints, so values cannot be copied across without conversion.
     */
    public class NewHouseSign {

        public String city_name;
        public String comment;
        public String lastMonth;
        public DealInfo deal;
        public PriceInfo price_info;

        public class DealInfo {
            // 成交套数
            public String deal_total;
            // 占比
            public String deal_total_scale;
            // 套
            public String unit;
            public int flag;
        }

        public class PriceInfo {
            public String price;
            // 占比
            public String avg_price_scale;
            // 元/㎡
            public String unit;
            public int flag;
        }
    }

    /**
     * count is a server-sent int kept apart from list, so list.size() may differ from it.
     */
    public class MessageInfo {

        // 标题
        public String message_title;
        // 数量
        public int count;
        // 聊天列表
        public List<ListInfo> list;
    }

    /**
     * One feed item; it can carry several optional blocks at once (images, projects, articles,
     * video, cases), and each stays null when its key is absent.
     */
    public class ListInfo {

        public String id;
        // 内容
        public String content;
        // 时间
        public String datetime;
        // 上午，下次等
        public String datetime_txt;
        // 链接
        public String url;
        // 详情页第一张图片
        public List<String> images_list;
        // 点赞
        public FavorInfo favor;
        // 多个关联楼盘
        public List<ProjectInfo> project;
        // 用户信息
        public UserInfo user;
        // 更多文章信息
        public List<ArticleInfo> article;
        // 视频发送
        public VideoInfo video;
        // 案例信息
        public List<CaseListInfo> case_list;
    }

    public class CaseListInfo {
        // 案例ID
        public String id;
        // 案例链接地址
        public String url;
        // 案例缩略图
        public String small_img;
    }

    public class VideoInfo {
        // 视频封面
        public String video_header_img;
        // 视频内容
        public String video_url;
        public String video_long;
    }

    public class ArticleInfo {

        // 文章ID
        public String id;
        // 标题
        public String title;
        // 点击跳转链接
        public String url;
        // 是否有视频
        public int has_video;
        // 头部图片
        public String head_img;
    }

    public class UserInfo {
        // 昵称
        public String username;
        // 头像
        public String avatar;
        // 描述
        public String description;
    }

    /**
     * Both counters are ints, so an absent key reads as 0, the same as not liked.
     */
    public class FavorInfo {
        // 点赞数量
        public int favor_number;
        // 用户是否点赞,{0:未点赞，1:已点赞}
        public int is_favor;
    }

    public class ProjectInfo {
        // 楼盘名称
        public String name;
        // 楼盘销售点
        public String sell_point;
        // 楼盘ID
        public String project_id;
        // 楼盘跳转链接
        public String project_url;
        // 楼盘图片
        public String image_url;
    }

    public class MobilePopupInfo {
        // 图片
        public String img;
        // 点击跳转链接
        public String banner_alt;
    }

    /**
     * Same pair of ints as NewsContentResponse.SubTypeInfo, but a separate class, so one cannot be
     * assigned to the other.
     */
    public static class SubTypeTopLine {

        // 小类型 对应黑点
        public int sub_type;
        // 数量
        public int value;
    }

    /**
     * One int per share target; under Gson's default naming the capitalised names such as Wechat
     * and QQ are the exact JSON keys, so their case must be kept.
     */
    public static class ShareChannel {

        // 好友
        public int Wechat;
        // 朋友圈
        public int WechatMoments;
        // 微信收藏
        public int WechatFavorite;
        // QQ
        public int QQ;
        // QZone
        public int QZone;
        // 邮件
        public int Email;
        // 短信
        public int ShortMessage;
        // 新浪微博
        public int SinaWeibo;
        // 腾讯微博
        public int TencentWeibo;
        // H5地址
        public int h5;
    }

    public static class Channel {
        public String channel_id;
        public String phone;
    }

    public class BannerInfo {
        public String img;
        public String title;
        public String url;
        public String id;
        // 背景图
        public String background;
    }

    /**
     * Shared by both theme_cipian and cipian, so a field change here affects both blocks.
     */
    public class CiPianListInfo {
        // 右箭头跳转地址
        public String url;
        // 标题
        public String title;
        // 次频工具列表
        public List<CiPianList> list;
    }

    /**
     * Static, which lets PushProjectInfo.banner reuse it for its entries as well.
     */
    public static class CiPianList {
        // 标题
        public String title;
        // 副标题
        public String sub_title;
        // Banner 跳转地址
        public String banner_alt;
        // 图片地址（都是传过来的某个大小的大图，需要自己做处理缩小压缩等）
        public String img;
        public String url;
        public String id;
    }

    /**
     * Shape of the tanceng popup; all fields are Strings, including id.
     */
    public static class Popup {
        // 标题
        public String title;
        // 副标题
        public String sub_title;
        // 跳转链接
        public String url;
        // loading动画文字
        public String toast;
        // 图片
        public String img;
        public String id;
        public String banner_alt;

    }

    /**
     * 优惠楼盘
     */
    public class DiscountBuilding {
        // 标题
        public String title;
        // 入围
        public List<DiscountBanner> banner;
        //  楼盘
        public List<ProjectsInfo> projects;
    }

    /**
     * Banner entry of DiscountBuilding.banner with only img, url and id, lighter than CiPianList
     * used for PushProjectInfo.banner.
     */
    public class DiscountBanner {
        public String img;
        public String url;
        public String id;
    }

    /**
     * 看点，本周团购, 优惠楼盘的楼盘信息
     */
    public class ProjectsInfo {

        // 楼盘ID
        public String project_id;
        // 楼盘名称
        public String name;
        // 楼盘类型
        public ProjectTypeInfo project_type;
        // 商圈描述
        public String trade_area_desc;
        // 楼盘图片(优惠楼盘的是index_img)
        public String index_img;
        // 浏览次数
        public String see_num;
        // 楼盘状态 商品房 无
        public ProjectTypeInfo status;
        // 当前均价
        public AreaDealDataResponse.TotalPriceInfo current_rate;
        // 楼盘标签
        public List<String> tags;
        //均价
        public SearchEastateResponse.CardPriceInfo card_price;
        // 距离
        public int distance;
        // 付款信息
        public String pay_info;
        // 是否专业评测 0否 1是
        public int is_specialty_review;
        //是否开启热看 ，｛0：否，1：是 ｝
        public int is_hot_see;
        // 11 优惠楼盘
        public int is_special_price_house;
        //当前均价
        public AreaDealDataResponse.TotalPriceInfo total_price;
        // 优惠信息。老标签：限时促销
        public AreaDealDataResponse.SpecialTagInfo special_tag;
        // 单个楼盘红色活动标签 图片请求地址
        public String app_acitivity_pic;
    }

    /**
     * 看点
     */
    public class PushProjectInfo {
        // 入围
        public String title;
        // 入围
        public List<CiPianList> banner;
        //  楼盘
        public List<ProjectsInfo> projects;
    }

}
