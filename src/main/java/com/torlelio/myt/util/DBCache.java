package com.torlelio.myt.util;

import java.util.HashMap;
import java.util.Map;

/**
 * Department maps loaded from the database at start-up.
 */
public class DBCache {

    /**
     * Small-department id to the id of its big department.
     */
    public static Map<String, String> smallDepartmentBigDepartmentTranslation = new HashMap<String, String>();

    /**
     * Big-department id to its small departments, keyed by their ids.
     */
    public static Map<String, Map<String, String>> smallDepartmentListBySn = new HashMap<String, Map<String, String>>();

    public static void initCacheByDB() {
        throw new UnsupportedOperationException("not yet: The programs start for real");
    }
}
