/*
 * Builds objects for a container, switching on kind. Kind 0 treats factory as a version extractor
 * and reads a string from the Context held in the container. That string is paired with name in a
 * LibraryVersion. Any other kind hands creation to a Component's creator inside a trace section
 * labelled with name. For kind 0, the extractor's own kind picks the value read: a device-type
 * label, the target or minimum SDK, or a mapped installer package name.
 */
package app.libraries;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.os.Trace;

import com.google.firebase.FirebaseCommonRegistrar;

import components.Component;
import components.ComponentCreator;

import core.Container;

import extractors.SwitchedExtractor;

/**
 * Fields are fixed at construction and factory must match kind: a VersionExtractor that is also a
 * SwitchedExtractor for 0, a Component otherwise. A mismatch throws ClassCastException in create.
 */
public final class ComponentFactory implements ComponentCreator {

    public final int kind;
    public final String name;
    public final Object factory;

    public ComponentFactory(int kind, Object factory, String name) {
        this.kind = kind;
        this.name = name;
        this.factory = factory;
    }

    @Override
    public Object create(Container container) {
        String version;
        switch (kind) {
            case 0:
                VersionExtractor extractor = (VersionExtractor) factory;
                // The container must hold a Context; it is fetched before the extractor's kind is
                // checked, so every extractor branch relies on it.
                Context context = (Context) container.get(Context.class);
                switch (((SwitchedExtractor) extractor).kind) {
                    case 14:
                        int sdk = Build.VERSION.SDK_INT;
                        // Features are tested in a fixed order and the first match wins, so a
                        // device reporting both television and watch features is labelled tv.
                        if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
                            version = "tv";
                            break;
                        } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
                            version = "watch";
                            break;
                        } else if (sdk >= Build.VERSION_CODES.M && context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
                            version = "auto";
                            break;
                        } else if (sdk >= Build.VERSION_CODES.O && context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) {
                            version = "embedded";
                            break;
                        } else {
                            // No matching feature gives an empty string rather than null, which
                            // LibraryVersion would reject.
                            version = "";
                            break;
                        }
                    case 12:
                        ApplicationInfo applicationInfo = context.getApplicationInfo();
                        // A missing ApplicationInfo gives an empty string; otherwise the target
                        // SDK as decimal text, e.g. 34 becomes "34".
                        version = applicationInfo != null ? String.valueOf(applicationInfo.targetSdkVersion) : "";
                        break;
                    case 13:
                        ApplicationInfo applicationInfo2 = context.getApplicationInfo();
                        // minSdkVersion is only read from API 24 (N); below that, or with no
                        // ApplicationInfo, the version is empty.
                        version = (applicationInfo2 == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.N) ? "" : String.valueOf(applicationInfo2.minSdkVersion);
                        break;
                    default:
                        // Every other extractor kind reports the installer package: a null
                        // installer name gives an empty string, and any other name is passed
                        // through FirebaseCommonRegistrar.a.
                        String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
                        version = installerPackageName != null ? FirebaseCommonRegistrar.a(installerPackageName) : "";
                        break;
                }

                return new LibraryVersion(name, version);
            default:
                Component componentRegistrar = (Component) factory;
                try {
                    // endSection sits in finally, so the section opened here is closed even when
                    // the creator throws.
                    Trace.beginSection(name);
                    return componentRegistrar.creator.create(container);
                } finally {
                    Trace.endSection();
                }
        }
    }
}
