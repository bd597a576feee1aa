/*
 * Carries the detail of the area around a project: related projects and an area review typed from
 * EastateRes, address and map data in AroundInfo, and a list of nearby and planned projects in
 * NearProjectList. NearProjectList uses the total price, status and special tag types nested here,
 * and takes its acreage, card price and dynamic tag types from SearchEastateResponse and
 * HomeRealEstateResponse. Types declared without static are inner classes tied to an ArounRes
 * instance.
 */
package com.telroro.kanjiaestate.bean.response;

import com.telroro.kanjiaestate.net.BaseResBean;

import java.util.List;

// 周边详情响应bean

/**
 * 地图
 */
public class ArounRes extends BaseResBean {
    public List<EastateRes.SeeOtherInfo> realtive_project;// 看了还看
    public EastateRes.AreaReviewInfo area_review;// 区域评测
    public AroundInfo info;// 地址信息
    public List<NearProjectList> near_project_list; // 相邻楼盘和规划楼盘


    public static class TotalPriceInfo {

        public List<String> price;
        public String unit;
        public int price_type;
    }


    public static class StatusInfo {

        public String value;
        public String name;
    }

    public static class SpecialTagInfo {

        public String date;
        public String img_url;
        public String title;
        public String content;
    }


    public class NearProjectList {
        public String name;
        public String price;// 项目均价
        public TotalPriceInfo total_price;// 总价范围
        public ProjectType project_type;// 品类
        public String distance;// 与当前楼盘的距离
        public String index_img;
        public List<String> common;
        public StatusInfo status;// 状态属性
        public String trade_area_desc;// 商圈
        /**
         * see_num is a string, so sorting or comparing by heat needs parsing first.
         */
        public String see_num;// 热度
        public SearchEastateResponse.AcreageInfo ac_acreage;
        public SearchEastateResponse.AcreageInfo acreage;
        public String project_id;
        public String app_acitivity_pic;// 角标
        public int is_hot_see;// 热门
        public int is_specialty_review;// 评测
        public SpecialTagInfo special_tag;// 特殊标签
        public String district_name;// 区域
        public List<String> tags;// 标签
        /**
         * cooperation_tag holds its codes as text while is_special_price_house is an int, so
         * compare the first with "1" and the second with 1.
         */
        public String cooperation_tag; // 0天成行 1陪砍 2专享价
        public int is_special_price_house; // 0表示原价 1专享价
        public String district_id;
        public SearchEastateResponse.CardPriceInfo card_price;
        /**
         * dynamic_tag is HomeRealEstateResponse.SpecialTagInfo, a different type from the nested
         * SpecialTagInfo that special_tag uses.
         */
        public HomeRealEstateResponse.SpecialTagInfo dynamic_tag;// 动态房源
    }

    public class ProjectType {
        public String value;
        public String name;
    }

    /**
     * NearProjectList does not use this nested AcreageInfo; its acreage fields are
     * SearchEastateResponse.AcreageInfo.
     */
    public class AcreageInfo {
        public int show_type;// 过户，成交或开盘
        public String unit;
        public List<String> acreage;
    }


    public class AroundInfo {
        public String address;// 地址
        public String name;
        public String city_id;
        /**
         * lat and lng are strings and must be parsed before use as coordinates.
         */
        public String lat;
        public String lng;
        public String map_url;
        public String en_bad;// 环境规划
        public String enstate;// 算工程进度
        public String big_map_url;
        public String en_plan_img;
        public String en_plan_text;
    }
}
