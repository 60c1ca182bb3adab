// Stand-in for the framework's connection handle: one JDBC connection of a database on which the
// caller runs a transaction.
package com.coreframework.db;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public class JdbcConnection {
    private static final ScheduledExecutorService TIMEOUTS = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "transaction-timeout");
        t.setDaemon(true);
        return t;
    });

    private final DatabaseEnum db;
    private final Connection conn;
    private ScheduledFuture<?> timeout;
    private volatile boolean expired;

    JdbcConnection(DatabaseEnum db, Connection conn) {
        this.db = db;
        this.conn = conn;
    }

    Connection getConnection() throws SQLException {
        end(false);
        return conn;
    }

    public void beginTransaction() throws SQLException {
        conn.setAutoCommit(false);
    }

    /** A transaction still open after timeout milliseconds is rolled back and its connection released. */
    public synchronized void beginTransaction(int timeout) throws SQLException {
        beginTransaction();
        this.timeout = TIMEOUTS.schedule(this::expire, timeout, TimeUnit.MILLISECONDS);
    }

    private synchronized void expire() {
        if (timeout.isCancelled()) {
            return;
        }
        try {
            rollbackAndclose();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        expired = true;
    }

    /** Past its timeout the transaction is gone; ending it in time stops the timeout. */
    private void end(boolean ending) throws SQLException {
        if (expired) {
            throw new SQLException("the transaction passed its timeout and was rolled back");
        }
        if (ending && timeout != null) {
            timeout.cancel(false);
        }
    }

    public synchronized void commitTransaction(boolean close) throws SQLException {
        end(true);
        conn.commit();
        conn.setAutoCommit(true);
        if (close) {
            DB.me().release(db, conn);
        }
    }

    public synchronized void rollbackAndclose() throws SQLException {
        end(true);
        conn.rollback();
        conn.setAutoCommit(true);
        DB.me().release(db, conn);
    }
}
