// Stand-in for Google Play services internals (not served here): only what ImageFilterHelper
// implements; it adds no methods of its own there.
package com.google.android.gms.common.internal;

public interface zas {
}
