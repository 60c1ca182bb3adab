// Stand-in for the framework's sort helper: builds the text of one ORDER BY item.
package com.coreframework.db;

public class Order {
    public static String DESC(String column) {
        return column + " DESC";
    }
}
