// Stand-in for the base-info system's SmallDepartmentVo_V2, which ICommonService hands on: a small
// department and its big department, as SmallDepartmentVo.
package com.torlelio.baseinfo.vo;

public class SmallDepartmentVo_V2 extends SmallDepartmentVo {
}
