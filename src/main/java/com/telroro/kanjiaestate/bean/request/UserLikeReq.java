/*
 * Holds a comment id and an int status whose zero default means like.
 */
package com.telroro.kanjiaestate.bean.request;

import com.telroro.kanjiaestate.net.BaseReqBean;

public class UserLikeReq extends BaseReqBean {

    public String comment_id;

    //0:点赞 1:取消点赞
    public int status;

}
