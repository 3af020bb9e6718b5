package com.norvelio.managecloud.event;

/**
 * An EventBus message between screens, e.g. "申请验证成功", "验证码错误", "刷新设备列表数据".
 */
public class MessageEvent {
    private String message;

    public MessageEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
