// Stand-in for the string helper the app's shrunk build names com.google.protobuf.Keys (no library
// serves a class of that name). SharedPreferenceTaskExecutionInfoStore builds its preference keys
// with concat(tag, suffix): the two strings joined.
package com.google.protobuf;

public final class Keys {

    private Keys() {
    }

    public static String concat(String first, String second) {
        return first + second;
    }
}
