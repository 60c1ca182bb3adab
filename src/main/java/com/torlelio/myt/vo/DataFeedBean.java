/*
 * Serializable event record whose fields are public and also exposed through getter and setter
 * pairs, so code may change them either way with the same effect. Flags and colour are plain ints
 * that default to 0, and dates are unchecked strings.
 */
package com.torlelio.myt.vo;

import java.io.Serializable;

public class DataFeedBean implements Serializable {
    /**
     * Fixed at 1L, so adding or removing fields does not make older serialized streams fail on a
     * version mismatch; fields matched by name keep their values and new ones take defaults.
     */
    private static final long serialVersionUID = 1L;

  
    /**
     * Java serialization matches fields by name, so renaming any of these public fields drops its
     * value when older streams are read.
     */
    public int Id;
    public String Subject;
    public String StartDate;
    public String EndDate;
    /**
     * Stored as int rather than boolean, with no range check, so values other than 0 and 1 are
     * accepted.
     */
    public int IsAllDayEvent;
    public int IsMoreThanOneDayEvent;

    public int RecurringEvent;

    public int Color;
    public int IsEditable;	
    public String Location;
    public String Attendents;
	public int getId() {
		return Id;
	}
	public void setId(int id) {
		Id = id;
	}
	public String getSubject() {
		return Subject;
	}
	public void setSubject(String subject) {
		Subject = subject;
	}
	public String getStartDate() {
		return StartDate;
	}
	public void setStartDate(String startDate) {
		StartDate = startDate;
	}
	public String getEndDate() {
		return EndDate;
	}
	public void setEndDate(String endDate) {
		EndDate = endDate;
	}
	public int getIsAllDayEvent() {
		return IsAllDayEvent;
	}
	public void setIsAllDayEvent(int isAllDayEvent) {
		IsAllDayEvent = isAllDayEvent;
	}
	public int getIsMoreThanOneDayEvent() {
		return IsMoreThanOneDayEvent;
	}
	public void setIsMoreThanOneDayEvent(int isMoreThanOneDayEvent) {
		IsMoreThanOneDayEvent = isMoreThanOneDayEvent;
	}
	public int getRecurringEvent() {
		return RecurringEvent;
	}
	public void setRecurringEvent(int recurringEvent) {
		RecurringEvent = recurringEvent;
	}
	public int getColor() {
		return Color;
	}
	public void setColor(int color) {
		Color = color;
	}
	public int getIsEditable() {
		return IsEditable;
	}
	public void setIsEditable(int isEditable) {
		IsEditable = isEditable;
	}
	public String getLocation() {
		return Location;
	}
	public void setLocation(String location) {
		Location = location;
	}
	public String getAttendents() {
		return Attendents;
	}
	public void setAttendents(String attendents) {
		Attendents = attendents;
	}
	/**
	 * Static, so it is not a bean property; it only returns the constant above.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}
    
    
}
