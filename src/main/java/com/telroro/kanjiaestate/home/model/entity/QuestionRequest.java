/*
 * Holds the query parameters for the Q&A list: keyword, project id, a type of answer or question,
 * and page. With no SerializedName, Gson sends each public field under its Java name, such as
 * project_id.
 */
package com.telroro.kanjiaestate.home.model.entity;

import com.telroro.kanjiaestate.api.request.BaseRequest;

/**
 * Description: 问答数据请求类，用以声明 请求接口参数
 */

public class QuestionRequest extends BaseRequest{

    //关键字搜索
    public String keyword;

    //楼盘id
    public String project_id;

    //类型 answer（回答），question（问题）
    public String type;

    //页码
    public int page;

    public QuestionRequest(String keyword,String project_id, String type,int page) {
        this.keyword = keyword;
        this.project_id = project_id;
        this.type = type;
        this.page = page;
    }
}
