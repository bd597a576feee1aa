/*
 * Holds a version string and a list of SplashRes.SplashInfo items; getList creates and keeps an
 * empty list when list is null.
 */
package com.telroro.kanjiaestate.home.model.entity;

import com.telroro.kanjiaestate.bean.response.SplashRes;

import java.util.ArrayList;
import java.util.List;

public class HomeNewFragmentSplashADEntity {


    private String version;
    /**
     * Its elements are SplashRes.SplashInfo, not the SplashInfo class declared below.
     */
    private List<SplashRes.SplashInfo> list;

    public String getVersion() {
        return version == null ? "" : version;
    }

    public List<SplashRes.SplashInfo> getList() {
        if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }

    /**
     * Inner class with public fields for start and end times, a scheme URL and an image URL; each
     * getter returns "" for null.
     */
    public class SplashInfo {
        public String starttime;
        public String endtime;
        public String scheme_url;
        public String img_url;

        public String getStarttime() {
            return starttime == null ? "" : starttime;
        }

        public String getEndtime() {
            return endtime == null ? "" : endtime;
        }

        public String getScheme_url() {
            return scheme_url == null ? "" : scheme_url;
        }

        public String getImg_url() {
            return img_url == null ? "" : img_url;
        }
    }


}
