package com.just.agentweb;

/** Stand-in for AgentWeb 4.x WebLifeCycle: forwards the page's lifecycle to the WebView. */
public interface WebLifeCycle {
    void onResume();

    void onPause();

    void onDestroy();
}
