// Stand-in for Google Play services internals (not served here): only what SwitchedHandler
// implements; it adds no methods of its own there.
package com.google.android.gms.common.api.internal;

public interface zabz {
}
