/*
 * Holds the custom push-receive permission name as a constant for code.
 */
package com.weldemex.taiqischool;

public final class Manifest {
    // custom permissions
    public static final class permission {
        public static final String MIPUSH_RECEIVE = "com.weldemex.taiqischool.permission.MIPUSH_RECEIVE";
    }
}
