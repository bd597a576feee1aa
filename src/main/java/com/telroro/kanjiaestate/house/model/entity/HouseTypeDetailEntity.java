/*
 * Models a house type detail response parsed by Gson. The top level holds a collection flag,
 * picture, avatar and tag lists, the main ListInfo record, two lists of HouseTypeList entries and
 * a ShareInfo block. ListInfo and HouseTypeList both point to a ProjectTypeInfo, and ListInfo adds
 * a CityTypeInfo and a status object. Every String getter returns an empty string for null and
 * every List getter creates and keeps an empty list. Getters that return nested objects pass the
 * field through, so those can be null.
 */
package com.telroro.kanjiaestate.house.model.entity;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class HouseTypeDetailEntity {
    /**
     * is_collection stays a raw int with no boolean conversion here, so callers compare the number
     * themselves; a missing key leaves the Java default of 0.
     */
    @SerializedName("is_collection")
    private int isCollection;
    // 房源导购员头像
    @SerializedName("avatar")
    private List<String> avatar;
    @SerializedName("pic_list")
    private List<String> picList;
    // 房源户型信息
    @SerializedName("house_info")
    private ListInfo houseInfo;
    @SerializedName("tag")
    private List<String> tag;
    @SerializedName("other_house_type")
    private List<HouseTypeList> otherHouseType;
    @SerializedName("same_price_project")
    private List<HouseTypeList> samePriceProject;
    /**
     * The JSON key share fills shareInfo; when the response has no share block, getShareInfo
     * returns null.
     */
    @SerializedName("share")
    private ShareInfo shareInfo;

    public ShareInfo getShareInfo() {
        return shareInfo;
    }

    /**
     * Passes the field through, so it is null when house_info is absent; callers must check it
     * before reading any ListInfo value.
     */
    public ListInfo getHouseInfo() {
        return houseInfo;
    }

    public int getIsCollection() {
        return isCollection;
    }

    public List<String> getTag() {
        // The empty list is kept in the field, so later calls return the same instance;
        // getPicList, getAvatar and the two HouseTypeList getters below follow the same pattern.
        if (tag == null) {
            tag = new ArrayList<>();
        }
        return tag;
    }

    public List<String> getPicList() {
        if (picList == null) {
            picList = new ArrayList<>();
        }
        return picList;
    }

    public List<String> getAvatar() {
        if (avatar == null) {
            avatar = new ArrayList<>();
        }
        return avatar;
    }

    /**
     * other_house_type and same_price_project both parse into HouseTypeList, so the two lists
     * share one item shape and one set of getters.
     */
    public List<HouseTypeList> getOtherHouseType() {
        if (otherHouseType == null) {
            otherHouseType = new ArrayList<>();
        }
        return otherHouseType;
    }

    public List<HouseTypeList> getSamePriceProject() {
        if (samePriceProject == null) {
            samePriceProject = new ArrayList<>();
        }
        return samePriceProject;
    }

    /**
     * One entry in other_house_type or same_price_project, with its own project_info, pictures
     * under apart_img, and sizes and prices kept as strings.
     */
    public class HouseTypeList {

        @SerializedName("project_info")
        private ProjectTypeInfo projectInfo;
        @SerializedName("house_type_id")
        private String houseTypeId;
        @SerializedName("summary")
        private String summary;
        /**
         * Here room_type is a JSON array of strings, while ListInfo maps the same key to a single
         * String. Each class has to match the shape its own part of the response sends, because
         * Gson fails on an array where a String is declared, and on a string where a List is
         * declared.
         */
        @SerializedName("room_type")
        private List<String> roomType;
        @SerializedName("apart_img")
        private List<String> apartImg;
        @SerializedName("acreage")
        private String acreage;
        @SerializedName("price")
        private String price;
        @SerializedName("down_pay")
        private String downPay;
        /**
         * ac_acreage sits beside acreage as a separate string; neither is parsed as a number, so
         * formatting is left to the caller.
         */
        @SerializedName("ac_acreage")
        private String acAcreage;

        public String getAcAcreage() {
            return acAcreage == null ? "" : acAcreage;
        }

        public String getHouseTypeId() {
            return houseTypeId == null ? "" : houseTypeId;
        }

        public String getSummary() {
            return summary == null ? "" : summary;
        }

        public List<String> getRoomType() {
            if (roomType == null) {
                roomType = new ArrayList<>();
            }
            return roomType;
        }

        public List<String> getApartImg() {
            if (apartImg == null) {
                apartImg = new ArrayList<>();
            }
            return apartImg;
        }

        public String getAcreage() {
            return acreage == null ? "" : acreage;
        }

        public String getPrice() {
            return price == null ? "" : price;
        }

        public String getDownPay() {
            return downPay == null ? "" : downPay;
        }

        /**
         * May be null when the entry has no project_info.
         */
        public ProjectTypeInfo getProjectInfo() {
            return projectInfo;
        }
    }


    public class ListInfo {
        /**
         * highRate is public, unlike every other field here, so code reading it directly can see
         * null; getHighRate returns an empty string instead.
         */
        @SerializedName("high_rate")
        public String highRate;
        /**
         * Reuses the Status type nested in GlobalHouseEntity; getStatus returns it unchanged,
         * possibly null.
         */
        @SerializedName("status")
        private GlobalHouseEntity.Status status;
        @SerializedName("house_type_id")
        private String houseTypeId;
        @SerializedName("project_id")
        private String projectId;
        @SerializedName("summary")
        private String summary;
        @SerializedName("room_type")
        private String roomType;
        @SerializedName("acreage")
        private String acreage;
        @SerializedName("ac_acreage")
        private String acAcreage;
        /**
         * price and offer_price are kept as separate strings, and this class does no arithmetic
         * between them.
         */
        @SerializedName("price")
        private String price;
        @SerializedName("offer_price")
        private String offerPrice;
        @SerializedName("orientation")
        private String orientation;
        @SerializedName("floor_height")
        private String floorHeight;
        @SerializedName("bad_desc")
        private String badDesc;
        @SerializedName("good_desc")
        private String goodDesc;
        @SerializedName("employee_id")
        private String employeeId;
        @SerializedName("employee_url")
        private String employeeUrl;
        @SerializedName("employee_name")
        private String employeeName;
        @SerializedName("accid")
        private String accid;
        @SerializedName("project_info")
        private ProjectTypeInfo projectInfo;
        @SerializedName("city_info")
        private CityTypeInfo cityInfo;
        @SerializedName("district_name")
        private String districtName;
        @SerializedName("master_bed_room")
        private String masterBedRoom;
        @SerializedName("living_room")
        private String livingRoom;
        @SerializedName("restaurant")
        private String restaurant;
        @SerializedName("toilet")
        private String toilet;
        @SerializedName("terrace")
        private String terrace;
        @SerializedName("kitchen")
        private String kitchen;
        @SerializedName("employee_title")
        private String employeeTitle;
        /**
         * employee_type is the only int in ListInfo, so a missing key reads as 0 rather than as an
         * empty string.
         */
        @SerializedName("employee_type")
        private int employeeType;
        @SerializedName("academy")
        private String academy;
        /**
         * The JSON keys order_num and see_num fill employeeOrderNum and employeeSeeNum; the
         * annotation, not the field name, decides which key is read.
         */
        @SerializedName("order_num")
        private String employeeOrderNum;
        @SerializedName("see_num")
        private String employeeSeeNum;

        public String getHighRate() {
            return highRate == null ? "" : highRate;
        }

        public GlobalHouseEntity.Status getStatus() {
            return status;
        }

        public String getHouseTypeId() {
            return houseTypeId == null ? "" : houseTypeId;
        }

        public String getProjectId() {
            return projectId == null ? "" : projectId;
        }

        public String getSummary() {
            return summary == null ? "" : summary;
        }

        public String getOrientation() {
            return orientation == null ? "" : orientation;
        }

        public String getFloorHeight() {
            return floorHeight == null ? "" : floorHeight;
        }

        public String getAcreage() {
            return acreage == null ? "" : acreage;
        }

        public String getAcAcreage() {
            return acAcreage == null ? "" : acAcreage;
        }

        public String getPrice() {
            return price == null ? "" : price;
        }

        public String getOfferPrice() {
            return offerPrice == null ? "" : offerPrice;
        }

        public String getBadDesc() {
            return badDesc == null ? "" : badDesc;
        }

        public String getGoodDesc() {
            return goodDesc == null ? "" : goodDesc;
        }

        public String getEmployeeId() {
            return employeeId == null ? "" : employeeId;
        }

        public String getEmployeeName() {
            return employeeName == null ? "" : employeeName;
        }

        public String getEmployeeUrl() {
            return employeeUrl == null ? "" : employeeUrl;
        }

        public String getRoomType() {
            return roomType == null ? "" : roomType;
        }

        public String getAccid() {
            return accid == null ? "" : accid;
        }

        public String getDistrictName() {
            return districtName == null ? "" : districtName;
        }

        public CityTypeInfo getCityInfo() {
            return cityInfo;
        }

        public ProjectTypeInfo getProjectInfo() {
            return projectInfo;
        }

        public String getMasterBedRoom() {
            return masterBedRoom == null ? "" : masterBedRoom;
        }

        public String getLivingRoom() {
            return livingRoom == null ? "" : livingRoom;
        }

        public String getRestaurant() {
            return restaurant == null ? "" : restaurant;
        }

        public String getToilet() {
            return toilet == null ? "" : toilet;
        }

        public String getTerrace() {
            return terrace == null ? "" : terrace;
        }

        public String getKitchen() {
            return kitchen == null ? "" : kitchen;
        }

        public String getAcademy() {
            return academy == null ? "" : academy;
        }

        public String getEmployeeTitle() {
            return employeeTitle == null ? "" : employeeTitle;
        }

        public int getEmployeeType() {
            return employeeType;
        }

        public String getEmployeeSeeNum() {
            return employeeSeeNum == null ? "" : employeeSeeNum;
        }

        public String getEmployeeOrderNum() {
            return employeeOrderNum == null ? "" : employeeOrderNum;
        }
    }

    /**
     * Shared by HouseTypeList and ListInfo under the key project_info; both of its getters return
     * empty strings for missing values.
     */
    public class ProjectTypeInfo {
        @SerializedName("project_id")
        private String projectId;
        @SerializedName("project_name")
        private String projectName;

        public String getProjectId() {
            return projectId == null ? "" : projectId;
        }

        public String getProjectName() {
            return projectName == null ? "" : projectName;
        }
    }

    /**
     * Filled from city_info in ListInfo; the city id and name stay strings.
     */
    public class CityTypeInfo {
        @SerializedName("city_id")
        private String cityId;
        @SerializedName("city_name")
        private String cityName;

        public String getCityId() {
            return cityId == null ? "" : cityId;
        }

        public String getCityName() {
            return cityName == null ? "" : cityName;
        }
    }

    // 分享数据的实体类
    public class ShareInfo {
        @SerializedName("title")
        private String title;
        @SerializedName("content")
        private String content;
        /**
         * The all-lowercase key imageurl fills imageUrl, so the annotation must keep that
         * spelling.
         */
        @SerializedName("imageurl")
        private String imageUrl;
        @SerializedName("url")
        private String url;
        /**
         * wechat_url is a separate field from url, and each getter falls back to an empty string
         * on its own.
         */
        @SerializedName("wechat_url")
        private String wechatUrl;

        public String getTitle() {
            return title == null ? "" : title;
        }

        public String getContent() {
            return content == null ? "" : content;
        }

        public String getImageUrl() {
            return imageUrl == null ? "" : imageUrl;
        }

        public String getUrl() {
            return url == null ? "" : url;
        }

        public String getWechatUrl() {
            return wechatUrl == null ? "" : wechatUrl;
        }
    }
}
