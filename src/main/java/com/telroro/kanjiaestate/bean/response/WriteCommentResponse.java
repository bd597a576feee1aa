/*
 * Comment reply whose comment_id is an int, not a String.
 */
package com.telroro.kanjiaestate.bean.response;

import com.telroro.kanjiaestate.net.BaseResBean;

public class WriteCommentResponse extends BaseResBean {
    public int comment_id;
}
