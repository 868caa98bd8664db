/*
 * Checked exception that carries only a message describing a database failure.
 */
package com.zenvavio.lib.dao;

public class DatabaseException extends Exception{

    public DatabaseException(String msg){
        super(msg);
    }
}
