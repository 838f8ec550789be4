/*
 * Builds the feed offline abstraction component through a builder: the caller passes the module to
 * feedOfflineAbstractionModule and then calls build, which creates the component holding that
 * module. The setter must come before build.
 */
package feedoffline;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * Dagger's form of FeedOfflineAbstractionComponent: built from its module, which the builder requires.
 */
@DaggerGenerated
public final class DaggerFeedOfflineAbstractionComponent implements FeedOfflineAbstractionComponent {
    private final FeedOfflineAbstractionModule feedOfflineAbstractionModule;

    private DaggerFeedOfflineAbstractionComponent(FeedOfflineAbstractionModule feedOfflineAbstractionModule) {
        this.feedOfflineAbstractionModule = feedOfflineAbstractionModule;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private FeedOfflineAbstractionModule feedOfflineAbstractionModule;

        private Builder() {
        }

        public Builder feedOfflineAbstractionModule(FeedOfflineAbstractionModule feedOfflineAbstractionModule) {
            // A null module throws here straight away, rather than later at build.
            this.feedOfflineAbstractionModule = Preconditions.checkNotNull(feedOfflineAbstractionModule);
            return this;
        }

        public FeedOfflineAbstractionComponent build() {
            // Throws IllegalStateException if the module setter was never called, so build can
            // only succeed after that call.
            Preconditions.checkBuilderRequirement(feedOfflineAbstractionModule, FeedOfflineAbstractionModule.class);
            return new DaggerFeedOfflineAbstractionComponent(feedOfflineAbstractionModule);
        }
    }
}
