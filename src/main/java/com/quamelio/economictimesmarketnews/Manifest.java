/*
 * Holds the package-qualified C2D_MESSAGE permission name as a compile-time string constant.
 */
package com.quamelio.economictimesmarketnews;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE="com.quamelio.economictimesmarketnews.permission.C2D_MESSAGE";
    }
}
