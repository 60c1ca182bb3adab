// Stand-in for the base-info system's SmallDepartmentVo_V2, which ICommonService hands on: a small
// department and the big department it belongs to.
package com.torlelio.baseinfo.vo;

public class SmallDepartmentVo_V2 {
    private Integer deptSn;
    private String deptName;
    private Integer bigDeptSn;

    public Integer getDeptSn() {
        return deptSn;
    }

    public void setDeptSn(Integer deptSn) {
        this.deptSn = deptSn;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public Integer getBigDeptSn() {
        return bigDeptSn;
    }

    public void setBigDeptSn(Integer bigDeptSn) {
        this.bigDeptSn = bigDeptSn;
    }
}
