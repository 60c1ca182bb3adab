/*
 * Holds shared text separators and fixed connection values as public static final fields; the
 * class has no methods and no instance state.
 */
package com.torlelio.myt.enums;

/**
 * 常量定义
 */
public class Constant {

    public static final String CROSS_SYMBOL = "-";//横线

    public static final String VERTICAL_SYMBOL = "｜";//竖线

    public static final String SPACE_SYMBOL = " ";//空格

    public static final String EMPTY_SYMBOL = "";//空字符串

    public static final String COMMA_SYMBOL = ",";//逗号

    public static final String POINT_SYMBOL = ".";//点

    public static final String DIAGONAL_SYMBOL = "/";//斜杠

    public static final String FROM_SYMBOL = " 从 ";

    public static final String TO_SYMBOL = " 至 ";

    /**
     * Literal text, not built from CROSS_SYMBOL and TO_SYMBOL, so changing either leaves it as is.
     */
    public static final String NULL_TO_SYMBOL = "- 至  -";

    public static final String HOST = "127.0.0.1";

    public static final Integer PORT = 8903;

    public static final Integer MILLSECOND = 3000;
}
