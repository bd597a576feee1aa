/*
 * Update reply holding only a private errMsg, which has no accessor here.
 */
package com.telroro.kanjiaestate.bean.response;

import com.telroro.kanjiaestate.net.BaseResBean;

public class UpdateInformationBean extends BaseResBean {

 /**
  * errMsg : success
  */

 private String errMsg;

}
