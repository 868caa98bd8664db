/*
 * Column value types that TableModel assigns from a field's Java type.
 */
package com.zenvavio.lib.dao.model;

public enum ColumnType {
    INTEGER,
    TEXT,
    FLOAT,
    BOOLEAN,
    LONG,
    DOUBLE
}
