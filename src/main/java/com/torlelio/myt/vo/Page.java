/*
 * Carries the paging state of a list query. The caller fixes offset and size at construction, sets
 * the total once it is counted, and reads the derived page numbers. orderProp is held and returned
 * unchanged.
 */
package com.torlelio.myt.vo;

/**
 * One page of a list. The constructor takes the zero-based first row (the ExtJS "start") and the
 * page size, so getOffset() is the first argument as given. getPageNo() is the zero-based index of
 * the page that row falls on, and getNextPage() the following index, or the same one on the last
 * page. A null total counts as 0.
 */
public class Page<T> {
    private int offset;
    private int pageSize;
    private String orderProp;
    private int totalItems;

    public Page(int offset, int pageSize) {
        this.offset = offset;
        this.pageSize = pageSize;
    }

    public int getOffset() {
        return offset;
    }

    public int getPageSize() {
        return pageSize;
    }

    /**
     * A size of 0 or less gives page 0 instead of dividing by zero. For example, offset 25 with
     * size 10 gives 2.
     */
    public int getPageNo() {
        return pageSize > 0 ? offset / pageSize : 0;
    }

    /**
     * Rounds up: 21 items at size 10 give (21 + 9) / 10 = 3 pages, and 0 items give 0.
     */
    public int getTotalPages() {
        return pageSize > 0 ? (totalItems + pageSize - 1) / pageSize : 0;
    }

    /**
     * With 3 pages, index 2 returns 2. With 0 pages the current index comes back, so paging never
     * moves past the end.
     */
    public int getNextPage() {
        return getPageNo() + 1 < getTotalPages() ? getPageNo() + 1 : getPageNo();
    }

    public String getOrderProp() {
        return orderProp;
    }

    public void setOrderProp(String orderProp) {
        this.orderProp = orderProp;
    }

    public int getTotalItems() {
        return totalItems;
    }

    /**
     * The check is needed because unboxing a null Integer into the int field would throw.
     */
    public void setTotalItems(Integer totalItems) {
        this.totalItems = totalItems == null ? 0 : totalItems;
    }
}
