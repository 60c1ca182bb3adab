// Stand-in for the base-info system's ProvinceVo, which ICommonService hands on.
package com.torlelio.baseinfo.vo;

public class ProvinceVo {
}
