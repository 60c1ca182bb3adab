/*
 * Carries thirty-one values of one record as a mutable bean with a getter and setter per field and
 * no other logic, so nothing here validates, converts or relates one field to another. Six fields
 * are Integers (BOOKENROLID, CITYID, cardtypesn, cardorgid, ProvinceId and PackageId), and the
 * other twenty-five are Strings, including several that hold identifiers or times. Callers that
 * mix the two kinds must convert them themselves, and every field starts as null.
 */
package com.torlelio.myt.vo;

public class BookEnrolVo {
    private Integer BOOKENROLID;
    /**
     * DOCTORID, SEVENDOCTORID and TENDOCTORID are three independent Strings, and setting one never
     * changes the others.
     */
    private String DOCTORID;
    private String SEVENDOCTORID;
    private String TENDOCTORID;
    private String DOCTORNAME;
    private String OPERCONFID;
    private String HOSPOFFICEID;
    private String HOSPOFFICENAME;
    private String CARDID;
    private String CUSTNAME;
    private String CUSTPHONE;
    private String CONSTYPE;
    private String REVERTPHONE;
    private String RSPERIOD;
    private String REVERTDATE;
    private String REVERTRESULT;
    /**
     * ORGID is a String while cardorgid and CITYID are Integers. Calling equals between an Integer
     * and a String returns false even when the digits match, so one side must be converted first.
     */
    private String ORGID;
    private Integer CITYID;
    private String OPERATORID;
    private String OPERATORNAME;
    private String OPERTIME;
    /**
     * STATE is a String here, whereas ConsphoneVo keeps its state as an Integer, so a value passed
     * between the two needs conversion.
     */
    private String STATE;
    private String REMARK;
    private String DATEWEEK;
    /**
     * OPERTIME, REVERTDATE, DATEWEEK, STARTTIME and ENDTIME are raw text, and nothing parses them
     * or checks that STARTTIME comes before ENDTIME. String order matches time order only for one
     * fixed-width format: for example, "10:00" sorts before "9:00".
     */
    private String STARTTIME;
    private String ENDTIME;
    /**
     * For the lower-case fields ldh, cardtypesn and cardorgid, the accessors capitalise only the
     * first letter, so getLdh maps back to a bean property named ldh.
     */
    private String ldh;
    private Integer cardtypesn;
    private Integer cardorgid;
    private Integer ProvinceId;
    private Integer PackageId;

    /**
     * Under JavaBeans naming, a name whose first two letters are capitals is kept as written. This
     * pair therefore exposes the property BOOKENROLID, matching the field exactly, as do the other
     * all-capital accessors.
     */
    public Integer getBOOKENROLID() {
        return BOOKENROLID;
    }

    public void setBOOKENROLID(Integer BOOKENROLID) {
        this.BOOKENROLID = BOOKENROLID;
    }

    public String getDOCTORID() {
        return DOCTORID;
    }

    public void setDOCTORID(String DOCTORID) {
        this.DOCTORID = DOCTORID;
    }

    public String getSEVENDOCTORID() {
        return SEVENDOCTORID;
    }

    public void setSEVENDOCTORID(String SEVENDOCTORID) {
        this.SEVENDOCTORID = SEVENDOCTORID;
    }

    public String getTENDOCTORID() {
        return TENDOCTORID;
    }

    public void setTENDOCTORID(String TENDOCTORID) {
        this.TENDOCTORID = TENDOCTORID;
    }

    public String getDOCTORNAME() {
        return DOCTORNAME;
    }

    public void setDOCTORNAME(String DOCTORNAME) {
        this.DOCTORNAME = DOCTORNAME;
    }

    public String getOPERCONFID() {
        return OPERCONFID;
    }

    public void setOPERCONFID(String OPERCONFID) {
        this.OPERCONFID = OPERCONFID;
    }

    public String getHOSPOFFICEID() {
        return HOSPOFFICEID;
    }

    public void setHOSPOFFICEID(String HOSPOFFICEID) {
        this.HOSPOFFICEID = HOSPOFFICEID;
    }

    public String getHOSPOFFICENAME() {
        return HOSPOFFICENAME;
    }

    public void setHOSPOFFICENAME(String HOSPOFFICENAME) {
        this.HOSPOFFICENAME = HOSPOFFICENAME;
    }

    public String getCARDID() {
        return CARDID;
    }

    public void setCARDID(String CARDID) {
        this.CARDID = CARDID;
    }

    public String getCUSTNAME() {
        return CUSTNAME;
    }

    public void setCUSTNAME(String CUSTNAME) {
        this.CUSTNAME = CUSTNAME;
    }

    public String getCUSTPHONE() {
        return CUSTPHONE;
    }

    public void setCUSTPHONE(String CUSTPHONE) {
        this.CUSTPHONE = CUSTPHONE;
    }

    public String getCONSTYPE() {
        return CONSTYPE;
    }

    public void setCONSTYPE(String CONSTYPE) {
        this.CONSTYPE = CONSTYPE;
    }

    public String getREVERTPHONE() {
        return REVERTPHONE;
    }

    public void setREVERTPHONE(String REVERTPHONE) {
        this.REVERTPHONE = REVERTPHONE;
    }

    public String getRSPERIOD() {
        return RSPERIOD;
    }

    public void setRSPERIOD(String RSPERIOD) {
        this.RSPERIOD = RSPERIOD;
    }

    public String getREVERTDATE() {
        return REVERTDATE;
    }

    public void setREVERTDATE(String REVERTDATE) {
        this.REVERTDATE = REVERTDATE;
    }

    public String getREVERTRESULT() {
        return REVERTRESULT;
    }

    public void setREVERTRESULT(String REVERTRESULT) {
        this.REVERTRESULT = REVERTRESULT;
    }

    public String getORGID() {
        return ORGID;
    }

    public void setORGID(String ORGID) {
        this.ORGID = ORGID;
    }

    public Integer getCITYID() {
        return CITYID;
    }

    public void setCITYID(Integer CITYID) {
        this.CITYID = CITYID;
    }

    public String getOPERATORID() {
        return OPERATORID;
    }

    public void setOPERATORID(String OPERATORID) {
        this.OPERATORID = OPERATORID;
    }

    public String getOPERATORNAME() {
        return OPERATORNAME;
    }

    public void setOPERATORNAME(String OPERATORNAME) {
        this.OPERATORNAME = OPERATORNAME;
    }

    public String getOPERTIME() {
        return OPERTIME;
    }

    public void setOPERTIME(String OPERTIME) {
        this.OPERTIME = OPERTIME;
    }

    public String getSTATE() {
        return STATE;
    }

    public void setSTATE(String STATE) {
        this.STATE = STATE;
    }

    public String getREMARK() {
        return REMARK;
    }

    public void setREMARK(String REMARK) {
        this.REMARK = REMARK;
    }

    public String getDATEWEEK() {
        return DATEWEEK;
    }

    public void setDATEWEEK(String DATEWEEK) {
        this.DATEWEEK = DATEWEEK;
    }

    public String getSTARTTIME() {
        return STARTTIME;
    }

    public void setSTARTTIME(String STARTTIME) {
        this.STARTTIME = STARTTIME;
    }

    public String getENDTIME() {
        return ENDTIME;
    }

    public void setENDTIME(String ENDTIME) {
        this.ENDTIME = ENDTIME;
    }

    public String getLdh() {
        return ldh;
    }

    public void setLdh(String ldh) {
        this.ldh = ldh;
    }

    public Integer getCardtypesn() {
        return cardtypesn;
    }

    public void setCardtypesn(Integer cardtypesn) {
        this.cardtypesn = cardtypesn;
    }

    public Integer getCardorgid() {
        return cardorgid;
    }

    public void setCardorgid(Integer cardorgid) {
        this.cardorgid = cardorgid;
    }

    public Integer getProvinceId() {
        return ProvinceId;
    }

    /**
     * The parameter differs from the field only in case, and Java names are case-sensitive, so the
     * assignment needs no this prefix. Under JavaBeans rules this pair exposes a property called
     * provinceId, not ProvinceId.
     */
    public void setProvinceId(Integer provinceId) {
        ProvinceId = provinceId;
    }

    public Integer getPackageId() {
        return PackageId;
    }

    /**
     * This setter has the same case split as setProvinceId: the bean property is packageId while
     * the field is PackageId, which matters to any code that matches properties by field name.
     */
    public void setPackageId(Integer packageId) {
        PackageId = packageId;
    }
}
