/*
 * A plain bean holding only CONFIG_ID, an Integer that stays null until set.
 */
package com.torlelio.myt.vo;

/**
 * A config entry.
 */
public class ConfigVo {
    private Integer CONFIG_ID;

    public Integer getCONFIG_ID() {
        return CONFIG_ID;
    }

    public void setCONFIG_ID(Integer CONFIG_ID) {
        this.CONFIG_ID = CONFIG_ID;
    }
}
