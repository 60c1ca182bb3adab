/*
 * Holds two department lookups built from one query of small departments, made through the
 * ICommonService taken from Ioc. initCacheByDB must run before the maps are read; until then both
 * are empty.
 */
package com.torlelio.myt.util;

import com.coreframework.ioc.Ioc;
import com.torlelio.baseinfo.vo.SmallDepartmentVo;
import com.torlelio.myt.service.service.ICommonService;

import java.util.HashMap;
import java.util.Map;

/**
 * Department maps loaded from the BaseInfo database at start-up.
 */
public class DBCache {

    /**
     * Small-department id to the id of its big department.
     */
    public static Map<String, String> smallDepartmentBigDepartmentTranslation = new HashMap<String, String>();

    /**
     * Big-department id to its small departments (id to name).
     */
    public static Map<String, Map<String, String>> smallDepartmentListBySn = new HashMap<String, Map<String, String>>();

    /**
     * Builds both maps anew from every small department.
     */
    public static void initCacheByDB() throws Exception {
        Map<String, String> translation = new HashMap<String, String>();
        Map<String, Map<String, String>> listBySn = new HashMap<String, Map<String, String>>();
        // For department 12 under big department 3, translation gets "12" -> "3", and
        // listBySn["3"] gets "12" -> its name. A repeated DeptSn keeps the last row.
        for (SmallDepartmentVo vo : Ioc.get(ICommonService.class).getSmallDepartmentListByCond(new SmallDepartmentVo())) {
            String big = String.valueOf(vo.getBigDeptSn());
            translation.put(String.valueOf(vo.getDeptSn()), big);
            if (!listBySn.containsKey(big)) {
                listBySn.put(big, new HashMap<String, String>());
            }
            listBySn.get(big).put(String.valueOf(vo.getDeptSn()), vo.getDeptName());
        }
        // Both maps are filled first and swapped in only at the end, so a failure partway leaves
        // the old maps in place.
        smallDepartmentBigDepartmentTranslation = translation;
        smallDepartmentListBySn = listBySn;
    }
}
