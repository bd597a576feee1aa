/*
 * Reply to a like action. It carries a favor object with like_num and is_favor, both held as ints.
 */
package com.telroro.kanjiaestate.bean.response;

import com.telroro.kanjiaestate.net.BaseResBean;

public class UserLikeResponse extends BaseResBean {

    /**
     * favor : {"like_num":0,"is_favor":0}
     */

    public UserFavorInfo favor;

    /**
     * Inner class holding the like count and the favor flag, both ints.
     */
    public class UserFavorInfo {
        /**
         * like_num : 0
         * is_favor : 0
         */

        public int like_num;
        public int is_favor;
    }


}
