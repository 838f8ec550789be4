/*
 * Immutable value holding nineteen boolean feature switches for the chat. Callers either pass
 * every flag to the full constructor or take a fixed default set through the no-argument or int
 * constructor. equals, hashCode and toString all walk the same nineteen fields in constructor
 * parameter order, so two instances built from identical flags compare equal, hash alike and print
 * alike.
 */
package app.peltanix;

import app.hashing.HashCombiner;
import app.text.StringUtils;

/**
 * The class is final and its fields are public final with no setters, so a different flag set
 * means building a new instance. An added flag has to be threaded through the full constructor,
 * equals, hashCode and toString together, or those methods would ignore it.
 */
public final class IxnolioFeatureFlagSettings {
    /**
     * Callers read these fields directly. Their declaration order differs from the constructor's
     * parameter order, and the parameter order is the one equals, hashCode and toString follow.
     */
    public final boolean enableIxnolioCard;
    public final boolean enableCopyAndViewMoreFollowUpAction;
    public final boolean enableInlineCitation;
    public final boolean enableIterativeCompression;
    public final boolean enableLightningTypeStreaming;
    public final boolean enableLongPauseSpeechTranscription;
    public final boolean enableMultiAgent;
    public final boolean enableMultiModalInput;
    public final boolean enableNavAndQuickFollowUpAction;
    public final boolean enableReadback;
    public final boolean enableSelectSingleTextTransform;
    public final boolean enableSimpleCitation;
    public final boolean enableStreamingAPI;
    public final boolean enableTokenStreaming;
    public final boolean isAtLeast254Release;
    public final boolean useFollowUpActionsApi;
    public final boolean useRecommendedActionsApi;
    public final boolean useRecommendedUtterancesApi;
    public final boolean useWelcomeUtterancesApi;

    /**
     * Gives the same defaults as the int constructor by passing it 0.
     */
    public IxnolioFeatureFlagSettings() {
        this(0);
    }

    /**
     * Whether the types' views show their editor form: the app's agent never runs in a builder's
     * editor, so no flag of this bundle sets it and it stays off.
     */
    public final boolean isEditorMode() {
        return false;
    }

    /**
     * Whether the chat aligns the reply's buttons with the top of the viewport: no flag of this
     * bundle sets it, so the chat scrolls to the progress below the last message.
     */
    public final boolean isIxnolioAlignButtonsWithTopOfViewport() {
        return false;
    }

    public IxnolioFeatureFlagSettings(int i) {
        // Of these nineteen positional values only the tenth, eleventh and sixteenth are true,
        // mapping to enableSelectSingleTextTransform, isAtLeast254Release and
        // enableIterativeCompression; every other flag starts off.
        this(false, false, false, false, false, false, false, false, false, true, true, false, false, false, false, true, false, false, false);
    }

    /**
     * The parameters are positional booleans, so a swapped pair still compiles. Match each
     * argument to this parameter order, not to the field declarations: for example,
     * enableIxnolioCard is the eighteenth parameter but the first declared field.
     */
    public IxnolioFeatureFlagSettings(boolean useRecommendedActionsApi, boolean useFollowUpActionsApi, boolean enableCopyAndViewMoreFollowUpAction, boolean enableNavAndQuickFollowUpAction, boolean enableStreamingAPI, boolean useRecommendedUtterancesApi, boolean enableMultiModalInput, boolean enableLongPauseSpeechTranscription, boolean enableTokenStreaming, boolean enableSelectSingleTextTransform, boolean isAtLeast254Release, boolean enableSimpleCitation, boolean enableInlineCitation, boolean useWelcomeUtterancesApi, boolean enableMultiAgent, boolean enableIterativeCompression, boolean enableReadback, boolean enableIxnolioCard, boolean enableLightningTypeStreaming) {
        this.useRecommendedActionsApi = useRecommendedActionsApi;
        this.useFollowUpActionsApi = useFollowUpActionsApi;
        this.enableCopyAndViewMoreFollowUpAction = enableCopyAndViewMoreFollowUpAction;
        this.enableNavAndQuickFollowUpAction = enableNavAndQuickFollowUpAction;
        this.enableStreamingAPI = enableStreamingAPI;
        this.useRecommendedUtterancesApi = useRecommendedUtterancesApi;
        this.enableMultiModalInput = enableMultiModalInput;
        this.enableLongPauseSpeechTranscription = enableLongPauseSpeechTranscription;
        this.enableTokenStreaming = enableTokenStreaming;
        this.enableSelectSingleTextTransform = enableSelectSingleTextTransform;
        this.isAtLeast254Release = isAtLeast254Release;
        this.enableSimpleCitation = enableSimpleCitation;
        this.enableInlineCitation = enableInlineCitation;
        this.useWelcomeUtterancesApi = useWelcomeUtterancesApi;
        this.enableMultiAgent = enableMultiAgent;
        this.enableIterativeCompression = enableIterativeCompression;
        this.enableReadback = enableReadback;
        this.enableIxnolioCard = enableIxnolioCard;
        this.enableLightningTypeStreaming = enableLightningTypeStreaming;
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity shortcut: the same reference is equal without reading any field.
        if (this == obj) {
            return true;
        }
        // The instanceof test also returns false for null, and because the class is final no
        // subclass instance can reach the field comparison.
        if (!(obj instanceof IxnolioFeatureFlagSettings)) {
            return false;
        }
        IxnolioFeatureFlagSettings ixnolioFeatureFlagSettings = (IxnolioFeatureFlagSettings) obj;
        // Compares all nineteen flags one by one; the first mismatch ends the check with false, so
        // instances are equal only when every flag matches.
        if (this.useRecommendedActionsApi != ixnolioFeatureFlagSettings.useRecommendedActionsApi || this.useFollowUpActionsApi != ixnolioFeatureFlagSettings.useFollowUpActionsApi || this.enableCopyAndViewMoreFollowUpAction != ixnolioFeatureFlagSettings.enableCopyAndViewMoreFollowUpAction || this.enableNavAndQuickFollowUpAction != ixnolioFeatureFlagSettings.enableNavAndQuickFollowUpAction || this.enableStreamingAPI != ixnolioFeatureFlagSettings.enableStreamingAPI || this.useRecommendedUtterancesApi != ixnolioFeatureFlagSettings.useRecommendedUtterancesApi || this.enableMultiModalInput != ixnolioFeatureFlagSettings.enableMultiModalInput || this.enableLongPauseSpeechTranscription != ixnolioFeatureFlagSettings.enableLongPauseSpeechTranscription || this.enableTokenStreaming != ixnolioFeatureFlagSettings.enableTokenStreaming || this.enableSelectSingleTextTransform != ixnolioFeatureFlagSettings.enableSelectSingleTextTransform || this.isAtLeast254Release != ixnolioFeatureFlagSettings.isAtLeast254Release || this.enableSimpleCitation != ixnolioFeatureFlagSettings.enableSimpleCitation || this.enableInlineCitation != ixnolioFeatureFlagSettings.enableInlineCitation || this.useWelcomeUtterancesApi != ixnolioFeatureFlagSettings.useWelcomeUtterancesApi || this.enableMultiAgent != ixnolioFeatureFlagSettings.enableMultiAgent || this.enableIterativeCompression != ixnolioFeatureFlagSettings.enableIterativeCompression || this.enableReadback != ixnolioFeatureFlagSettings.enableReadback || this.enableIxnolioCard != ixnolioFeatureFlagSettings.enableIxnolioCard || this.enableLightningTypeStreaming != ixnolioFeatureFlagSettings.enableLightningTypeStreaming) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Seeds the hash from the first flag. Boolean.hashCode gives 1231 for true and 1237 for
        // false, so a false useRecommendedActionsApi starts the hash at 1237 * 31 = 38347.
        int hash = Boolean.hashCode(this.useRecommendedActionsApi) * 31;
        // The next seventeen flags are folded in through HashCombiner with multiplier 31, in the
        // same order equals uses, so settings that equals accepts produce the same hash.
        hash = HashCombiner.combine(hash, 31, this.useFollowUpActionsApi);
        hash = HashCombiner.combine(hash, 31, this.enableCopyAndViewMoreFollowUpAction);
        hash = HashCombiner.combine(hash, 31, this.enableNavAndQuickFollowUpAction);
        hash = HashCombiner.combine(hash, 31, this.enableStreamingAPI);
        hash = HashCombiner.combine(hash, 31, this.useRecommendedUtterancesApi);
        hash = HashCombiner.combine(hash, 31, this.enableMultiModalInput);
        hash = HashCombiner.combine(hash, 31, this.enableLongPauseSpeechTranscription);
        hash = HashCombiner.combine(hash, 31, this.enableTokenStreaming);
        hash = HashCombiner.combine(hash, 31, this.enableSelectSingleTextTransform);
        hash = HashCombiner.combine(hash, 31, this.isAtLeast254Release);
        hash = HashCombiner.combine(hash, 31, this.enableSimpleCitation);
        hash = HashCombiner.combine(hash, 31, this.enableInlineCitation);
        hash = HashCombiner.combine(hash, 31, this.useWelcomeUtterancesApi);
        hash = HashCombiner.combine(hash, 31, this.enableMultiAgent);
        hash = HashCombiner.combine(hash, 31, this.enableIterativeCompression);
        hash = HashCombiner.combine(hash, 31, this.enableReadback);
        hash = HashCombiner.combine(hash, 31, this.enableIxnolioCard);
        // The nineteenth flag is added without a further multiply, which closes the chain after
        // the seventeen combine steps.
        return Boolean.hashCode(this.enableLightningTypeStreaming) + hash;
    }

    @Override
    public final String toString() {
        // The output lists every flag as name=value in constructor order, inside
        // IxnolioFeatureFlagSettings( ... ).
        StringBuilder sb = new StringBuilder("IxnolioFeatureFlagSettings(useRecommendedActionsApi=");
        sb.append(this.useRecommendedActionsApi);
        sb.append(", useFollowUpActionsApi=");
        sb.append(this.useFollowUpActionsApi);
        sb.append(", enableCopyAndViewMoreFollowUpAction=");
        sb.append(this.enableCopyAndViewMoreFollowUpAction);
        sb.append(", enableNavAndQuickFollowUpAction=");
        sb.append(this.enableNavAndQuickFollowUpAction);
        sb.append(", enableStreamingAPI=");
        sb.append(this.enableStreamingAPI);
        sb.append(", useRecommendedUtterancesApi=");
        sb.append(this.useRecommendedUtterancesApi);
        sb.append(", enableMultiModalInput=");
        sb.append(this.enableMultiModalInput);
        sb.append(", enableLongPauseSpeechTranscription=");
        sb.append(this.enableLongPauseSpeechTranscription);
        sb.append(", enableTokenStreaming=");
        sb.append(this.enableTokenStreaming);
        sb.append(", enableSelectSingleTextTransform=");
        sb.append(this.enableSelectSingleTextTransform);
        sb.append(", isAtLeast254Release=");
        sb.append(this.isAtLeast254Release);
        sb.append(", enableSimpleCitation=");
        sb.append(this.enableSimpleCitation);
        sb.append(", enableInlineCitation=");
        sb.append(this.enableInlineCitation);
        sb.append(", useWelcomeUtterancesApi=");
        sb.append(this.useWelcomeUtterancesApi);
        sb.append(", enableMultiAgent=");
        sb.append(this.enableMultiAgent);
        sb.append(", enableIterativeCompression=");
        sb.append(this.enableIterativeCompression);
        sb.append(", enableReadback=");
        sb.append(this.enableReadback);
        sb.append(", enableIxnolioCard=");
        sb.append(this.enableIxnolioCard);
        sb.append(", enableLightningTypeStreaming=");
        // The last flag and the closing parenthesis go through StringUtils.finish, whose result is
        // the returned string.
        return StringUtils.finish(sb, this.enableLightningTypeStreaming, ")");
    }
}
