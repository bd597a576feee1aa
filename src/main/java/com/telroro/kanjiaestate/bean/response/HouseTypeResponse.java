/*
 * Lists a project's house types with the status and room-type options that go with them. Status
 * and RoomType are static and Serializable, and each ListInfo embeds a Status, the same value/name
 * pair as the top-level status list.
 */
package com.telroro.kanjiaestate.bean.response;

import com.telroro.kanjiaestate.net.BaseResBean;

import java.io.Serializable;
import java.util.List;

public class HouseTypeResponse extends BaseResBean{
    public List<ListInfo> list;

    // 户型状态
    public List<Status> status;
    // 户面积
    public List<RoomType> room_type;

    public static class Status implements Serializable {
        public String value;
        public String name;
    }

    /**
     * num is an int count for the option and reads 0 when absent.
     */
    public static class RoomType implements Serializable{
        public String value;
        public String name;
        public int num;
    }

    /**
     * Non-static, so building one in code needs an enclosing HouseTypeResponse; it is also the
     * element type of HouseSynopsisRes.house_type.
     */
    public class ListInfo implements Serializable{
        //户型图
        public List<String> apart_img;
        //户型ID
        public String house_type_id;
        //面积
        public String acreage;
        //建筑面积
        public String ac_acreage;
        //价格
        public String price;
        //申请价格
        public String offer_price;
        //总价描述
        public String summary;
        // 朝向
        public String orientation;
        public Status status;
        // 户型
        public List<String> room_type;
    }
}
