package com.torlelio.myt.vo;

/**
 * 云护士一级数据字典
 */
public class DictionaryVo {
}
