/*
 * Holds one question's reply-counter row: its own id, the question id, a count and a type. All are
 * nullable Integers behind plain accessors.
 */
package com.torlelio.myt.vo;

/**
 * Reply counters of one question.
 */
public class QuesReplyMutualVo {
    /**
     * Id of this counter row. It is separate from queID, which names the question being counted.
     */
    private Integer quesReplyMutualID;
    private Integer queID;
    private Integer replyCount;
    private Integer replyType;

    public Integer getQuesReplyMutualID() {
        return quesReplyMutualID;
    }

    public void setQuesReplyMutualID(Integer quesReplyMutualID) {
        this.quesReplyMutualID = quesReplyMutualID;
    }

    public Integer getQueID() {
        return queID;
    }

    public void setQueID(Integer queID) {
        this.queID = queID;
    }

    public Integer getReplyCount() {
        return replyCount;
    }

    public void setReplyCount(Integer replyCount) {
        this.replyCount = replyCount;
    }

    public Integer getReplyType() {
        return replyType;
    }

    public void setReplyType(Integer replyType) {
        this.replyType = replyType;
    }
}
