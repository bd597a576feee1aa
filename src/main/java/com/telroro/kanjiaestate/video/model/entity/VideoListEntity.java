/*
 * Maps one page of the video list response: paging fields (total, next_page, has_more) and a list
 * of videos. Each video carries playback and image URLs, its size, its like state and a list of
 * property entries with nested price, area, status and tag objects. Gson fills fields by their
 * @SerializedName key or, where none is given, by the field name itself. Every String getter turns
 * null into "" (the duration turns it into "0"), and every list getter returns a non-null list.
 * The nested-object getters return null as is. Each video reports portrait or landscape through
 * getItemType for a multi-type list adapter.
 */
package com.telroro.kanjiaestate.video.model.entity;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * 视频列表数据的实体bean
 */
public class VideoListEntity {

    /**
     * The total is kept as a string, so getTotal yields "" rather than "0" when the key is absent.
     */
    @SerializedName("total")
    private String total;           //返回视频的总数量
    @SerializedName("next_page")
    private String nextpage;        //下一页的请求页码
    @SerializedName("has_more")
    private int hasMore;            //是否还有更多数据，1表示有
    @SerializedName("data")
    private List<VideoDataList> data;

    public String getTotal() {
        return total == null ? "" : total;
    }

    public String getNextPage() {
        return nextpage == null ? "" : nextpage;
    }

    /**
     * Returns 0 when "has_more" is missing, because the int field keeps its default, and 0 reads
     * as no more data.
     */
    public int getHasMore() {
        return hasMore;
    }

    /**
     * A missing "data" array is replaced by an empty list that is stored in the field, so later
     * calls return that same list and items added to it are kept.
     */
    public List<VideoDataList> getData() {
        if (data == null)
            data = new ArrayList<>();
        return data;
    }

    /**
     * One video item, declared as a non-static inner class. It implements MultiItemEntity so a
     * multi-type adapter can choose its layout from getItemType.
     */
    public class VideoDataList implements MultiItemEntity {
        /**
         * These are the only two values getItemType returns.
         */
        public static final int TYPE_VIDEO_LANDSCAPE = 0;      //横屏
        public static final int TYPE_VIDEO_PORTRAIT = 1;       //竖屏

        @SerializedName("id")
        private String id;                                      //视频id
        @SerializedName("video_long")
        private String videolong;                               //视频时长 ( 秒 )
        @SerializedName("avatar")
        private String avatar;                                  //点赞用户头像
        @SerializedName("content")
        private String content;                                 //视频描述
        @SerializedName("hot_num")
        private String hotnum;                                  //观看人数
        @SerializedName("title")
        private String title;                                   //标题
        @SerializedName("project_info")
        private List<ProjectDataInfo> projectInfo;              //楼盘信息内容
        @SerializedName("username")
        private String username;                                //点赞用户名
        @SerializedName("publish_datetime")
        private String publishDatetime;                         //视频发布时间
        @SerializedName("video_header_img")
        private String videoheaderImg;
        @SerializedName("video_height")
        private String videoheight;                             //视频高
        @SerializedName("video_img")
        private String videoImg;                                //视频第一帧图片
        @SerializedName("video_suffix")
        private String videoSuffix;                                //视频类型
        @SerializedName("video_url")
        private String videoUrl;                                //视频播放地址
        @SerializedName("video_width")
        private String videoWidth;
        @SerializedName("tag")
        private String tag;                                     //楼盘详情顶部标签
        @SerializedName("url")
        private String url;                                     //视频跳转地址
        @SerializedName("is_like")
        private String isLike;                                  //用户是否点赞：1-已点赞，0-未点赞
        @SerializedName("like_total")
        private String likeTotal;                               //点赞总数

        private long lastPlayTime;                              //记录视频上次播放时间

        public long getLastPlayTime() {
            return lastPlayTime;
        }

        public void setLastPlayTime(long lastPlayTime) {
            this.lastPlayTime = lastPlayTime;
        }

        /**
         * A missing "project_info" array is replaced by a stored empty list, so the same list
         * comes back on later calls.
         */
        public List<ProjectDataInfo> getProjectInfo() {
            if (projectInfo == null)
                projectInfo = new ArrayList<>();
            return projectInfo;
        }

        public String getTag() {
            return tag == null ? "" : tag;
        }

        public String getUrl() {
            return url == null ? "" : url;
        }

        /**
         * Null gives "0". Otherwise the string is parsed as a double and cast to int, which drops
         * the fraction: "95.8" becomes "95", and "12" stays "12".
         */
        public String getVideolong() {
            return videolong == null ? "0" : String.valueOf((int)Double.parseDouble(videolong));
        }

        public String getAvatar() {
            return avatar == null ? "" : avatar;
        }

        public String getContent() {
            return content == null ? "" : content;
        }

        public String getHotnum() {
            return hotnum == null ? "" : hotnum;
        }

        public String getId() {
            return id == null ? "" : id;
        }

        public String getTitle() {
            return title == null ? "" : title;
        }

        public String getUsername() {
            return username == null ? "" : username;
        }

        public String getPublishDatetime() {
            return publishDatetime == null ? "" : publishDatetime;
        }

        public String getVideoheaderImg() {
            return videoheaderImg == null ? "" : videoheaderImg;
        }

        public String getVideoheight() {
            return videoheight == null ? "" : videoheight;
        }

        public String getVideoImg() {
            return videoImg == null ? "" : videoImg;
        }

        public String getVideoSuffix() {
            return videoSuffix == null ? "" : videoSuffix;
        }

        public String getVideoUrl() {
            return videoUrl == null ? "" : videoUrl;
        }

        public String getVideoWidth() {
            return videoWidth == null ? "" : videoWidth;
        }

        /**
         * Returns the raw flag string, or "" when it is absent, so callers compare it with "1" or
         * "0" as text. setIsLike and setLikeTotal overwrite the parsed values in place, letting
         * the item show a changed like state without a new list request.
         */
        public String getIsLike() {
            return isLike == null ? "" : isLike;
        }

        public String getLikeTotal() {
            return likeTotal == null ? "" : likeTotal;
        }

        public void setIsLike(String isLike) {
            this.isLike = isLike;
        }

        public void setLikeTotal(String likeTotal) {
            this.likeTotal = likeTotal;
        }

        /**
         * Landscape when either dimension is missing or the height is smaller than the width;
         * otherwise portrait, including square videos. For example, height "1280" and width "720"
         * give 1280 < 720 as false, so the result is TYPE_VIDEO_PORTRAIT. Height "720" and width
         * "1280" give TYPE_VIDEO_LANDSCAPE.
         */
        @Override
        public int getItemType() {
            // Both isEmpty checks come first and || short-circuits, so Integer.valueOf runs only
            // when both strings are non-empty. The values are compared as numbers, not as text.
            if (TextUtils.isEmpty(getVideoheight()) || TextUtils.isEmpty(getVideoWidth()) ||
                    Integer.valueOf(getVideoheight()) < Integer.valueOf(getVideoWidth())) {
                return TYPE_VIDEO_LANDSCAPE;
            } else {
                return TYPE_VIDEO_PORTRAIT;
            }
        }

        /**
         * One property entry attached to a video. Its scalar fields are read through null-safe
         * getters, and its nested objects hold status, usable and built areas, price and a dynamic
         * tag.
         */
        public class ProjectDataInfo {
            @SerializedName("app_acitivity_pic")
            private String appAcitivitypic;                     //活动图片
            @SerializedName("is_special_price_house")
            private int isSpecialpriceHouse;                    //是否是特价房: 1  是, 0 否

            @SerializedName("acreage")
            private AcreageInfo acreage;                        //使用面积
            @SerializedName("ac_acreage")
            private AcreageInfo acAcreage;                      //建筑面积
            @SerializedName("tags")
            private List<String> tags;                          //楼盘标签集合
            @SerializedName("card_price")
            private CardPriceInfo cardPrice;                    //正在售卖楼盘价格

            @SerializedName("project_id")
            private String projectId;                           //楼盘id
            @SerializedName("index_img")
            private String indexImg;                            //楼盘首图
            @SerializedName("name")
            private String name;                                //楼盘名称
            @SerializedName("address")
            private String address;                             //楼盘地址
            @SerializedName("alias")
            private String alias;                               //楼盘别名
            @SerializedName("trade_area_desc")
            private String tradeAreaDesc;                       //楼盘地址描述
            /**
             * Has no annotation, so Gson reads the JSON key "status" by field name into a
             * statusInfo.
             */
            private statusInfo status;

            @SerializedName("dynamic_tag")
            private dynamicTagInfo dynamicTag;
            @SerializedName("cooperation_tag")
            private String cooperationTag;

            public String getProjectId() {
                return projectId == null ? "" : projectId;
            }

            public String getAppAcitivitypic() {
                return appAcitivitypic == null ? "" : appAcitivitypic;
            }

            /**
             * Returns 0 when the key is missing, because the int keeps its default.
             */
            public int getIsSpecialpriceHouse() {
                return isSpecialpriceHouse;
            }

            /**
             * Returns null when the response has no "dynamic_tag". getCardPrice, getAcreage,
             * getAcAcreage and getStatus likewise return their object unchanged, null included.
             */
            public dynamicTagInfo getDynamicTag() {
                return dynamicTag;
            }

            /**
             * A missing "tags" array is replaced by a stored empty list, so later calls share it.
             */
            public List<String> getTags() {
                if (tags == null)
                    tags = new ArrayList<>();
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

            public ProjectDataInfo.statusInfo getStatus() {
                return status;
            }

            public String getIndexImg() {
                return indexImg == null ? "" : indexImg;
            }

            public String getName() {
                return name == null ? "" : name;
            }

            /**
             * A name/value pair read from the keys "name" and "value" by field name; both getters
             * give "" for null.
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

            /**
             * Used for both the "acreage" and "ac_acreage" objects: a list of area strings, a
             * unit, and an int show_type that is 0 when absent.
             */
            public class AcreageInfo {

                @SerializedName("acreage")
                private List<String> acreage;
                @SerializedName("unit")
                private String unit;
                @SerializedName("show_type")
                private int showType;            //面积显示方式

                public int getShowType() {
                    return showType;
                }

                /**
                 * Unlike getData, the empty list made for a null field is not stored, so each call
                 * returns a new list and anything added to it is lost. setAcreage is the way to
                 * keep a list.
                 */
                public List<String> getAcreage() {
                    if (acreage == null)
                        return new ArrayList<>();
                    else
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
             * A price given as label, value and unit, mapped from keys of the same names; all
             * three read as "" when missing.
             */
            public class CardPriceInfo {
                private String label;
                private String unit;
                private String value;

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
             * The field names keep underscores, such as img_url and project_id, because without
             * annotations Gson matches JSON keys to field names exactly.
             */
            public class dynamicTagInfo {
                private String content;
                private String date;
                private String img_url;
                private String project_id;
                private String title;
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
        }
    }

}
