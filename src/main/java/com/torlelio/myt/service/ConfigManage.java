/*
 * Caches, per card type number, three strings loaded from the boss database: fee XML, business
 * rule text and organisation id. get loads a missing entry through put and then reads it. The two
 * refresh methods drop all entries or one, so the next get reloads it from the database.
 */
package com.torlelio.myt.service;

import com.coreframework.db.DB;
import com.coreframework.db.Sql;
import com.torlelio.myt.enums.MyDatabaseEnum;
import com.torlelio.myt.enums.MySqlNameEnum;
import com.torlelio.myt.vo.AccCardtype;

import java.util.HashMap;

public class ConfigManage
{
	/**
	 * Keys are the decimal String of the card type number and values are three-element arrays; put
	 * creates the map on first use.
	 */
	private static HashMap configMap;
	
	public static synchronized void refresh()
	{
		if(configMap != null)
		{
			configMap.clear();
		}
	}
	
	public static synchronized void refresh(int cardtypesn)
	{
		if(configMap != null)
		{
			configMap.remove(Integer.toString(cardtypesn));
		}
	}
	
	public static synchronized String[] get(int cardtypesn)
	{
		put(cardtypesn);
		
		if(configMap == null)
		{
			return null;
		}
		else
		{
			return (String[])configMap.get(Integer.toString(cardtypesn));
		}
	}
	
	private static synchronized void put(int cardtypesn)
	{
		if(configMap == null)
		{
			configMap = new HashMap();
		}
		if(!configMap.containsKey(Integer.toString(cardtypesn)))
		{
			try
			{
				Sql sql = DB.me().createSql(MySqlNameEnum.getAccCardtypeSql);
				sql.addParamValue(cardtypesn);
				AccCardtype obj = DB.me().queryForBean(MyDatabaseEnum.boss, sql, AccCardtype.class);
				
				// A missing row or an exception stores nothing, so each later get queries again
				// and returns null.
				if(obj != null)
				{
					// Each replaceAll strips only the exact carriage-return, line-feed, tab
					// sequence; the array order is feexml, businessrule, orgid.
					configMap.put(Integer.toString(cardtypesn), new String[]{obj.getFeexml().replaceAll("\r\n\t", ""), 
							obj.getBusinessrule().replaceAll("\r\n\t", ""), Integer.toString(obj.getOrgid())});
				}
			}
			catch(Exception e)
			{
				System.out.println("ConfigManage.put error" + e.getMessage());
			}
		}
	}
}
