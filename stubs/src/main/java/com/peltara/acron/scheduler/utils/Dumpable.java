// Stand-in for the vendor security SDK's Dumpable, which no registry serves.
package com.peltara.acron.scheduler.utils;

public interface Dumpable {

    void dump(String s);
}
