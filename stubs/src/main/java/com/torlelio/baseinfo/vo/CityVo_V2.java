// Stand-in for the base-info system's CityVo_V2, which ICommonService hands on.
package com.torlelio.baseinfo.vo;

public class CityVo_V2 {
}
