/*
 * Holds one dictionary entry as a plain bean whose capitalised fields do not match their accessor
 * names.
 */
package com.torlelio.myt.vo;

/**
 * 云护士一级数据字典
 */
public class DictionaryVo {
    /**
     * Introspection builds the property names dictSn, dictName, parentSn and buType from the
     * accessors, while the fields keep their capital letter, so field-based mapping and
     * property-based mapping use different names.
     */
    private Integer DictSn;
    private String DictName;
    private Integer ParentSn;
    private String BuType;

    public Integer getDictSn() {
        return DictSn;
    }

    public void setDictSn(Integer DictSn) {
        this.DictSn = DictSn;
    }

    public String getDictName() {
        return DictName;
    }

    public void setDictName(String DictName) {
        this.DictName = DictName;
    }

    public Integer getParentSn() {
        return ParentSn;
    }

    public void setParentSn(Integer ParentSn) {
        this.ParentSn = ParentSn;
    }

    public String getBuType() {
        return BuType;
    }

    public void setBuType(String BuType) {
        this.BuType = BuType;
    }
}
