// Stand-in for the base-info system's CityVo, which ICommonService hands on.
package com.torlelio.baseinfo.vo;

public class CityVo {
}
