/*
 * The checks run in the platform constructor, so invalid URIs fail when this object is built
 * rather than later.
 */
package inputcontent;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.InputContentInfo;

/**
 * Content info backed by the platform's InputContentInfo (API 25 and up), which checks what it is
 * given: the content URI must have the content scheme and a link URI must be http or https.
 */
public final class PlatformContentInfo {
    public final InputContentInfo info;

    public PlatformContentInfo(Uri contentUri, ClipDescription description, Uri linkUri) {
        // InputContentInfo is only present from API 25, so this constructor must not run on older
        // releases.
        this.info = new InputContentInfo(contentUri, description, linkUri);
    }
}
