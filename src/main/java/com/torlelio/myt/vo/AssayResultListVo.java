package com.torlelio.myt.vo;

/**
 * A list of assay results.
 */
public class AssayResultListVo {
}
