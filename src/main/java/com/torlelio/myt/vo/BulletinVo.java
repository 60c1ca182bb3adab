/*
 * Holds seventeen values of one record as a mutable bean. Each field has a plain getter and setter
 * and there is no other code, so no field is derived from, checked against or kept in step with
 * another, and all fields start as null. Because every name begins with two capitals, JavaBeans
 * introspection keeps them as written, so getBULL_Title exposes the property BULL_Title.
 */
package com.torlelio.myt.vo;

public class BulletinVo {
    private Integer BULL_ID;
    private String BULL_Title;
    private Integer BULL_TypeID;
    /**
     * BULL_Content and BULL_Summary are set separately. The summary is not derived from the
     * content here, and this class puts no length limit on either.
     */
    private String BULL_Content;
    private Integer BULL_Status;
    private Integer BULL_Order;
    private Integer BULL_OperatorID;
    private String BULL_OperatorName;
    /**
     * Both times are text with no parsing, and nothing checks that BULL_EndTime is later than
     * BULL_CreateTime. Comparing them as Strings gives time order only under one fixed-width
     * format: for example, "2" sorts after "10".
     */
    private String BULL_CreateTime;
    private String BULL_EndTime;
    private String BULL_PicUrl;
    /**
     * The ID and the name are independent fields, so a caller that changes BULL_DiseaseID must
     * also set BULL_DiseaseName if the two are meant to agree.
     */
    private Integer BULL_DiseaseID;
    private String BULL_DiseaseName;
    private String BULL_Htmlpath;
    private String BULL_Summary;
    /**
     * Any Integer, including null, is accepted. Setting this field does not fill or clear
     * BULL_LinkAddress, and the address is stored whatever this value is.
     */
    private Integer BULL_IsLink;
    private String BULL_LinkAddress;

    public Integer getBULL_ID() {
        return BULL_ID;
    }

    public void setBULL_ID(Integer BULL_ID) {
        this.BULL_ID = BULL_ID;
    }

    public String getBULL_Title() {
        return BULL_Title;
    }

    public void setBULL_Title(String BULL_Title) {
        this.BULL_Title = BULL_Title;
    }

    public Integer getBULL_TypeID() {
        return BULL_TypeID;
    }

    public void setBULL_TypeID(Integer BULL_TypeID) {
        this.BULL_TypeID = BULL_TypeID;
    }

    public String getBULL_Content() {
        return BULL_Content;
    }

    public void setBULL_Content(String BULL_Content) {
        this.BULL_Content = BULL_Content;
    }

    public Integer getBULL_Status() {
        return BULL_Status;
    }

    public void setBULL_Status(Integer BULL_Status) {
        this.BULL_Status = BULL_Status;
    }

    public Integer getBULL_Order() {
        return BULL_Order;
    }

    public void setBULL_Order(Integer BULL_Order) {
        this.BULL_Order = BULL_Order;
    }

    public Integer getBULL_OperatorID() {
        return BULL_OperatorID;
    }

    public void setBULL_OperatorID(Integer BULL_OperatorID) {
        this.BULL_OperatorID = BULL_OperatorID;
    }

    public String getBULL_OperatorName() {
        return BULL_OperatorName;
    }

    public void setBULL_OperatorName(String BULL_OperatorName) {
        this.BULL_OperatorName = BULL_OperatorName;
    }

    public String getBULL_CreateTime() {
        return BULL_CreateTime;
    }

    public void setBULL_CreateTime(String BULL_CreateTime) {
        this.BULL_CreateTime = BULL_CreateTime;
    }

    public String getBULL_EndTime() {
        return BULL_EndTime;
    }

    public void setBULL_EndTime(String BULL_EndTime) {
        this.BULL_EndTime = BULL_EndTime;
    }

    public String getBULL_PicUrl() {
        return BULL_PicUrl;
    }

    public void setBULL_PicUrl(String BULL_PicUrl) {
        this.BULL_PicUrl = BULL_PicUrl;
    }

    public Integer getBULL_DiseaseID() {
        return BULL_DiseaseID;
    }

    public void setBULL_DiseaseID(Integer BULL_DiseaseID) {
        this.BULL_DiseaseID = BULL_DiseaseID;
    }

    public String getBULL_DiseaseName() {
        return BULL_DiseaseName;
    }

    public void setBULL_DiseaseName(String BULL_DiseaseName) {
        this.BULL_DiseaseName = BULL_DiseaseName;
    }

    public String getBULL_Htmlpath() {
        return BULL_Htmlpath;
    }

    public void setBULL_Htmlpath(String BULL_Htmlpath) {
        this.BULL_Htmlpath = BULL_Htmlpath;
    }

    public String getBULL_Summary() {
        return BULL_Summary;
    }

    public void setBULL_Summary(String BULL_Summary) {
        this.BULL_Summary = BULL_Summary;
    }

    public Integer getBULL_IsLink() {
        return BULL_IsLink;
    }

    public void setBULL_IsLink(Integer BULL_IsLink) {
        this.BULL_IsLink = BULL_IsLink;
    }

    public String getBULL_LinkAddress() {
        return BULL_LinkAddress;
    }

    public void setBULL_LinkAddress(String BULL_LinkAddress) {
        this.BULL_LinkAddress = BULL_LinkAddress;
    }
}
