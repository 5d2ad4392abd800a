/*
 * Adds two execute methods to parameter binding, one returning an int, one a long.
 */
package database;

public interface Statement extends ParameterBinder {
    int executeUpdateDelete();

    long executeInsert();
}
