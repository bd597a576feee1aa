/*
 * Holds a chat-room favorites page: a result count, a title, a type flag for the bottom settings
 * bar, and the entries. Each CollectionInfo combines the price, status, tag, project-type and city
 * types nested here with acreage and card price types from SearchEastateResponse. It also carries
 * a selection flag and a video flag read from the private is_video.
 */
package com.telroro.kanjiaestate.bean.response;

import com.telroro.kanjiaestate.net.BaseResBean;

import java.util.List;

// 聊天室收藏列表的响应bean

public class CollectionRes extends BaseResBean {
    /**
     * Only 0 and 1 have a stated meaning; this class does not check the value.
     */
    public int type;// 0不显示 1显示底部设置栏
    public int count; // 结果总数
    public String title;
    public List<CollectionInfo> list;

    public class StatusInfo {

        public String value;
        public String name;
    }

    public class AcreageInfo {
        public int show_type;// 过户，成交或开盘
        public String unit;
        public List<String> acreage;
    }

    public class SpecialTagInfo {

        public String date;
        public String img_url;
        public String title;
        public String content;
    }

    public class CollectionInfo {
        public String name;
        public String district_id;
        public String app_acitivity_pic;
        public String index_img;
        public int is_hot_see;
        public String project_id;
        public String see_num;
        public StatusInfo status;
        public String trade_area_desc;// 商圈
        public SpecialTagInfo dynamic_tag;// 动态房源
        public List<String> tags;
        public int is_specialty_review;// 专家评测
        public TotalPriceInfo total_price;

        public ProjectTypeInfo project_type;// 品类
        public int is_special_price_house;// 特价房
        public String cooperation_tag;// 0天成行 1陪砍 2专享价
        public SearchEastateResponse.CardPriceInfo card_price;
        /**
         * city_info uses the CityList type nested here, which holds only the city name and id.
         */
        public CityList city_info;
        public SearchEastateResponse.AcreageInfo acreage;
        public SearchEastateResponse.AcreageInfo ac_acreage;
        /**
         * This entry type is separate from the page-level type above and is not checked against
         * it.
         */
        public int type;

        // 是否选中
        private boolean isCheck = true;
        public String pay_info; //付款信息
        public String trade_area;
        /**
         * Read only through isVideo, which returns true only for 1; 0 or any other number reads as
         * not a video.
         */
        private int is_video;

        public boolean isCheck() {
            return isCheck;
        }

        public void setCheck(boolean check) {
            isCheck = check;
        }

        public boolean isVideo() {
            return is_video == 1;
        }
    }

    public class CityList {
        public String city_name;
        public String city_id;
    }


    public class TotalPriceInfo {

        public List<String> price;
        public String unit;
        public int price_type;
    }

    public class ProjectTypeInfo {

        public String value;
        public String name;

    }


}
