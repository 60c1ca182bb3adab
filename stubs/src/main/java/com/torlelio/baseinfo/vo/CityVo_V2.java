// Stand-in for the base-info system's CityVo_V2, which ICommonService hands on: a city (as CityVo)
// and whether it has hospitals and departments (1).
package com.torlelio.baseinfo.vo;

public class CityVo_V2 extends CityVo {
    private Integer having_hospital;
    private Integer having_department;

    public Integer getHaving_hospital() {
        return having_hospital;
    }

    public void setHaving_hospital(Integer having_hospital) {
        this.having_hospital = having_hospital;
    }

    public Integer getHaving_department() {
        return having_department;
    }

    public void setHaving_department(Integer having_department) {
        this.having_department = having_department;
    }
}
