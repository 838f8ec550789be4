/*
 * Turns Connect JSON into the Connect bean types through one shared Jackson ObjectMapper, and
 * toJson writes objects back out. Most readers come in both String and InputStream forms. Every
 * method is static and passes its input straight to the mapper, so malformed JSON or a shape that
 * doesn't match the target type reaches the caller as an IOException.
 */
package com.salesforce.chatterbox.lib.json;

import com.salesforce.chatterbox.lib.connect.BatchResults;
import com.salesforce.chatterbox.lib.connect.BatchResultsItem;
import com.salesforce.chatterbox.lib.connect.ConnectOrgSettings;
import com.salesforce.chatterbox.lib.connect.FileInfo;
import com.salesforce.chatterbox.lib.connect.FilePage;
import com.salesforce.chatterbox.lib.connect.GroupPage;
import com.salesforce.chatterbox.lib.connect.ItemInfo;
import com.salesforce.chatterbox.lib.connect.ItemPage;
import com.salesforce.chatterbox.lib.connect.LinkShareInfo;
import com.salesforce.chatterbox.lib.connect.ShareInfo;
import com.salesforce.chatterbox.lib.connect.SharesPage;
import com.salesforce.chatterbox.lib.connect.UserPage;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;

/**
 * Convenience class to allow parsing of Connect's json responses into our
 * Connect beans.
 */
public class ConnectParser {

    /**
     * Created once with default settings and shared by all calls; Jackson's ObjectMapper can be
     * used from many threads once configured. Under the defaults an unknown JSON property fails
     * the read unless the target class ignores unknown properties, as ConnectOrgSettings does.
     */
    private static final ObjectMapper MAPPER = new ObjectMapper();

    public static FileInfo readFile(String src) throws IOException {
        return MAPPER.readValue(src, FileInfo.class);
    }

    public static FileInfo readFile(InputStream src) throws IOException {
        return MAPPER.readValue(src, FileInfo.class);
    }

    public static ItemInfo readItem(String src) throws IOException {
        return MAPPER.readValue(src, ItemInfo.class);
    }

    public static ItemInfo readItem(InputStream src) throws IOException {
        return MAPPER.readValue(src, ItemInfo.class);
    }
    
    /**
     * The anonymous TypeReference keeps the List<FileInfo> element type at runtime; with plain
     * List.class Jackson would build a list of maps instead of FileInfo objects.
     */
    public static List<FileInfo> readFiles(String src) throws IOException {
        return MAPPER.readValue(src, new TypeReference<List<FileInfo>>() {});
    }

    public static List<FileInfo> readFiles(InputStream src) throws IOException {
        return MAPPER.readValue(src, new TypeReference<List<FileInfo>>() {});
    }

    public static FilePage readFilePage(String src) throws IOException {
        return MAPPER.readValue(src, FilePage.class);
    }
    
    public static FilePage readFilePage(InputStream src) throws IOException {
        return MAPPER.readValue(src, FilePage.class);
    }
    
    public static ItemPage readItemPage(String src) throws IOException {
        return MAPPER.readValue(src, ItemPage.class);
    }
    
    public static ItemPage readItemPage(InputStream src) throws IOException {
        return MAPPER.readValue(src, ItemPage.class);
    }
    
    public static BatchResults readFileBatch(InputStream src) throws IOException {
    	return MAPPER.readValue(src, BatchResults.class);
    }
    
    public static BatchResultsItem readItemBatch(InputStream src) throws IOException {
    	return MAPPER.readValue(src, BatchResultsItem.class);
    }
    
    public static SharesPage readSharesPage(String src) throws IOException {
        return MAPPER.readValue(src, SharesPage.class);
    }

    public static SharesPage readSharesPage(InputStream src) throws IOException {
        return MAPPER.readValue(src, SharesPage.class);
    }
    
    public static ShareInfo readShareInfo(String src) throws IOException {
        return MAPPER.readValue(src, ShareInfo.class);
    }

    public static ShareInfo readShareInfo(InputStream src) throws IOException {
        return MAPPER.readValue(src, ShareInfo.class);
    }

	public static LinkShareInfo readLinkShareInfo(String src) throws IOException {
		return MAPPER.readValue(src, LinkShareInfo.class);
	}

	public static LinkShareInfo readLinkShareInfo(InputStream src) throws IOException {
		return MAPPER.readValue(src, LinkShareInfo.class);
	}
    
	public static UserPage readUserPage(InputStream src) throws IOException {
        return MAPPER.readValue(src, UserPage.class);
	}

	public static GroupPage readGroupPage(InputStream src) throws IOException {
        return MAPPER.readValue(src, GroupPage.class);
	}
	
	/**
	 * Reads the org settings to determine if hasFileSync is allowed
	 */
	public static ConnectOrgSettings readOrgSettings(byte[] src) throws IOException {
		// Takes raw bytes, such as a whole response body already read into memory; Jackson detects
		// the character encoding from the bytes themselves.
		return MAPPER.readValue(src, ConnectOrgSettings.class);
	}
	
    /**
     * Uses the same mapper, so writing follows the same defaults; a failed write throws
     * JsonProcessingException, which is a subclass of IOException.
     */
    public static String toJson(Object f) throws IOException {
        return MAPPER.writeValueAsString(f);
    }

	/**
	 * Generic reader for any non-generic bean class; a generic target such as a list needs a
	 * TypeReference, as in readFiles.
	 */
	public static <T> T readValue(String src, Class<T> type) throws IOException {
		return MAPPER.readValue(src, type);
	}
}
