/*
 * Maps the ANDROID_NATIVE ordinal to case number 1; the catch leaves it 0 if that constant is
 * missing at run time.
 */
package app.readback;

public abstract class SpeechSourceSwitchMap {
    public static final int[] $SwitchMap$app$readback$SpeechSource;

    static {
        int[] is = new int[SpeechSource.values().length];
        try {
            is[SpeechSource.ANDROID_NATIVE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$app$readback$SpeechSource = is;
    }
}
