// Stand-in for the base-info system's ProvinceVo, which ICommonService hands on: a province, its
// national area code (gbCode) and whether it has registration departments (hosDeptZXType 1).
package com.torlelio.baseinfo.vo;

public class ProvinceVo {
    private Integer provinceId;
    private String provinceName;
    private Integer gbCode;
    private Integer hosDeptZXType;

    public Integer getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(Integer provinceId) {
        this.provinceId = provinceId;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public Integer getGbCode() {
        return gbCode;
    }

    public void setGbCode(Integer gbCode) {
        this.gbCode = gbCode;
    }

    public Integer getHosDeptZXType() {
        return hosDeptZXType;
    }

    public void setHosDeptZXType(Integer hosDeptZXType) {
        this.hosDeptZXType = hosDeptZXType;
    }
}
