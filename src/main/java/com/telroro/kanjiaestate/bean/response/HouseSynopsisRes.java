/*
 * Carries a project synopsis: a summary block in info, house types in HouseTypeResponse's ListInfo
 * shape, two FeaturesInfo lists for notes and highlights, and viewing records made with sales
 * staff.
 */
package com.telroro.kanjiaestate.bean.response;

import com.telroro.kanjiaestate.net.BaseResBean;

import java.util.List;

public class HouseSynopsisRes extends BaseResBean {

    public List<HouseTypeResponse.ListInfo> house_type;
    public List<FeaturesInfo> note;
    public List<FeaturesInfo> features;
    public HouseSynopsisInfo info;
    public List<SeeProjectInfo> see_project_list;

    /**
     * note_num and features_num are counts sent by the server; nothing here checks them against
     * the sizes of note and features.
     */
    public class HouseSynopsisInfo {

        // 楼盘ID
        public String project_id;
        // 楼盘名称
        public String project_name;
        // 标题
        public String title;
        // 描述
        public String desc;
        // 结论
        public String conclusion;
        // 须知条数
        public int note_num;
        // 房屋亮点条数
        public int features_num;

    }

    public class FeaturesInfo {
        // 标题
        public String full_info;
        // 内容
        public String simple_info;
    }

    /**
     * Every field is a String, including project_grade, order_num and see_num, so sorting or
     * arithmetic on them needs parsing first.
     */
    public class SeeProjectInfo {
        public String accid;
        // 销售id
        public String employee_id;
        // 销售姓名
        public String employee_name;
        // 销售头像
        public String avatar;
        // 总评分
        public String project_grade;
        // 楼盘总评
        public String global_comment;
        // 看房序号
        public String order_num;
        // 看房日期，2017-08-18
        public String plan_datetime;
        // 用户姓名
        public String user_realname;
        // 看房浏览量
        public String see_num;

    }

}
