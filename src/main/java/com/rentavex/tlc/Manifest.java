/*
 * Holds the app's custom messaging permission name as a string constant.
 */
package com.rentavex.tlc;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE="com.rentavex.tlc.permission.C2D_MESSAGE";
    }
}
