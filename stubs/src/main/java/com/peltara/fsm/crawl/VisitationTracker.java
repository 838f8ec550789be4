// Stand-in for the vendor security SDK's VisitationTracker, which no registry serves: it keeps
// the files and directories Crawler has visited, by canonical path, so that a link back to a
// visited directory counts as visited.
package com.peltara.fsm.crawl;

import java.io.File;
import java.io.IOException;
import java.util.HashSet;
import java.util.Set;

public class VisitationTracker {

    private final Set<String> visited = new HashSet<>();

    public void add(File file) {
        visited.add(keyOf(file));
    }

    public boolean wasVisited(File file) {
        return visited.contains(keyOf(file));
    }

    private static String keyOf(File file) {
        try {
            return file.getCanonicalPath();
        } catch (IOException e) {
            return file.getAbsolutePath();
        }
    }
}
