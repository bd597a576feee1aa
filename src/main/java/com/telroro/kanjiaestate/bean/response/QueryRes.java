/*
 * Empty subclass of BaseResBean that declares no members of its own.
 */
package com.telroro.kanjiaestate.bean.response;

import com.telroro.kanjiaestate.net.BaseResBean;

public class QueryRes extends BaseResBean {

}
