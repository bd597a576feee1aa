/*
 * Checked exception that wraps a cause together with a numeric error code.
 */
package com.telroro.kanjiaestate.exception;

public class ApiException extends Exception{
    public int code;

    public String message;

    public ApiException(Throwable throwable, int errorCode){
        super(throwable);
        this.code=errorCode;
    }
}
