package com.telroro.kanjiaestate.utils;

import java.util.LinkedList;

/**
 * 定长队列: offering to a full queue drops the oldest element.
 */
public class LimitQueue<E> {
    private final int mLimit;
    private final LinkedList<E> mQueue = new LinkedList<>();

    public LimitQueue(int limit) {
        mLimit = limit;
    }

    public void offer(E e) {
        if (mQueue.size() >= mLimit) {
            mQueue.poll();
        }
        mQueue.offer(e);
    }

    public void clear() {
        mQueue.clear();
    }

    /**
     * A copy, oldest first; changing it leaves the queue as it is.
     */
    public LinkedList<E> getList() {
        return new LinkedList<>(mQueue);
    }

    public LinkedList<E> getQueue() {
        return mQueue;
    }
}
