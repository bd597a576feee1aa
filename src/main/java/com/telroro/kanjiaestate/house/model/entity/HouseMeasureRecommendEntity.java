/*
 * Holds one page of recommended projects parsed from JSON by Gson. The outer object carries the
 * paging counters and the list. Each RecommendList item describes a project with an optional
 * PriceInfoData block, and its like status, like count and checked flag can be changed after
 * parsing. String getters turn a missing value into an empty string and getList creates an empty
 * list, so those never return null; getPriceInfo still can.
 */
package com.telroro.kanjiaestate.house.model.entity;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * 测新房测完的推荐房源
 */
public class HouseMeasureRecommendEntity {
    /**
     * These four counters have no SerializedName, so Gson matches JSON keys to the field names as
     * written; for example, the key has_more fills has_more, and renaming a field changes the key
     * it reads.
     */
    private int count;
    private int total;
    private int has_more;
    private int page;
    private List<RecommendList> list;

    public int getCount() {
        return count;
    }

    public int getHas_more() {
        return has_more;
    }

    public int getPage() {
        return page;
    }

    public int getTotal() {
        return total;
    }

    public List<RecommendList> getList() {
        // The empty list is stored in the field, so later calls return the same instance and items
        // a caller adds stay on this object.
        if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }

    public class RecommendList {
        @SerializedName("district_id")
        private String districtId;
        @SerializedName("project_id")
        private String projectId;
        @SerializedName("index_img")
        private String indexImg;
        @SerializedName("price_info")
        private PriceInfoData priceInfo;
        @SerializedName("sell_point")
        private String sellPoint;
        @SerializedName("trade_area_desc")
        private String tradeAreaDesc;
        // 是否被喜欢
        @SerializedName("like_status")
        private int likeStatus;
        @SerializedName("like_count")
        private int likeCount;
        // 是否选中，客户端自定义
        private boolean isChecked;

        public void setLikeStatus(int likeStatus) {
            this.likeStatus = likeStatus;
        }

        public void setLikeCount(int likeCount) {
            this.likeCount = likeCount;
        }

        public String getDistrictId() {
            return districtId == null ? "" : districtId;
        }

        public boolean isChecked() {
            return isChecked;
        }

        public void setChecked(boolean checked) {
            isChecked = checked;
        }

        public String getProjectId() {
            return projectId == null ? "" : projectId;
        }

        public String getIndexImg() {
            return indexImg == null ? "" : indexImg;
        }

        public String getSellPoint() {
            return sellPoint == null ? "" : sellPoint;
        }

        public String getTradeAreaDesc() {
            return tradeAreaDesc == null ? "" : tradeAreaDesc;
        }

        public int getLikeCount() {
            return likeCount;
        }

        public int getLikeStatus() {
            return likeStatus;
        }

        public PriceInfoData getPriceInfo() {
            // Returns the raw field, so it is null when price_info is absent; check it before
            // calling the PriceInfoData getters.
            return priceInfo;
        }

        public class PriceInfoData {
            /**
             * These fields are also matched by their own names, so highlight and price_type read
             * keys spelled the same way.
             */
            private String label;
            private String value;
            private String unit;
            private int highlight;
            private int price_type;

            public String getLabel() {
                return label == null ? "" : label;
            }

            public String getValue() {
                return value == null ? "" : value;
            }

            public String getUnit() {
                return unit == null ? "" : unit;
            }

            public int getHighlight() {
                return highlight;
            }
        }
    }
}
