/*
 * A version-migration edge between two versions whose migrate step does nothing.
 */
package com.salesforce.chatter;

import android.content.Context;

public final class NoOpMigration extends VersionMigration {
    public NoOpMigration(final Integer src, final Integer dest) {
        super(src, dest);
    }

    @Override
    public void migrate(Context context) {}
}
