/*
 * Holds a chat's member count and head image list; the getters turn null into an empty string or
 * an empty list.
 */
package com.telroro.kanjiaestate.bean.response;

import com.telroro.kanjiaestate.net.BaseResBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 获取聊天信息详情
 */

public class ChatUserInfoListRes extends BaseResBean {

    public String people_num;
    public List<String> head_imgs;

    public String getPeople_num() {
        return people_num == null ? "" : people_num;
    }

    public List<String> getHead_imgs() {
        // The empty list is new on each call and not stored, so adding to it leaves head_imgs
        // null.
        return head_imgs == null ? new ArrayList<>() : head_imgs;
    }
}
