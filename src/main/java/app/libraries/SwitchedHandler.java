/*
 * One class serves many callback interfaces. The kind fixed at construction decides how the single
 * untyped target field is cast and used, so each method works only for kinds that put a matching
 * object in target. a and t take a result and a throwable for the same kinds and route them to the
 * target. snapshot reads a Set target, get reads a package name through a Provider, and the
 * remaining methods forward to a target of one fixed type. The constructors set target either from
 * the caller or from kind and the platform version; the int constructor's default branch supplies
 * the Set that snapshot needs.
 */
package app.libraries;

import android.content.ClipDescription;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Build;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;
import android.util.Log;
import android.util.Pair;
import android.view.MenuItem;
import android.view.MotionEvent;

import androidx.activity.result.j_2;
import androidx.appcompat.widget.Toolbar;
import androidx.profileinstaller.ProfileInstallReceiver;

import compat.Api29Impl;
import compat.Api30Impl;
import compat.BaseImpl;

import com.google.android.gms.ads.internal.util.zzaz;
import com.google.android.gms.ads.internal.util.zzby;
import com.google.android.gms.ads.internal.util.zze;
import com.google.android.gms.ads.internal.zzt;
import com.google.android.gms.ads.mediation.InitializationCompleteCallback;
import com.google.android.gms.ads.nonagon.signalgeneration.zzac;
import com.google.android.gms.ads.nonagon.signalgeneration.zzao;
import com.google.android.gms.ads.nonagon.signalgeneration.zzf;
import com.google.android.gms.common.api.internal.zabz;
import com.google.android.gms.internal.ads.zzaks;
import com.google.android.gms.internal.ads.zzakx;
import com.google.android.gms.internal.ads.zzbdk;
import com.google.android.gms.internal.ads.zzbjp;
import com.google.android.gms.internal.ads.zzbtj;
import com.google.android.gms.internal.ads.zzbvw;
import com.google.android.gms.internal.ads.zzbza;
import com.google.android.gms.internal.ads.zzbzs;
import com.google.android.gms.internal.ads.zzcei;
import com.google.android.gms.internal.ads.zzcmv;
import com.google.android.gms.internal.ads.zzcrt;
import com.google.android.gms.internal.ads.zzdgd;
import com.google.android.gms.internal.ads.zzdkn;
import com.google.android.gms.internal.ads.zzdrh;
import com.google.android.gms.internal.ads.zzdrk;
import com.google.android.gms.internal.ads.zzdvf;
import com.google.android.gms.internal.ads.zzeyc;
import com.google.android.gms.internal.ads.zzeyo;
import com.google.android.gms.internal.ads.zzezg;
import com.google.android.gms.internal.ads.zzfcd;
import com.google.android.gms.internal.ads.zzffb;
import com.google.android.gms.internal.ads.zzfhp;
import com.google.android.gms.internal.ads.zzfis;
import com.google.android.gms.internal.ads.zzfuf;
import com.google.android.gms.internal.ads.zzfut;

import core.MenuClickListener;

import diagnostics.DiagnosticsListener;

import extract.StyleReader;

import factories.Factory;

import gestures.TouchListener;

import inputcontent.PlatformContentInfo;

import legacy.ContentInfoHolder;

import menu.MenuCallback;
import menu.MenuModel;

import profiles.Logger;

import providers.Provider;

import style.StyleEntry;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Objects;
import java.util.Set;

import org.json.JSONObject;

public class SwitchedHandler implements MenuCallback, MenuClickListener, StyleReader, Factory, DiagnosticsListener, TouchListener, zzaks, zzfuf, zabz, zzfis, InitializationCompleteCallback, zzbdk {
    /**
     * Selects behaviour in a, t and the int constructor; nothing checks it against target's class,
     * so a mismatch shows up as ClassCastException when a method runs.
     */
    public final int kind;
    /**
     * Untyped and non-final; its expected class depends on kind and on which method is called.
     */
    public Object target;

    /**
     * Declared volatile so a write from one thread is seen by reads on others.
     */
    public static volatile SwitchedHandler sharedInstance;

    public SwitchedHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Success path; obj's type depends on kind: zzao for 17, String for 20, 23 and 26, zzeyo for
     * 27, ParcelFileDescriptor for 28, SQLiteDatabase for any other kind.
     */
    public void a(Object obj) {
        switch (this.kind) {
            case 17:
                zzao zzao = (zzao) obj;
                zzbza.zze("Initialized webview successfully for SDKCore.");
                return;
            case 20:
                new zzby(((zzcei) this.target).getContext(), ((zzcei) this.target).zzn().n, (String) obj).zzb();
                return;
            case 22:
                zzbvw.l.remove((zzfut) this.target);
                return;
            case 23:
                zzezg zzezg = ((zzcmv) this.target).u;
                zzffb zzffb = ((zzcmv) this.target).t;
                zzeyo zzeyo = ((zzcmv) this.target).r;
                zzeyc zzeyc = ((zzcmv) this.target).s;
                ArrayList<String> values = zzffb.b(zzeyo, zzeyc, false, "", (String) obj, zzeyc.c);
                // mode starts at 1 and becomes 2 when the zzo check on the target's n field
                // passes; each string from zzffb.b is then passed to zzezg.b with that one mode.
                int mode = 1;
                if (zzt.zzo().j(((zzcmv) this.target).n)) {
                    mode = 2;
                }
                // getClass throws NullPointerException here if zzezg is null, before any value is
                // handed on.
                zzezg.getClass();
                Iterator<String> it = values.iterator();
                while (it.hasNext()) {
                    zzezg.b(mode, it.next());
                }
                return;
            case 24:
                ((zzcrt) this.target).f.zzh(true);
                return;
            case 26:
                // a and t both lock this handler for kind 26, so the success and failure updates
                // made through it to the zzdrk target run one at a time.
                synchronized (this) {
                    ((zzdrk) this.target).c = true;
                    ((zzdrk) this.target).d("com.google.android.gms.ads.MobileAds", (int) (zzt.zzB().b() - ((zzdrk) this.target).d), "", true);
                    ((zzdrk) this.target).i.execute(new zzdrh(this, (String) obj));
                }
                // The elapsed time passed above is the clock reading minus the target's d field,
                // cast to int. An empty message with true marks success, where t passes "Internal
                // Error." with false. The follow-up for the string runs on the target's executor
                // i, not the calling thread.
                return;
            case 27:
                ((zzdvf) this.target).c.D((zzeyo) obj);
                return;
            case 28:
                // A RemoteException from the client is logged, not rethrown.
                try {
                    ((zzbtj) this.target).q((ParcelFileDescriptor) obj);
                    return;
                } catch (RemoteException e) {
                    zze.zzb("Service can't call client", e);
                    return;
                }
            default:
                // Any exception while using the database is caught and only its message is logged,
                // so the caller never sees it.
                try {
                    ((zzfcd) this.target).zza((SQLiteDatabase) obj);
                    return;
                } catch (Exception e) {
                    zzbza.zzg("Error executing function on offline signal database: " + e.getMessage());
                    return;
                }
        }
    }

    /**
     * Returns an unmodifiable view of the target set, wrapped while holding the set's monitor, so
     * later additions to the set show through. target must be a Set, as the int constructor's
     * default branch makes it.
     */
    public Set snapshot() {
        Set unmodifiableSet;
        synchronized (((Set) this.target)) {
            unmodifiableSet = Collections.unmodifiableSet((Set) this.target);
        }
        return unmodifiableSet;
    }

    /**
     * Reports code with the wall-clock time since startMillis, e.g. started at 1000 and called at
     * 1250 gives 250.
     */
    public void d(int code, long startMillis) {
        ((zzfhp) this.target).d(code, System.currentTimeMillis() - startMillis);
    }

    public void g(zzakx zzakx) {
        ((zzbzs) this.target).d(zzakx);
    }

    public Object get() {
        String packageName = ((Context) ((Provider) this.target).get()).getPackageName();
        // A null package name throws NullPointerException with this message instead of being
        // returned.
        Objects.requireNonNull(packageName, "Cannot return null from a non-@Nullable @Provides method");
        return packageName;
    }

    /**
     * Same timing as d, but also passes label, after two null arguments.
     */
    public void h(int code, String label, long startMillis) {
        ((zzfhp) this.target).e(code, System.currentTimeMillis() - startMillis, null, null, label);
    }

    public void onProfileCompressed() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    public boolean onItemSelected(MenuModel menu, MenuItem menuItem) {
        // AppCompat keeps the ActionMenuView's item listener private with no getter, so no
        // listener is read and this returns false at once.
        MenuClickListener listener = null;
        if (listener == null) {
            return false;
        }
        ((Toolbar) ((SwitchedHandler) listener).target).getClass();
        return false;
    }

    /**
     * Both readers cast to StyleEntry; any other object throws ClassCastException.
     */
    public int readValue(Object obj) {
        return ((StyleEntry) obj).value;
    }

    public boolean readFlag(Object obj) {
        return ((StyleEntry) obj).flag;
    }

    public void onMenuChanged(MenuModel menu) {
        // AppCompat keeps the ActionMenuView's menu callback private with no getter, so none is
        // read and the change is not passed on.
        MenuCallback callback = null;
        if (callback != null) {
            callback.onMenuChanged(menu);
        }
    }

    /**
     * A RemoteException from forwarding the error is logged with an empty message and swallowed;
     * onInitializationSucceeded does the same.
     */
    public void onInitializationFailed(String error) {
        try {
            ((zzbjp) this.target).a(error);
        } catch (RemoteException e) {
            zzbza.zzh("", e);
        }
    }

    public void onInitializationSucceeded() {
        try {
            ((zzbjp) this.target).zzf();
        } catch (RemoteException e) {
            zzbza.zzh("", e);
        }
    }

    /**
     * Logs through the default logger first, then stores code as the receiver's result code;
     * target must be a ProfileInstallReceiver.
     */
    public void onResult(int code, Object data) {
        Logger.DEFAULT.onResult(code, data);
        ((ProfileInstallReceiver) this.target).setResultCode(code);
    }

    /**
     * Failure path for the same kinds as a. Kinds 20, 23 and 27 ignore the throwable, and 22
     * removes the target from zzbvw.l just as on success.
     */
    public void t(Throwable throwable) {
        switch (this.kind) {
            case 17:
                zzt.zzo().h("SignalGeneratorImpl.initializeWebViewForSignalCollection", throwable);
                // The throwable's message is reported under the sgf_reason key along with the
                // target's z and r fields.
                zzf.zzc(((zzac) this.target).z, ((zzac) this.target).r, "sgf", new Pair("sgf_reason", throwable.getMessage()));
                zzbza.zzh("Failed to initialize webview for loading SDKCore. ", throwable);
                return;
            case 20:
                return;
            case 22:
                zzbvw.l.remove((zzfut) this.target);
                return;
            case 23:
                return;
            case 24:
                ((zzcrt) this.target).f.zzh(false);
                return;
            case 26:
                synchronized (this) {
                    ((zzdrk) this.target).c = true;
                    ((zzdrk) this.target).d("com.google.android.gms.ads.MobileAds", (int) (zzt.zzB().b() - ((zzdrk) this.target).d), "Internal Error.", false);
                    ((zzdrk) this.target).e.d(new Exception());
                }
                return;
            case 27:
                return;
            case 28:
                try {
                    ((zzbtj) this.target).C(zzaz.zzb(throwable));
                    return;
                } catch (RemoteException e) {
                    zze.zzb("Service can't call client", e);
                    return;
                }
            default:
                // Unlike the success path, a failure here only logs the throwable's message.
                zzbza.zzg("Failed to get offline signal database: " + throwable.getMessage());
                return;
        }
    }

    /**
     * Touch events are ignored.
     */
    public void onTouch(MotionEvent motionEvent) {
    }

    /**
     * Both JSON accessors return null.
     */
    public JSONObject zza() {
        return null;
    }

    public JSONObject zzb() {
        return null;
    }

    public void zzc() {
        zzdgd zzdgd = ((zzdkn) this.target).q;
        // Nothing happens when q is null; otherwise the call on k is made while holding q's lock.
        if (zzdgd != null) {
            synchronized (zzdgd) {
                zzdgd.k.n("_videoMediaView");
            }
        }
    }

    /**
     * kind is fixed at 9, and the content form depends on API level: PlatformContentInfo from API
     * 25 (N_MR1), otherwise ContentInfoHolder with a trailing 0.
     */
    public SwitchedHandler(Uri newFileUri, ClipDescription description, Uri linkUri) {
        kind = 9;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            target = new PlatformContentInfo(newFileUri, description, linkUri);
            return;
        }
        target = new ContentInfoHolder(newFileUri, description, linkUri, 0);
    }

    /**
     * Wraps a j_2 with kind 5.
     */
    public SwitchedHandler(j_2 target) {
        this.kind = 5;
        this.target = target;
    }

    public SwitchedHandler(int kind) {
        this.kind = kind;

        // Only kinds 8, 14 and 1 get special targets; every other kind starts with an empty
        // HashSet, which snapshot reads.
        switch (this.kind) {
            case 8:
                // Picks the newest implementation the device supports: Api30Impl from API 30 (R),
                // Api29Impl on API 29 (Q), BaseImpl below that.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    target = new Api30Impl();
                } else {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        target = new Api29Impl();
                    } else {
                        target = new BaseImpl();
                    }
                }

                break;
            case 14:
                target = null;
                break;
            case 1:
                // Kind 1 holds an empty ArrayDeque.
                target = new ArrayDeque();
                break;
            default:
                target = new HashSet();
        }
    }

    /**
     * i is not stored; otherwise this matches the two-argument constructor.
     */
    public SwitchedHandler(int kind, Object target, int i) {
        this.kind = kind;
        this.target = target;
    }

}
