// Stand-in for the image cropper com.theartofdev.edmodo.cropper (not served here): only the
// guidelines setting that MainActivity puts in CropImageOptions.
package com.theartofdev.edmodo.cropper;

/**
 * Unlike the library's view, this only holds Guidelines.
 */
public final class CropImageView {
    private CropImageView() {
    }

    /** When the crop window's guidelines show. The automatic crop here shows no window. */
    public enum Guidelines {
        OFF,
        ON_TOUCH,
        ON
    }
}
