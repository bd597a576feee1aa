/*
 * Holds the data of one house project as Gson reads it: share info, user comments, special-price
 * houses with an adviser, header images, project info and a question-and-answer block. Each block
 * is a non-static inner class reached through a getter on the outer object, and the Q&A block
 * nests further into questions with their answer lists. Getters of lists create and keep an empty
 * list on null, and String getters return "" on null. Getters of objects or ints return the raw
 * value, so an absent object comes back as null and an absent number as 0.
 */
package com.telroro.kanjiaestate.house.model.entity;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class HouseMeasureEntity {
    //分享
    @SerializedName("share")
    private ShareInfo mShareInfo;
    //用户留言列表
    @SerializedName("user_comments")
    private userCommentsInfo userComments;
    //特价房
    @SerializedName("special_price_house_list")
    private SpecialPriceHouseList specialpricehouseList;
    //头部图片
    @SerializedName("head_images")
    private List<HeadImages> headImages;
    //楼盘信息
    private InfoData info;
    //问答
    private QaInfo qa;

    public ShareInfo getShareInfo() {
        return mShareInfo;
    }

    public userCommentsInfo getUserComments() {
        return userComments;
    }

    /**
     * Null when "special_price_house_list" is missing, and then neither the header type nor the
     * adviser can be read.
     */
    public SpecialPriceHouseList getSpecialpricehouseList() {
        return specialpricehouseList;
    }

    /**
     * The header image list. On null an empty list is created and kept, so every call returns the
     * same list.
     */
    public List<HeadImages> getHeadImages() {
        if(headImages == null) {
            headImages = new ArrayList<>();
        }
        return headImages;
    }

    /**
     * The info field has no annotation, so under Gson's default naming it is read from "info", and
     * qa likewise from "qa". This returns null when that key is absent.
     */
    public InfoData getInfo() {
        return info;
    }

    public QaInfo getQa() {
        // Null when the JSON has no "qa" object.
        return qa;
    }

    /**
     * Question-and-answer block: a String total read from "total" and the entries under "qa_list".
     */
    public class QaInfo {
        private String total;
        @SerializedName("qa_list")
        private List<QaList> qaList;

        public String getTotal() {
            return total == null ? "" : total;
        }

        public List<QaList> getQaList() {
            if(qaList == null) {
                qaList = new ArrayList<>();
            }
            return qaList;
        }

        /**
         * One question with its answers. question is null when the entry has none, while
         * getAnswerlist always gives a list.
         */
        public class QaList {
            private QuestionInfo question;
            @SerializedName("answer_list")
            private List<Answerlist> answerlist;

            public List<Answerlist> getAnswerlist() {
                if(answerlist == null) {
                    answerlist = new ArrayList<>();
                }
                return answerlist;
            }

            public QuestionInfo getQuestion() {
                return question;
            }

            /**
             * Question details. Most fields have no annotation, so under default naming they are
             * read from JSON keys equal to their field names, such as "like_num" and
             * "purchase_purpose". Only createDatetime is renamed, from "create_datetime".
             */
            public class QuestionInfo {
                private String id;
                private String district;
                private String like_num;
                private String employee_like_num;
                private String questioner_nickname;
                private String title;
                private String user_like_num;
                private String purchase_purpose;//购买目的
                private TotalPriceInfo total_price;
                @SerializedName("create_datetime")
                private String createDatetime;
                private List type;//0：是否显示分享问题给好友 1：是否显示总价范围 2：是否显示购房目的

                public String getCreateDatetime() {
                    return createDatetime == null ? "" : createDatetime;
                }

                public String getDistrict() {
                    return district == null ? "" : district;
                }

                public String getEmployee_like_num() {
                    return employee_like_num == null ? "" : employee_like_num;
                }

                public String getId() {
                    return id == null ? "" : id;
                }

                public String getLike_num() {
                    return like_num == null ? "" : like_num;
                }

                public String getPurchase_purpose() {
                    return purchase_purpose == null ? "" : purchase_purpose;
                }

                public String getQuestioner_nickname() {
                    return questioner_nickname == null ? "" : questioner_nickname;
                }

                public String getTitle() {
                    return title == null ? "" : title;
                }

                public String getUser_like_num() {
                    return user_like_num == null ? "" : user_like_num;
                }

                public TotalPriceInfo getTotal_price() {
                    return total_price;
                }

                /**
                 * A raw List, so Gson fills it with its default object types, and a JSON number
                 * comes back as a Double (1 reads as 1.0). Because Integer.valueOf(1).equals(1.0)
                 * is false, compare elements by their numeric value.
                 */
                public List getType() {
                    if(type == null) {
                        type = new ArrayList<>();
                    }
                    return type;
                }

                /**
                 * The total price range of a question: priceType from "price_type", the prices as
                 * a list of Strings, and a unit string.
                 */
                public class TotalPriceInfo {
                    @SerializedName("price_type")
                    private int priceType;
                    private List<String> price;
                    private String unit;

                    /**
                     * Returns the raw int, which is 0 when "price_type" is absent.
                     */
                    public int getPriceType() {
                        return priceType;
                    }

                    public List<String> getPrice() {
                        if(price == null) {
                            price = new ArrayList<>();
                        }
                        return price;
                    }

                    public String getUnit() {
                        return unit == null ? "" : unit;
                    }
                }
            }

            /**
             * The wrapper for one answer entry. Only the answer id is mapped, and getAnswer
             * returns null if the entry has no "answer" object.
             */
            public class Answerlist {
                private AnswerInfo answer;

                public AnswerInfo getAnswer() {
                    return answer;
                }

                public class AnswerInfo {
                    private String id;

                    public String getId() {
                        return id == null ? "" : id;
                    }
                }
            }
        }
    }

    /**
     * One header image. The JSON key "img_url" fills imgurl and the key "imgtype" fills img_type,
     * while id, title and source are read under their own names.
     */
    public class HeadImages {
        private String id;
        private String title;
        @SerializedName("img_url")
        private String imgurl;
        @SerializedName("imgtype")
        private String img_type;
        private String source;//来源

        public String getId() {
            return id == null ? "" : id;
        }

        public String getImg_type() {
            return img_type == null ? "" : img_type;
        }

        public String getImgurl() {
            return imgurl == null ? "" : imgurl;
        }

        public String getSource() {
            return source == null ? "" : source;
        }

        public String getTitle() {
            return title == null ? "" : title;
        }
    }

    /**
     * Project info. islike is an int returned as is, so an absent "is_like" reads as 0. The sell
     * point and price lists are never returned as null by their getters.
     */
    public class InfoData {
        private String like;
        @SerializedName("is_like")
        private int islike;//用户是否点赞该楼盘
        @SerializedName("sell_point")
        private List<SellPointList> sellpoint;
        @SerializedName("district_id")
        private String districtId;//区域
        private String name;
        @SerializedName("trade_area_desc")
        private String tradeAreaDesc;//商圈
        @SerializedName("price_info")
        private List<PriceInfoData> priceInfo;//价格

        public String getLike() {
            return like == null ? "" : like;
        }

        public List<SellPointList> getSellpoint() {
            if(sellpoint == null) {
                sellpoint = new ArrayList<>();
            }
            return sellpoint;
        }

        /**
         * Returns the raw int with no conversion to boolean, so callers compare the number
         * themselves.
         */
        public int getIslike() {
            return islike;
        }

        public String getDistrictId() {
            return districtId == null ? "" : districtId;
        }

        public String getName() {
            return name == null ? "" : name;
        }

        public String getTradeAreaDesc() {
            return tradeAreaDesc == null ? "" : tradeAreaDesc;
        }

        public List<PriceInfoData> getPriceInfo() {
            if(priceInfo == null) {
                priceInfo = new ArrayList<>();
            }
            return priceInfo;
        }

        /**
         * One price line: label, value and unit are Strings returned as "" when absent, and
         * highlight is the raw int, which is 0 when absent.
         */
        public class PriceInfoData {
            private String label;
            private String value;
            private String unit;
            private int price_type;//1:总价，2：单价
            private int highlight;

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

        /**
         * Wraps one "sell_point" string, so the JSON list has the form [{"sell_point": "..."}]
         * rather than an array of plain strings.
         */
        public class SellPointList {
            @SerializedName("sell_point")
            private String sellpoint;

            public String getSellpoint() {
                return sellpoint == null ? "" : sellpoint;
            }
        }
    }

    /**
     * Special-price block. Counts such as num and review arrive as Strings, review images as a
     * list of Strings, and the adviser under "employee"; getEmploy returns null when that object
     * is missing.
     */
    public class SpecialPriceHouseList {
        private String id;
        private String num;//筛选总数
        private String review;//评价总数
        @SerializedName("review_img")
        private List<String> reviewImg;//置业顾问评价图片列表
        @SerializedName("header_type")
        private String headerType;//类型 P无置业顾问 H置业顾问置底 T置业顾问特价房
        @SerializedName("employee")
        private EmployInfo employ;
        @SerializedName("project_name")
        private String projectName;
        @SerializedName("project_id")
        private String projectId;

        public List<String> getReviewImg() {
            if(reviewImg == null) {
                reviewImg = new ArrayList<>();
            }
            return reviewImg;
        }

        public EmployInfo getEmploy() {
            return employ;
        }

        /**
         * Returns the raw header code or "". An absent key gives "", which matches none of the
         * codes listed on the field, such as "H".
         */
        public String getHeaderType() {
            return headerType == null ? "" : headerType;
        }

        public String getId() {
            return id == null ? "" : id;
        }

        public String getNum() {
            return num == null ? "" : num;
        }

        public String getProjectId() {
            return projectId == null ? "" : projectId;
        }

        public String getProjectName() {
            return projectName == null ? "" : projectName;
        }

        public String getReview() {
            return review == null ? "" : review;
        }

        /**
         * Adviser details. Every value, including counts such as see_num and order_num, is a
         * String, and each getter returns "" in place of null. An absent count therefore comes
         * back as "", on which Integer.parseInt throws NumberFormatException.
         */
        public class EmployInfo {
            @SerializedName("see_num")
            private String seeNum;//看房次数
            @SerializedName("high_rate")
            private String highRate;//好评
            private String education;
            @SerializedName("project_id")
            private String projectId;
            @SerializedName("employee_id")
            private String employeeId;
            private String academy;
            @SerializedName("employee_name")
            private String employeeName;
            private String accid;//云信站点id
            private String review;//评价总数
            private String order_num;//带看总数
            private String avatar;

            public String getSeeNum() {
                return seeNum == null ? "" : seeNum;
            }

            public String getHighRate() {
                return highRate == null ? "" : highRate;
            }

            public String getEducation() {
                return education == null ? "" : education;
            }

            public String getProjectId() {
                return projectId == null ? "" : projectId;
            }

            public String getEmployeeId() {
                return employeeId == null ? "" : employeeId;
            }

            public String getAcademy() {
                return academy == null ? "" : academy;
            }

            public String getEmployeeName() {
                return employeeName == null ? "" : employeeName;
            }

            public String getAccid() {
                return accid == null ? "" : accid;
            }

            public String getReview() {
                return review == null ? "" : review;
            }

            public String getOrder_num() {
                return order_num == null ? "" : order_num;
            }

            public String getAvatar() {
                return avatar == null ? "" : avatar;
            }
        }
    }

    /**
     * User comments block: total as a String and the comment list, which getList never returns as
     * null.
     */
    public class userCommentsInfo {
        private String total;
        private List<UserCommentList> list;

        public String getTotal() {
            return total == null ? "" : total;
        }

        public List<UserCommentList> getList() {
            if(list == null) {
                list = new ArrayList<>();
            }
            return list;
        }

        /**
         * One user comment. like_num and is_like are raw ints that are 0 when absent, and
         * user_status and comment_rat are objects that stay null when their keys are missing.
         */
        public class UserCommentList {
            private String id;
            private String content;
            private String user_name;
            private String create_datetime;
            private String user_avatar;
            private int like_num;
            private int is_like;//1是 0否
            private UserStatusInfo user_status;
            private CommentRatInfo comment_rat;

            public String getContent() {
                return content == null ? "" : content;
            }

            public String getCreate_datetime() {
                return create_datetime == null ? "" : create_datetime;
            }

            public String getId() {
                return id == null ? "" : id;
            }

            public int getIs_like() {
                return is_like;
            }

            public int getLike_num() {
                return like_num;
            }

            public String getUser_avatar() {
                return user_avatar == null ? "" : user_avatar;
            }

            public String getUser_name() {
                return user_name == null ? "" : user_name;
            }

            /**
             * Null when the comment has no "comment_rat" object, so check it before reading name
             * or value.
             */
            public CommentRatInfo getComment_rat() {
                return comment_rat;
            }

            public UserStatusInfo getUser_status() {
                return user_status;
            }

            public class UserStatusInfo {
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
             * A named rating whose value is an int, unlike UserStatusInfo, where value is a
             * String.
             */
            public class CommentRatInfo {
                private String name;
                private int value;

                public String getName() {
                    return name == null ? "" : name;
                }

                public int getValue() {
                    return value;
                }
            }
        }
    }

    /**
     * Share content. The JSON key "wechat_url" fills wechatUrl, while content, title, imageurl and
     * url are read under their own names, and each getter returns "" for null.
     */
    public class ShareInfo {
        private String content;
        private String title;
        private String imageurl;
        @SerializedName("wechat_url")
        private String wechatUrl;
        private String url;

        public String getContent() {
            return content == null ? "" : content;
        }

        public String getImageurl() {
            return imageurl == null ? "" : imageurl;
        }

        public String getTitle() {
            return title == null ? "" : title;
        }

        public String getUrl() {
            return url == null ? "" : url;
        }

        public String getWechatUrl() {
            return wechatUrl == null ? "" : wechatUrl;
        }
    }
}
