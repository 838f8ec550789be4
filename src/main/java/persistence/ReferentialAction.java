package persistence;

/**
 * Five referential actions named as SQL names them, held as plain constants.
 */
public enum ReferentialAction {
    CASCADE,
    NO_ACTION,
    RESTRICT,
    SET_DEFAULT,
    SET_NULL;

}
