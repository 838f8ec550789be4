/*
 * Empty abstract class with no members, so it cannot be instantiated directly.
 */
package app.peltanix;

public abstract class LogLevelSwitchMap {

}
