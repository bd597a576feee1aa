/*
 * Gson model of a consultant's profile: avatar, education, academy, tags, introduction, name,
 * counts and skill. It implements Serializable, so instances can go through Java serialization,
 * and its ArrayList of tags can too.
 */
package com.telroro.kanjiaestate.consultant.model.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class EmployeeInfo implements Serializable {
    @SerializedName("avatar")           public String headerUrl;
    /**
     * The field name differs from the key it binds: role holds the "education" value.
     */
    @SerializedName("education")        public String role;//角色
    @SerializedName("avatar_type")      public int avatar_type;//头像类型
    /**
     * collage holds the "academy" key's value.
     */
    @SerializedName("academy")          public String collage;//学院
    @SerializedName("tag")              public ArrayList<String> tags;//标签
    @SerializedName("introduce")        public String selfIntroduce;// 顾问 自我介绍
    @SerializedName("employee_name")    public String name;//名字
    @SerializedName("see_num")          public String see_num;//预约数//服务人数
    @SerializedName("order_num")        public String order_num;//订单数//成交单
    @SerializedName("employee_id")      public String employeeId;//客户经理id
    @SerializedName("good_skill")       public String good_skill;//专长

}
