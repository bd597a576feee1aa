/*
 * Gson fills these fields from "total", "has_more" and "list"; list items are
 * ConsultantInfoEntity.QuestionAnswer, and a missing key leaves 0 or null.
 */
package com.telroro.kanjiaestate.consultant.model.entity;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * 咨询师问答分页列表，hasMore 为 1 表示还有下一页
 */
public class ConsulantQAList {
    @SerializedName("total")              public int total;
    @SerializedName("has_more")           public int hasMore;
    @SerializedName("list")               public ArrayList<ConsultantInfoEntity.QuestionAnswer> list;
}
