/*
 * Creates one raw TreeSet on the first getInstance call and returns that same set on every later
 * call.
 */
package com.telroro.kanjiaestate.utils;

import java.util.Set;
import java.util.TreeSet;

public class SingletonPatternUtil {
    private static Set mSet = null;

    private SingletonPatternUtil(){

    }

    public static Set getInstance(){
        if (null == mSet){
            mSet = new TreeSet();
        }
        return mSet;
    }

}
