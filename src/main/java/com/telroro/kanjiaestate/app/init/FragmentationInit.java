/*
 * Installs the Fragmentation library globally with the bubble stack view and debug off, routing
 * its exceptions to a handler.
 */
package com.telroro.kanjiaestate.app.init;

import android.app.Application;
import android.support.annotation.NonNull;

import me.yokeyword.fragmentation.Fragmentation;
import me.yokeyword.fragmentation.helper.ExceptionHandler;

/**
 * fragment 多级嵌套管理框架
 *
 */

public class FragmentationInit implements IAppInit {
    @Override
    public void init(@NonNull Application application) {
        Fragmentation.builder()
                // 显示悬浮球 ; 其他Mode:SHAKE: 摇一摇唤出   NONE:隐藏
                .stackViewMode(Fragmentation.BUBBLE)
                .debug(false)
                // 在遇到After onSaveInstanceState时，不会抛出异常，会回调到以下方法
                .handleException(new ExceptionHandler() {
                    // The body is empty, so exceptions delivered here are dropped without logging.
                    @Override
                    public void onException(Exception e) {
                    }
                })
                .install();
    }
}
