package com.telroro.kanjiaestate.bean.response;

import com.telroro.kanjiaestate.net.BaseResBean;

/**
 * 添加浏览记录返回
 */

public class AddBrowseRes extends BaseResBean {
    /**
     * 查看次数
     */
    public String count;
}
