/*
 * Models the home page response that Gson parses: one object per section key, with nested types
 * mirroring each JSON object. The same class also carries single list rows built with the
 * two-argument constructor. Its two transient fields are skipped by Gson, so parsed objects keep
 * itemType 0 and objData null. Every String getter except AreaAvgPriceList.getDistrictName swaps
 * null for a default: "" in most cases and "0" for counts, prices and totals. List and object
 * getters return null as is when a key is absent. Deal and AvgPrice are shared by two sections,
 * and four section types inherit flags and edition from AbInfo.
 */
package com.telroro.kanjiaestate.home.model.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;
import com.telroro.kanjiaestate.house.model.entity.GlobalHouseEntity;

import java.util.List;

/**
 * 首页数据。服务端返回各楼层的数据；列表的每一行也用本类承载：itemType 选择楼层布局，objData / t 是该楼层的数据。
 */
public class HomeNewFragmentEntity implements MultiItemEntity {
    /**
     * Transient, so Gson neither reads nor writes it; it is only set through the two-argument
     * constructor and stays 0 otherwise.
     */
    private transient int itemType;
    /**
     * Holds any object with no type check; callers read it back through getObjData() or the
     * casting getT().
     */
    private transient Object objData;

    @SerializedName("banners")
    private HomeBanners homeBanners;
    @SerializedName("jingang_a")
    private JingangInfoA jingangA;
    @SerializedName("jingang_b")
    private JingangInfoB jingangB;
    @SerializedName("new_house_sign")
    private NewhousesignInfo newhousesign;
    /**
     * Null when the key is absent and returned that way, so callers must check before iterating;
     * the same holds for every list field here.
     */
    @SerializedName("area_avg_price_list")
    private List<AreaAvgPriceList> areaAvgPriceList;
    @SerializedName("spot")
    private SpotInfo spot;
    @SerializedName("free_a1")
    private FreeInfo freeA1;
    @SerializedName("free_b1")
    private FreeInfo freeB1;
    @SerializedName("free_a2")
    private FreeInfo freeA2;
    @SerializedName("free_b2")
    private FreeInfo freeB2;
    @SerializedName("free_e")
    private FreeInfo freeE;
    @SerializedName("employee_info")
    private EmployeeInfo employeeInfo;
    @SerializedName("qa")
    private QaInfo qa;
    @SerializedName("qa_b")
    private QaInfoB qaB;
    @SerializedName("refer_info_list")
    private List<ReferInfoList> referInfoList;
    @SerializedName("tanceng")
    private TancengInfo tanceng;

    /**
     * Gson uses this constructor when parsing, so both row fields keep their defaults: 0 and null.
     */
    public HomeNewFragmentEntity() {
    }

    /**
     * A row made this way has all section fields null; only getItemType(), getObjData() and getT()
     * carry data.
     */
    public HomeNewFragmentEntity(int itemType, Object objData) {
        this.itemType = itemType;
        this.objData = objData;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public Object getObjData() {
        return objData;
    }

    @SuppressWarnings("unchecked")
    public <T> T getT() {
        return (T) objData;
    }

    /**
     * Section getters return null when the response lacked that key.
     */
    public HomeBanners getHomeBanners() {
        return homeBanners;
    }

    public JingangInfoA getJingangA() {
        return jingangA;
    }

    public JingangInfoB getJingangB() {
        return jingangB;
    }

    public NewhousesignInfo getNewhousesign() {
        return newhousesign;
    }

    public List<AreaAvgPriceList> getAreaAvgPriceList() {
        return areaAvgPriceList;
    }

    public SpotInfo getSpot() {
        return spot;
    }

    public FreeInfo getFreeA1() {
        return freeA1;
    }

    public FreeInfo getFreeB1() {
        return freeB1;
    }

    public FreeInfo getFreeA2() {
        return freeA2;
    }

    public FreeInfo getFreeB2() {
        return freeB2;
    }

    public FreeInfo getFreeE() {
        return freeE;
    }

    public EmployeeInfo getEmployeeInfo() {
        return employeeInfo;
    }

    public QaInfo getQa() {
        return qa;
    }

    public QaInfoB getQaB() {
        return qaB;
    }

    public List<ReferInfoList> getReferInfoList() {
        return referInfoList;
    }

    public TancengInfo getTanceng() {
        return tanceng;
    }

    /** A/B 分组信息 */
    public static class AbInfo {
        private String flags;
        private String edition;

        public String getFlags() {
            return flags == null ? "" : flags;
        }

        public String getEdition() {
            return edition == null ? "" : edition;
        }
    }

    public static class HomeBanners extends AbInfo {
        /**
         * Read from a nested "banners" key inside the outer "banners" object.
         */
        private List<BannerEntity> banners;

        public List<BannerEntity> getBanners() {
            return banners;
        }
    }

    public static class JingangInfoA extends AbInfo {
        /**
         * The JSON key "list" fills this field; JingangInfoB reads its own "list" key into a
         * separate item type.
         */
        @SerializedName("list")
        private List<jingangListA> jingangA;

        public List<jingangListA> getJingangA() {
            return jingangA;
        }

        /**
         * Adds no fields, so it holds exactly JingangItem's data; it exists as a distinct type
         * only.
         */
        public static class jingangListA extends JingangItem {
        }
    }

    public static class JingangInfoB extends AbInfo {
        @SerializedName("list")
        private List<jingangListB> jingangB;

        public List<jingangListB> getJingangB() {
            return jingangB;
        }

        public static class jingangListB extends JingangItem {
        }
    }

    /**
     * All five getters return "" in place of null.
     */
    public static class JingangItem {
        private String id;
        private String img;
        private String title;
        private String url;
        private String level;

        public String getId() {
            return id == null ? "" : id;
        }

        public String getImg() {
            return img == null ? "" : img;
        }

        public String getTitle() {
            return title == null ? "" : title;
        }

        public String getUrl() {
            return url == null ? "" : url;
        }

        public String getLevel() {
            return level == null ? "" : level;
        }
    }

    /** 成交套数 */
    public static class Deal {
        /**
         * The getter falls back to "0", while unit and both scale strings fall back to "".
         */
        @SerializedName("deal_total")
        private String dealTotal;
        private String unit;
        @SerializedName("deal_total_scale")
        private String dealtotalScale;
        @SerializedName("city_deal_total_scale")
        private String citydealTotalScale;
        /**
         * A primitive int, so an absent key leaves 0 instead of null.
         */
        private int flag;

        public String getDealTotal() {
            return dealTotal == null ? "0" : dealTotal;
        }

        public String getUnit() {
            return unit == null ? "" : unit;
        }

        public String getDealtotalScale() {
            return dealtotalScale == null ? "" : dealtotalScale;
        }

        public String getCitydealTotalScale() {
            return citydealTotalScale == null ? "" : citydealTotalScale;
        }

        public int getFlag() {
            return flag;
        }
    }

    /** 均价 */
    public static class AvgPrice {
        /**
         * The getter falls back to "0" rather than "", like Deal's total.
         */
        private String price;
        private String unit;
        @SerializedName("avg_price_scale")
        private String avgpriceScale;
        private int flag;

        public String getPrice() {
            return price == null ? "0" : price;
        }

        public String getUnit() {
            return unit == null ? "" : unit;
        }

        public String getAvgpriceScale() {
            return avgpriceScale == null ? "" : avgpriceScale;
        }

        public int getFlag() {
            return flag;
        }
    }

    /**
     * Reuses Deal and AvgPrice, the same two types AreaAvgPriceList holds for each district.
     */
    public static class NewhousesignInfo {
        @SerializedName("last_month")
        private String lastMonth;
        @SerializedName("title_desc")
        private String titledesc;
        private Deal deal;
        @SerializedName("price_info")
        private AvgPrice priceInfo;

        public String getLastMonth() {
            return lastMonth == null ? "" : lastMonth;
        }

        public String getTitledesc() {
            return titledesc == null ? "" : titledesc;
        }

        public Deal getDeal() {
            return deal;
        }

        public AvgPrice getPriceInfo() {
            return priceInfo;
        }
    }

    public static class AreaAvgPriceList {
        @SerializedName("district_id")
        private String districtId;
        @SerializedName("district_name")
        private String districtName;
        private Deal deal;
        @SerializedName("price_info")
        private AvgPrice priceInfo;

        public String getDistrictId() {
            return districtId == null ? "" : districtId;
        }

        /**
         * Unlike the other getters in this type, returns null when district_name is absent.
         */
        public String getDistrictName() {
            return districtName;
        }

        public Deal getDeal() {
            return deal;
        }

        public AvgPrice getPriceInfo() {
            return priceInfo;
        }
    }

    public static class TotalPrice {
        /**
         * Null when absent; the strings are returned as received, with no number parsing.
         */
        private List<String> prices;
        private String unit;

        public List<String> getPrices() {
            return prices;
        }

        public String getUnit() {
            return unit == null ? "" : unit;
        }
    }

    /** 楼市热点 */
    public static class SpotInfo {
        /**
         * The date arrives as four separate strings: year, month, day and week. Each getter
         * returns "" when its part is missing.
         */
        private String title;
        private String count;
        private String year;
        private String month;
        private String day;
        private String week;
        private List<SpotList> list;

        public String getTitle() {
            return title == null ? "" : title;
        }

        public String getCount() {
            return count == null ? "" : count;
        }

        public String getYear() {
            return year == null ? "" : year;
        }

        public String getMonth() {
            return month == null ? "" : month;
        }

        public String getDay() {
            return day == null ? "" : day;
        }

        public String getWeek() {
            return week == null ? "" : week;
        }

        public List<SpotList> getList() {
            return list;
        }

        public static class SpotList {
            private String id;
            private String type;
            private String title;
            private String content;
            @SerializedName("project_id")
            private String projectId;
            @SerializedName("index_img")
            private String indexImg;
            @SerializedName("trade_area_desc")
            private String tradeAreaDesc;
            /**
             * Nullable, since getTotalPrice() applies no default.
             */
            @SerializedName("total_price")
            private TotalPrice totalPrice;

            public String getId() {
                return id == null ? "" : id;
            }

            public String getType() {
                return type == null ? "" : type;
            }

            public String getTitle() {
                return title == null ? "" : title;
            }

            public String getContent() {
                return content == null ? "" : content;
            }

            public String getProjectId() {
                return projectId == null ? "" : projectId;
            }

            public String getIndexImg() {
                return indexImg == null ? "" : indexImg;
            }

            public String getTradeAreaDesc() {
                return tradeAreaDesc == null ? "" : tradeAreaDesc;
            }

            public TotalPrice getTotalPrice() {
                return totalPrice;
            }
        }
    }

    /** 运营位 */
    public static class FreeInfo {
        private String title;
        private String type;
        /**
         * 0 when the key is absent.
         */
        private int index;
        @SerializedName("operation_position")
        private String operationPosition;
        private List<FreeList> list;

        public String getTitle() {
            return title == null ? "" : title;
        }

        public String getType() {
            return type == null ? "" : type;
        }

        public int getIndex() {
            return index;
        }

        public String getOperationPosition() {
            return operationPosition == null ? "" : operationPosition;
        }

        public List<FreeList> getList() {
            return list;
        }

        public static class FreeList {
            private String id;
            private String img;
            private String title;
            private String url;
            @SerializedName("project_list")
            private List<FreeProjectList> projectLists;

            public String getId() {
                return id == null ? "" : id;
            }

            public String getImg() {
                return img == null ? "" : img;
            }

            public String getTitle() {
                return title == null ? "" : title;
            }

            public String getUrl() {
                return url == null ? "" : url;
            }

            public List<FreeProjectList> getProjectLists() {
                return projectLists;
            }

            public static class FreeProjectList {
                @SerializedName("project_id")
                private String projectId;
                private String name;
                @SerializedName("index_img")
                private String indexImg;
                private List<String> tags;
                /**
                 * The status type comes from the house package's GlobalHouseEntity and is returned
                 * without a default.
                 */
                private GlobalHouseEntity.Status status;
                @SerializedName("pay_info")
                private String payInfo;
                @SerializedName("cooperation_tag")
                private String cooperationTag;
                @SerializedName("is_specialprice_house")
                private int isSpecialpriceHouse;
                @SerializedName("total_price_min_info")
                private TotalPriceMinInfo totalPriceMinInfo;
                @SerializedName("trade_area_desc")
                private String tradeAreaDesc;

                public String getProjectId() {
                    return projectId == null ? "" : projectId;
                }

                public String getName() {
                    return name == null ? "" : name;
                }

                public String getIndexImg() {
                    return indexImg == null ? "" : indexImg;
                }

                public List<String> getTags() {
                    return tags;
                }

                public GlobalHouseEntity.Status getStatus() {
                    return status;
                }

                public String getPayInfo() {
                    return payInfo == null ? "" : payInfo;
                }

                public String getCooperationTag() {
                    return cooperationTag == null ? "" : cooperationTag;
                }

                public int getIsSpecialpriceHouse() {
                    return isSpecialpriceHouse;
                }

                public TotalPriceMinInfo getTotalPriceMinInfo() {
                    return totalPriceMinInfo;
                }

                public String getTradeAreaDesc() {
                    return tradeAreaDesc == null ? "" : tradeAreaDesc;
                }

                public static class TotalPriceMinInfo {
                    /**
                     * Falls back to "", unlike AvgPrice.getPrice() which gives "0".
                     */
                    private String price;
                    private String unit;

                    public String getPrice() {
                        return price == null ? "" : price;
                    }

                    public String getUnit() {
                        return unit == null ? "" : unit;
                    }
                }
            }
        }
    }

    /** 买房顾问 */
    public static class EmployeeInfo {
        private String title;
        /**
         * Carried as a string, so no count parsing happens here.
         */
        private String total;
        @SerializedName("avatar_edition_name")
        private String avatarEditionName;
        @SerializedName("avatar_edition_value")
        private String avatarEditionvalue;
        private List<employList> list;

        public String getTitle() {
            return title == null ? "" : title;
        }

        public String getTotal() {
            return total == null ? "" : total;
        }

        public String getAvatarEditionName() {
            return avatarEditionName == null ? "" : avatarEditionName;
        }

        public String getAvatarEditionvalue() {
            return avatarEditionvalue == null ? "" : avatarEditionvalue;
        }

        public List<employList> getList() {
            return list;
        }

        public static class employList {
            /**
             * The JSON key employee_id fills this field, just as name fills employeename and
             * avatar fills headImage.
             */
            @SerializedName("employee_id")
            private String id;
            @SerializedName("name")
            private String employeename;
            @SerializedName("avatar")
            private String headImage;
            private String academy;
            @SerializedName("good_skill")
            private String goodskill;
            @SerializedName("see_num")
            private String seenum;
            @SerializedName("order_num")
            private String ordernum;
            @SerializedName("service_count")
            private String serviceCount;

            public String getId() {
                return id == null ? "" : id;
            }

            public String getEmployeename() {
                return employeename == null ? "" : employeename;
            }

            public String getHeadImage() {
                return headImage == null ? "" : headImage;
            }

            public String getAcademy() {
                return academy == null ? "" : academy;
            }

            public String getGoodskill() {
                return goodskill == null ? "" : goodskill;
            }

            public String getSeenum() {
                return seenum == null ? "" : seenum;
            }

            public String getOrdernum() {
                return ordernum == null ? "" : ordernum;
            }

            public String getServiceCount() {
                return serviceCount == null ? "" : serviceCount;
            }
        }
    }

    /** 问答问题 */
    public static class Question {
        private String id;
        private String title;
        @SerializedName("like_num")
        private String like_num;
        @SerializedName("purchase_purpose")
        private String purchase_purpose;
        @SerializedName("questioner_nickname")
        private String questioner_nickname;
        @SerializedName("create_datetime")
        private String createDatetime;

        public String getId() {
            return id == null ? "" : id;
        }

        public String getTitle() {
            return title == null ? "" : title;
        }

        public String getLike_num() {
            return like_num == null ? "0" : like_num;
        }

        public String getPurchase_purpose() {
            return purchase_purpose == null ? "" : purchase_purpose;
        }

        public String getQuestioner_nickname() {
            return questioner_nickname == null ? "" : questioner_nickname;
        }

        public String getCreateDatetime() {
            return createDatetime == null ? "" : createDatetime;
        }
    }

    /** 预算 */
    public static class BudgetInfo {
        /**
         * Holds the price strings as received; null when absent.
         */
        private List<String> price;
        private String unit;
        @SerializedName("price_type")
        private int priceType;

        public List<String> getPrice() {
            return price;
        }

        public String getUnit() {
            return unit == null ? "" : unit;
        }

        public int getPriceType() {
            return priceType;
        }
    }

    /**
     * Has total where QaInfoB has title. Its nested QaList and QuestionInfo are separate classes
     * from QaInfoB's, so the two lists cannot be assigned to each other.
     */
    public static class QaInfo {
        private String total;
        @SerializedName("list")
        private List<QaList> qaList;

        public String getTotal() {
            return total == null ? "" : total;
        }

        public List<QaList> getQaList() {
            return qaList;
        }

        public static class QaList {
            private QuestionInfo question;

            public QuestionInfo getQuestion() {
                return question;
            }

            public static class QuestionInfo extends Question {
                /**
                 * Maps the "total_price" key; getTotal_price() returns null when that key is
                 * absent.
                 */
                @SerializedName("total_price")
                private TotalPriceInfo total_price;

                public TotalPriceInfo getTotal_price() {
                    return total_price;
                }

                /**
                 * Adds nothing to BudgetInfo, so it holds price, unit and priceType.
                 */
                public static class TotalPriceInfo extends BudgetInfo {
                }
            }
        }
    }

    public static class QaInfoB {
        /**
         * Present here in place of QaInfo's total; the getter returns "" when it is missing.
         */
        private String title;
        @SerializedName("list")
        private List<QaList> qaList;

        public String getTitle() {
            return title == null ? "" : title;
        }

        public List<QaList> getQaList() {
            return qaList;
        }

        public static class QaList {
            private QuestionInfo question;

            public QuestionInfo getQuestion() {
                return question;
            }

            public static class QuestionInfo extends Question {
                @SerializedName("total_price")
                private TotalPriceInfo total_price;

                public TotalPriceInfo getTotal_price() {
                    return total_price;
                }

                /**
                 * Same shape as QaInfo's TotalPriceInfo but a distinct class, since each extends
                 * BudgetInfo separately.
                 */
                public static class TotalPriceInfo extends BudgetInfo {
                }
            }
        }
    }

    /** 推荐列表的标签 */
    public static class ReferInfoList {
        /**
         * All four getters fall back to "".
         */
        private String id;
        private String title;
        @SerializedName("sub_title")
        private String subTitle;
        private String url;

        public String getId() {
            return id == null ? "" : id;
        }

        public String getTitle() {
            return title == null ? "" : title;
        }

        public String getSubTitle() {
            return subTitle == null ? "" : subTitle;
        }

        public String getUrl() {
            return url == null ? "" : url;
        }
    }

    /** 推荐楼盘 */
    public static class CommendProjectListInfo {
        /**
         * Null when absent and returned without a default.
         */
        private List<CommendList> list;

        public List<CommendList> getList() {
            return list;
        }

        public static class CommendList {
            @SerializedName("project_id")
            private String projectId;
            @SerializedName("district_id")
            private String districtId;
            @SerializedName("index_img")
            private String indexImg;
            @SerializedName("sell_point")
            private String sellpoint;
            @SerializedName("trade_area_desc")
            private String tradeareadesc;
            @SerializedName("like_count")
            private String likeCount;
            @SerializedName("like_status")
            private int likeStatus;
            @SerializedName("price_info")
            private PriceInfo priceInfo;

            public String getProjectId() {
                return projectId == null ? "" : projectId;
            }

            public String getDistrictId() {
                return districtId == null ? "" : districtId;
            }

            public String getIndexImg() {
                return indexImg == null ? "" : indexImg;
            }

            public String getSellpoint() {
                return sellpoint == null ? "" : sellpoint;
            }

            public String getTradeareadesc() {
                return tradeareadesc == null ? "" : tradeareadesc;
            }

            public String getLikeCount() {
                return likeCount == null ? "0" : likeCount;
            }

            /**
             * This type and setLikeStatus below are the only setters in the file, so a caller can
             * change one entry's like count in place without parsing again.
             */
            public void setLikeCount(String likeCount) {
                this.likeCount = likeCount;
            }

            public int getLikeStatus() {
                return likeStatus;
            }

            /**
             * Stored as given; the int defaults to 0 when like_status is missing.
             */
            public void setLikeStatus(int likeStatus) {
                this.likeStatus = likeStatus;
            }

            public PriceInfo getPriceInfo() {
                return priceInfo;
            }

            /**
             * Each of label, value and unit falls back to "".
             */
            public static class PriceInfo {
                private String label;
                private String value;
                private String unit;

                public String getLabel() {
                    return label == null ? "" : label;
                }

                public String getValue() {
                    return value == null ? "" : value;
                }

                public String getUnit() {
                    return unit == null ? "" : unit;
                }
            }
        }
    }

    /** 首页弹层 */
    public static class TancengInfo extends AbInfo {
        private String id;
        private String img;
        private String title;
        private String content;
        private String url;
        @SerializedName("button_name")
        private String buttonName;
        @SerializedName("success_title")
        private String successTitle;
        @SerializedName("success_content")
        private String successContent;
        @SerializedName("show_banner_type")
        private String showBannerType;
        /**
         * A list of GlobalHouseEntity objects, returned as null when absent.
         */
        private List<GlobalHouseEntity> project;

        public String getId() {
            return id == null ? "" : id;
        }

        public String getImg() {
            return img == null ? "" : img;
        }

        public String getTitle() {
            return title == null ? "" : title;
        }

        public String getContent() {
            return content == null ? "" : content;
        }

        public String getUrl() {
            return url == null ? "" : url;
        }

        public String getButtonName() {
            return buttonName == null ? "" : buttonName;
        }

        public String getSuccessTitle() {
            return successTitle == null ? "" : successTitle;
        }

        public String getSuccessContent() {
            return successContent == null ? "" : successContent;
        }

        /**
         * Kept as a string with "" for absent; the code here assigns no meaning to its values.
         */
        public String getShowBannerType() {
            return showBannerType == null ? "" : showBannerType;
        }

        public List<GlobalHouseEntity> getProject() {
            return project;
        }
    }
}
