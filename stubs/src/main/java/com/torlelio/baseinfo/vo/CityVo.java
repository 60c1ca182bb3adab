// Stand-in for the base-info system's CityVo, which ICommonService hands on: a city, its national
// area code (gbCode) and whether it has registration departments (hosDeptZXType 1).
package com.torlelio.baseinfo.vo;

public class CityVo {
    private Integer cityId;
    private String cityName;
    private Integer provinceId;
    private Integer gbCode;
    private Integer hosDeptZXType;

    public Integer getCityId() {
        return cityId;
    }

    public void setCityId(Integer cityId) {
        this.cityId = cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public Integer getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(Integer provinceId) {
        this.provinceId = provinceId;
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
