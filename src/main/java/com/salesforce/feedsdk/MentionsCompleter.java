/*
 * Java side of a native mention-completion engine. Two static native factories build one from
 * either initial search text or a target EntityId, each with a UserContext and a
 * MentionsCompleterDelegate, whose methods take a list of EntityViewModel completions with a
 * search string, or an Error. CppProxy forwards getSearchText, initialize and the three update
 * methods to native code through its handle, which it frees at most once.
 */
package com.salesforce.feedsdk;

import androidx.annotation.NonNull;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class MentionsCompleter {

    @NonNull
    public static native MentionsCompleter create(@NonNull String searchText, @NonNull UserContext userContext, @NonNull MentionsCompleterDelegate delegate);

    /**
     * Starts from a target entity instead of search text; both factories take the same UserContext
     * and delegate types.
     */
    @NonNull
    public static native MentionsCompleter createWithTargetEntity(@NonNull EntityId targetEntityId, @NonNull UserContext userContext, @NonNull MentionsCompleterDelegate delegate);

    @NonNull
    public abstract String getSearchText();

    /**
     * Declared separately from the factories, so building a completer and calling initialize are
     * two distinct steps for the caller.
     */
    public abstract void initialize();

    public abstract void updateWithSearchText(@NonNull String searchText);

    /**
     * The three update methods share one signature and differ only in which native method each
     * forwards to: general, groups or users.
     */
    public abstract void updateWithSearchTextForGroups(@NonNull String searchText);

    public abstract void updateWithSearchTextForUsers(@NonNull String searchText);

    public static final class CppProxy extends MentionsCompleter
    {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef)
        {
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);
        public void destroy()
        {
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) nativeDestroy(this.nativeRef);
        }
        @Override
        public void finalize() throws java.lang.Throwable
        {
            destroy();
            super.finalize();
        }

        @NonNull
        @Override
        public String getSearchText()
        {
            // Returns the search text held by native code; the proxy has no Java field for it.
            return native_getSearchText(this.nativeRef);
        }
        private native String native_getSearchText(long _nativeRef);

        @Override
        public void initialize()
        {
            native_initialize(this.nativeRef);
        }
        private native void native_initialize(long _nativeRef);

        @Override
        public void updateWithSearchText(@NonNull String searchText)
        {
            native_updateWithSearchText(this.nativeRef, searchText);
        }
        private native void native_updateWithSearchText(long _nativeRef, String searchText);

        @Override
        public void updateWithSearchTextForGroups(@NonNull String searchText)
        {
            native_updateWithSearchTextForGroups(this.nativeRef, searchText);
        }
        private native void native_updateWithSearchTextForGroups(long _nativeRef, String searchText);

        @Override
        public void updateWithSearchTextForUsers(@NonNull String searchText)
        {
            native_updateWithSearchTextForUsers(this.nativeRef, searchText);
        }
        private native void native_updateWithSearchTextForUsers(long _nativeRef, String searchText);
    }
}
