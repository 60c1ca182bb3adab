/*
 * Carries one row of review data as a plain mutable bean with no logic, so the meaning of type,
 * operItem and checkState is set by whatever code reads and writes them.
 */
package com.torlelio.myt.vo;

import java.sql.Timestamp;

/**
 * A review request (审核) in DATA_CHECK. checkState 0 is unreviewed; type 1 adds and type 2 changes
 * a schedule, type 3 needs no review.
 */
public class DataCheckBean {
    private Integer checkId;
    private String checkName;
    /**
     * type and operItem are boxed, so null marks an unset value. Compare them with equals, because
     * == on Integer compares references outside the small cached range (-128 to 127).
     */
    private Integer type;
    private Integer operItem;
    /**
     * The handler and check groups each pair an id with a name, and the id and name are set
     * separately. Nothing here keeps a name in step with its id, or a dept name with its dept id.
     */
    private Integer handlerId;
    private String handlerName;
    private Integer handlerDeptId;
    private String handlerDeptName;
    private Integer checkDeptId;
    private String checkDeptName;
    private Integer checkHandlerId;
    private String checkHandlerName;
    /**
     * url is free text, and nothing here checks its form.
     */
    private String url;
    /**
     * Timestamp is mutable and the setter stores the caller's object itself rather than a copy, so
     * later changes to that object show through getOpertime.
     */
    private Timestamp opertime;
    /**
     * checkState follows the same boxed-Integer rules as type: it is null until set and should be
     * compared with equals.
     */
    private Integer checkState;

    public Integer getCheckId() {
        return checkId;
    }

    public void setCheckId(Integer checkId) {
        this.checkId = checkId;
    }

    public String getCheckName() {
        return checkName;
    }

    public void setCheckName(String checkName) {
        this.checkName = checkName;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Integer getOperItem() {
        return operItem;
    }

    public void setOperItem(Integer operItem) {
        this.operItem = operItem;
    }

    public Integer getHandlerId() {
        return handlerId;
    }

    public void setHandlerId(Integer handlerId) {
        this.handlerId = handlerId;
    }

    public String getHandlerName() {
        return handlerName;
    }

    public void setHandlerName(String handlerName) {
        this.handlerName = handlerName;
    }

    public Integer getHandlerDeptId() {
        return handlerDeptId;
    }

    public void setHandlerDeptId(Integer handlerDeptId) {
        this.handlerDeptId = handlerDeptId;
    }

    public String getHandlerDeptName() {
        return handlerDeptName;
    }

    public void setHandlerDeptName(String handlerDeptName) {
        this.handlerDeptName = handlerDeptName;
    }

    public Integer getCheckDeptId() {
        return checkDeptId;
    }

    public void setCheckDeptId(Integer checkDeptId) {
        this.checkDeptId = checkDeptId;
    }

    public String getCheckDeptName() {
        return checkDeptName;
    }

    public void setCheckDeptName(String checkDeptName) {
        this.checkDeptName = checkDeptName;
    }

    public Integer getCheckHandlerId() {
        return checkHandlerId;
    }

    public void setCheckHandlerId(Integer checkHandlerId) {
        this.checkHandlerId = checkHandlerId;
    }

    public String getCheckHandlerName() {
        return checkHandlerName;
    }

    public void setCheckHandlerName(String checkHandlerName) {
        this.checkHandlerName = checkHandlerName;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public Timestamp getOpertime() {
        return opertime;
    }

    public void setOpertime(Timestamp opertime) {
        this.opertime = opertime;
    }

    public Integer getCheckState() {
        return checkState;
    }

    public void setCheckState(Integer checkState) {
        this.checkState = checkState;
    }
}
