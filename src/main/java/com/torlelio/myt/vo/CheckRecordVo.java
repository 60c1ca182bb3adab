/*
 * Holds seven values of one record as a mutable bean with a getter and setter per field and no
 * other logic. Every field is null until set and is returned exactly as stored.
 */
package com.torlelio.myt.vo;

public class CheckRecordVo {
    private Integer CR_ID;
    private String CR_CreateTime;
    /**
     * CR_OperatorID, CR_OperatorName and CR_Operator are three separate fields, and setting one
     * never updates the others.
     */
    private Integer CR_OperatorID;
    private String CR_OperatorName;
    /**
     * Unlike the Integer CR_ID, CR_ObjectID is a String, so comparing it with an Integer id
     * through equals returns false until one side is converted.
     */
    private String CR_ObjectID;
    private String CR_Operator;
    /**
     * Any Integer or null is accepted, and no set of allowed values is enforced here.
     */
    private Integer CR_Type;

    public Integer getCR_ID() {
        return CR_ID;
    }

    public void setCR_ID(Integer CR_ID) {
        this.CR_ID = CR_ID;
    }

    public String getCR_CreateTime() {
        return CR_CreateTime;
    }

    public void setCR_CreateTime(String CR_CreateTime) {
        this.CR_CreateTime = CR_CreateTime;
    }

    public Integer getCR_OperatorID() {
        return CR_OperatorID;
    }

    public void setCR_OperatorID(Integer CR_OperatorID) {
        this.CR_OperatorID = CR_OperatorID;
    }

    public String getCR_OperatorName() {
        return CR_OperatorName;
    }

    public void setCR_OperatorName(String CR_OperatorName) {
        this.CR_OperatorName = CR_OperatorName;
    }

    public String getCR_ObjectID() {
        return CR_ObjectID;
    }

    public void setCR_ObjectID(String CR_ObjectID) {
        this.CR_ObjectID = CR_ObjectID;
    }

    public String getCR_Operator() {
        return CR_Operator;
    }

    public void setCR_Operator(String CR_Operator) {
        this.CR_Operator = CR_Operator;
    }

    public Integer getCR_Type() {
        return CR_Type;
    }

    public void setCR_Type(Integer CR_Type) {
        this.CR_Type = CR_Type;
    }
}
