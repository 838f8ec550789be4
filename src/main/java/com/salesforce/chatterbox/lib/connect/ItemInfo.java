package com.salesforce.chatterbox.lib.connect;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

//An entry of the "items" array in an ItemPage, holding either a "file" or a "folder" object:
//{
//    "file": {
//  ...etc...
//    }
//  },
//{
//    "folder": {
//  ...etc...
//    }
//  },
@JsonIgnoreProperties (ignoreUnknown = true)
public class ItemInfo {
    // Normally only one of file or folder is set, matching which key the entry held.
    public FileInfo file;
    public FolderInfo folder;
}
