package com.cyretra.hzlc.driving.bean;

/**
 * Envelope of a service answer: code 0 on success, the data and a message.
 */
public class ApiResult<T> {
    private int code;
    private T data;
    private String message;

    public int getCode() {
        return code;
    }

    public T getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }
}
