// Stand-in for the base-info system's ProvinceVo_V2, which ICommonService hands on.
package com.torlelio.baseinfo.vo;

public class ProvinceVo_V2 {
}
