/*
 * Holds a project's photo album grouped by category: the top level has a total, a project id and
 * ListsInfo groups, each with its own total, type, name, index and img_list of ImageListInfo
 * items. Each getter swaps null for an empty string or a new empty list, so callers can read
 * without null checks. ImageListInfo derives a whole-number duration, an orientation and a video
 * flag from its string fields. It also keeps a play position and a project id that have no
 * SerializedName and are set through setters.
 */
package com.telroro.kanjiaestate.bean.response;

import android.text.TextUtils;

import com.blankj.utilcode.util.StringUtils;
import com.telroro.kanjiaestate.net.BaseResBean;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

// 楼盘相册返回信息
public class EastateImageResponse extends BaseResBean implements Serializable {
    @SerializedName("list")
    public List<ListsInfo> list;
    @SerializedName("total")
    public String total;
    @SerializedName("project_id")
    public String projectId;

    public String getTotal() {
        return total == null ? "" : total;
    }

    public String getProjectId() {
        return projectId == null ? "" : projectId;
    }

    public List<ListsInfo> getList() {
        // The new empty list is made on each call when list is null and is not stored, so anything
        // added to it is lost.
        return list == null ? new ArrayList<>() : list;
    }

    public class ListsInfo implements Serializable {
        @SerializedName("total")
        public String total;
        @SerializedName("type")
        public String type;
        @SerializedName("type_name")
        public String type_name;
        @SerializedName("index")
        public String index;

        public String getTotal() {
            return total == null ? "" : total;
        }

        public String getType() {
            return type == null ? "" : type;
        }

        public String getType_name() {
            return type_name == null ? "" : type_name;
        }

        public String getIndex() {
            return index == null ? "" : index;
        }

        @SerializedName("img_list")
        public List<ImageListInfo> img_list;


        public List<ImageListInfo> getImgList() {
            // Like getList, a null img_list yields a new unstored empty list on each call.
            return img_list == null ? new ArrayList<>() : img_list;
        }

        public class ImageListInfo implements Serializable {
            // 初始播放位置
            private long lastPlayTime;

            public long getLastPlayTime() {
                return lastPlayTime;
            }

            public void setLastPlayTime(long lastPlayTime) {
                this.lastPlayTime = lastPlayTime;
            }

            /**
             * Has no SerializedName and in this code is read and written only through getProjectId
             * and setProjectId below; getProjectId turns null into an empty string.
             */
            private String projectId;
            @SerializedName("id")
            public String id;
            @SerializedName("url")
            public String url;
            @SerializedName("title")
            public String title;
            @SerializedName("video_url")
            public String videoUrl; // 视频链接
            @SerializedName("video_width")
            public String videoWidth; // 视频宽度
            @SerializedName("video_height")
            public String videoHeight; // 视频高度
            @SerializedName("video_duration")
            public String videoDuration; // 视频时长

            public String getId() {
                return id == null ? "" : id;
            }

            public String getUrl() {
                return url == null ? "" : url;
            }

            public String getTitle() {
                return title == null ? "" : title;
            }

            public String getVideoUrl() {
                return videoUrl == null ? "" : videoUrl;
            }

            public String getVideoWidth() {
                return videoWidth == null ? "" : videoWidth;
            }

            public String getVideoHeight() {
                return videoHeight == null ? "" : videoHeight;
            }

            public String getVideolong() {
                // Parses the duration as a double and cuts off the fraction toward zero, so "12.7"
                // gives "12" and "-0.5" gives "0"; null gives "0", but an empty or non-numeric
                // string makes Double.parseDouble throw NumberFormatException.
                return videoDuration == null ? "0" : String.valueOf((int) Double.parseDouble(videoDuration));
            }

            // 横张
            public static final int TYPE_VIDEO_LANDSCAPE = 0;
            // 竖张
            public static final int TYPE_VIDEO_PORTRAIT = 1;

            /**
             * Landscape when either size is empty or height is less than width, portrait
             * otherwise: width "1920" with height "1080" gives landscape, width "720" with height
             * "1280" gives portrait, and equal sizes give portrait. The empty checks run first, so
             * Integer.valueOf never sees an empty string, but a non-integer value such as "1080.5"
             * throws NumberFormatException.
             */
            public int getItemType() {
                return TextUtils.isEmpty(getVideoHeight()) || TextUtils.isEmpty(getVideoWidth()) || Integer.valueOf(getVideoHeight()) < Integer.valueOf(getVideoWidth()) ? TYPE_VIDEO_LANDSCAPE : TYPE_VIDEO_PORTRAIT;
            }

            /**
             * 是否是视频
             */
            public boolean isVideo() {
                // getVideoUrl has already turned null into an empty string, so any non-empty
                // video_url counts as a video.
                return !StringUtils.isEmpty(getVideoUrl());
            }

            public String getProjectId() {
                return projectId == null ? "" : projectId;
            }

            public void setProjectId(String projectId) {
                this.projectId = projectId;
            }
        }
    }
}
