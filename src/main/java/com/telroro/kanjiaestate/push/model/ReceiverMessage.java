/*
 * Carries one push event in a channel-neutral form: the channel it came from, the stored
 * registration id, a channel label and an optional jump address. The receivers fill it and pass it
 * on.
 */
package com.telroro.kanjiaestate.push.model;

/**
 * 接受的消息对象
 */

public class ReceiverMessage {
    /**
     * Defaults to JPUSH when a caller never sets the channel.
     */
    private PushTargetEnum mPushTarget = PushTargetEnum.JPUSH;
    private String mPushId;//存储的registration_id(regid)
    private String mPushType;//推送的类型，用于区分不同的推送工具
    private String mExtra;//可选的Extra

    public PushTargetEnum getPushTarget() {
        return mPushTarget;
    }

    public void setPushTarget(PushTargetEnum pushTarget) {
        mPushTarget = pushTarget;
    }

    /**
     * Null fields read back as an empty string, but toString prints the raw fields.
     */
    public String getPushId() {
        return mPushId == null ? "" : mPushId;
    }

    public void setPushId(String pushId) {
        mPushId = pushId;
    }

    public String getPushType() {
        return mPushType == null ? "" : mPushType;
    }

    public void setPushType(String pushType) {
        mPushType = pushType;
    }

    public String getExtra() {
        return mExtra == null ? "" : mExtra;
    }

    public void setExtra(String extra) {
        mExtra = extra;
    }

    @Override
    public String toString() {
        return "ReceiverMessage{" +
                "mPushTarget=" + mPushTarget +
                ", mPushId='" + mPushId + '\'' +
                ", mPushType='" + mPushType + '\'' +
                ", mExtra='" + mExtra + '\'' +
                '}';
    }
}
