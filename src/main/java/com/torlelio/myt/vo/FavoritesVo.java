package com.torlelio.myt.vo;

/**
 * 病历收藏
 */
public class FavoritesVo {
}
