/*
 * Stand-ins for the feed engine's native objects that its composer asks for, as
 * ShadowBaseFeedPlatform is for its platform object: the engine is a device binary that this
 * repository doesn't hold, so the native methods of the instrumented com.salesforce.feedsdk
 * answer null where the engine hands out its layout factory, its user context (with that context's
 * cache and account) and a composer's controller. These shadows answer the plainest object of each
 * type instead: the engine's own CppProxy over no native object, whose calls reach the instrumented
 * native methods and so answer defaults, and an account that holds nothing. They compute nothing of
 * the engine; they are the host's, listed in robolectric.properties for the start and every test.
 */
package com.salesforce.chatter;

import com.salesforce.feedsdk.AccountInfo;
import com.salesforce.feedsdk.CacheService;
import com.salesforce.feedsdk.EntityId;
import com.salesforce.feedsdk.LayoutFactory;
import com.salesforce.feedsdk.PublisherBannerData;
import com.salesforce.feedsdk.PublisherController;
import com.salesforce.feedsdk.PublisherControllerDelegate;
import com.salesforce.feedsdk.RestClient;
import com.salesforce.feedsdk.UserContext;
import com.salesforce.layout.LayoutFactoryDelegate;
import com.salesforce.layout.LayoutFactoryLocalizationDelegate;
import com.salesforce.layout.LayoutFactoryProvider;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

public final class ShadowFeedEngine {

    /** A handle that no native object has: only the instrumented native methods receive it. */
    private static final long NO_NATIVE_OBJECT = 1L;

    private ShadowFeedEngine() {
    }

    private static <T> T proxy(Class<T> type) {
        return ReflectionHelpers.callConstructor(type, ClassParameter.from(long.class, NO_NATIVE_OBJECT));
    }

    @Implements(value = LayoutFactory.class, isInAndroidSdk = false)
    public static class ShadowLayoutFactory {
        @Implementation
        protected static LayoutFactory create(UserContext userContext, LayoutFactoryProvider provider,
                LayoutFactoryDelegate delegate, LayoutFactoryLocalizationDelegate localizationDelegate) {
            return proxy(LayoutFactory.CppProxy.class);
        }
    }

    @Implements(value = UserContext.class, isInAndroidSdk = false)
    public static class ShadowUserContext {
        @Implementation
        protected static UserContext contextForAccount(AccountInfo accountInfo, boolean shouldRegisterBridge, RestClient restClient) {
            return proxy(UserContext.CppProxy.class);
        }
    }

    @Implements(value = UserContext.CppProxy.class, isInAndroidSdk = false)
    public static class ShadowUserContextProxy {
        @Implementation
        protected CacheService native_cacheService(long nativeRef) {
            return proxy(CacheService.CppProxy.class);
        }

        @Implementation
        protected AccountInfo native_accountInfo(long nativeRef) {
            return new AccountInfo(null, null, null, null, null, null, null);
        }
    }

    @Implements(value = PublisherController.class, isInAndroidSdk = false)
    public static class ShadowPublisherController {
        @Implementation
        protected static PublisherController createPublisherEntityId(EntityId postId, PublisherBannerData bannerData,
                boolean includeUgc, UserContext userContext, PublisherControllerDelegate delegate, LayoutFactory layoutFactory,
                LayoutFactoryLocalizationDelegate localizationDelegate, EntityId groupId, EntityId editedPostId) {
            return proxy(PublisherController.CppProxy.class);
        }
    }
}
