/*
 * Declares an empty public interface, with no constants or methods.
 */
package com.telroro.kanjiaestate.app.tag;

public interface EventBusTags {
}
