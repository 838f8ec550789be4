/*
 * Turns the entries of a batch response into a page of files or a list of not-found ids.
 */
package com.salesforce.chatterbox.lib.connect;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.List;

/**
 * Bean for batch results (see batchRequest endpoint)
 */
@JsonIgnoreProperties(ignoreUnknown=true)
public class BatchResults {
    public List<BatchResult> results;

    public FilePage asFilePage() {
        if (results == null) {
            return null;
        }
        List<FileInfo> files = Lists.newArrayListWithCapacity(results.size());
        for (BatchResult br : results) {
            // Non-200 entries and those without file info are dropped, so the page may be shorter
            // than results.
            if (br.statusCode == 200 && br.hasFileInfo()) {
                files.add(br.fileinfo);
            }
        }
        FilePage fp = new FilePage();
        fp.files = files;
        return fp;
    }

    public List<String> getDeletedIds(List<String> idsSent) {
        List<String> result = new ArrayList<String>();
        int i = 0;
        // Matches results to idsSent by position; ids [a, b, c] with statuses [200, 404, 200]
        // yield [b].
        for (BatchResult br : results) {
            if (br.statusCode == 404) { // not found
                result.add(idsSent.get(i));
            }
            i++;
        }
        return result;
    }
}
