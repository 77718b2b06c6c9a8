package com.bk.common.entity;

/**
 * The reply of a service or an outside platform: success and a message.
 */
public class JsonResult<T> {

    private boolean success = true;

    private String msg;

    public JsonResult() {
    }

    public JsonResult(boolean success, String msg) {
        this.success = success;
        this.msg = msg;
    }

    public boolean getSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
