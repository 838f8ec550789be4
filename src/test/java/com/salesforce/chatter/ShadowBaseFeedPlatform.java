/*
 * Stand-in for the feed engine's native platform object. The engine is a
 * device binary that this repository doesn't hold; Robolectric runs com.salesforce.feedsdk as
 * instrumented code, so its native methods answer their type's default, and getInstance answers
 * null where the engine hands out its platform settings object. This shadow answers the plainest
 * object of that type instead: the engine's own CppProxy over no native object, whose calls reach
 * the instrumented native methods and so answer defaults. It computes nothing of the engine.
 */
package com.salesforce.chatter;

import com.salesforce.feedsdk.BaseFeedPlatform;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

@Implements(value = BaseFeedPlatform.class, isInAndroidSdk = false)
public class ShadowBaseFeedPlatform {

    /** A handle that no native object has: only the instrumented native methods receive it. */
    private static final long NO_NATIVE_OBJECT = 1L;

    private static BaseFeedPlatform instance;

    @Implementation
    protected static synchronized BaseFeedPlatform getInstance() {
        if (instance == null) {
            instance = ReflectionHelpers.callConstructor(BaseFeedPlatform.CppProxy.class,
                    ClassParameter.from(long.class, NO_NATIVE_OBJECT));
        }
        return instance;
    }
}
