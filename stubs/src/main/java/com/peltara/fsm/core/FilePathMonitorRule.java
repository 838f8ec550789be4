// Stand-in for the vendor security SDK's FilePathMonitorRule, which no registry serves: a path to
// watch and how deep below it to watch.
package com.peltara.fsm.core;

import com.peltara.policymanager.FileNotifyRecursionLevel;

import java.util.Objects;

public class FilePathMonitorRule {

    private final String path;
    private final FileNotifyRecursionLevel recursionLevel;

    public FilePathMonitorRule(String path, FileNotifyRecursionLevel recursionLevel) {
        this.path = path;
        this.recursionLevel = recursionLevel;
    }

    public FileNotifyRecursionLevel getRecursionLevel() {
        return recursionLevel;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof FilePathMonitorRule)) return false;
        FilePathMonitorRule other = (FilePathMonitorRule) o;
        return Objects.equals(path, other.path) && recursionLevel == other.recursionLevel;
    }

    @Override
    public int hashCode() {
        return Objects.hash(path, recursionLevel);
    }

    @Override
    public String toString() {
        return "FilePathMonitorRule{" + path + ", " + recursionLevel + "}";
    }
}
