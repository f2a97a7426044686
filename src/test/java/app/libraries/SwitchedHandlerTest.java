/*
 * Checks that SwitchedHandler picks its target object from its constructor arguments. It also
 * checks that its a and t calls reach the object it was given in the way each kind expects:
 * removing a future from a shared list, reporting true or false to a callback, or passing an error
 * message to a client. Every handler is built for a single call and then dropped.
 */
package app.libraries;

import android.content.ClipDescription;
import android.net.Uri;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzbtj;
import com.google.android.gms.internal.ads.zzbvw;
import com.google.android.gms.internal.ads.zzcrt;
import com.google.android.gms.internal.ads.zzfut;

import compat.Api30Impl;

import inputcontent.PlatformContentInfo;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class SwitchedHandlerTest {
    @Test
    public void constructorsPickTheTargetByKindAndApiLevel() {
        assertTrue(new SwitchedHandler(8).target instanceof Api30Impl);
        assertTrue(new SwitchedHandler(1).target instanceof ArrayDeque);
        // Not every kind sets a target: kind 14 leaves it null.
        assertNull(new SwitchedHandler(14).target);
        assertTrue(new SwitchedHandler(3).target instanceof HashSet);
        // The Uri and ClipDescription constructor sets kind 9 by itself and wraps the content in
        // PlatformContentInfo.
        SwitchedHandler content = new SwitchedHandler(Uri.parse("content://photos/1"),
                new ClipDescription("photo", new String[]{"image/png"}), null);
        assertEquals(9, content.kind);
        assertTrue(content.target instanceof PlatformContentInfo);
    }

    @Test
    public void successAndFailureFollowTheKind() {
        zzfut future = new zzfut() { };
        // The future is put into the shared static list zzbvw.l first, so the assertion can see t
        // with kind 22 remove it.
        zzbvw.l.add(future);
        new SwitchedHandler(22, future).t(new IllegalStateException());
        assertFalse(zzbvw.l.contains(future));

        List<Boolean> outcomes = new ArrayList<>();
        zzcrt loader = new zzcrt();
        // The loader's f callback records each outcome: a(null) must pass true and t must pass
        // false, in that order.
        loader.f = outcomes::add;
        new SwitchedHandler(24, loader).a(null);
        new SwitchedHandler(24, loader).t(new IllegalStateException());
        assertEquals(List.of(true, false), outcomes);

        List<String> errors = new ArrayList<>();
        // q throws RemoteException, yet the list must end with only the message from t, so the
        // a(null) call must neither fail the test nor add an error.
        zzbtj client = new zzbtj() {
            public void q(android.os.ParcelFileDescriptor result) throws RemoteException {
                throw new RemoteException("gone");
            }

            public void C(String error) {
                errors.add(error);
            }
        };
        new SwitchedHandler(28, client).a(null);
        new SwitchedHandler(28, client).t(new IllegalStateException("no signal"));
        // C receives the throwable's toString form: class name, a colon, then the message.
        assertEquals(List.of("java.lang.IllegalStateException: no signal"), errors);
    }
}
