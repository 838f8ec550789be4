/*
 * A graph edge from a source to a destination version that carries the migration work to run.
 */
package com.salesforce.chatter;

import android.content.Context;

import com.salesforce.chatter.algo.BasicEdge;

public abstract class VersionMigration extends BasicEdge {
    public VersionMigration(Integer src, Integer dest) {
        super(src, dest);
    }

    public abstract void migrate(Context context);
}
