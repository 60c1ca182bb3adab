// Stand-in for the platform's key service: the next value of a named sequence in a database,
// the sequence being created on first use.
package com.common.unique;

import com.coreframework.db.DB;
import com.coreframework.db.DatabaseEnum;
import com.coreframework.db.Sql;

import java.sql.SQLException;

public class AppUnique {
    public static synchronized int nextInt(String name, DatabaseEnum db) throws SQLException {
        if (!name.matches("[A-Za-z_][A-Za-z0-9_]*")) {
            throw new IllegalArgumentException("not a sequence name: " + name);
        }
        DB.me().update(db, new Sql("CREATE SEQUENCE IF NOT EXISTS " + name));
        return DB.me().queryForInteger(db, new Sql("SELECT NEXT VALUE FOR " + name));
    }
}
