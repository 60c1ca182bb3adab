// Stand-in for the framework's database key: name() is the data-source key in db.properties.
package com.coreframework.db;

public interface DatabaseEnum {
    String name();
}
