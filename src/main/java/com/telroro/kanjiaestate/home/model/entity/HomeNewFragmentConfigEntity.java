/*
 * Holds the home screen configuration read from JSON: contact phones, page URLs, counts, int flags
 * and nested objects for channel, card, sharing and survey settings. The class has no setters, so
 * values come only from deserialization through @SerializedName keys or, where none is given, the
 * field name. The outer String getters map null to "", int fields stay 0 when a key is missing,
 * and each getter for a nested object returns null when its key is absent.
 */
package com.telroro.kanjiaestate.home.model.entity;

import com.google.gson.annotations.SerializedName;

public class HomeNewFragmentConfigEntity {
    @SerializedName("city_coordinate")
    private String cityCoordinate;
    @SerializedName("channel")
    private ChannelInfo channel;
    @SerializedName("jd_card")
    private jdCardInfo jdcard;
    @SerializedName("share_channel")
    private shareChannelInfo shareChannel;
    private int day;
    @SerializedName("feedback_phone")
    private String feedbackphone;
    @SerializedName("header_list_url")
    private String headerlisturl;
    /**
     * The is_* flags are plain ints, not booleans, so callers compare them with numbers.
     */
    @SerializedName("is_flash_login")
    private int isFlashLogin;
    @SerializedName("is_jump_login")
    private int isjumplogin;
    @SerializedName("is_show_activity")
    private int isShowactivity;
    @SerializedName("about_juli_url")
    private String aboutjuliurl;
    @SerializedName("advice_url")
    private String adviceurl;
    @SerializedName("complaint_phone")
    private String complaintPhone;
    @SerializedName("statement_url")
    private String statementurl;
    /**
     * house_num and project_num are ints, so a missing key and a count of zero both read as 0.
     */
    @SerializedName("house_num")
    private int houseNum;
    @SerializedName("project_num")
    private int projectnum;
    /**
     * Bound to the guarantee key, not to a key named after the field, so search for guarantee when
     * tracing this value.
     */
    @SerializedName("guarantee")
    private String abTestType;
    @SerializedName("video_show")
    private String videoShow;
    /**
     * Read from survey_conf; getSurveyConfInfo returns null when that key is absent.
     */
    @SerializedName("survey_conf")
    private SurveyConfInfo surveyConfInfo;

    public String getVideoShow() {
        return videoShow == null ? "" : videoShow;
    }

    /**
     * Returns the guarantee value, or "" when it is null.
     */
    public String getAbTestType() {
        return abTestType == null ? "" : abTestType;
    }

    public SurveyConfInfo getSurveyConfInfo() {
        return surveyConfInfo;
    }

    public String getComplaintPhone() {
        return complaintPhone == null ? "" : complaintPhone;
    }

    public int getIsFlashLogin() {
        return isFlashLogin;
    }

    public String getAboutjuliurl() {
        return aboutjuliurl == null ? "" : aboutjuliurl;
    }

    public String getAdviceurl() {
        return adviceurl == null ? "" : adviceurl;
    }

    public String getCityCoordinate() {
        return cityCoordinate == null ? "" : cityCoordinate;
    }

    public int getDay() {
        return day;
    }

    public String getFeedbackphone() {
        return feedbackphone == null ? "" : feedbackphone;
    }

    public String getHeaderlisturl() {
        return headerlisturl == null ? "" : headerlisturl;
    }

    public int getIsjumplogin() {
        return isjumplogin;
    }

    public int getIsShowactivity() {
        return isShowactivity;
    }

    public String getStatementurl() {
        return statementurl == null ? "" : statementurl;
    }

    public int getHouseNum() {
        return houseNum;
    }

    public int getProjectnum() {
        return projectnum;
    }

    /**
     * Returns null when channel is absent; check before reading ChannelInfo's own getters, which
     * default to "".
     */
    public ChannelInfo getChannel() {
        return channel;
    }

    public jdCardInfo getJdcard() {
        return jdcard;
    }

    public shareChannelInfo getShareChannel() {
        return shareChannel;
    }

    public class shareChannelInfo {

        private String H5;//h5地址

        private String SinaWeibo;//微博

        private String TencentWeibo;//腾讯微博

        private String WechatMoments;//微信朋友圈

        private String Wechat;//微信

        private String WechatFavorite;//微信收藏

        private String QQ;//QQ

        private String QZone;//QQ空间

        private String ShortMessage;//短信

        private String Email;//邮件

        /**
         * Each getter returns "" for a null channel value.
         */
        public String getEmail() {
            return Email == null ? "" : Email;
        }

        public String getH5() {
            return H5 == null ? "" : H5;
        }

        public String getQQ() {
            return QQ == null ? "" : QQ;
        }

        public String getQZone() {
            return QZone == null ? "" : QZone;
        }

        public String getShortMessage() {
            return ShortMessage == null ? "" : ShortMessage;
        }

        public String getSinaWeibo() {
            return SinaWeibo == null ? "" : SinaWeibo;
        }

        public String getTencentWeibo() {
            return TencentWeibo == null ? "" : TencentWeibo;
        }

        public String getWechat() {
            return Wechat == null ? "" : Wechat;
        }

        public String getWechatFavorite() {
            return WechatFavorite == null ? "" : WechatFavorite;
        }

        public String getWechatMoments() {
            return WechatMoments == null ? "" : WechatMoments;
        }
    }

    /**
     * Text and value pair read from jd_card, matched by field name; both getters default null to
     * "".
     */
    public class jdCardInfo {
        private String value;
        private String text;

        public String getText() {
            return text == null ? "" : text;
        }

        public String getValue() {
            return value == null ? "" : value;
        }
    }

    /**
     * channel_id and channel_name are mapped by annotation, while phone is matched by its field
     * name.
     */
    public class ChannelInfo {
        @SerializedName("channel_id")
        private String channelId;
        @SerializedName("channel_name")
        private String channelName;
        private String phone;

        public String getChannelId() {
            return channelId == null ? "" : channelId;
        }

        public String getChannelName() {
            return channelName == null ? "" : channelName;
        }

        public String getPhone() {
            return phone == null ? "" : phone;
        }
    }

    /**
     * Maps the survey's id, city_id, title, content and the two options option_a and option_b onto
     * renamed fields.
     */
    public class SurveyConfInfo{
        @SerializedName("id")
        private String surveyId;
        @SerializedName("city_id")
        private String surveyCityId;
        @SerializedName("title")
        private String surveyTitle;
        @SerializedName("content")
        private String surveyContent;
        @SerializedName("option_a")
        private String surveyButtonLeft;
        @SerializedName("option_b")
        private String surveyButtonRight;

        public String getSurveyId() {
            return surveyId == null ? "" : surveyId;
        }

        /**
         * Unlike the other survey getters, returns null rather than "" when city_id is missing, so
         * callers must check for null.
         */
        public String getSurveyCityId() {
            return surveyCityId;
        }

        public String getSurveyTitle() {
            return surveyTitle == null ? "" : surveyTitle;
        }

        public String getSurveyContent() {
            return surveyContent == null ? "" : surveyContent;
        }

        public String getSurveyButtonLeft() {
            return surveyButtonLeft == null ? "" : surveyButtonLeft;
        }

        public String getSurveyButtonRight() {
            return surveyButtonRight == null ? "" : surveyButtonRight;
        }
    }


}
