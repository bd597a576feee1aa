/*
 * Parses one page of a list response: a has_more flag, a header image and a list of Intelligence
 * items. Each item has an id, title, text, date and int type, plus optional SubProjectDynamic and
 * ProjectInfo blocks. ProjectInfo holds this file's Status, a TotalPrice with a list of price
 * strings, and a CardPrice. All nested classes are static. String and List getters replace null
 * with an empty value, while object getters may return null.
 */
package com.telroro.kanjiaestate.house.model.entity;

import com.google.gson.annotations.SerializedName;
import com.telroro.kanjiaestate.utils.Constants;

import java.util.ArrayList;
import java.util.List;

public class IntelligenceListEntity {

    /**
     * has_more is kept as an int; isHasmore returns true only when it equals Constants.HAS_MORE,
     * so any other value reads as no further page.
     */
    @SerializedName("has_more")
    private int hasmore;
    @SerializedName("list")
    private List<Intelligence> intelligences;
    @SerializedName("image_head")
    private String headImage;

    public boolean isHasmore() {
        return hasmore == Constants.HAS_MORE;
    }

    public String getHeadImage() {
        return headImage == null ? "" : headImage;
    }

    public List<Intelligence> getIntelligences() {
        // The empty list is stored, so items a caller adds stay on this object across calls.
        if (intelligences == null) {
            intelligences = new ArrayList<>();
        }
        return intelligences;
    }

    public static class Intelligence {
        @SerializedName("sub_type_project_dynamic")
        private SubProjectDynamic subProjectDynamic;
        @SerializedName("project_info")
        private ProjectInfo projectInfo;
        @SerializedName("id")
        private String id;
        @SerializedName("title")
        private String title;
        /**
         * main_text fills text, so getText returns the value under that key.
         */
        @SerializedName("main_text")
        private String text;
        @SerializedName("date")
        private String date;
        /**
         * type stays a raw int; this class gives no meaning to its values, and a missing key gives
         * 0.
         */
        @SerializedName("type")
        private int type;

        public String getId() {
            return id == null ? "" : id;
        }

        public String getTitle() {
            return title == null ? "" : title;
        }

        public String getDate() {
            return date == null ? "" : date;
        }

        public String getText() {
            return text == null ? "" : text;
        }

        public int getType() {
            return type;
        }

        /**
         * Both object getters return the raw field, which is null when the item lacks
         * sub_type_project_dynamic or project_info.
         */
        public SubProjectDynamic getSubProjectDynamic() {
            return subProjectDynamic;
        }

        public ProjectInfo getProjectInfo() {
            return projectInfo;
        }
    }

    public static class SubProjectDynamic {
        @SerializedName("sub_type")
        private int subType;
        @SerializedName("value")
        private int value;

        public int getSubType() {
            return subType;
        }

        public int getValue() {
            return value;
        }

        /**
         * The only setter in this file, so value can be changed in place on a parsed item while
         * subType stays as parsed.
         */
        public void setValue(int value) {
            this.value = value;
        }
    }

    public static class ProjectInfo {
        @SerializedName("project_id")
        private String projectId;
        /**
         * The JSON key name fills projectName.
         */
        @SerializedName("name")
        private String projectName;
        @SerializedName("index_img")
        private String indexImg;
        /**
         * This is the file's own Status with name and value strings, not GlobalHouseEntity.Status.
         */
        @SerializedName("status")
        private Status status;
        @SerializedName("trade_area_desc")
        private String tradeAreaDesc;
        @SerializedName("total_price")
        private TotalPrice totalPrice;
        @SerializedName("card_price")
        private CardPrice cardPrice;

        public String getProjectId() {
            return projectId == null ? "" : projectId;
        }

        public String getProjectName() {
            return projectName == null ? "" : projectName;
        }

        public String getIndexImg() {
            return indexImg == null ? "" : indexImg;
        }

        public Status getStatus() {
            return status;
        }

        public String getTradeAreaDesc() {
            return tradeAreaDesc == null ? "" : tradeAreaDesc;
        }

        public TotalPrice getTotalPrice() {
            return totalPrice;
        }

        public CardPrice getCardPrice() {
            return cardPrice;
        }
    }

    public static class TotalPrice {
        /**
         * price arrives as a list of strings; getPrices stores an empty list when it is missing,
         * so later calls return the same instance.
         */
        @SerializedName("price")
        private List<String> prices;
        @SerializedName("unit")
        private String unit;
        /**
         * price_type fills type, which is read through getType.
         */
        @SerializedName("price_type")
        private int type;

        public int getType() {
            return type;
        }

        public List<String> getPrices() {
            if (prices == null) {
                prices = new ArrayList<>();
            }
            return prices;
        }

        public String getUnit() {
            return unit == null ? "" : unit;
        }

    }

    /**
     * card_price carries a label, value and unit as three strings, each read with an empty-string
     * fallback.
     */
    public static class CardPrice {
        @SerializedName("label")
        private String label;
        @SerializedName("value")
        private String value;
        @SerializedName("unit")
        private String unit;

        public String getLabel() {
            return label == null ? "" : label;
        }

        public String getValue() {
            return value == null ? "" : value;
        }

        public String getUnit() {
            return unit == null ? "" : unit;
        }

    }

    public static class Status {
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

}
