/*
 * A process-wide map from these keys to their values, read and written through two synchronized
 * static methods that share one lock on the class.
 */
package com.torlelio.myt.http;

import java.util.HashMap;

/**
 * A doctor's own reception state, kept in memory by key: "Y" + operconfid when the doctor has
 * stopped receiving (自行停诊), "N" + operconfid with a "yyyy-MM-dd HH:mm:ss" time when reception is
 * put off (推迟接诊).
 */
public class OperconfidAction
{
 private static HashMap<String, String> map = new HashMap<String, String>();

 public static synchronized void put(String key, String value)
 {
	 map.put(key, value);
 }

 public static synchronized String get(String key)
 {
	 return map.get(key);
 }
}
