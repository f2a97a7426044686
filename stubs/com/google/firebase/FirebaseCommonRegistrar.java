// Stand-in for Firebase Common (not served here): only the name cleaning that ComponentFactory
// applies to an installer package name.
package com.google.firebase;

public final class FirebaseCommonRegistrar {
    private FirebaseCommonRegistrar() {
    }

    /**
     * Makes str safe as a version in "name/version" entries joined by spaces: each '/' and space
     * becomes '_', so "com.x/y z" gives "com.x_y_z".
     */
    public static String a(String str) {
        return str.replace('/', '_').replace(' ', '_');
    }
}
