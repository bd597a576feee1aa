/*
 * Gson model of one house or project listing. Each annotated field takes the JSON key named in its
 * annotation, and the nested objects map onto the inner classes: status, acreage, card price,
 * project type, dynamic tag, current rate and total price. Most getters turn a missing string into
 * "" and a missing list into an empty list. Getters for nested objects return null when the key
 * was absent, so callers must check those. isChecked and isShowIndex carry no annotation and have
 * their own setters.
 */
package com.sobot.chat.adapter;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class GlobalHouseEntity {

    /**
     * Null when the response has no status object; getStatus passes that null through unchanged.
     */
    @SerializedName("status")
    private Status status;

    /**
     * Static nested, so Gson or callers can create it without an enclosing GlobalHouseEntity.
     */
    public static class Status {
        @SerializedName("value")
        private String value;
        @SerializedName("name")
        private String name;

        public String getValue() {
            // Mapping null to "" lets callers compare or display the value without a null check;
            // even after setValue(null) this returns "".
            return value == null ? "" : value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getName() {
            return name == null ? "" : name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * Reused for both acreage and ac_acreage; the two keys fill separate instances of the same
     * shape.
     */
    public static class Acreage {
        @SerializedName("acreage")
        private List<String> acreage;
        @SerializedName("unit")
        private String unit;
        /**
         * Stays 0 when show_type is absent, since Gson leaves primitives at their Java default.
         */
        @SerializedName("show_type")
        private int showtype;

        public List<String> getAcreage() {
            // Returns a fresh empty list that is not stored, so items added to it are lost; use
            // setAcreage to change the list.
            if (acreage == null) {
                return new ArrayList<>();
            }
            return acreage;
        }

        public void setAcreage(List<String> acreage) {
            this.acreage = acreage;
        }

        public int getShowtype() {
            return showtype;
        }

        public String getUnit() {
            return unit == null ? "" : unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }
    }


    @SerializedName("acreage")
    private Acreage acreage;
    @SerializedName("ac_acreage")
    private Acreage acAcreage;
    @SerializedName("card_price")
    private CardPrice cardPrice;


    public static class CardPrice {
        @SerializedName("label")
        private String label;
        @SerializedName("unit")
        private String unit;
        @SerializedName("value")
        private String value;

        public String getLabel() {
            return label == null ? "" : label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public String getValue() {
            return value == null ? "" : value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getUnit() {
            return unit == null ? "" : unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }
    }


    @SerializedName("index_img")
    private String image;

    @SerializedName("project_id")
    private String projectId;
    @SerializedName("name")
    private String name;
    @SerializedName("trade_area_desc")
    private String tradeAreaDesc;
    /**
     * No annotation and no accessor; under Gson's default naming it binds to a key spelled exactly
     * HouseType.
     */
    private int HouseType;
    /**
     * Not annotated, so Gson uses the field name as the key; it stays false until setChecked is
     * called or that key is present.
     */
    private boolean isChecked;
    private boolean isShowIndex;
    @SerializedName("is_cooperate")
    private int isCooperate;
    @SerializedName("tags")
    private List<String> tags;
    @SerializedName("cooperation_tag")
    private String cooperationTag;
    public String sendType;

    @SerializedName("is_video")
    private int isVideo;


    /**
     * Only the value 1 gives true; 0, an absent key (left at 0), or any other number gives false.
     */
    public boolean isVideo() {
        return (isVideo == 1) ? true : false;
    }

    /**
     * Same rule as isVideo: is_cooperate must be exactly 1.
     */
    public boolean isCooperate() {
        return (isCooperate == 1) ? true : false;
    }

    /**
     * Public field, so direct reads bypass the null-to-empty guard in getPriceMin.
     */
    @SerializedName("price_min")
    public String priceMin;

    public String getPriceMin() {
        return (this.priceMin == null) ? "" : this.priceMin;
    }

    @SerializedName("distinguish_tag")
    private String distinguishTag;

    @SerializedName("guarantee_tag")
    private List<String> guaranteeTag;

    /**
     * Unlike getTags, this stores the list it creates, so additions through the returned list stay
     * on this object and are serialized with it.
     */
    public List<String> getGuaranteeTag() {
        if (guaranteeTag == null) {
            guaranteeTag = new ArrayList<String>();
        }
        return guaranteeTag;
    }

    @SerializedName("brand_desc")
    public List<String> branddesc;

    /**
     * Lazily stores an empty list the same way as getGuaranteeTag.
     */
    public List<String> getBranddesc() {
        if (branddesc == null) {
            branddesc = new ArrayList<String>();
        }
        return branddesc;
    }

    public String getDistinguishTag() {
        return distinguishTag == null ? "" : distinguishTag;
    }

    @SerializedName("project_type")
    public ProjectTypeInfo projectType;


    /**
     * Inner (non-static) class: building one in code needs an enclosing instance, e.g. entity.new
     * ProjectTypeInfo().
     */
    public class ProjectTypeInfo {
        public String name;
        public String value;

        public String getName() {
            return name == null ? "" : name;
        }

        public String getValue() {
            return value == null ? "" : value;
        }
    }

    /**
     * Null when project_type was missing; only the inner getters guard against null.
     */
    public ProjectTypeInfo getProjectType() {
        return projectType;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public boolean isShowIndex() {
        return isShowIndex;
    }

    public void setShowIndex(boolean showIndex) {
        isShowIndex = showIndex;
    }

    @SerializedName("lack_tag")
    public String lacktag;

    public String getLacktag() {
        return (this.lacktag == null) ? "" : this.lacktag;
    }

    @SerializedName("is_discount")
    public String isdiscount;

    public String getIsdiscount() {
        return (this.isdiscount == null) ? "" : this.isdiscount;
    }

    @SerializedName("hot_sale")
    public String hotsale;

    public String getHotsale() {
        return (this.hotsale == null) ? "" : this.hotsale;
    }

    @SerializedName("open_time")
    public String opentime;

    public String getOpentime() {
        return (this.opentime == null) ? "" : this.opentime;
    }

    @SerializedName("pay_info")
    public String payinfo;

    public String getPayinfo() {
        return (this.payinfo == null) ? "" : this.payinfo;
    }

    /**
     * Raw int with no 0/1 conversion, unlike isVideo; an absent key gives 0.
     */
    @SerializedName("is_special_price_house")
    public int isSpecialpricehouse;

    public int getIsSpecialpricehouse() {
        return this.isSpecialpricehouse;
    }

    @SerializedName("special_price_house_desc")
    public String specialpricehousedesc;

    public String getSpecialpricehousedesc() {
        return (this.specialpricehousedesc == null) ? "" : this.specialpricehousedesc;
    }

    /**
     * Shape of the dynamic_tag object; each getter maps a null field to "".
     */
    public static class SpecialTagInfo {
        @SerializedName(value = "title")
        public String title;
        @SerializedName(value = "content")
        public String content;
        @SerializedName(value = "date")
        public String date;
        @SerializedName(value = "img_url")
        public String img_url;

        public String getImg_url() {
            return (this.img_url == null) ? "" : this.img_url;
        }

        public String getTitle() {
            return (this.title == null) ? "" : this.title;
        }

        public String getContent() {
            return (this.content == null) ? "" : this.content;
        }

        public String getDate() {
            return (this.date == null) ? "" : this.date;
        }
    }

    @SerializedName("dynamic_tag")
    public SpecialTagInfo dynamicTag;

    public SpecialTagInfo getDynamicTag() {
        return this.dynamicTag;
    }

    /**
     * Inner class. price_type has no annotation, so it binds to the key price_type. getPrice
     * stores an empty list on its first call when none was parsed.
     */
    public class NewCurrentRateInfo {
        private String price_type;
        public String unit;
        public List<String> price;

        public String getPrice_type() {
            return (this.price_type == null) ? "" : this.price_type;
        }

        public String getUnit() {
            return (this.unit == null) ? "" : this.unit;
        }


        public List<String> getPrice() {
            if (price == null) {
                price = new ArrayList<String>();
            }
            return price;
        }
    }

    @SerializedName("new_current_rate")
    public NewCurrentRateInfo newCurrentRate;

    /**
     * Null when new_current_rate is absent.
     */
    public NewCurrentRateInfo getNewCurrentRate() {
        return this.newCurrentRate;
    }

    /**
     * Same shape as NewCurrentRateInfo but a separate type, filled from new_total_price.
     */
    public class NewTotalpriceInfo {
        private String price_type;
        public String unit;
        public List<String> price;

        public String getPrice_type() {
            return (this.price_type == null) ? "" : this.price_type;
        }

        public String getUnit() {
            return (this.unit == null) ? "" : this.unit;
        }


        public List<String> getPrice() {
            if (price == null) {
                price = new ArrayList<String>();
            }
            return price;
        }
    }

    @SerializedName("new_total_price")
    public NewTotalpriceInfo newtotalprice;

    public NewTotalpriceInfo getNewtotalprice() {
        return this.newtotalprice;
    }

    public String getProjectId() {
        return projectId == null ? "" : projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public String getImage() {
        return image == null ? "" : image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * May be null, so check it before calling getStatus().getValue().
     */
    public Status getStatus() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    public CardPrice getCardPrice() {
        return cardPrice;
    }

    @SerializedName("app_acitivity_pic")
    public String appAcitivitypic;

    public String getAppAcitivitypic() {
        return this.appAcitivitypic == null ? "" : this.appAcitivitypic;
    }

    public void setCardPrice(CardPrice cardPrice) {
        this.cardPrice = cardPrice;
    }

    public String getTradeAreaDesc() {
        return tradeAreaDesc == null ? "" : tradeAreaDesc;
    }

    public void setTradeAreaDesc(String tradeAreaDesc) {
        this.tradeAreaDesc = tradeAreaDesc;
    }

    /**
     * Null when acreage is absent; check it before calling getAcreage().getAcreage().
     */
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
        return cooperationTag == null ? "" : cooperationTag;
    }

    public void setCooperationTag(String cooperationTag) {
        this.cooperationTag = cooperationTag;
    }

    /**
     * Returns a new, unstored empty list on each call while tags is null; use setTags to attach
     * tags.
     */
    public List<String> getTags() {
        if (tags == null) {
            return new ArrayList<>();
        }
        return tags;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

}
