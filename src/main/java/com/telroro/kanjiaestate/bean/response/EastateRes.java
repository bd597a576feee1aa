/*
 * Gson-mapped model of one estate detail response. The top-level fields hold the sections of the
 * response, and the nested classes describe the JSON shape of each section. Most fields are public
 * and read directly. The fields renamed with @SerializedName are private and read through getters
 * that turn a missing string into "" and a missing list into an empty list stored back in the
 * field, so callers need no null check for those. Guarantee data is reached in two ways: guarantee
 * → GuaranteeInfo.detail entries, and info.popupInfo → GuaranteePopupInfo.tag entries.
 */
package com.telroro.kanjiaestate.bean.response;

import com.telroro.kanjiaestate.house.model.entity.GlobalHouseEntity;
import com.telroro.kanjiaestate.net.BaseResBean;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class EastateRes extends BaseResBean {

    /**
     * Read as a plain int: when the key is absent it stays at 0, as every primitive int field in
     * this model does, so 0 and "missing" look the same.
     */
    public int is_show_network_contrast;
    public String brand_developer_tag_img_path;
    public String juli_service_url;
    /**
     * Parsed from the info key; many of the nested types below are reached through this object
     * rather than directly from the response root.
     */
    public EastateDetailInfo info;
    public RecommendConsultant employee_list;
    public ArrayList<ProjectQuestion> project_question_list;
    public SpecialCarInfo special_car;
    public BestEmployeeInfo bench_employee_info;
    public AreaReviewInfo area_review;
    /**
     * Three keys share the SubTypeInfo shape, a pair of ints sub_type and value, so each can be
     * read the same way.
     */
    public SubTypeInfo sub_type_project_price;
    public SubTypeInfo sub_type_project_opentime;
    public SubTypeInfo sub_type_project_dynamic;
    public IntroduceInfo introduce;
    public UserComentsInfo user_comments;
    public QaInfo qa;
    public BuildInfo building;
    public List<SeeOtherInfo> see_other;
    public Professor professor;
    public SpecialPriceHouseInfo special_price_house_list;
    @SerializedName("market_banner")
    private List<HouseDetailBannerInfo> bannerInfoList;
    @SerializedName("guarantee")
    private GuaranteeInfo guaranteeInfo;
    /**
     * Kept as the raw string from sub_scrube_total; nothing here parses it as a number.
     */
    @SerializedName("sub_scrube_total")
    private String discountTotal;

    /**
     * Returns null when the response has no guarantee key, unlike the string and list getters in
     * this class, so callers must check it before reading the detail list.
     */
    public GuaranteeInfo getGuaranteeInfo() {
        return guaranteeInfo;
    }

    /**
     * A missing value comes back as "". For example, a response without sub_scrube_total gives
     * getDiscountTotal().isEmpty() == true instead of a null reference.
     */
    public String getDiscountTotal() {
        return discountTotal == null ? "" : discountTotal;
    }

    /**
     * A missing market_banner list is replaced by an empty ArrayList that is stored in the field.
     * The first call and every later call therefore return the same instance, and items a caller
     * adds stay visible on the next call.
     */
    public List<HouseDetailBannerInfo> getBannerInfoList() {
        if (bannerInfoList == null) {
            bannerInfoList = new ArrayList<>();
        }
        return bannerInfoList;
    }

    public class HelpImgInfo implements Serializable {
        public String url;
        public String image;
    }

    /**
     * Backs EastateDetailInfo.total_price. It has the same three fields as the static
     * TotalPriceInfo further down, which SeeOtherInfo uses, but the two are separate types and not
     * interchangeable.
     */
    public class HouseTotalPriceInfo implements Serializable {
        public int price_type;
        public String unit;
        public List<String> price;
    }

    /**
     * Parsed from info.review. Its employee_info reuses BestEmployeeInfo, the same type as the
     * root bench_employee_info and info.best_employee_info.
     */
    public class ReviewConsultantInfo implements Serializable {
        public String id;
        public String sex;
        public String avatar;
        public String project_id;
        public String project_name;
        public String order_num;
        public String status;
        public int city_id;
        public String update_datetime;
        public String like_show;
        public List<String> review_img;
        public String review;
        public String accid;
        public int is_favor;
        public BestEmployeeInfo employee_info;
    }

    /**
     * One entry of GuaranteePopupInfo's tag list. The short keys desc, icon and title also appear
     * in GuaranteeDetailInfo, where they map to differently named fields, so each class must be
     * read with its own getters.
     */
    public class GuaranteeDialogInfo implements Serializable {
        @SerializedName("desc")
        private String guaranteeDialogDesc;
        @SerializedName("icon")
        private String guaranteeDialogIcon;
        @SerializedName("title")
        private String guaranteeDialogTitle;

        public String getGuaranteeDialogIcon() {
            return guaranteeDialogIcon == null ? "" : guaranteeDialogIcon;
        }

        public String getGuaranteeDialogTitle() {
            return guaranteeDialogTitle == null ? "" : guaranteeDialogTitle;
        }

        public String getGuaranteeDialogDesc() {
            return guaranteeDialogDesc == null ? "" : guaranteeDialogDesc;
        }
    }

    /**
     * Built from info.popupInfo. getGuaranteePopupInfoList stores an empty list when tag is
     * absent, so a loop over it simply runs zero times.
     */
    public class GuaranteePopupInfo implements Serializable {
        @SerializedName("tag")
        private List<GuaranteeDialogInfo> guaranteePopupInfoList;
        @SerializedName("jump_url")
        private String guaranteePopupJumpUrl;
        @SerializedName("title")
        private String guaranteePopupTitle;

        public String getGuaranteePopupTitle() {
            return guaranteePopupTitle == null ? "" : guaranteePopupTitle;
        }

        public String getGuaranteePopupJumpUrl() {
            return guaranteePopupJumpUrl == null ? "" : guaranteePopupJumpUrl;
        }

        public List<GuaranteeDialogInfo> getGuaranteePopupInfoList() {
            if (guaranteePopupInfoList == null) {
                guaranteePopupInfoList = new ArrayList<>();
            }
            return guaranteePopupInfoList;
        }
    }

    /**
     * One entry of guarantee.detail. The two int fields have no null form: an absent type or
     * is_pop reads as 0 through getGuaranteeListType and getIsPop. The string getters return ""
     * instead of null.
     */
    public class GuaranteeDetailInfo implements Serializable {
        @SerializedName("desc")
        private String guaranteeListDesc;
        @SerializedName("icon")
        private String guaranteeListIcon;
        @SerializedName("paidProcedure")
        private String guaranteeListPaidProcedure;
        @SerializedName("select_icon")
        private String guaranteeListSelectIcon;
        @SerializedName("title")
        private String guaranteeListTitle;
        @SerializedName("type")
        private int guaranteeListType;
        @SerializedName("is_pop")
        private int isPop;

        public int getIsPop() {
            return isPop;
        }

        public int getGuaranteeListType() {
            return guaranteeListType;
        }

        public String getGuaranteeListIcon() {
            return guaranteeListIcon == null ? "" : guaranteeListIcon;
        }

        public String getGuaranteeListSelectIcon() {
            return guaranteeListSelectIcon == null ? "" : guaranteeListSelectIcon;
        }

        public String getGuaranteeListTitle() {
            return guaranteeListTitle == null ? "" : guaranteeListTitle;
        }

        public String getGuaranteeListDesc() {
            return guaranteeListDesc == null ? "" : guaranteeListDesc;
        }

        public String getGuaranteeListPaidProcedure() {
            return guaranteeListPaidProcedure == null ? "" : guaranteeListPaidProcedure;
        }
    }

    /**
     * Holds the root guarantee object; note the URL key is the camel-case toUrl, and the entry
     * list comes from detail.
     */
    public class GuaranteeInfo implements Serializable {
        @SerializedName("detail")
        private List<GuaranteeDetailInfo> guaranteeInfoList;
        @SerializedName("title")
        private String guaranteeTitle;
        @SerializedName("toUrl")
        private String guaranteeToUrl;

        public String getGuaranteeTitle() {
            return guaranteeTitle == null ? "" : guaranteeTitle;
        }

        public String getGuaranteeToUrl() {
            return guaranteeToUrl == null ? "" : guaranteeToUrl;
        }

        /**
         * Creates and stores an empty list once when detail is absent, so repeated calls return
         * the same list object.
         */
        public List<GuaranteeDetailInfo> getGuaranteeInfoList() {
            if (guaranteeInfoList == null) {
                guaranteeInfoList = new ArrayList<>();
            }
            return guaranteeInfoList;
        }
    }

    /**
     * One element of market_banner. All six fields, including id and type, are parsed as strings,
     * and each getter returns "" when its key is absent.
     */
    public class HouseDetailBannerInfo implements Serializable {

        @SerializedName("id")
        private String bannerId;
        @SerializedName("url")
        private String bannerUrl;
        @SerializedName("img")
        private String bannerImg;
        @SerializedName("type")
        private String bannerType;
        @SerializedName("title")
        private String bannerTitle;
        @SerializedName("txt")
        private String bannerContent;

        public String getBannerId() {
            return bannerId == null ? "" : bannerId;
        }

        public String getBannerUrl() {
            return bannerUrl == null ? "" : bannerUrl;
        }

        public String getBannerImg() {
            return bannerImg == null ? "" : bannerImg;
        }

        public String getBannerType() {
            return bannerType == null ? "" : bannerType;
        }

        public String getBannerTitle() {
            return bannerTitle == null ? "" : bannerTitle;
        }

        public String getBannerContent() {
            return bannerContent == null ? "" : bannerContent;
        }
    }

    /**
     * Name/value pair that LicenseInfo uses twice, once for date and once for license_desc.
     */
    public class LisenseDescInfo implements Serializable {
        @SerializedName("name")
        private String name;
        @SerializedName("value")
        private String value;

        public String getName() {
            return name == null ? "" : name;
        }

        public String getValue() {
            return value == null ? "" : value;
        }
    }

    /**
     * One entry of info.license. getLicenseDesc and getDate may return null, while getId,
     * getImages and getBuilding never do; the two list getters store the empty list they create.
     */
    public class LicenseInfo implements Serializable {
        @SerializedName("building")
        private List<String> building;
        @SerializedName("date")
        private LisenseDescInfo date;
        @SerializedName("id")
        private String id;
        @SerializedName("images")
        private List<String> images;
        @SerializedName("license_desc")
        private LisenseDescInfo licenseDesc;

        public String getId() {
            return id == null ? "" : id;
        }

        public LisenseDescInfo getLicenseDesc() {
            return licenseDesc;
        }

        public LisenseDescInfo getDate() {
            return date;
        }

        public List<String> getImages() {
            if (images == null) {
                images = new ArrayList<>();
            }
            return images;
        }

        public List<String> getBuilding() {
            if (building == null) {
                building = new ArrayList<>();
            }
            return building;
        }
    }

    /**
     * Shared by the root bench_employee_info, AreaReviewInfo, ReviewConsultantInfo and
     * EastateDetailInfo. Most values are public strings read directly, while employee_type and
     * employee_title go through getters; getEmployeeType returns 0 when the key is absent.
     */
    public class BestEmployeeInfo implements Serializable {
        public String employee_id;
        public String accid;
        public String employee_name;
        public String see_num;
        public String sex;
        public String order_num;
        public String high_rate;
        public String academy;
        public String employee_url;
        public String avatar;
        @SerializedName("employee_type")
        private int employeeType;
        @SerializedName("employee_title")
        private String employeeTitle;

        public String getEmployeeTitle() {
            return employeeTitle == null ? "" : employeeTitle;
        }

        public int getEmployeeType() {
            return employeeType;
        }
    }

    public class Consultant implements Serializable {
        public String employee_id;
        public String avatar;
        public String employee_name;
        public String msg;
        public String academy;
        public String order_num;
        public String see_num;
    }

    /**
     * Parsed from the root employee_list key: a title plus a list of Consultant entries, each with
     * only public string fields.
     */
    public class RecommendConsultant implements Serializable {
        public String title;
        public List<Consultant> list;
    }

    /**
     * One element of info.house. status uses a type from HouseTypeResponse, so this class also
     * depends on that response's shape.
     */
    public class House implements Serializable {
        public String house_type_id;
        public String summary;
        public List<String> apart_img;
        public String price;
        public HouseTypeResponse.Status status;
        public String orientation;
        public String acreage;
        public String ac_acreage;
        public List<String> room_type;
        public String offer_price;
    }

    /**
     * start_datetime and end_datetime are longs, so JSON integers beyond the int range still fit;
     * nothing here fixes their unit.
     */
    public class SpecialHouseList implements Serializable {
        public String id;
        public String project_id;
        public String acreage;
        public String house_num;
        public String price;
        public String special_price;
        public long start_datetime;
        public long end_datetime;
    }

    /**
     * Object under the response's info key. getTotal_price returns the public total_price field as
     * is, so unlike the list getters it can return null.
     */
    public class EastateDetailInfo implements Serializable {
        public String name;
        public String address;
        public String trade_area_desc;
        public String city_far;
        public String index_img;
        public HelpImgInfo help_img;
        public GlobalHouseEntity.Acreage acreage;
        public GlobalHouseEntity.Acreage ac_acreage;
        public HouseTotalPriceInfo total_price;
        public ArrayList<String> tag;
        public int show_type;
        public String project_id;
        public StatusInfo status;
        public ReviewConsultantInfo review;
        public String pay_info;
        public String developer;
        public String decorate;
        public String greening;
        public String car_space;
        public String property_right;
        public String far;
        public String property_services;
        public String cooperation_tag;
        public List<String> main_room_type;
        /**
         * Declares two separate String fields, lng and lat, each read from its own JSON key and
         * kept as text, not converted to numbers.
         */
        public String lng, lat;
        public String heating;
        public String come_in_time;
        public String live_date;
        public String water_electricity;
        public List<PriceInfo> price_info;
        public List<House> house;
        public String manage_fee;
        public String days_msg;
        public String house_total;
        public String current_open_time;
        public ProjectTypeInfo project_type;
        public String review_count;
        public int is_special_price_house;
        public BestEmployeeInfo best_employee_info;
        public int show_current_open_time;
        public int show_come_in_time;
        public int is_favorite;
        public Dynamic dynamic;
        public ShareInfo share;
        public String project_view_total;
        private int is_video;
        public TotalpriceminInfo total_price_min;
        public DynamicTagInfo dynamic_tag;
        @SerializedName("distinguish_tag")
        private String distinguishTag;
        @SerializedName("is_cooperate")
        private String isCooperate;
        /**
         * Declared inside EastateDetailInfo, so its full name is
         * EastateRes.EastateDetailInfo.CityInfo; it is filled from city_info.
         */
        public class CityInfo implements Serializable{
            public String city_id;
            public String city_name;
        }
        public CityInfo city_info;
        /**
         * The JSON key is the camel-case popupInfo; getGuaranteePopupInfo returns null when it is
         * absent.
         */
        @SerializedName("popupInfo")
        private GuaranteePopupInfo guaranteePopupInfo;
        @SerializedName("guarantee_tag")
        private List<String> guaranteeTagList;
        @SerializedName("license")
        private List<LicenseInfo> license;

        public int getVideo() {
            return is_video;
        }

        public void setVideo(int is_video) {
            this.is_video = is_video;
        }

        public HouseTotalPriceInfo getTotal_price() {
            return total_price;
        }

        public String getDistinguishTag() {
            return distinguishTag == null ? "" : distinguishTag;
        }

        public String getIsCooperate() {
            return isCooperate == null ? "" : isCooperate;
        }

        public GuaranteePopupInfo getGuaranteePopupInfo() {
            return guaranteePopupInfo;
        }

        /**
         * Same lazy pattern as the root list getters: a missing guarantee_tag becomes a stored
         * empty list.
         */
        public List<String> getGuaranteeTagList() {
            if (guaranteeTagList == null) {
                guaranteeTagList = new ArrayList<>();
            }
            return guaranteeTagList;
        }

        public List<LicenseInfo> getLicense() {
            if (license == null) {
                license = new ArrayList<>();
            }
            return license;
        }

        /**
         * Filled from info.dynamic_tag. It is a different type from the root-level SpecialTagInfo
         * that SeeOtherInfo.dynamic_tag uses, even though both come from keys named dynamic_tag.
         */
        public class DynamicTagInfo implements Serializable {
            public String type;
            public String content;
        }

        public class TotalpriceminInfo implements Serializable {
            public String price;
            public String unit;
        }
    }

    /**
     * One row of info.price_info. highlight is an int, so an absent key reads as 0.
     */
    public class PriceInfo implements Serializable {
        public String label;
        public String value;
        public String unit;
        public int highlight;
    }

    /**
     * total is a String here, while UserComentsInfo.total is an int, so the two counts need
     * different handling.
     */
    public class QaInfo implements Serializable {
        public String total;
        public List<QaListInfo> qa_list;
    }

    /**
     * Borrows its question and answer types from QuestionRes, so changes to those classes change
     * how qa_list parses.
     */
    public class QaListInfo implements Serializable {
        public QuestionRes.QuesInfo question;
        public List<QuestionRes.AnswerListInfo> answer_list;
    }

    public class AreaReviewInfo implements Serializable {
        public String id;
        public String review;
        public BestEmployeeInfo bench_employee_info;
    }

    /**
     * Three levels deep: user_comments holds UserNameInfo entries, and each holds a CommentRat
     * object with an int value and a name.
     */
    public class UserComentsInfo implements Serializable {
        public int total;
        public List<UserNameInfo> list;

        public class UserNameInfo implements Serializable {
            public String id;
            public String user_name;
            public String content;
            public CommentRat comment_rat;
            public String user_avatar;
            public String create_datetime;
            public UserStatusInfo user_status;
            public int is_like;
            public int like_num;
            public List<String> image_list;

            public class CommentRat implements Serializable {
                public int value;
                public String name;
            }
        }
    }

    /**
     * Same name/value string shape as StatusInfo, ProjectTypeInfo and ProjectTypeData, but a
     * separate type.
     */
    public class UserStatusInfo implements Serializable {
        public String name;
        public String value;
    }

    /**
     * Parsed from special_price_house_list. The entries are SpecialHouseList objects, while total
     * and summarize stay strings.
     */
    public class SpecialPriceHouseInfo implements Serializable {
        public List<SpecialHouseList> list;
        public String total;
        public String summarize;
    }

    public class SubTypeInfo implements Serializable {
        public int sub_type;
        public int value;
    }

    /**
     * One element of see_other. It mixes types from SearchEastateResponse (card_price, acreage,
     * ac_acreage) with this file's own StatusInfo, TotalPriceInfo, SpecialTagInfo and
     * ProjectTypeData.
     */
    public class SeeOtherInfo implements Serializable {
        public String project_id;
        public SearchEastateResponse.CardPriceInfo card_price;
        public String name;
        public StatusInfo status;
        public SearchEastateResponse.AcreageInfo acreage;
        public SearchEastateResponse.AcreageInfo ac_acreage;
        public String trade_area;
        public TotalPriceInfo total_price;
        public String index_img;
        public String district_name;
        public SpecialTagInfo dynamic_tag;
        public String see_num;
        public ProjectTypeData project_type;
        public String app_acitivity_pic;
        public String trade_area_desc;
        public int is_specialty_review;
        public List<String> tags;
        public String cooperation_tag;
        public int is_hot_see;
        public int is_special_price_house;
    }

    /**
     * Static, so it can be created as new EastateRes.SpecialTagInfo() without an EastateRes
     * instance. The non-static nested classes here need an enclosing instance, as in res.new
     * StatusInfo().
     */
    public static class SpecialTagInfo implements Serializable {
        public String title;
        public String date;
        public String content;
        public String img_url;
    }

    public class Professor implements Serializable {
        public String image_url;
        public String id;
        public String link_url;
    }

    /**
     * count is parsed separately from the info list, so nothing here ties it to info.size().
     */
    public class Dynamic implements Serializable {
        public int count;
        public List<DynamicListInfo> info;

        public class DynamicListInfo implements Serializable {
            public String id;
            public int type;
            public String title;
            public String create_datetime;
            public String from;
            public String content;
            public List<ImageListInfo> image_list;
            public int sign;
            public String main_text;
            public String relation_house_info;
        }
    }

    /**
     * Parsed from info.share. url and wechat_url are independent keys; neither is derived from the
     * other here.
     */
    public class ShareInfo implements Serializable {
        public String title;
        public String content;
        public String imageurl;
        public String url;
        public String wechat_url;
    }

    public class ImageListInfo implements Serializable {
        public String img_url;
        public String img_desc;
    }

    /**
     * Used by SeeOtherInfo.project_type and by BuildDetailInfo for both project_info and
     * saling_status.
     */
    public class ProjectTypeData implements Serializable {
        public String name;
        public String value;
    }

    /**
     * Static twin of HouseTotalPriceInfo with the same fields, used by SeeOtherInfo.total_price.
     */
    public static class TotalPriceInfo implements Serializable {
        public int price_type;
        public List<String> price;
        public String unit;
    }

    public class StatusInfo implements Serializable {
        public String name;
        public String value;
    }

    public class SpecialCarInfo implements Serializable {
        public String txt;
        public String see_num;
    }

    public class ProjectTypeInfo implements Serializable {
        public String name;
        public String value;
    }

    /**
     * building_img_size is parsed as BuildImagInfo with int x and y, while each list entry's
     * coordinate uses CoordinateInfo with string x and y.
     */
    public class BuildInfo implements Serializable {
        public String building_img;
        public String total;
        public BuildImagInfo building_img_size;
        public List<BuildDetailInfo> list;
    }

    public class BuildDetailInfo implements Serializable {
        public String building_name;
        public String batch;
        public ProjectTypeData project_info;
        public CoordinateInfo coordinate;
        public ProjectTypeData saling_status;
    }

    public class BuildImagInfo implements Serializable {
        public int x;
        public int y;
    }

    /**
     * Coordinates stay strings; any numeric use has to parse them first.
     */
    public class CoordinateInfo implements Serializable {
        public String x;
        public String y;
    }

    /**
     * features_num and note_num are ints that read as 0 when absent, while the text fields stay
     * null.
     */
    public class IntroduceInfo implements Serializable {
        public String project_id;
        public String project_name;
        public String title;
        public String desc;
        public String conclusion;
        public int features_num;
        public int note_num;
    }
}
