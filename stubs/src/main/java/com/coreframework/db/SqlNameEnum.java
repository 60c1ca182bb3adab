// Stand-in for the framework's named-statement key: an enum constant whose name() names a
// statement in sql/<EnumSimpleName>.xml.
package com.coreframework.db;

public interface SqlNameEnum {
}
