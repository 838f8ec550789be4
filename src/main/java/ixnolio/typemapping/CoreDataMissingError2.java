/*
 * A type of its own with CoreDataMissingError's message, so catch clauses can tell the two apart.
 */
package ixnolio.typemapping;

public final class CoreDataMissingError2 extends Error {

    public CoreDataMissingError2() {
        super("No data returned from core service");
    }
}
