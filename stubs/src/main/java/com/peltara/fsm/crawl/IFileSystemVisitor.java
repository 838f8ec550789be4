// Stand-in for the vendor security SDK's IFileSystemVisitor, which no registry serves: the
// callback Crawler calls for each directory and file it visits, with the monitored paths.
package com.peltara.fsm.crawl;

import com.peltara.fsm.core.FilePathMonitorRule;

import java.io.File;
import java.io.IOException;
import java.util.Set;

public interface IFileSystemVisitor {

    void directory(File directory, Set<FilePathMonitorRule> notifyPaths) throws IOException;

    void file(File file, Set<FilePathMonitorRule> notifyPaths) throws IOException;
}
