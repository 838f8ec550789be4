/*
 * Static setters that assign dependencies to the package-private @Inject fields of ImageMgrImpl,
 * AuthHeaderProvider, NetworkImageFetcher and ClientRelativeUrlResolver. Being in the same package
 * is what lets them reach those fields. Each method only assigns its argument, so a null argument
 * leaves the field null, and nothing here checks the order in which they are called.
 */
package com.salesforce.chatter.imagemgr;

import com.facebook.imagepipeline.core.ExecutorSupplier;
import com.salesforce.chatter.ChatterApp;
import com.salesforce.chatter.providers.interfaces.EnhancedClientProvider;
import com.salesforce.msdkabstraction.interfaces.UserProvider;

import dagger.MembersInjector;

public abstract class ImageMgrMembersInjector implements MembersInjector<ImageMgrImpl>
{
    public static void injectApp(ImageMgrImpl instance, ChatterApp app)
    {
      instance.app = app;
    }

    public static void injectExecutorSupplier(ImageMgrImpl instance, ExecutorSupplier executorSupplier)
    {
        instance.executorSupplier = executorSupplier;
    }

    public static void injectAuthApp(AuthHeaderProvider instance, ChatterApp app)
    {
        instance.app = app;
    }

    public static void injectFetcherUserProvider(NetworkImageFetcher instance, UserProvider userProvider)
    {
        instance.userProvider = userProvider;
    }

    public static void injectFetcherImageMgr(NetworkImageFetcher instance, ImageMgr imageMgr)
    {
        instance.imageMgr = imageMgr;
    }

    public static void injectAuthUserProvider(AuthHeaderProvider instance, UserProvider userProvider)
    {
        instance.userProvider = userProvider;
    }

    public static void injectAuthClientProvider(AuthHeaderProvider instance, EnhancedClientProvider clientProvider)
    {
        instance.clientProvider = clientProvider;
    }

    public static void injectResolverClientProvider(ClientRelativeUrlResolver instance, EnhancedClientProvider clientProvider)
    {
        instance.clientProvider = clientProvider;
    }

}
