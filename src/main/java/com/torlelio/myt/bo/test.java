/*
 * Declares an empty public class named test, with no members.
 */
package com.torlelio.myt.bo;

public class test
{
}
