package com.peltara.fsm.crawl;

import com.peltara.fsm.core.FilePathMonitorRule;
import com.peltara.policymanager.FileNotifyRecursionLevel;

import java.io.File;
import java.io.IOException;
import java.util.LinkedList;
import java.util.Queue;
import java.util.Set;

/**
 * Recursively crawls a file tree, running an arbitrary callback function for every node it encounters.
 */
public class Crawler {

    /** Used to store the files left to visit while crawling */
    private final Queue<File> pendingFiles = new LinkedList<File>();

    /** Object containing the file or directory callback */
    public final IFileSystemVisitor mVisitor;

    /** Object used to track which directories and files have already been crawled */
    public final VisitationTracker mVisited;

    /** Set of monitored paths */
	public Set<FilePathMonitorRule> mNotifyPaths;

    /**
     * Default constructor
     * @param visitor Visitor object to pass in
     */
    public Crawler(IFileSystemVisitor visitor) {
        mVisitor = visitor;
        mVisited = new VisitationTracker();
        mNotifyPaths = null;
    }

    /**
     * Default constructor
     * @param visitor Visitor object to pass in
     * @param notifyPaths List of monitored paths
     */
    public Crawler(IFileSystemVisitor visitor, Set<FilePathMonitorRule> notifyPaths) {
        mVisitor = visitor;
        mVisited = new VisitationTracker();
        mNotifyPaths = notifyPaths;
    }
    
    /**
     * Crawls the specified directory using breadth first search.
     * @param root Top level directory path to begin crawling
     * @throws IOException
     */
    public void crawlBreadth(File root) throws IOException {
        File dir = root;
        while (dir != null) {
            // The interrupt flag is checked before each node and is not cleared, so the caller can
            // still see it after the crawl returns.
            if (Thread.currentThread().isInterrupted())
                return;
            boolean shouldReprocess = false;
            if (null != mNotifyPaths) {
                for (FilePathMonitorRule rule : mNotifyPaths) {
                    // Any rule with FULL_RECURSION makes every node not yet visited, including
                    // unreadable ones, be visited.
                    if (rule.getRecursionLevel() == FileNotifyRecursionLevel.FULL_RECURSION)
                        shouldReprocess = true;
                }
            }            	
            if (shouldCrawl(dir) || (shouldReprocess && !mVisited.wasVisited(dir))) {
            	visit(dir);
            }
            // Children are queued in visit() before this poll, which gives breadth-first order. A
            // null poll means the queue is empty and ends the crawl.
            dir = pendingFiles.poll();
        }
    }

    /**
     * Determines whether the given file or directory should be visited by the crawler.
     * Verifies all given directories and children are accessible AND have not already been visited.
     * @param fd File to process
     * @return True if the crawler should visit the current file or directory, otherwise no
     */
    public boolean shouldCrawl(File fd) {
        return fd.canRead() && !mVisited.wasVisited(fd);
    }
    
    /**
     * Calls the crawler's visitor callback on the given file or directory.
     * Adds all children to the visit queue.
     * @param fd File to visit
     * @throws IOException
     */
    public void visit(File fd) throws IOException {
        if (fd.isDirectory()) {
            // if we are crawling a directory, the first thing we do is add all
            // of its children to the visit queue, before invoking the callback
            File[] children = fd.listFiles();
            // listFiles returns null for unreadable directories or on I/O error, and such a
            // directory then has no children queued.
            if (children != null) {
                for (File child : children) {
                    pendingFiles.offer(child);
                }
            }
        }
        
        if (fd.isDirectory()) {
            mVisitor.directory(fd, mNotifyPaths);
        } else {
            mVisitor.file(fd, mNotifyPaths);
        }
        // A node is marked visited only after its callback returns, so a callback that throws
        // leaves it unmarked.
        mVisited.add(fd);
    }
}
