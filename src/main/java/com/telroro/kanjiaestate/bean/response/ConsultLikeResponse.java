package com.telroro.kanjiaestate.bean.response;

import com.telroro.kanjiaestate.net.BaseResBean;

public class ConsultLikeResponse extends BaseResBean {

    public ConsultFavorInfo favor;

    public class ConsultFavorInfo {
        //1:已赞 2:未赞
        public int is_favor;
        public int like_show;
    }
}
