/*
 * Five isolation levels, NONE through SERIALIZABLE, as plain constants.
 */
package persistence;

public enum IsolationLevel {
    NONE,
    READ_UNCOMMITTED,
    READ_COMMITTED,
    REPEATABLE_READ,
    SERIALIZABLE;

}
