// Stand-in for the base-info system's SmallDepartmentVo_V2, which ICommonService hands on.
package com.torlelio.baseinfo.vo;

public class SmallDepartmentVo_V2 {
}
