/*
 * Unchecked Error with a fixed no-data message; catch (Exception) does not catch it.
 */
package ixnolio.typemapping;

public final class CoreDataMissingError extends Error {

    public CoreDataMissingError() {
        super("No data returned from core service");
    }
}
