package com.just.agentweb;

/** Stand-in for AgentWeb 4.x PreAgentWeb: the built AgentWeb before its first url. */
public class PreAgentWeb {

    private final AgentWeb mAgentWeb;

    PreAgentWeb(AgentWeb agentWeb) {
        mAgentWeb = agentWeb;
    }

    public PreAgentWeb ready() {
        return this;
    }

    /** Loads the url (nothing when empty) and hands back the AgentWeb. */
    public AgentWeb go(String url) {
        if (url != null && url.length() > 0) mAgentWeb.loadUrl(url);
        return mAgentWeb;
    }
}
