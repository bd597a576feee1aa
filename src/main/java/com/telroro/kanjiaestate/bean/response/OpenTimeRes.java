/*
 * Holds a list of entries, each pairing a building description string with an opening date-time
 * string.
 */
package com.telroro.kanjiaestate.bean.response;

import com.telroro.kanjiaestate.net.BaseResBean;

import java.util.List;

public class OpenTimeRes extends BaseResBean {

    public class OpenTimeInfo {
        public String project_build_info;
        public String open_datetime;
    }

    public List<OpenTimeInfo> list;

}
