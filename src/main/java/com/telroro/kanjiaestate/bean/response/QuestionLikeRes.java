package com.telroro.kanjiaestate.bean.response;

import com.telroro.kanjiaestate.net.BaseResBean;

public class QuestionLikeRes extends BaseResBean {

    public QuestionFavorInfo favor;

    public class QuestionFavorInfo {
        //1:已赞 2:未赞
        public int is_favor;
        public int favor_number;
    }
}
