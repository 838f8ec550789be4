package app.bridge;

public class ServiceException extends BridgeException {
    public ServiceException(String type) {
        super(type);
    }
}
