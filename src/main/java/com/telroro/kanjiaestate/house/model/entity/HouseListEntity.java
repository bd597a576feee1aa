/*
 * Serves two roles: it is a row of a multi-type list, and it is the body of a house list response
 * that Gson fills from JSON. A row is built with one of the two constructors and carries an item
 * type plus either a List or a single Object; getItemType reports that type to the adapter
 * library's multi-type lists. The response fields cover paging, the page of houses, guess-like
 * houses, brand developers, a slogan banner, an employee block and an order employee. Getters of
 * lists create and keep an empty list on null, and the nested classes' String getters return "" on
 * null.
 */
package com.telroro.kanjiaestate.house.model.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;
import com.telroro.kanjiaestate.utils.Constants;

import java.util.ArrayList;
import java.util.List;

public class HouseListEntity implements MultiItemEntity {
    /**
     * Row type codes returned by getItemType. An instance that Gson builds keeps itemType 0, which
     * equals none of these codes, unless the JSON carries an "itemType" key.
     */
    public static final int ITEM_TYPE_HEADER_TYPE = 111;
    public static final int ITEM_TYPE_NORMAL_TYPE = 222;
    public static final int ITEM_TYPE_NO_RESULT_TYPE = 333;
    public static final int ITEM_TYPE_BANNER_TYPE = 444;//Banner广告位
    public static final int ITEM_TYPE_RECOMMEND_TYPE = 555;//猜您喜欢
    public static final int ITEM_TYPE_GUESS_TYPE = 666;//亦觅喜欢
    public static final int ITEM_TYPE_GUESS_Text_TYPE = 777;//亦觅喜欢2

    /**
     * Row payload: the List constructor sets t and the Object constructor sets objData, and the
     * other one stays null.
     */
    private int itemType;
    private List t;
    private Object objData;

    /**
     * Returns the untyped payload, which is null for rows built with the List constructor.
     */
    public Object getObjData() {
        return objData;
    }

    /**
     * Returns the raw List. On null it creates and stores an empty one, so later calls return the
     * same instance and anything added to it stays in this row.
     */
    public List getT() {
        if(t == null) {
            t = new ArrayList<>();
        }
        return t;
    }

    /**
     * Any List argument, and also a bare null, binds to this constructor rather than the Object
     * one, because Java picks the most specific overload. To store a list in objData instead, pass
     * it cast to (Object).
     */
    public HouseListEntity(int itemType, List t) {
        this.itemType = itemType;
        this.t = t;
    }

    /**
     * Used for rows whose payload is not typed as a List. t stays null here, so getT later returns
     * a new empty list.
     */
    public HouseListEntity(int itemType, Object objData) {
        this.itemType = itemType;
        this.objData = objData;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    /**
     * The fields from here on are response data that Gson reads under the given JSON keys.
     */
    @SerializedName("is_video")
    private int isVideo;
    @SerializedName("is_cooperate")
    private int isCooperate;
    @SerializedName("guarantee_tag")
    private List<String> guaranteeTag;
    /**
     * Has no annotation, so under Gson's default naming it is read from the "look_house" key.
     */
    private String look_house;//有人预约×次
    @SerializedName("count")
    private String count;

    @SerializedName("sell_out_num")
    private int selloutnum;//0：没有售罄楼盘数，非0：数量



    @SerializedName("guess_like")
    private List<GlobalHouseEntity> guesslike;

    @SerializedName("brand_developer_list")
    private List<BrandDeveloperList> brandDeveloperlist;

    @SerializedName("project_list_slogan")
    private ProjectSloganInfo projectlistSloganInfo;
    @SerializedName("employee")
    private EmployeeInfo employee;
    /**
     * Compared with Constants.HAS_MORE in hasMore. The int paging fields below stay 0 when their
     * keys are absent.
     */
    @SerializedName("has_more")
    private int hasmore;
    @SerializedName("total")
    private int total;
    @SerializedName("page_size")
    private int pagesize;
    @SerializedName("page")
    private int page;
    @SerializedName("list")
    private List<GlobalHouseEntity> houses;
    @SerializedName("order_employee")
    private OrderemployeeInfo orderEmployee;
    @SerializedName("message")
    public String message;

    /**
     * True only for exactly 1; a value of 0, any other number, or a missing key all give false.
     */
    public boolean isVideo() {
        return isVideo == 1;
    }

    public boolean isCooperate() {
        return isCooperate == 1;
    }

    public List<String> getGuaranteeTag() {
        if(guaranteeTag == null) {
            guaranteeTag = new ArrayList<>();
        }
        return guaranteeTag;
    }

    /**
     * Returns the raw value, which is null when the key is missing, unlike the nested classes'
     * String getters, which map null to "".
     */
    public String getLook_house() {
        return look_house;
    }

    public String getCount() {
        return count;
    }

    public int getSelloutnum() {
        return selloutnum;
    }

    public List<GlobalHouseEntity> getGuesslike() {
        if(guesslike == null) {
            guesslike = new ArrayList<>();
        }
        return guesslike;
    }

    public List<BrandDeveloperList> getBrandDeveloperlist() {
        if(brandDeveloperlist == null) {
            brandDeveloperlist = new ArrayList<>();
        }
        return brandDeveloperlist;
    }

    public ProjectSloganInfo getProjectlistSloganInfo() {
        return projectlistSloganInfo;
    }

    public EmployeeInfo getEmployee() {
        return employee;
    }

    /**
     * True only when has_more equals Constants.HAS_MORE. If the key is absent the field is 0, so
     * the result then depends on that constant.
     */
    public boolean hasMore() {
        return hasmore == Constants.HAS_MORE;
    }

    public int getTotal() {
        return total;
    }

    public int getPagesize() {
        return pagesize;
    }

    public int getPage() {
        return page;
    }

    /**
     * The houses of this page; this is an empty list, not null, when the response has no "list"
     * key.
     */
    public List<GlobalHouseEntity> getHouses() {
        if(houses == null) {
            houses = new ArrayList<>();
        }
        return houses;
    }

    /**
     * Returns null when the response has no "order_employee" object, so check it before reading
     * its fields.
     */
    public OrderemployeeInfo getOrderEmployee() {
        return orderEmployee;
    }

    /**
     * A non-static inner class, so creating it in code needs an enclosing instance, as in
     * outer.new OrderemployeeInfo(). Its String getters map null to "".
     */
    public class OrderemployeeInfo {
        @SerializedName("employee_id")
        private String employeeid;
        @SerializedName("employee_name")
        private String employeename;
        @SerializedName("avatar")
        private String avatar;
        @SerializedName("order_num")
        private String ordernum;
        @SerializedName("see_num")
        private String seenum;
        @SerializedName("academy")
        private String academy;
        @SerializedName("education")
        private String education;
        @SerializedName("msg")
        private String msg;
        @SerializedName("comment")
        private CommentInfo comment;
        /**
         * The only field here without an annotation and the only one with a setter, so it can be
         * filled after parsing. Under default naming Gson still reads a "tips" key if one is
         * present.
         */
        private String tips;

        public String getAcademy() {
            return academy == null ? "" : academy;
        }

        public String getAvatar() {
            return avatar == null ? "" : avatar;
        }

        public String getEducation() {
            return education == null ? "" : education;
        }

        public String getEmployeeid() {
            return employeeid == null ? "" : employeeid;
        }

        public String getEmployeename() {
            return employeename == null ? "" : employeename;
        }

        public String getMsg() {
            return msg == null ? "" : msg;
        }

        public String getOrdernum() {
            return ordernum == null ? "" : ordernum;
        }

        public String getSeenum() {
            return seenum == null ? "" : seenum;
        }

        /**
         * Null when the JSON has no "comment" object.
         */
        public CommentInfo getComment() {
            return comment;
        }

        public void setTips(String tips) {
            this.tips = tips;
        }

        public String getTips() {
            return tips == null ? "" : tips;
        }

        /**
         * Wraps the single "global_comment" text; its getter returns "" instead of null.
         */
        public class CommentInfo {
            @SerializedName("global_comment")
            private String globalcomment;

            public String getGlobalcomment() {
                return globalcomment == null ? "" : globalcomment;
            }
        }
    }

    /**
     * One entry of "brand_developer_list". All six fields are Strings and each getter returns ""
     * in place of null, so an entry missing "img_path" yields an empty image path rather than
     * null.
     */
    public class BrandDeveloperList {
        @SerializedName("id")
        private String id;
        @SerializedName("brand_tag")
        private String brandtag;
        @SerializedName("img_path")
        private String imgpath;
        @SerializedName("brand_name")
        private String brandname;
        @SerializedName("short_desc")
        private String shortdesc;
        @SerializedName("create_datetime")
        private String createdatetime;

        public String getBrandname() {
            return brandname == null ? "" : brandname;
        }

        public String getBrandtag() {
            return brandtag == null ? "" : brandtag;
        }

        public String getCreatedatetime() {
            return createdatetime == null ? "" : createdatetime;
        }

        public String getId() {
            return id == null ? "" : id;
        }

        public String getImgpath() {
            return imgpath == null ? "" : imgpath;
        }

        public String getShortdesc() {
            return shortdesc == null ? "" : shortdesc;
        }
    }

    /**
     * Slogan banner from "project_list_slogan": an id, an image and a link, each returned as ""
     * when absent.
     */
    public class ProjectSloganInfo {
        @SerializedName("id")
        private String id;
        @SerializedName("img")
        private String img;
        @SerializedName("url")
        private String url;

        public String getId() {
            return id == null ? "" : id;
        }

        public String getImg() {
            return img == null ? "" : img;
        }

        public String getUrl() {
            return url == null ? "" : url;
        }
    }

    /**
     * An employee block with its own paging flag and list. Its total is a String, unlike the int
     * total of the outer response.
     */
    public class EmployeeInfo {
        @SerializedName("list")
        private List<employeeList> list;
        @SerializedName("total")
        private String total;
        @SerializedName("title")
        private String title;
        @SerializedName("has_more")
        private int hasmore;

        /**
         * Uses the same rule as the outer hasMore: true only when has_more equals
         * Constants.HAS_MORE.
         */
        public boolean isHasmore() {
            return hasmore == Constants.HAS_MORE;
        }

        public List<employeeList> getList() {
            if(list == null) {
                list = new ArrayList<>();
            }
            return list;
        }

        public String getTitle() {
            return title == null ? "" : title;
        }

        public String getTotal() {
            return total == null ? "" : total;
        }

        /**
         * One row of the employee block. It has the same shape as OrderemployeeInfo plus an
         * "edition" field, with no comment or tips.
         */
        public class employeeList {
            @SerializedName("employee_id")
            private String employeeid;
            @SerializedName("employee_name")
            private String employeename;
            @SerializedName("edition")
            private String edition;
            @SerializedName("avatar")
            private String avatar;
            @SerializedName("order_num")
            private String ordernum;
            @SerializedName("see_num")
            private String seenum;
            @SerializedName("academy")
            private String academy;
            @SerializedName("education")
            private String education;
            @SerializedName("msg")
            private String msg;

            public String getAcademy() {
                return academy == null ? "" : academy;
            }

            public String getAvatar() {
                return avatar == null ? "" : avatar;
            }

            public String getEdition() {
                return edition == null ? "" : edition;
            }

            public String getEducation() {
                return education == null ? "" : education;
            }

            public String getEmployeeid() {
                return employeeid == null ? "" : employeeid;
            }

            public String getEmployeename() {
                return employeename == null ? "" : employeename;
            }

            public String getMsg() {
                return msg == null ? "" : msg;
            }

            public String getOrdernum() {
                return ordernum == null ? "" : ordernum;
            }

            public String getSeenum() {
                return seenum == null ? "" : seenum;
            }
        }
    }
}
