/*
 * Models a JSON response whose "list" array holds entries with an optional house object, an
 * optional project object and a local checked flag. Gson fills fields by their serialized names,
 * or by the Java field name where none is given (house, project, status, price, orientation).
 * Getters turn null strings into "" and most null lists into empty lists. Nested objects such as
 * the price card, acreage, status and dynamic tag are returned as they are and may be null. Every
 * nested class is non-static, so each instance belongs to an enclosing one.
 */
package com.telroro.kanjiaestate.center.model.entity;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的收藏
 */

public class CollectionDataEntity {

    /**
     * Read from the "list" key; it stays null when the key is missing, which getCollectList
     * covers.
     */
    @SerializedName("list")
    private List<CollectionList> collectList;

    /**
     * Creates and stores an empty list the first time it finds null, so later calls return that
     * same list and items added to it stay with this object.
     */
    public List<CollectionList> getCollectList() {
        if (collectList == null) {
            collectList = new ArrayList<>();
        }
        return collectList;
    }

    /**
     * One entry of the list; house and project come back as decoded, so either can be null when
     * the entry lacks that key.
     */
    public class CollectionList {
        private houseInfo house;
        private projectInfo project;
        /**
         * Selection state held on the client. It has no serialized name, so it is read only if the
         * JSON carries an "isChecked" key, and is false otherwise.
         */
        private boolean isChecked = false;

        public boolean isChecked() {
            return isChecked;
        }

        public void setChecked(boolean checked) {
            this.isChecked = checked;
        }

        public houseInfo getHouse() {
            return house;
        }

        public projectInfo getProject() {
            return project;
        }

        /**
         * Project side of an entry. String getters return "" for missing keys, while the five
         * nested object getters return null in that case.
         */
        public class projectInfo {

            @SerializedName("project_id")
            private String projectId;
            @SerializedName("app_acitivity_pic")
            private String appAcitivitypic;
            /**
             * Integer flag read from JSON; it stays 0 when the key is missing, so absent and 0
             * look the same.
             */
            @SerializedName("is_special_price_house")
            private int isSpecialpriceHouse;
            @SerializedName("dynamic_tag")
            private dynamicTagInfo dynamicTag;
            @SerializedName("tags")
            private List<String> tags;
            @SerializedName("cooperation_tag")
            private String cooperationTag;
            @SerializedName("trade_area_desc")
            private String tradeAreaDesc;
            @SerializedName("card_price")
            private CardPriceInfo cardPrice;
            @SerializedName("acreage")
            private AcreageInfo acreage;
            @SerializedName("ac_acreage")
            private AcreageInfo acAcreage;
            private statusInfo status;
            @SerializedName("index_img")
            private String indexImg;
            @SerializedName("name")
            private String name;


            public String getProjectId() {
                return projectId == null ? "" : projectId;
            }

            public String getAppAcitivitypic() {
                return appAcitivitypic == null ? "" : appAcitivitypic;
            }

            public int getIsSpecialpriceHouse() {
                return isSpecialpriceHouse;
            }

            public dynamicTagInfo getDynamicTag() {
                return dynamicTag;
            }

            /**
             * Like getCollectList, it stores the new empty list, so edits made through the
             * returned list persist.
             */
            public List<String> getTags() {
                if (tags == null) {
                    tags = new ArrayList<>();
                }
                return tags;
            }

            public String getCooperationTag() {
                return cooperationTag == null ? "" : cooperationTag;
            }

            public String getTradeAreaDesc() {
                return tradeAreaDesc == null ? "" : tradeAreaDesc;
            }

            public CardPriceInfo getCardPrice() {
                return cardPrice;
            }

            public AcreageInfo getAcreage() {
                return acreage;
            }

            public AcreageInfo getAcAcreage() {
                return acAcreage;
            }

            public statusInfo getStatus() {
                return status;
            }

            public String getIndexImg() {
                return indexImg == null ? "" : indexImg;
            }

            public String getName() {
                return name == null ? "" : name;
            }

            /**
             * Shape shared by the acreage and ac_acreage keys: a list of acreage strings plus one
             * unit string.
             */
            public class AcreageInfo {
                @SerializedName("acreage")
                private List<String> acreage;
                @SerializedName("unit")
                private String unit;

                /**
                 * Unlike the other list getters, this one does not store the empty list it
                 * returns. With a null field each call gives a fresh list, and anything added to
                 * it is lost; call setAcreage to keep a list.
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
             * Price card holding label, value and unit strings, each returned as "" when missing.
             * The value stays text, so any arithmetic needs the caller to parse it first.
             */
            public class CardPriceInfo {
                private String label;
                private String value;
                private String unit;

                public String getLabel() {
                    return label == null ? "" : label;
                }

                public String getUnit() {
                    return unit == null ? "" : unit;
                }

                public String getValue() {
                    return value == null ? "" : value;
                }
            }

            /**
             * Fields use snake_case Java names, so Gson matches them to JSON keys of the same
             * spelling without annotations.
             */
            public class dynamicTagInfo {

                private String project_id;
                private String img_url;
                private String title;
                private String content;
                private String date;
                private String type;

                public String getContent() {
                    return content == null ? "" : content;
                }

                public String getProject_id() {
                    return project_id == null ? "" : project_id;
                }

                public String getImg_url() {
                    return img_url == null ? "" : img_url;
                }

                public String getTitle() {
                    return title == null ? "" : title;
                }

                public String getDate() {
                    return date == null ? "" : date;
                }

                public String getType() {
                    return type == null ? "" : type;
                }
            }

            /**
             * Name/value status pair for a project. It is a separate type from
             * houseInfo.statusInfo even though both have the same fields, so one can't be passed
             * where the other is expected.
             */
            public class statusInfo {
                private String name;
                private String value;

                public String getName() {
                    return name == null ? "" : name;
                }

                public String getValue() {
                    return value == null ? "" : value;
                }
            }
        }

        /**
         * House side of an entry. Here acreage and ac_acreage are plain strings, while projectInfo
         * reads the same keys as AcreageInfo objects.
         */
        public class houseInfo {
            @SerializedName("project_id")
            private String projectId;
            @SerializedName("house_type_id")
            private String houseTypeId;
            /**
             * Room types arrive as a list of strings; getRoomType stores an empty list in place of
             * null.
             */
            @SerializedName("room_type")
            private List<String> roomType;
            private String price;
            @SerializedName("offer_price")
            private String offerPrice;
            private String orientation;
            @SerializedName("ac_acreage")
            private String aAcreage;
            @SerializedName("acreage")
            private String acreage;
            /**
             * Read from the "status" key by field name; getStatus may return null.
             */
            private statusInfo status;
            @SerializedName("summary")
            private String summary;
            @SerializedName("apart_img")
            private List<String> apartImg;
            @SerializedName("project_name")
            private String projectName;

            public List<String> getRoomType() {
                if (roomType == null) {
                    roomType = new ArrayList<>();
                }
                return roomType;
            }

            public String getProjectName() {
                return projectName == null ? "" : projectName;
            }

            public String getHouseTypeId() {
                return houseTypeId == null ? "" : houseTypeId;
            }

            public String getPrice() {
                return price == null ? "" : price;
            }

            public String getOfferPrice() {
                return offerPrice == null ? "" : offerPrice;
            }

            public String getOrientation() {
                return orientation == null ? "" : orientation;
            }

            public String getaAcreage() {
                return aAcreage == null ? "" : aAcreage;
            }

            public String getAcreage() {
                return acreage == null ? "" : acreage;
            }

            public statusInfo getStatus() {
                return status;
            }

            public String getSummary() {
                return summary == null ? "" : summary;
            }

            /**
             * Stores an empty list when none was sent, as getRoomType does, so callers can iterate
             * without a null check.
             */
            public List<String> getApartImg() {
                if (apartImg == null) {
                    apartImg = new ArrayList<>();
                }
                return apartImg;
            }

            public String getProjectId() {
                return projectId == null ? "" : projectId;
            }

            public class statusInfo {
                private String name;
                private String value;

                public String getName() {
                    return name == null ? "" : name;
                }

                public String getValue() {
                    return value == null ? "" : value;
                }
            }
        }
    }
}
