/*
 * Reply to posting a user comment, with comment_id as a String.
 */
package com.telroro.kanjiaestate.bean.response;

import com.telroro.kanjiaestate.net.BaseResBean;

public class UserWriteCommentRes extends BaseResBean {

    /**
     * comment_id :
     */

    public String comment_id;
}
