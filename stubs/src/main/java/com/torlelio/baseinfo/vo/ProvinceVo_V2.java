// Stand-in for the base-info system's ProvinceVo_V2, which ICommonService hands on: a province, as
// ProvinceVo.
package com.torlelio.baseinfo.vo;

public class ProvinceVo_V2 extends ProvinceVo {
}
