/*
 * Question like response: favor holds a FavorInfo with is_favor and favor_number ints.
 */
package com.telroro.kanjiaestate.bean.response;

import com.telroro.kanjiaestate.net.BaseResBean;

public class QuestionLikeRes extends BaseResBean {

    /**
     * favor : {"favor_number":0,"is_favor":0}
     */

    public FavorInfo favor;

    public class FavorInfo {

        public int is_favor;
        public int favor_number;
    }

}
