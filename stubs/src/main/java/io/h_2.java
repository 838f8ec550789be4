// Stands in for the shrunk class h_2 whose static a holds its companion (of type a_2): compiled code
// reads it before it starts an Rx chain and uses it no further, so the companion holds nothing.
package io;

public final class h_2 {
    public static final a_2 a = new a_2();

    private h_2() {
    }

    public static final class a_2 {
        private a_2() {
        }
    }
}
