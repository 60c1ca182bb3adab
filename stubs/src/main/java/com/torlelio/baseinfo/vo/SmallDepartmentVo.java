// Stand-in for the base-info system's SmallDepartmentVo, which ICommonService hands on.
package com.torlelio.baseinfo.vo;

public class SmallDepartmentVo {
}
