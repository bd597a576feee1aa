/*
 * Shares the extras key under which pushes carry a jump address.
 */
package com.telroro.kanjiaestate.push.target;

public interface JumpUrlHandle {

    //声明跳转类型的key
    String JUMP_URL = "jump_url";
}
