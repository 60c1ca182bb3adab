/*
 * Records, per operconf id string, when it was first put, under a class-wide lock; a repeated put
 * keeps the first time until remove.
 */
package com.torlelio.myt.service;

import java.util.Date;
import java.util.HashMap;

public class DoctorOnLine
{
 private static HashMap map = new HashMap();

 public static synchronized void put(String operconfId)
 {
	 if(map.get(operconfId) == null)
	 {
		 map.put(operconfId, new Date());
	 }
 }
 
 public static synchronized void remove(String operconfId)
 {
	 map.remove(operconfId);
 }
 
 public static synchronized Object get(int operconfId)
 {
	 // entries are keyed by the String form of the id
	 return map.get(Integer.toString(operconfId));
 }
}
