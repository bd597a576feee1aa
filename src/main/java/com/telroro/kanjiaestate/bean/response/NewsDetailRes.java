/*
 * Holds a news detail response: the article in info, plus layout lists and a dynamic section whose
 * item types come from other response classes.
 */
package com.telroro.kanjiaestate.bean.response;

import com.telroro.kanjiaestate.net.BaseResBean;

import java.util.List;

public class NewsDetailRes extends BaseResBean {

    /**
     * Non-static, so building one in code needs an enclosing NewsDetailRes.
     */
    public class NewsDetailContentInfo {
        public String id;
        public String create_datetime;
        public String from;
        public String source;
        public String title;
        public String content;
        public List<NewsContentResponse.ImageListInfo> image_list;
    }

    public NewsDetailContentInfo info;

    //户型
    public List<HouseTypeResponse.ListInfo> hot_house_type;

    //动态
    public NewsContentResponse.SubTypeInfo sub_type_project_dynamic;

    //本楼盘户型
    public List<HouseTypeResponse.ListInfo> dynamic_house_type;

}
