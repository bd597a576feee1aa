/*
 * Generic envelope for replies of the newer endpoints, exposing code, message and a typed payload
 * without setters.
 */
package com.telroro.kanjiaestate.api.response;

import java.io.Serializable;

/**
 * 新接口统一返回：{code, msg, data}，code 为 0 表示成功
 */
public class BaseResponse<T> implements Serializable {
    /**
     * The initial -1 keeps isSuccess false until a code of 0 is set.
     */
    private int code = -1;
    private String msg;
    private T data;

    public boolean isSuccess() {
        return code == 0;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
