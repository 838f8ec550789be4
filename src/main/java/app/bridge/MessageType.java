package app.bridge;

/**
 * Message kinds that pick the type tag of a settings bundle.
 */
public enum MessageType {
    CLICK,
    BACK,
    LOAD,
    EXIT,
    JUMP,
    HOLD,
    GO,
    FOCUS,
    RESET,
    NOTIFY,
    INIT,
    KEY,
    TOUCH,
    SCROLL,
    MENU,
    DRAG,
    OPEN,
    ALERT,
    PING,
    // The shield's threat reports that the security observer stores (PromonExtendedObserverImpl).
    NATIVE_HOOKS,
    HOOKING,
    ROOTING
}
