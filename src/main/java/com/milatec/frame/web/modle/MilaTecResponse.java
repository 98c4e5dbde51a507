/*
 * Holds one decoded server reply as a generic payload of type T beside a status word and message
 * text, with plain getters and setters that store and return values unchanged.
 */
package com.milatec.frame.web.modle;

/**
 * The server's answer envelope: {"flag": "success" or another word, "message": ..., "data": ...}.
 */
public class MilaTecResponse<T> {

    private String flag;
    private String message;
    private T data;

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
