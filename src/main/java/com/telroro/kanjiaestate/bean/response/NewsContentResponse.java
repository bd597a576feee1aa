/*
 * Returns project news items plus a sub-type counter; NewsContentInfo and ImageListInfo are
 * static, while SubTypeInfo is inner and needs an enclosing response to build in code.
 */
package com.telroro.kanjiaestate.bean.response;

import com.telroro.kanjiaestate.net.BaseResBean;

import java.util.List;

public class NewsContentResponse extends BaseResBean {

    public List<NewsContentInfo> list;
    public SubTypeInfo sub_type_project_dynamic;

    /**
     * type and source are ints that read 0 when absent; from holds the source as display text
     * beside the numeric source.
     */
    public static class NewsContentInfo {
        // id
        public String id;
        // 标题
        public String title;
        // 内容
        public String content;
        // 时间
        public String create_datetime;
        // 新闻类型
        public int type;
        // 来源
        public String from;

        /**
         * 图片
         */
        public List<ImageListInfo> image_list;
        // 来源(数据库字段)
        public int source;

    }

    /**
     * 图片
     */
    public static class ImageListInfo {
        public String img_url;
        public String img_desc;
    }

    /**
     * Same pair of ints as HomeRealEstateResponse.SubTypeTopLine, but a separate class, so values
     * must be copied field by field.
     */
    public class SubTypeInfo {

        public int sub_type;
        public int value;
    }

}
