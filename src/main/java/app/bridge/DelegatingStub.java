package app.bridge;

/**
 * Forwards every settings query to the wrapped service, which must not be null.
 */
public class DelegatingStub extends RemoteServiceStub {
    final BridgeService stub;

    DelegatingStub(BridgeService service) {
        this.stub = service;
    }

    @Override
    public int getMode() {
        return this.stub.getMode();
    }

    @Override
    public int getDensity() {
        return this.stub.getDensity();
    }

    @Override
    public int getOrientation() {
        return this.stub.getOrientation();
    }

    @Override
    public boolean isEnabled() {
        return this.stub.isEnabled();
    }
}
