/*
 * Mutable box holding one FileChooserOption reference, null until a caller assigns it.
 */
package com.salesforce.chatterbox.lib.ui.upload;

public final class HandlerHolder {
     public FileChooserOption handler;

     public HandlerHolder() {
          super();
     }
}
