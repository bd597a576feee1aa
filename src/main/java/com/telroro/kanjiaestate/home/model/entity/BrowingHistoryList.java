/*
 * Models one project entry in a browsing history list, read from JSON with snake_case keys mapped
 * by @SerializedName and the rest (address, name, status, is_video) matched by field name. String
 * getters turn null into "", and getTags and TotalPriceInfo.getPrice create and keep an empty
 * list, but the nested object getters return null when their key was absent, so callers must check
 * them. Every field has a setter, so the same object can also be filled by hand.
 */
package com.telroro.kanjiaestate.home.model.entity;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class BrowingHistoryList {

    private String address;
    @SerializedName("city_info")
    private CityInfo cityInfo;
    @SerializedName("cooperation_tag")
    private String cooperationTag;
    @SerializedName("index_img")
    private String indexImg;
    /**
     * The three is_* flags are ints that stay 0 when their key is missing.
     */
    @SerializedName("is_hot_see")
    private int isHotSee;
    @SerializedName("is_special_price_house")
    private int isSpecialpricehouse;
    @SerializedName("is_specialty_review")
    private int isSpecialtyreview;
    private String name;
    @SerializedName("project_id")
    private String projectId;
    @SerializedName("see_num")
    private String seeNum;
    private statusInfo status;
    @SerializedName("tags")
    private List<String> tags;
    @SerializedName("trade_area_desc")
    private String tradeAreaDesc;
    @SerializedName("days_msg")
    private String daysmsg;
    @SerializedName("pay_info")
    private String payInfo;
    @SerializedName("acreage")
    private AcreageInfo acreage;
    @SerializedName("ac_acreage")
    private AcreageInfo acAcreage;
    @SerializedName("total_price")
    private TotalPriceInfo totalprice;
    @SerializedName("app_acitivity_pic")
    private String appAcitivitypic;
    @SerializedName("dynamic_tag")
    private DynamicInfo dynamictag;
    @SerializedName("special_tag")
    private SpecialTagInfo specialTag;

    public String getDaysmsg() {
        return daysmsg == null ? "" : daysmsg;
    }

    /**
     * Name and value pair read from the status key; both getters return "" for null.
     */
    public static class statusInfo {
        private String name;
        private String value;

        public String getName() {
            return name == null ? "" : name;
        }

        public String getValue() {
            return value == null ? "" : value;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    public String getTradeAreaDesc() {
        return tradeAreaDesc == null ? "" : tradeAreaDesc;
    }

    public String getPayInfo() {
        return payInfo == null ? "" : payInfo;
    }

    public String getAddress() {
        return address == null ? "" : address;
    }


    /**
     * Returns null when special_tag was absent, unlike the String getters of this class.
     */
    public SpecialTagInfo getSpecialTag() {
        return specialTag;
    }

    /**
     * Read from total_price_min as a price and unit pair; stays null when the key is missing,
     * since its getter does not default it.
     */
    @SerializedName("total_price_min")
    private TotalpriceminInfo totalpricemin;

    public void setTotalpricemin(TotalpriceminInfo totalpricemin) {
        this.totalpricemin = totalpricemin;
    }

    private int is_video;

    public int getIsHotSee() {
        return isHotSee;
    }

    public int getIsSpecialpricehouse() {
        return isSpecialpricehouse;
    }

    public int getIsSpecialtyreview() {
        return isSpecialtyreview;
    }

    /**
     * True only for the value 1: 0, a missing key (which leaves 0) or any other number gives
     * false.
     */
    public boolean isVideo() {
        return is_video == 1;
    }

    /**
     * Takes the raw int, not a boolean, so setVideo(1) makes isVideo() true and any other value
     * makes it false.
     */
    public void setVideo(int is_video) {
        this.is_video = is_video;
    }

    public static class TotalpriceminInfo {
        private String price;
        private String unit;

        public String getPrice() {
            return price == null ? "" : price;
        }

        public String getUnit() {
            return unit == null ? "" : unit;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }
    }

    public TotalpriceminInfo getTotalpricemin() {
        return totalpricemin;
    }

    /**
     * Null when city_info was absent; the String getters on CityInfo still default to "".
     */
    public CityInfo getCityInfo() {
        return cityInfo;
    }




    public String getCooperationTag() {
        return cooperationTag == null ? "" : cooperationTag;
    }

    public String getIndexImg() {
        return indexImg == null ? "" : indexImg;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public String getProjectId() {
        return projectId == null ? "" : projectId;
    }

    public String getSeeNum() {
        return seeNum == null ? "" : seeNum;
    }

    public statusInfo getStatus() {
        return status;
    }

    /**
     * Creates and stores an empty list when tags is null, so items added to the returned list stay
     * on this object; after setTags(null) the next call again yields a fresh, kept list.
     */
    public List<String> getTags() {
        if (tags == null) {
            tags = new ArrayList<>();
        }
        return tags;
    }


    /**
     * Returns null when acreage was absent; the AcreageInfo list getter guards its own field but
     * not this reference.
     */
    public AcreageInfo getAcreage() {
        return acreage;
    }

    public AcreageInfo getAcAcreage() {
        return acAcreage;
    }

    /**
     * Null when total_price was absent; TotalPriceInfo.getPrice then guards the list inside it.
     */
    public TotalPriceInfo getTotalprice() {
        return totalprice;
    }

    public String getAppAcitivitypic() {
        return appAcitivitypic == null ? "" : appAcitivitypic;
    }

    public DynamicInfo getDynamictag() {
        return dynamictag;
    }



    public void setAddress(String address) {
        this.address = address;
    }


    public void setDaysmsg(String daysmsg) {
        this.daysmsg = daysmsg;
    }

    public void setTradeAreaDesc(String tradeAreaDesc) {
        this.tradeAreaDesc = tradeAreaDesc;
    }

    public void setPayInfo(String payInfo) {
        this.payInfo = payInfo;
    }

    public void setAcreage(AcreageInfo acreage) {
        this.acreage = acreage;
    }

    public void setAcAcreage(AcreageInfo acAcreage) {
        this.acAcreage = acAcreage;
    }

    public void setTotalprice(TotalPriceInfo totalprice) {
        this.totalprice = totalprice;
    }

    public void setAppAcitivitypic(String appAcitivitypic) {
        this.appAcitivitypic = appAcitivitypic;
    }



    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public void setStatus(statusInfo status) {
        this.status = status;
    }

    public void setCityInfo(CityInfo cityInfo) {
        this.cityInfo = cityInfo;
    }

    public void setCooperationTag(String cooperationTag) {
        this.cooperationTag = cooperationTag;
    }

    public void setIndexImg(String indexImg) {
        this.indexImg = indexImg;
    }

    public void setIsHotSee(int isHotSee) {
        this.isHotSee = isHotSee;
    }

    public void setIsSpecialpricehouse(int isSpecialpricehouse) {
        this.isSpecialpricehouse = isSpecialpricehouse;
    }

    public void setIsSpecialtyreview(int isSpecialtyreview) {
        this.isSpecialtyreview = isSpecialtyreview;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public void setSeeNum(String seeNum) {
        this.seeNum = seeNum;
    }

    public void setSpecialTag(SpecialTagInfo specialTag) {
        this.specialTag = specialTag;
    }

    public void setDynamictag(DynamicInfo dynamictag) {
        this.dynamictag = dynamictag;
    }

    public static class DynamicInfo{
        private String type;
        @SerializedName("content")
        private String content;

        public String getType() {
            return type == null ? "" : type;
        }

        public String getContent() {
            return content == null ? "" : content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setType(String type) {
            this.type = type;
        }

    }

    /**
     * Has no fields, so nothing under special_tag is kept; a non-null value only shows that the
     * key held an object.
     */
    public class SpecialTagInfo{

    }
    /**
     * Inner (non-static) class, so building one in code needs an enclosing instance, as in
     * outer.new CityInfo(); it has no setters, so values come from the city_id and city_name keys.
     */
    public class CityInfo {
        private String city_id;
        private String city_name;

        public String getCity_id() {
            return city_id == null ? "" : city_id;
        }

        public String getCity_name() {
            return city_name == null ? "" : city_name;
        }
    }

    /**
     * Inner class like CityInfo, so creating one for setAcreage needs an enclosing
     * BrowingHistoryList; acreage is a list of Strings read with show_type and unit.
     */
    public class AcreageInfo {
        @SerializedName("show_type")
        private String showType;
        @SerializedName("acreage")
        private List<String> acreage;
        @SerializedName("unit")
        private String unit;

        public String getShowType() {
            return showType == null ? "" : showType;
        }

        /**
         * Unlike getTags, returns a new empty list without storing it when acreage is null, so
         * items added to that list are lost; call setAcreage to keep them.
         */
        public List<String> getAcreage() {
            if (acreage == null) {
                return new ArrayList<>();
            }
            return acreage;
        }

        public void setAcreage(List<String> acreage) {
            this.acreage = acreage;
        }

        public String getUnit() {
            return unit == null ? "" : unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }
    }

    /**
     * Static nested, so it can be created directly for setTotalprice; price_type is an int that
     * stays 0 when the key is missing.
     */
    public static class TotalPriceInfo{

        @SerializedName("price_type")
        private int priceType;
        private List<String> price;
        private String unit;

        public int getPriceType() {
            return priceType;
        }

        /**
         * Creates and keeps an empty list when price is null, so later additions to the returned
         * list are retained.
         */
        public List<String> getPrice() {
            if(price==null){
                price=new ArrayList<>();
            }
            return price;
        }

        public String getUnit() {
            return unit==null?"":unit;
        }

        public void setPrice(List<String> price) {
            this.price=price;
        }

        public void setPriceType(int priceType) {
            this.priceType=priceType;
        }

        public void setUnit(String unit) {
            this.unit=unit;
        }
    }

}
