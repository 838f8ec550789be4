// Stands in for com.google.mlkit.nl.entityextraction.Entity of ML Kit's entity extraction, which
// no registry serves: one kind of entity found in a span of text.
package com.google.mlkit.nl.entityextraction;

public class Entity {
    public static final int TYPE_ADDRESS = 1;
    public static final int TYPE_DATE_TIME = 2;
    public static final int TYPE_EMAIL = 3;
    public static final int TYPE_FLIGHT_NUMBER = 4;
    public static final int TYPE_IBAN = 5;
    public static final int TYPE_ISBN = 6;
    public static final int TYPE_PAYMENT_CARD = 7;
    public static final int TYPE_PHONE = 8;
    public static final int TYPE_TRACKING_NUMBER = 9;
    public static final int TYPE_URL = 10;
    public static final int TYPE_MONEY = 11;

    private final int type;

    public Entity(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
