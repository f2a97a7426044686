/*
 * Keeps the same three values that PlatformContentInfo takes, plus a kind, in public final fields.
 */
package legacy;

import android.content.ClipDescription;
import android.net.Uri;

/** Content info for releases before API 25: holds what it is given, unchecked. */
public final class ContentInfoHolder {
    public final Uri contentUri;
    public final ClipDescription description;
    public final Uri linkUri;
    /**
     * Stored as given; nothing in this class reads it.
     */
    public final int kind;

    public ContentInfoHolder(Uri contentUri, ClipDescription description, Uri linkUri, int kind) {
        this.contentUri = contentUri;
        this.description = description;
        this.linkUri = linkUri;
        this.kind = kind;
    }
}
