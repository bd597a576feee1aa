/*
 * Holds the Gson-mapped response for a hot city: a city image, the on-sale project count, a market
 * summary, a city trend series, per-district average price and deal figures, hot-selling project
 * cards and one employee. Its nested types copy those of CityAndAreaEntity but are distinct inner
 * classes, so values cannot be passed between the two entities. Unlike CityAndAreaEntity, it reads
 * the employee from employee_info, fills area_avg_price with AreaAvgPriceInfo items and declares
 * AreaPriceInfo.price as an int. Nested String getters return empty strings for null and the trend
 * and sales lists are created lazily. getAreaAvgPriceInfoList, getCityImage, getDistrictPinYin and
 * the object getters may return null.
 */
package com.telroro.kanjiaestate.house.model.entity;

import com.telroro.kanjiaestate.api.response.ProjectCardResponse;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * This is the entity for hot city data response
 */

public class CityDataEntity {

    /**
     * Returned unchanged by getDistrictPinYin, so it may be null.
     */
    @SerializedName("pinyin")
    private String districtPinYin;   // 行政区拼音
    /**
     * Left at 0 when the key is missing, which cannot be told apart from a real zero.
     */
    @SerializedName("project_total")
    private int projectTotal;   // 在售的楼盘数量
    @SerializedName("new_house_sign")
    private NewHouseSignInfo newHouseSignInfo;  // 热点城市或区域的新房行情信息
    @SerializedName("city_house_market_data")
    private List<CityHouseInfo> marketTrendList;    // 城市房市数据列表
    @SerializedName("new_home_sales")
    private List<ProjectCardResponse> newHomeSalesList;    // 新房热销数据
    /**
     * Read from employee_info, while CityAndAreaEntity uses the key employee for the same kind of
     * data.
     */
    @SerializedName("employee_info")
    private EmployeeInfo employeeInfo;
    @SerializedName("city_images")
    private String cityImage;
    /**
     * Each element describes one district, with its id, name, deal block and price block. It is
     * exposed only through getAreaAvgPriceInfoList.
     */
    @SerializedName("area_avg_price")
    private List<AreaAvgPriceInfo> area_avg_price;

    public String getDistrictPinYin() {
        return districtPinYin;
    }

    public int getProjectTotal() {
        return projectTotal;
    }

    /**
     * Returned as is, so it is null when city_images is absent.
     */
    public String getCityImage() {
        return cityImage;
    }

    public NewHouseSignInfo getNewHouseSignInfo() {
        return newHouseSignInfo;
    }


    /**
     * On the first call after a missing key, creates and stores an empty list. Callers can then
     * iterate without a null check, and later calls see the same list.
     */
    public List<CityHouseInfo> getMarketTrendList() {
        if(marketTrendList == null){
            marketTrendList = new ArrayList<>();
        }
        return marketTrendList;
    }

    /**
     * Uses the same lazy creation as getMarketTrendList.
     */
    public List<ProjectCardResponse> getNewHomeSalesList() {
        if(newHomeSalesList == null){
            newHomeSalesList = new ArrayList<>();
        }
        return newHomeSalesList;
    }



    /**
     * Null when employee_info is absent, so callers must check before using it.
     */
    public EmployeeInfo getEmployeeInfo(){
        return employeeInfo;
    }

    /**
     * Inner, non-static class, so creating one with new needs an enclosing CityDataEntity. Its
     * keys match CityAndAreaEntity.NewHouseSignInfo.
     */
    public class NewHouseSignInfo {
        @SerializedName("price_info")
        private NewHousePriceInfo dealPriceInfo;    // 新房热销均价
        /**
         * The key is the camel-case lastMonth, which the JSON must spell exactly so.
         */
        @SerializedName("lastMonth")
        private String lastMonth;   // 上个月
        @SerializedName("deal")
        private NewHouseDealInfo dealTransactionNumInfo;  // 新房热销成交数据
        @SerializedName("title_desc")
        private String titleBarName;   // 标题栏名称(北京新房成交均价市场行情)
        @SerializedName("city_name")
        private String cityName;
        @SerializedName("comment")
        private String marketComment;


        /**
         * Gives an empty string for a missing title.
         */
        public String getTitleBarName() {
            return titleBarName != null ? titleBarName : "";
        }

        public String getLastMonth() {
            return lastMonth != null ? lastMonth: "";
        }

        /**
         * 获取城市名称
         * @return
         */
        public String getCityName() {
            return cityName != null ? cityName: "";
        }

        /**
         * 获取市场动态
         * @return
         */
        public String getMarketComment() {
            return marketComment != null ? marketComment : "";
        }

        /**
         * 获取新房热销成交量信息
         * @return
         */
        public NewHouseDealInfo getDealTransactionNumInfo() {
            // May be null when the deal key is absent.
            return dealTransactionNumInfo;
        }

        /**
         * 获取每平的均价实体
         * @return
         */
        public NewHousePriceInfo getDealPriceInfo() {
            // May be null when price_info is absent.
            return dealPriceInfo;
        }

    }

    /**
     * Price block used by NewHouseSignInfo and CityHouseInfo; the price is a long.
     */
    public class NewHousePriceInfo {
        @SerializedName("avg_price_scale")
        private String averagePercentage;   // 热销均价涨幅
        @SerializedName("unit")
        private String averageUnit;   // 热销均价单位
        /**
         * Left at 0 when flag is missing, the same as an explicit 0.
         */
        @SerializedName("flag")
        private int averageType;   // 涨幅类型
        @SerializedName("price")
        private long averagePrice;   // 新房成交均价数量

        /**
         * 获取新房热销均价信息
         * @return
         */
        public long getAveragePrice() {
            return averagePrice;
        }

        /**
         * 获取涨幅单位
         * @return
         */
        public String getAverageUnit() {
            return averageUnit != null ? averageUnit : "";
        }

        /**
         * 获取涨幅类型
         * @return
         */
        public int getAverageType() {
            return averageType;
        }

        /**
         * 获取涨幅百分比
         * @return
         */
        public String getAveragePercentage() {
            return averagePercentage != null ? averagePercentage : "";
        }
    }

    /**
     * Deal block used by NewHouseSignInfo and CityHouseInfo. deal_total is an int and its change
     * is text.
     */
    public class NewHouseDealInfo {
        @SerializedName("deal_total_scale")
        private String sequentialPercentage;  // 热销成交涨幅
        @SerializedName("unit")
        private String transactionUnit;   // 热销成交单位
        @SerializedName("flag")
        private int sequentialType;   // 涨幅类型
        @SerializedName("deal_total")
        private int transactionNum;   // 热销成交数量

        /**
         * 获取成交量信息
         * @return
         */
        public int getTransactionNum() {
            return transactionNum;
        }

        /**
         * 获取热销单位
         * @return
         */
        public String getTransactionUnit() {
            return transactionUnit != null ? transactionUnit : "";
        }

        /**
         * 获取热销涨幅类型
         * @return
         */
        public int getSequentialType() {
            return sequentialType;
        }

        /**
         * 获取热销涨幅百分比
         * @return
         */
        public String getSequentialPercentage() {
            return sequentialPercentage != null ? sequentialPercentage : "";
        }
    }

    /**
     * One trend entry pairing the lastYear and lastMonth strings with a price block and a deal
     * block, either of which may be null.
     */
    public class CityHouseInfo {
        @SerializedName("lastYear")
        private String lastYear;  // 前期（系统提供）
        @SerializedName("lastMonth")
        private String lastMonth;   // 上个月
        @SerializedName("price_info")
        private NewHousePriceInfo marketPriceInfo;   // '价格信息与价格行情中的房价信息一致'
        @SerializedName("deal")
        private NewHouseDealInfo dealNumInfo;  // '成交量信息与价格行情中的成交量信息一致'

        /**
         * 获取上个月
         * @return
         */
        public String getLastMonth() {
            return lastMonth != null ? lastMonth : "";
        }

        /**
         * 获取系统提供前期数据
         * @return
         */
        public String getLastYear() {
            return lastYear != null ? lastYear : "";
        }

        /**
         * 获取城市房市价格信息
         * @return
         */
        public NewHousePriceInfo getMarketPriceInfo() {
            return marketPriceInfo;
        }

        /**
         * 获取城市房市成交量信息
         * @return
         */
        public NewHouseDealInfo getDealNumInfo() {
            return dealNumInfo;
        }
    }


    /**
     * Employee data whose counts and rate are strings; each String getter turns null into an empty
     * string.
     */
    public class EmployeeInfo{
        @SerializedName("employee_id")
        private String employeeId;   // 员工id
        @SerializedName("employee_name")
        private String employeeName;  // 员工名字
        @SerializedName("employee_url")
        private String employeeUrl;  // 员工链接
        @SerializedName("academy")
        private String employeeSchool;  // 院校
        @SerializedName("avatar")
        private String employeeAvatar;  // 员工头像
        @SerializedName("high_rate")
        private String highRate;  // 好评率
        @SerializedName("order_num")
        private String orderNum;  // 预约楼盘
        @SerializedName("see_num")
        private String seeNum;  // 客户勘点数量
        @SerializedName("tag")
        private List<String> employeeTag;  // 标签列表
        @SerializedName("essay")
        private String employeeNote ;  // 自我介绍
        @SerializedName("accid")
        private String employeeAccid ;  // 账号id

        /**
         * 获取员工id
         * @return
         */
        public String getEmployeeId() {
            return employeeId != null ? employeeId : "";
        }

        /**
         * 获取员工名字
         * @return
         */
        public String getEmployeeName() {
            return employeeName != null ? employeeName : "";
        }

        /**
         * 获取员工链接
         * @return
         */
        public String getEmployeeUrl() {
            return employeeUrl != null ? employeeUrl : "";
        }

        /**
         * 获取员工院校
         * @return
         */
        public String getEmployeeSchool() {
            return employeeSchool != null ? employeeSchool : "";
        }

        /**
         * 获取员工头像
         * @return
         */
        public String getEmployeeAvatar() {
            return employeeAvatar != null ? employeeAvatar : "";
        }

        /**
         * 获取员工好评率
         * @return
         */
        public String getHighRate() {
            return highRate != null ? highRate : "";
        }

        /**
         * 获取员工预约楼盘数量
         * @return
         */
        public String getOrderNum() {
            return orderNum != null ? orderNum : "";
        }

        /**
         * 获取员工看房数量
         * @return
         */
        public String getSeeNum() {
            return seeNum != null ? seeNum : "";
        }

        /**
         * 获取员工标签
         * @return
         */
        public List<String> getEmployeeTag() {
            // Stores the new empty list, so the same instance comes back on later calls and
            // additions persist.
            if(employeeTag == null){
                employeeTag = new ArrayList<>();
            }
            return employeeTag;
        }

        /**
         * 获取员工的自我介绍
         * @return
         */
        public String getEmployeeNote() {
            return employeeNote != null ? employeeNote : "";
        }
        public String getEmployeeAccid() {
            return employeeAccid != null ? employeeAccid : "";
        }
    }

    /**
     * Returns the field as is, unlike getMarketTrendList. A response without area_avg_price gives
     * null, and a for-each over it throws NullPointerException, so callers check first.
     */
    public List<AreaAvgPriceInfo> getAreaAvgPriceInfoList(){
        return area_avg_price;
    }

    /**
     * District row with public fields read directly. Nothing here substitutes defaults, so
     * district_name, deal and price_info can each be null.
     */
    public class AreaAvgPriceInfo{
        @SerializedName("district_id")
        public String district_id;
        @SerializedName("district_name")
        public String district_name;
        @SerializedName("deal")
        public AreaAvgDealInfo deal;
        @SerializedName("price_info")
        public AreaPriceInfo price_info;

        /**
         * price is an int, so the JSON value must fit in the int range; CityAndAreaEntity's copy
         * uses long.
         */
        public class AreaPriceInfo{
            @SerializedName("unit")
            public String unit;
            @SerializedName("flag")
            public int flag;
            @SerializedName("avg_price_scale")
            public String avg_price_scale;
            @SerializedName("price")
            public int price;
        }

        /**
         * Uses the same keys as NewHouseDealInfo, held in public fields with no null handling.
         */
        public class AreaAvgDealInfo{
            @SerializedName("unit")
            public String unit;
            @SerializedName("flag")
            public int flag;
            @SerializedName("deal_total_scale")
            public String deal_total_scale;
            @SerializedName("deal_total")
            public int deal_total;
        }
    }

}
