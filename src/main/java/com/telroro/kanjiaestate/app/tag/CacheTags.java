/*
 * Declares shared string constants, one for a dialog flag and one for question-and-answer counts.
 */
package com.telroro.kanjiaestate.app.tag;

public class CacheTags {

    public static final String FLAG_KEY = "flag_myCenter_first_show_dialog";

    /**
     * 楼盘问答详情页问题和回答数量
     */
    public static final String QA_DETAIL_NUMBERS = "qa_detail_numbers";
}
