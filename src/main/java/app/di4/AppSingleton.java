package app.di4;

import app.adapter2.DelegatingAdapter;

/**
 * Singleton implemented as an enum
 */
public enum AppSingleton  {
    INSTANCE;
    public DelegatingAdapter dependencies;
}
