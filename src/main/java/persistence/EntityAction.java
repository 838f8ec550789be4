/*
 * Three entity actions, NONE, SAVE and DELETE, as plain constants without behavior.
 */
package persistence;

public enum EntityAction {
    NONE,
    SAVE,
    DELETE;

}
