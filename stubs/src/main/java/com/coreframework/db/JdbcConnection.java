// Stand-in for the framework's connection handle: one JDBC connection of a database on which the
// caller runs a transaction.
package com.coreframework.db;

import java.sql.Connection;
import java.sql.SQLException;

public class JdbcConnection {
    private final DatabaseEnum db;
    private final Connection conn;

    JdbcConnection(DatabaseEnum db, Connection conn) {
        this.db = db;
        this.conn = conn;
    }

    Connection getConnection() {
        return conn;
    }

    public void beginTransaction() throws SQLException {
        conn.setAutoCommit(false);
    }

    /** The framework took a timeout here; H2 has no transaction timeout, so it is not used. */
    public void beginTransaction(int timeout) throws SQLException {
        beginTransaction();
    }

    public void commitTransaction(boolean close) throws SQLException {
        conn.commit();
        conn.setAutoCommit(true);
        if (close) {
            DB.me().release(db, conn);
        }
    }

    public void rollbackAndclose() throws SQLException {
        conn.rollback();
        conn.setAutoCommit(true);
        DB.me().release(db, conn);
    }
}
