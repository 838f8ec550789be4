// Stand-in for the vendor security SDK's database downgrade handler, which no registry serves:
// what a database helper calls when it finds a newer schema version than its own.
package com.peltara.newsroom;

public interface DatabaseDowngradeHandler {

    void onDowngrade(String databaseName, int oldVersion, int newVersion);
}
