/*
 * Plain data holder: flat text fields plus four nested groups, with getters that return each field
 * as stored, so no parsing, defaulting or copying happens here. Numbers such as prices, acreages
 * and the transaction count stay strings, and special_icon_type is the only int. Every nested
 * class is Serializable too, which Java serialization of a card needs because they sit in
 * non-transient fields.
 */
package com.telroro.kanjiaestate.api.response;

import java.io.Serializable;
import java.util.List;

/**
 * 楼盘卡片（城市/区域数据页共用）
 */
public class ProjectCardResponse implements Serializable {
    private String project_id;
    private String project_name;
    private String project_img;
    private String project_address;
    private int special_icon_type;
    private String other_icon_url;
    /**
     * Kept as a string, so any arithmetic on it needs the caller to parse it first.
     */
    private String transaction_num;
    private String cooperation_tag;
    private List<String> project_tags;
    private StatusInfo status_info;
    private CardPriceInfo card_price_info;
    private AcreageInfo building_surface;
    /**
     * building_surface and pack_inner share AcreageInfo, each holding its own list of values with
     * one unit.
     */
    private AcreageInfo pack_inner;
    private DynamicTagInfo dynamic_tag_info;

    public String getProjectId() {
        return project_id;
    }

    public String getProjectName() {
        return project_name;
    }

    public String getProjectImg() {
        return project_img;
    }

    public String getProjectAddress() {
        return project_address;
    }

    public int getSpecialIconType() {
        return special_icon_type;
    }

    public String getOtherIconUrl() {
        return other_icon_url;
    }

    public String getTransactionNum() {
        return transaction_num;
    }

    public String getCooperationTag() {
        return cooperation_tag;
    }

    /**
     * Returns the held list, not a copy, so a caller that modifies it changes this card; the
     * acreage list getters behave the same way.
     */
    public List<String> getProjectTags() {
        return project_tags;
    }

    public StatusInfo getStatusInfo() {
        return status_info;
    }

    public CardPriceInfo getCardPriceInfo() {
        return card_price_info;
    }

    public AcreageInfo getBuildingSurface() {
        return building_surface;
    }

    public AcreageInfo getPackInner() {
        return pack_inner;
    }

    public DynamicTagInfo getDynamicTagInfo() {
        return dynamic_tag_info;
    }

    /**
     * A name and value pair kept as two strings.
     */
    public static class StatusInfo implements Serializable {
        private String status_name;
        private String status_value;

        public String getStatusName() {
            return status_name;
        }

        public String getStatusValue() {
            return status_value;
        }
    }
    /**
     * Current price, its unit and a history price, all unparsed strings.
     */
    public static class CardPriceInfo implements Serializable {
        private String project_price;
        private String price_unit;
        private String history_price;

        public String getProjectPrice() {
            return project_price;
        }

        public String getPriceUnit() {
            return price_unit;
        }

        public String getHistoryPrice() {
            return history_price;
        }
    }
    /**
     * One acreage_unit applies to every entry in acreage_list.
     */
    public static class AcreageInfo implements Serializable {
        private List<String> acreage_list;
        private String acreage_unit;

        public List<String> getAcreageList() {
            return acreage_list;
        }

        public String getAcreageUnit() {
            return acreage_unit;
        }
    }
    /**
     * Content and date are both plain strings; the date is not parsed here.
     */
    public static class DynamicTagInfo implements Serializable {
        private String dynamic_tag_content;
        private String dynamic_tag_date;

        public String getDynamicTagContent() {
            return dynamic_tag_content;
        }

        public String getDynamicTagDate() {
            return dynamic_tag_date;
        }
    }
}
