/*
 * Callback interface with a single no-argument changePhone hook.
 */
package com.telroro.kanjiaestate.app.discount.utils;

public interface ShanyanChangePhoneInterface {

    void changePhone();
}
