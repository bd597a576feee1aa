/*
 * Maps the like result for a question: a wrapper holding the like count, a liked flag and a list
 * of users. These are read through public fields, with no null defaults.
 */
package com.telroro.kanjiaestate.home.model.entity;

import com.telroro.kanjiaestate.bean.response.UserLikeSpyResponse;

import java.util.List;

/**
 * Description: 问答点赞类
 */

public class QuestionLikeEnity {
    public QuestionFavorInfo favor;

    public class QuestionFavorInfo{
        public int favor_number;
        public int is_favor;
        public List<UserLikeSpyResponse.UserListInfo> user_list;
    }
}
