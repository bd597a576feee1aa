/*
 * Gson target for the reply to a review like action: the nested favor object carries the resulting
 * favor flag and the like count.
 */
package com.telroro.kanjiaestate.house.model.entity;

import com.google.gson.annotations.SerializedName;

/**
 * 测评点赞结果
 */
public class HouseMeasureClickLikeEntity {
    /**
     * Stays null if the reply has no "favor" object, so callers must check it before reading the
     * flag or count.
     */
    @SerializedName("favor")
    private FavorInfo favor;

    public FavorInfo getFavor() {
        return favor;
    }

    public static class FavorInfo {
        @SerializedName("is_favor")
        private int isFavor;
        /**
         * Kept as the String that Gson reads from "like_num", and nothing here parses it into a
         * number.
         */
        @SerializedName("like_num")
        private String likeNum;

        public int getIsFavor() {
            return isFavor;
        }

        public String getLikeNum() {
            return likeNum;
        }
    }
}
