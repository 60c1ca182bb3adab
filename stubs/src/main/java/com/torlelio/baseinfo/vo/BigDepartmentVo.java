// Stand-in for the base-info system's BigDepartmentVo, which ICommonService hands on.
package com.torlelio.baseinfo.vo;

public class BigDepartmentVo {
}
