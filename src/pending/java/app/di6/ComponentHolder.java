package app.di6;

import org.greenrobot.eventbus.f_2;

/**
 * Enum singleton holding the process-wide component; it stays null until application code assigns
 * it.
 */
public enum ComponentHolder {
    INSTANCE;
    
    public f_2 component;
    
    ComponentHolder() {
    }
}
