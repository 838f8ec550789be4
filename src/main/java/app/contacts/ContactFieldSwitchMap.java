/*
 * Maps ContactField ordinals to small case numbers for a switch. ADDRESS, PERSON, OTHER, PHONE and
 * ORG get 1 to 5, and every other constant keeps the default 0. For example, ADDRESS at ordinal 0
 * gets map[0] = 1, while FAX at ordinal 2 stays 0.
 */
package app.contacts;

// $FF: synthetic class
public abstract class ContactFieldSwitchMap {
    public static final int[] $SwitchMap$app$contacts$ContactField;

    static {
        int[] map = new int[ContactField.values().length];
        // Each assignment has its own try, so a constant missing from the enum at run time leaves
        // only its own slot at 0.
        try {
            map[ContactField.ADDRESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[ContactField.PERSON.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[ContactField.OTHER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[ContactField.PHONE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[ContactField.ORG.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$contacts$ContactField = map;
    }
}
