package com.telroro.kanjiaestate.net;

import java.io.Serializable;

/**
 * Base of every response data bean (ResponseBean.data).
 */
public class BaseResBean implements Serializable {
}
