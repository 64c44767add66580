/*
 * Generic envelope Gson fills from each reply; the callers here use data only when code is 0 and
 * data is non-null.
 */
package com.example.tomasyb.baselib.net.entity;

/**
 * The server's answer: {"code":0,"message":"…","data":…}; code 0 is success.
 */
public class BaseResponse<T> {
    private int code;
    private String message;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}
