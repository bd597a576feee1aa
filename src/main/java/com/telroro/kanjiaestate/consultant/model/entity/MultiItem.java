/*
 * Generic wrapper that pairs any payload with an integer row type, so it can serve a multi-type
 * list adapter through the library's MultiItemEntity interface.
 */
package com.telroro.kanjiaestate.consultant.model.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class MultiItem<T> implements MultiItemEntity {
    public int itemType;
    public T t;
    
    public MultiItem(int itemType, T t) {
        this.t = t;
        this.itemType = itemType;
    }
    
    /**
     * The adapter library calls this to choose a row layout; it returns the type fixed at
     * construction.
     */
    @Override
    public int getItemType() {
        return itemType;
    }
    
    public T getItem() {
        return t;
    }
}
