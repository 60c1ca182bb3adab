// Part of the framework stand-in: the SELECT, INSERT or UPDATE that DB builds from a bean's
// non-null properties, matched to the table's columns when it first meets a connection.
package com.coreframework.db;

import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class BeanStatement {
    enum Kind { SELECT, INSERT, UPDATE }

    private final Kind kind;
    private final Object bean;
    private final String table;
    private final String schema;
    private final String where;

    BeanStatement(Kind kind, Object bean, Enum<?> table, String schema, String where) {
        this.kind = kind;
        this.bean = bean;
        this.table = table.name();
        // "dbo" (or no schema) is the connection's own database; any other names that database.
        this.schema = schema == null || schema.equalsIgnoreCase("dbo") ? null : schema;
        this.where = where;
    }

    String build(Connection conn, List<Object> params) throws SQLException {
        String name = schema == null ? table : schema + "." + table;
        Map<String, Object> values = values(conn, name);
        String key = primaryKey(conn);
        List<String> cols = new ArrayList<String>();
        List<String> conds = new ArrayList<String>();
        for (Map.Entry<String, Object> e : values.entrySet()) {
            boolean isKey = e.getKey().equalsIgnoreCase(key);
            if (kind == Kind.UPDATE && isKey) {
                continue;
            }
            cols.add(e.getKey());
            params.add(e.getValue());
        }
        switch (kind) {
        case SELECT:
            for (String c : cols) {
                conds.add(c + " = ?");
            }
            return "SELECT * FROM " + name + (conds.isEmpty() ? "" : " WHERE " + String.join(" AND ", conds));
        case INSERT:
            return "INSERT INTO " + name + " (" + String.join(",", cols) + ") VALUES ("
                    + String.join(",", java.util.Collections.nCopies(cols.size(), "?")) + ")";
        default:
            List<String> sets = new ArrayList<String>();
            for (String c : cols) {
                sets.add(c + " = ?");
            }
            if (where != null && !where.trim().isEmpty()) {
                conds.add("(" + where + ")");
            }
            // A key the caller left set joins the condition; with no condition, an unset key
            // matches no row.
            for (Map.Entry<String, Object> e : values.entrySet()) {
                if (e.getKey().equalsIgnoreCase(key)) {
                    conds.add(e.getKey() + " = ?");
                    params.add(e.getValue());
                }
            }
            if (conds.isEmpty() && key != null) {
                conds.add(key + " IS NULL");
            }
            return "UPDATE " + name + " SET " + String.join(", ", sets)
                    + (conds.isEmpty() ? "" : " WHERE " + String.join(" AND ", conds));
        }
    }

    /** The bean's non-null properties that are columns of the table, by column name. */
    private Map<String, Object> values(Connection conn, String name) throws SQLException {
        List<String> columns = new ArrayList<String>();
        try (PreparedStatement ps = conn.prepareStatement("SELECT * FROM " + name + " WHERE 1=0");
                ResultSet rs = ps.executeQuery()) {
            ResultSetMetaData md = rs.getMetaData();
            for (int i = 1; i <= md.getColumnCount(); i++) {
                columns.add(md.getColumnLabel(i));
            }
        }
        Map<String, Object> values = new LinkedHashMap<String, Object>();
        try {
            for (PropertyDescriptor pd : Introspector.getBeanInfo(bean.getClass(), Object.class).getPropertyDescriptors()) {
                if (pd.getReadMethod() == null) {
                    continue;
                }
                for (String c : columns) {
                    if (c.equalsIgnoreCase(pd.getName())) {
                        Object v = pd.getReadMethod().invoke(bean);
                        if (v != null) {
                            values.put(c, v);
                        }
                    }
                }
            }
        } catch (Exception e) {
            throw new SQLException("cannot read " + bean.getClass().getName(), e);
        }
        return values;
    }

    private String primaryKey(Connection conn) throws SQLException {
        String sql = "SELECT k.COLUMN_NAME FROM INFORMATION_SCHEMA.TABLE_CONSTRAINTS c"
                + " JOIN INFORMATION_SCHEMA.KEY_COLUMN_USAGE k ON k.CONSTRAINT_NAME = c.CONSTRAINT_NAME"
                + " AND k.CONSTRAINT_SCHEMA = c.CONSTRAINT_SCHEMA"
                + " WHERE c.CONSTRAINT_TYPE = 'PRIMARY KEY' AND UPPER(c.TABLE_NAME) = UPPER(?) AND UPPER(c.TABLE_SCHEMA) = UPPER(?)";
        try (PreparedStatement ps = conn.prepareStatement(sql)) {
            ps.setString(1, table);
            ps.setString(2, schema == null ? conn.getSchema() : schema);
            try (ResultSet rs = ps.executeQuery()) {
                return rs.next() ? rs.getString(1) : null;
            }
        }
    }

    @Override
    public String toString() {
        return kind + " " + table + " " + bean;
    }
}
