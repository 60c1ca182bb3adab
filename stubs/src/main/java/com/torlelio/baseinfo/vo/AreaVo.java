// Stand-in for the base-info system's AreaVo, which ICommonService hands on: an area of a city.
package com.torlelio.baseinfo.vo;

public class AreaVo {
    private Integer areaId;
    private String areaName;
    private Integer cityId;

    public Integer getAreaId() {
        return areaId;
    }

    public void setAreaId(Integer areaId) {
        this.areaId = areaId;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public Integer getCityId() {
        return cityId;
    }

    public void setCityId(Integer cityId) {
        this.cityId = cityId;
    }
}
