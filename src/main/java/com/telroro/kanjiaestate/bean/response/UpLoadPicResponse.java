/*
 * Reply to a picture upload. It carries an int code, an errMsg and a data object whose file_src
 * holds the source string of the uploaded file.
 */
package com.telroro.kanjiaestate.bean.response;

import com.telroro.kanjiaestate.net.BaseResBean;

public class UpLoadPicResponse extends BaseResBean {

    /**
     * code : 1
     * errMsg : success
     * data : {"file_src":""}
     */

    public int code;
    public String errMsg;
    public Data data;

    /**
     * Declared static, so it needs no enclosing UpLoadPicResponse instance.
     */
    public static class Data {
        /**
         * file_src :
         */

        public String file_src;

    }
}
