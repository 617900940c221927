package com.module.frame.retrofit;

/**
 * 统一数据响应体
 */
public interface BaseResponse<T> {
    int getCode();

    /**
     * Null is allowed here, so callers must handle a missing body.
     */
    T getData();

    String getMsg();

    boolean isSuccess();
}
