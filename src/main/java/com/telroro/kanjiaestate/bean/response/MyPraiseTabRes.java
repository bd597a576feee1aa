/*
 * Two tab headers, likes and liked, each reusing MyCommentTabRes.MyCommentTabInfo for a name and a
 * count.
 */
package com.telroro.kanjiaestate.bean.response;

import com.telroro.kanjiaestate.net.BaseResBean;

/**
 * 我的点赞tab
 */
public class MyPraiseTabRes extends BaseResBean{

    public MyCommentTabRes.MyCommentTabInfo likes;
    public MyCommentTabRes.MyCommentTabInfo liked;
}
