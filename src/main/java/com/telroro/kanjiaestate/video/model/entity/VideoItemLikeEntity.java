/*
 * Maps the like-submission response: a "favor" object holding whether the user liked the video
 * (is_favor) and the total like count (like_num).
 */
package com.telroro.kanjiaestate.video.model.entity;

import com.google.gson.annotations.SerializedName;

/**
 * 视频点赞提交返回实体类
 */
public class VideoItemLikeEntity {

    //点赞结果，like_num是点赞总数
    @SerializedName("favor")
    private FavorInfo favor;

    /**
     * Returns null when the response has no "favor" object, so callers check it before reading
     * isFavor or likeNum.
     */
    public FavorInfo getFavor() {
        return favor;
    }

    public class FavorInfo {
        @SerializedName("is_favor")
        private int isFavor;                //是否点赞，1点赞过，0是没有点赞
        @SerializedName("like_num")
        private String likeNum;             //点赞总数

        public int getIsFavor() {
            return isFavor;
        }

        public String getLikeNum() {
            return likeNum == null ? "" : likeNum;
        }
    }

}
