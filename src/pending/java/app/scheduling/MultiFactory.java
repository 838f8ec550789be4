/*
 * Factory whose get() result depends on kind. Kind 0 returns the stored object. Kind 1 builds a
 * new SchedulerBackend on every call, from the stored Config as its clock and a fixed table of
 * delays per priority. Any other kind reads a Context out of a nested MultiFactory and returns
 * that Context's package name.
 */
package app.scheduling;

import app.config.Config;
import app.config.DefaultConfig;
import app.jobs.ConfigBuilder;
import app.jobs.FlagConfig;
import app.jobs.SchedulerBackend;
import app.jobs.SchedulerConfig;
import app.jobs.SchedulerFlag;
import app.transport.Priority;

import android.content.Context;

import com.google.android.datatransport.runtime.dagger.Lazy;
import com.google.android.datatransport.runtime.dagger.internal.Factory;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStoreModule;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * Factory whose {@link #get()} result depends on {@code kind}: the stored object itself,
 * the default scheduler configuration, or the package name of the stored context.
 *
 */
public final class MultiFactory implements Factory, Lazy {
    /**
     * Required type depends on kind: anything for 0, a Config for 1, and another MultiFactory
     * holding a Context for every other value.
     */
    public final Object delegate;

    /**
     * Selects the branch in get(); every value other than 0 and 1 takes the package-name branch.
     */
    public final int kind;

    public MultiFactory(Object delegate, int index) {
        this.kind = index;
        this.delegate = delegate;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return this.delegate;
            case 1: {
                    Config config = (Config) this.delegate;
                    // Throws NullPointerException for a null Config before any building starts.
                    config.getClass();
                    Config clock = config;
                    SchedulerConfig.Builder builder = new SchedulerConfig.Builder();
                    Priority priority = Priority.DEFAULT;
                    ConfigBuilder defaultBuilder = new ConfigBuilder();
                    Set emptySet = Collections.EMPTY_SET;
                    Objects.requireNonNull(emptySet, "Null flags");
                    defaultBuilder.flags = emptySet;
                    // 30 seconds converts to 30,000 ms; each 24-hour conversion below gives
                    // 86,400,000 ms.
                    long convert = TimeUnit.MILLISECONDS.convert(30L, TimeUnit.SECONDS);
                    defaultBuilder.delay = Long.valueOf(convert);
                    long convert2 = TimeUnit.MILLISECONDS.convert(24L, TimeUnit.HOURS);
                    defaultBuilder.maxAllowedDelay = Long.valueOf(convert2);
                    FlagConfig flagConfig = defaultBuilder.build();
                    builder.configs.put(priority, flagConfig);
                    Priority priority2 = Priority.HIGHEST;
                    ConfigBuilder highestBuilder = new ConfigBuilder();
                    Objects.requireNonNull(emptySet, "Null flags");
                    highestBuilder.flags = emptySet;
                    // HIGHEST gets a fixed 1,000 ms delay, autoboxed to Long, with the same
                    // 24-hour cap as DEFAULT.
                    highestBuilder.delay = 1000L;
                    highestBuilder.maxAllowedDelay = Long.valueOf(TimeUnit.MILLISECONDS.convert(24L, TimeUnit.HOURS));
                    FlagConfig flagConfig2 = highestBuilder.build();
                    builder.configs.put(priority2, flagConfig2);
                    Priority priority3 = Priority.VERY_LOW;
                    ConfigBuilder veryLowBuilder = new ConfigBuilder();
                    Objects.requireNonNull(emptySet, "Null flags");
                    veryLowBuilder.flags = emptySet;
                    veryLowBuilder.delay = Long.valueOf(TimeUnit.MILLISECONDS.convert(24L, TimeUnit.HOURS));
                    veryLowBuilder.maxAllowedDelay = Long.valueOf(TimeUnit.MILLISECONDS.convert(24L, TimeUnit.HOURS));
                    // VERY_LOW waits the full 24 hours and also requires DEVICE_IDLE; this flag
                    // set replaces the empty one assigned just above.
                    Set unmodifiableSet = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(SchedulerFlag.DEVICE_IDLE)));

                    Objects.requireNonNull(unmodifiableSet, "Null flags");
                    veryLowBuilder.flags = unmodifiableSet;
                    FlagConfig flagConfig3 = veryLowBuilder.build();
                    builder.configs.put(priority3, flagConfig3);
                    builder.clock = clock;
                    // Only three priorities are put into the map, so this check passes only if
                    // Priority declares exactly these three constants. Adding a constant without a
                    // matching entry here makes every kind-1 call throw.
                    if (builder.configs.keySet().size() < Priority.values().length) {
                        throw new IllegalStateException("Not all priorities have been configured");
                    }
                    Map<Priority, FlagConfig> map = builder.configs;
                    // Gives the builder a fresh map, so later puts through the builder cannot
                    // change the map handed to the backend.
                    builder.configs = new HashMap();
                    return new SchedulerBackend(builder.clock, map);
                }
            default: {
                    // Reads the nested MultiFactory's delegate field directly rather than calling
                    // its get(), so that inner object must itself be the Context.
                    String str = EventStoreModule.packageName((Context) ((MultiFactory) this.delegate).delegate);
                    // A null package name is rejected with an exception instead of being returned.
                    if (str == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                    }
                    return str;
                }
        }
    }
}
