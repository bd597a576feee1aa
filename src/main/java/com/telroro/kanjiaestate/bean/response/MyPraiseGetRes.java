/*
 * Returns a page of liked project comments, with like state and count per entry and a rating block
 * reused from UserCommentRes.
 */
package com.telroro.kanjiaestate.bean.response;

import com.telroro.kanjiaestate.net.BaseResBean;

import java.util.List;

/**
 * 我的点赞--- 楼盘
 */
public class MyPraiseGetRes extends BaseResBean{

    // 1 有下页， 0 无下页
    public int has_more;
    public List<PraiseGetInfo> list;

    public class PraiseGetInfo {

        public String id;
        public String index_img;
        public String content;
        public List<String> image_list;
        public String create_datetime;
        public String project_name;
        public String project_id;
        /**
         * is_favor and like_num are ints, so both read 0 when their keys are absent.
         */
        public int is_favor;
        public int like_num;
        public UserCommentRes.CommentRatInfo comment_rat;
    }
}
