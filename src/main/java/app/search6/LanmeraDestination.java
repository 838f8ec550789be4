/*
 * Lists the search screen's navigation destinations, each with a route string under the lanmera/
 * prefix; getDefinition returns a constant's route.
 */
package app.search6;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum LanmeraDestination {
    LANMERA_SCAFFOLD("lanmera/scaffold"),
    LANMERA_QUERY_BAR("lanmera/queryBar"),
    LANMERA_ZERO_STATE_LIST("lanmera/zeroStateList"),
    /**
     * The route ends in resultsList even though the constant's name says full results.
     */
    LANMERA_FULL_RESULTS_LIST("lanmera/resultsList"),
    LANMERA_AGENT_RESPONSE("lanmera/agentResponse");

    /**
     * Built once from values(), so callers get the constants in declaration order without copying
     * the array on each call.
     */
    public static final EnumEntries<LanmeraDestination> entries = EnumEntriesKt.enumEntries(values());
    public final String definition;

    LanmeraDestination(String definition) {
        this.definition = definition;
    }

    @NotNull
    public static EnumEntries<LanmeraDestination> getEntries() {
        return entries;
    }

    @NotNull
    public final String getDefinition() {
        return this.definition;
    }
}
