/*
 * Holds a page of user comments along with its sort and category options. The param_order and cate
 * lists give value and title pairs, and cate adds an int num. The list holds each comment with its
 * author, rating, status, text, images, time and like data. The has_more field is an int, and
 * selected is a string.
 */
package com.telroro.kanjiaestate.bean.response;

import com.telroro.kanjiaestate.net.BaseResBean;

import java.util.List;

public class UserCommentRes extends BaseResBean {

    /**
     * param_order : [{"value":"","title":""}]
     * cate : [{"value":"","title":"","num":0}]
     * selected :
     * has_more : 0
     * list : [{"id":"","user_name":"","user_avatar":"","comment_rat":{"name":"","value":""},"user_status":{"name":"","value":""},"content":"","image_list":["",""],"create_datetime":"","like_num":0,"is_like":0}]
     */

    public int has_more;
    /**
     * The selected field is a single string, whereas both option lists hold value and title pairs.
     */
    public String selected;
    public List<ParamOrderInfo> param_order;
    public List<CateInfo> cate;
    /**
     * Holds one UserInfo for each comment in the list array.
     */
    public List<UserInfo> list;

    public class UserInfo {
        /**
         * id :
         * user_name :
         * user_avatar :
         * comment_rat : {"name":"","value":""}
         * user_status : {"name":"","value":""}
         * content :
         * image_list : ["",""]
         * create_datetime :
         * like_num : 0
         * is_like : 0
         */

        public String id;
        public String user_name;
        public String user_avatar;
        public CommentRatInfo comment_rat;
        public UserStatus user_status;
        public String content;
        public String create_datetime;
        /**
         * The like_num and is_like fields are ints, shown as 0 in the sample. Every other field of
         * a comment is a string or a nested object.
         */
        public int like_num;
        public int is_like;
        public List<String> image_list;
    }

    public class UserStatus {
        /**
         * name :
         * value :
         */

        public String name;
        public String value;
    }

    public class CommentRatInfo {
        /**
         * name :
         * value :
         */

        public String name;
        public String value;

    }

    /**
     * This class declares title before value, but the fields are matched by name, so the order
     * makes no difference.
     */
    public class ParamOrderInfo {
        /**
         * value :
         * title :
         */
        public String title;
        public String value;

    }

    /**
     * Unlike ParamOrderInfo, each category also carries an int num.
     */
    public class CateInfo {
        /**
         * value :
         * title :
         * num : 0
         */

        public String value;
        public String title;
        public int num;

    }
}
