package me.yokeyword.fragmentation.helper;

/** Stand-in for Fragmentation 1.x ExceptionHandler: receives fragment transaction failures. */
public interface ExceptionHandler {
    void onException(Exception e);
}
