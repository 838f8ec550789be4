/*
 * Empty abstract class with no members, so it cannot be instantiated directly.
 */
package app.renbevex;

public abstract class PageTypeSwitchMap {

}
