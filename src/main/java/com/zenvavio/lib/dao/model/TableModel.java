/*
 * Builds a description of a database table by reflecting over a model class. The Table annotation
 * supplies the table name. Each field that carries a Column annotation becomes a ColumnModel with
 * its column name, field name, primary-key flag and ColumnType. createFromModelClass fills the
 * column list in the order reflection returns the fields, and getColumnsAsArray reads that list
 * back as column names in the same order.
 */
package com.zenvavio.lib.dao.model;

import com.zenvavio.lib.dao.annotation.jpa.Column;
import com.zenvavio.lib.dao.annotation.jpa.Id;
import com.zenvavio.lib.dao.annotation.jpa.Table;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * This class representing table in the database
 *
 * @see ColumnModel
 */
public class TableModel {

    private String name;
    private ColumnModel primaryKeyColumn;
    /**
     * getColumns returns this same list object, so changes made through it show up in
     * getColumnsAsArray.
     */
    private List<ColumnModel> columns = new ArrayList<>();

    /** Create table model based on JPA class model
     *
     * @param clazz table model class
     * @return table model
     * @throws IllegalArgumentException
     *      when {@link com.zenvavio.lib.dao.annotation.jpa.Table} annotation is not found
     *
     * @see com.zenvavio.lib.dao.annotation.jpa.Table
     * @see Id
     */
    public static TableModel createFromModelClass(Class clazz) {

        Table table = (Table) clazz.getAnnotation(Table.class);
        if(table == null) throw new IllegalArgumentException("Table name not defined");

        TableModel tableModel = new TableModel();
        tableModel.setName(table.name());

        // Only fields declared by the class itself are scanned, so annotated fields inherited from
        // a superclass are not included.
        Field[] fields = clazz.getDeclaredFields();
        for (int i = 0; i < fields.length; i++) {

            Field field = fields[i];

            Column column = field.getAnnotation(Column.class);
            if(column != null) {

                ColumnModel columnModel = new ColumnModel();
                columnModel.setName(column.name());
                columnModel.setFieldName(field.getName());

                // Id counts only on a field that also has Column, because this check sits inside
                // the column branch.
                columnModel.setPrimaryKey(field.getAnnotation(Id.class) != null);

                // If several fields carry Id, the last one scanned becomes the primary key column,
                // while each of them keeps its primary-key flag.
                if(columnModel.isPrimaryKey()) tableModel.setPrimaryKeyColumn(columnModel);

                // Types are matched exactly, so a boxed type such as Integer or Long, or any other
                // type, matches no branch and leaves the type null.
                ColumnType columnType = null;
                if(field.getType().equals(String.class)) {
                    columnType = ColumnType.TEXT;
                } else if(field.getType().equals(long.class)) {
                    columnType = ColumnType.LONG;
                } else if(field.getType().equals(int.class)) {
                    columnType = ColumnType.INTEGER;
                } else if(field.getType().equals(float.class)) {
                    columnType = ColumnType.FLOAT;
                } else if(field.getType().equals(double.class)) {
                    columnType = ColumnType.DOUBLE;
                } else if(field.getType().equals(boolean.class)) {
                    columnType = ColumnType.BOOLEAN;
                }

                columnModel.setType(columnType);

                tableModel.columns.add(columnModel);

            }
        }

        return tableModel;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<ColumnModel> getColumns() {
        return columns;
    }

    public void setColumns(List<ColumnModel> columns) {
        this.columns = columns;
    }

    /**
     * Returns the names in list order, for example columns id and title give {"id", "title"}; an
     * empty list gives an empty array.
     */
    public String[] getColumnsAsArray() {
        String[] columnArray = new String[columns.size()];
        int i = 0;
        for(ColumnModel column : columns) {
            columnArray[i] = column.getName();
            i++;
        }
        return columnArray;
    }

    public ColumnModel getPrimaryKeyColumn() {
        return primaryKeyColumn;
    }

    public void setPrimaryKeyColumn(ColumnModel primaryKeyColumn) {
        this.primaryKeyColumn = primaryKeyColumn;
    }
}
