/*
 * Callback contract that hands one clicked item of type T to a listener.
 */
package com.telroro.kanjiaestate.widget.filter.interfaces;

public interface OnFilterItemClickListener<T> {
    void onItemClick(T item);
}
