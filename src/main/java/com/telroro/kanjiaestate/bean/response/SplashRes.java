/*
 * Holds a version string and a list of splash entries, each with an image url, a scheme url and
 * start and end times kept as strings.
 */
package com.telroro.kanjiaestate.bean.response;

import com.telroro.kanjiaestate.net.BaseResBean;

import java.util.List;

public class SplashRes extends BaseResBean {

    public class SplashInfo {
        public String img_url;
        public String scheme_url;
        public String starttime;
        public String endtime;

    }

    public String version;

    public List<SplashInfo> list;
}
