/*
 * Gives the name and count for three comment tabs, all built from the inner MyCommentTabInfo,
 * which MyPraiseTabRes also reuses.
 */
package com.telroro.kanjiaestate.bean.response;

import com.telroro.kanjiaestate.net.BaseResBean;

public class MyCommentTabRes extends BaseResBean{

    // 住得如何
    public MyCommentTabInfo project;
    // 餐桌点评
    public MyCommentTabInfo global;
    // 成交点评
    public MyCommentTabInfo deal;

    /**
     * num is an int and reads 0 when its key is absent.
     */
    public class MyCommentTabInfo {

        public String name;
        public int num;
    }
}
