package app.di3;

public final class CoreModuleBuilder {
    public AppModule module;

    // the int parameter only gives this constructor a distinct signature
    public CoreModuleBuilder(int marker) {
        // Delegates so both constructors leave module unset.
        this();
    }

    public CoreModuleBuilder() {
    }
}
