package com.telroro.kanjiaestate.bean.response;

import com.telroro.kanjiaestate.net.BaseResBean;

/**
 * Payload of a web page's skip link (the link's data parameter).
 */
public class JingangRes extends BaseResBean {
    public String title;
    public String content;
    public String imageurl;
    public String wechat_url;
    public String url;
    public String project_id;
    public String see_id;
}
