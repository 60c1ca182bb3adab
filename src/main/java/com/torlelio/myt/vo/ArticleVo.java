package com.torlelio.myt.vo;

/**
 * 咨询问答
 */
public class ArticleVo {
}
