/*
 * Models one project card read from JSON through Gson field mappings. It also holds client-side
 * state (isChecked, isShowIndex, HouseType, sendType) that has no SerializedName and is set
 * through setters. Nested types hold the structured parts: status, card price, acreage, project
 * type, dynamic tag and two price blocks. Most String getters replace null with an empty string,
 * the int flags is_video and is_cooperate become booleans by comparison with 1, and list getters
 * return empty lists for null. Every type here implements Serializable; the non-static inner types
 * hold a reference to their enclosing card, which Java serialization writes along with them.
 */
package com.telroro.kanjiaestate.house.model.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 楼盘卡片数据
 */

public class GlobalHouseEntity implements Serializable {

    /**
     * These public fields have getters that default to an empty string. Reading a field directly
     * bypasses that default and can give null.
     */
    @SerializedName("pay_info")
    public String payinfo;
    @SerializedName("special_price_house_desc")
    public String specialpricehousedesc;
    /**
     * Null when new_current_rate is absent, and getNewCurrentRate returns it unchanged.
     */
    @SerializedName("new_current_rate")
    public NewCurrentRateInfo newCurrentRate;
    @SerializedName("new_total_price")
    public NewTotalpriceInfo newtotalprice;
    /**
     * Inner class whose fields have no SerializedName, so Gson matches the JSON keys price_type,
     * unit and price by field name.
     */
    public class NewTotalpriceInfo implements Serializable{

        public String getPrice_type() {
            return price_type != null ? price_type : "";
        }

        public String getUnit() {
            return unit != null ? unit : "";
        }

        /**
         * Creates and stores an empty list when price is null, so later calls and caller additions
         * share one list.
         */
        public ArrayList<String> getPrice() {
            if(price == null){
                price = new ArrayList<>();
            }
            return price;
        }

        private String price_type;
        public String unit;
        public ArrayList<String> price;

    }
    /**
     * Same shape and keys as NewTotalpriceInfo but a separate type, so the two are not
     * interchangeable.
     */
    public class NewCurrentRateInfo implements Serializable{

        public String getPrice_type() {
            return price_type != null ? price_type : "";
        }

        public String getUnit() {
            return unit != null ? unit : "";
        }

        /**
         * Uses the same lazy, stored empty list as NewTotalpriceInfo.getPrice.
         */
        public ArrayList<String> getPrice() {
            if(price == null){
                price = new ArrayList<>();
            }
            return price;
        }

        private String price_type;
        public String unit;
        public ArrayList<String> price;

    }
    @SerializedName("open_time")
    public String opentime;
    @SerializedName("hot_sale")
    public String hotsale;
    @SerializedName("is_discount")
    public String isdiscount;
    @SerializedName("lack_tag")
    public String lacktag;
    /**
     * Private, unlike the neighbouring public fields, so code outside the class reads it through
     * getDistinguishTag.
     */
    @SerializedName("distinguish_tag")
    private String distinguishTag;
    public String getDistinguishTag() {
        return distinguishTag != null ? distinguishTag : "";
    }

    /**
     * 楼盘类型：
     * project_type以下包含:name对应的是楼盘类型,value是value值
     */
    @SerializedName("project_type")
    public ProjectTypeInfo projectType;

    /**
     * Null when project_type is absent.
     */
    public ProjectTypeInfo getProjectType() {
        return projectType;
    }

    /**
     * Public name and value fields with no SerializedName, so the JSON keys are name and value.
     */
    public class ProjectTypeInfo implements Serializable{

        public String getName() {
            return name != null ? name : "";
        }

        public String getValue() {
            return value != null ? value : "";
        }

        public String name;
        public String value;
    }

    /**
     * Has no SerializedName key; it starts false on a new object and is changed through
     * setChecked.
     */
    private boolean isChecked;
    public boolean isChecked() {
        return isChecked;
    }
    public void setChecked(boolean checked) {
        isChecked = checked;
    }
    /**
     * Like isChecked, it defaults to false and is set through setShowIndex.
     */
    private boolean isShowIndex;
    public boolean isShowIndex() {
        return isShowIndex;
    }

    public void setShowIndex(boolean showIndex) {
        isShowIndex = showIndex;
    }

    /**
     * Kept as text; getPriceMin returns an empty string for null and does no numeric conversion.
     */
    @SerializedName("price_min")
    public String priceMin;
    public String getPriceMin() {
        return priceMin != null ? priceMin : "";
    }

    public String getLacktag() {
        return lacktag != null ? lacktag : "";
    }

    public String getIsdiscount() {
        return isdiscount != null ? isdiscount : "";
    }

    public String getHotsale() {
        return hotsale != null ? hotsale : "";
    }

    public String getOpentime() {
        return opentime != null ? opentime : "";
    }

    public String getPayinfo() {
        return payinfo != null ? payinfo : "";
    }

    public String getSpecialpricehousedesc() {
        return specialpricehousedesc != null ? specialpricehousedesc : "";
    }

    public NewCurrentRateInfo getNewCurrentRate() {
        return newCurrentRate;
    }

    public NewTotalpriceInfo getNewtotalprice() {
        return newtotalprice;
    }

    /**
     * Filled only when the JSON key is spelled exactly app_acitivity_pic.
     */
    @SerializedName("app_acitivity_pic")
    public String appAcitivitypic;

    @SerializedName("project_id")
    private String projectId;   // 楼盘id
    @SerializedName("index_img")
    private String image;   // 楼盘图片
    @SerializedName("name")
    private String name;   // 楼盘名称
    /**
     * The status, card price and acreage objects stay null when their keys are absent, and their
     * getters return them unchanged.
     */
    @SerializedName("status")
    private Status status;
    @SerializedName("card_price")
    private CardPrice cardPrice;
    @SerializedName("trade_area_desc")
    private String tradeAreaDesc;   // 区域
    @SerializedName("acreage")
    private Acreage acreage;   // 面积
    /**
     * Uses the same Acreage type as acreage, read from its own key ac_acreage.
     */
    @SerializedName("ac_acreage")
    private Acreage acAcreage;   // 合作面积
    @SerializedName("cooperation_tag")
    private String cooperationTag;  // 合作标签
    /**
     * Stored as an int and exposed as a boolean by isVideo.
     */
    @SerializedName("is_video")
    private int isVideo;   // 是否有视频
    @SerializedName("is_cooperate")
    private int isCooperate;   // 是否是合作渠道楼盘
    @SerializedName("guarantee_tag")
    private ArrayList<String> guaranteeTag;  // 保证金标签
    @SerializedName("brand_desc")
    public ArrayList<String> branddesc;  // 品牌描述

    @SerializedName("is_special_price_house")
    public int isSpecialpricehouse;   // 是否是特价房
    /**
     * Has no SerializedName and no initialiser, so it is 0 on a new object and is assigned through
     * setHouseType.
     */
    private int HouseType;

    public int getIsSpecialpricehouse() {
        return isSpecialpricehouse;
    }

    /**
     * May stay null after parsing; getTags handles that case.
     */
    @SerializedName("tags")
    private ArrayList<String> tags;

    @SerializedName("dynamic_tag")
    public SpecialTagInfo dynamicTag;

    public SpecialTagInfo getDynamicTag() {
        return dynamicTag;
    }

    /**
     * Static holder for a dynamic tag. Its public fields have no SerializedName, so the keys are
     * date, title, content and img_url, and each getter returns an empty string for null.
     */
    public static class SpecialTagInfo implements Serializable{
        public String date;
        public String title;
        public String content;
        public String img_url;

        public String getImg_url() {
            return img_url != null ? img_url : "";
        }

        public String getTitle() {
            return title != null ? title : "";
        }

        public String getContent() {
            return content != null ? content : "";
        }

        public String getDate() {
            return date != null ? date : "";
        }
    }

    /**
     * When tags is null, returns a fresh empty list without storing it. Each call then gives a
     * different list, and items added to it are lost. getGuaranteeTag, by contrast, stores the
     * list it creates.
     */
    public ArrayList<String> getTags() {
        if(tags == null){
            return new ArrayList<>();
        }
        return tags;
    }

    /**
     * Accepts null, after which getTags returns fresh empty lists again.
     */
    public void setTags(ArrayList<String> tags) {
        this.tags = tags;
    }

    public int getHouseType() {
        return HouseType;
    }

    public void setHouseType(int houseType) {
        HouseType = houseType;
    }

    /**
     * True only when the value is 1: 1 gives true, while 0, 2 or a missing key (left at 0) give
     * false.
     */
    public boolean isVideo() {
        return isVideo == 1;
    }

    /**
     * Follows the same rule as isVideo: only is_cooperate equal to 1 yields true.
     */
    public boolean isCooperate() {
        return isCooperate == 1;
    }

    /**
     * Returns sendType unchanged, so it may be null, unlike most String getters here.
     */
    public String getSendType() {
        return sendType;
    }

    public void setSendType(String sendType) {
        this.sendType = sendType;
    }

    public String sendType;

    /**
     * Creates and stores an empty list when the key was missing, so later calls return the same
     * list.
     */
    public ArrayList<String> getGuaranteeTag() {
        if(guaranteeTag == null){
            guaranteeTag = new ArrayList<>();
        }
        return guaranteeTag;
    }
    /**
     * Follows the same stored empty-list rule as getGuaranteeTag.
     */
    public ArrayList<String> getBranddesc() {
        if(branddesc == null){
            branddesc = new ArrayList<>();
        }
        return branddesc;
    }

    public String getProjectId() {
        return projectId != null ? projectId : "";
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public String getImage() {
        return image != null ? image : "";
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getName() {
        return name != null ? name : "";
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * May return null when status is absent.
     */
    public Status getStatus() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;

    }

    /**
     * May return null when card_price is absent.
     */
    public CardPrice getCardPrice() {
        return cardPrice;
    }

    public String getAppAcitivitypic() {
        return appAcitivitypic != null ? appAcitivitypic : "";
    }

    public void setCardPrice(CardPrice cardPrice) {
        this.cardPrice = cardPrice;
    }

    public String getTradeAreaDesc() {
        return tradeAreaDesc != null ? tradeAreaDesc : "";
    }

    public void setTradeAreaDesc(String tradeAreaDesc) {
        this.tradeAreaDesc = tradeAreaDesc;
    }

    public Acreage getAcreage() {
        return acreage;
    }

    public void setAcreage(Acreage acreage) {
        this.acreage = acreage;
    }

    public Acreage getAcAcreage() {
        return acAcreage;
    }

    public void setAcAcreage(Acreage acAcreage) {
        this.acAcreage = acAcreage;
    }

    public String getCooperationTag() {
        return cooperationTag != null ? cooperationTag : "";
    }

    public void setCooperationTag(String cooperationTag) {
        this.cooperationTag = cooperationTag;
    }

    /**
     * Holds value and name strings, both of which the getters default to empty.
     */
    public static class Status implements Serializable {
        @SerializedName("value")
        private String value;  // “0”
        @SerializedName("name")
        private String name;   // “在售”

        public String getValue() {
            return value != null ? value : "";
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getName() {
            return name != null ? name : "";
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * Label, value and unit are all strings, so a numeric price in value must be parsed by the
     * caller.
     */
    public static class CardPrice implements Serializable {
        @SerializedName("label")
        private String label;   // "均价"
        @SerializedName("value")
        private String value;   // "15346"
        @SerializedName("unit")
        private String unit;   // "元/㎡"

        public String getLabel() {
            return label != null ? label : "";
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public String getValue() {
            return value != null ? value : "";
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getUnit() {
            return unit != null ? unit : "";
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }
    }

    /**
     * Acreage range with a show_type int that is 0 when missing, a list of acreage strings and a
     * unit.
     */
    public static class Acreage implements Serializable {
        @SerializedName("show_type")
        private int showtype;   // 2
        @SerializedName("acreage")
        private List<String> acreage;
        @SerializedName("unit")
        private String unit;

        /**
         * Like getTags, returns a fresh, unstored empty list when acreage is null, so items added
         * to it are lost.
         */
        public List<String> getAcreage() {
            if(acreage == null){
                return new ArrayList<>();
            }
            return acreage;
        }

        public int getShowtype() {
            return showtype;
        }

        public void setAcreage(List<String> acreage) {
            this.acreage = acreage;
        }

        public String getUnit() {
            return unit != null ? unit : "";
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }
    }
}
