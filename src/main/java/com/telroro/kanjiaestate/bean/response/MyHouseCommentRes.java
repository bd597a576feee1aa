/*
 * Returns a page of the user's own project comments; each entry carries ids, text, images and a
 * rating block reused from UserCommentRes.
 */
package com.telroro.kanjiaestate.bean.response;

import com.telroro.kanjiaestate.net.BaseResBean;

import java.util.List;

/**
 * 住得如何：我的点评
 */
public class MyHouseCommentRes extends BaseResBean {

    public int has_more;
    public List<MyHouseCommentInfo> list;

    public class MyHouseCommentInfo {

        public String id;
        public String city_id;
        public String project_id;
        public String user_name;
        public String user_id;
        public String project_name;
        public String source;
        public String content;
        /**
         * like_num and status are Strings here, while MyPraiseGetRes holds like_num as an int.
         */
        public String like_num;
        public String status;
        public List<String> image_list;
        public String create_datetime;
        public String nickname;
        public String index_img;
        public String user_status;
        public UserCommentRes.CommentRatInfo comment_rat;
    }
}
