// Stand-in for the base-info system's AreaVo, which ICommonService hands on.
package com.torlelio.baseinfo.vo;

public class AreaVo {
}
