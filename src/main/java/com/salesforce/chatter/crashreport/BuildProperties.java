package com.salesforce.chatter.crashreport;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import javax.inject.Inject;

import app.log.AppLogger;

public class BuildProperties {

    public final boolean isDevBuild;

    @Inject
    public BuildProperties(final Context context) {
        final AssetManager assets = context.getAssets();
        // The asset must exist and load; otherwise construction fails with IllegalStateException
        // after the error is logged.
        try (InputStream inputStream = assets.open("build.properties")) {
            final Properties properties = new Properties();
            properties.load(inputStream);
            // A build number of "0" marks a dev build; a missing property counts as not dev.
            isDevBuild = "0".equals(properties.getProperty("BUILD_NUMBER"));
        } catch (IOException e) {
            AppLogger.logExceptionToFile("Corrupted build.properties", e);
            throw new IllegalStateException("Corrupted build.properties");
        }
    }

}
