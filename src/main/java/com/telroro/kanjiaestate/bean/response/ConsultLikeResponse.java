package com.telroro.kanjiaestate.bean.response;

import com.telroro.kanjiaestate.net.BaseResBean;

public class ConsultLikeResponse extends BaseResBean {

    /**
     * favor : {"like_show":"0","is_favor":0}
     */

    public FavorInfo favor;

    public class FavorInfo {

        public int is_favor;
        public String like_show;
    }

}
