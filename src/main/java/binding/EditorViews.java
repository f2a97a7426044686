/*
 * Holds references to the editor screen's views, set once in the constructor and never reassigned.
 * ApplyFrameTask shows its finished bitmap in imageSearch, and AttachOpacityBar puts the opacity
 * listener on seekbar1; this class itself only stores the views.
 */
package binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

/**
 * The views of activity_editor that the editor uses, each under its id's name.
 */
public final class EditorViews {
    public final RelativeLayout root;
    public final ImageView brannan;
    public final ImageView burn;
    public final ImageView curve1;
    public final ImageView curve10;
    public final ImageView curve11;
    public final ImageView curve2;
    public final ImageView curve3;
    public final ImageView curve4;
    public final ImageView curve6;
    public final ImageView curve7;
    public final ImageView curve8;
    public final ImageView curve9;
    public final LinearLayout effects;
    public final LinearLayout effectslayout;
    public final LinearLayout frames;
    public final ImageView goldrush;
    public final ImageView gotham;
    public final ImageView greenworld;
    public final ImageView hollywood;
    /**
     * Displays the picture being edited. ApplyFrameTask sets baseBitmap into it after a frame is
     * applied.
     */
    public final ImageView imageSearch;
    public final View ind1;
    public final View ind2;
    public final ImageView lordkelvin;
    public final LinearLayout magiclayout;
    public final ImageView neshwille;
    public final LinearLayout seek1layout;
    /**
     * The opacity bar. Setting a new change listener replaces the old one, so only one listener is
     * active at a time.
     */
    public final SeekBar seekbar1;
    public final ImageView wintage;
    public final ImageView xdr;

    /**
     * Arguments must follow the field order exactly. Most are ImageView, so two swapped thumbnails
     * still compile and only show up as wrong views at run time. No argument is checked for null.
     */
    public EditorViews(
            RelativeLayout root,
            ImageView brannan,
            ImageView burn,
            ImageView curve1,
            ImageView curve10,
            ImageView curve11,
            ImageView curve2,
            ImageView curve3,
            ImageView curve4,
            ImageView curve6,
            ImageView curve7,
            ImageView curve8,
            ImageView curve9,
            LinearLayout effects,
            LinearLayout effectslayout,
            LinearLayout frames,
            ImageView goldrush,
            ImageView gotham,
            ImageView greenworld,
            ImageView hollywood,
            ImageView imageSearch,
            View ind1,
            View ind2,
            ImageView lordkelvin,
            LinearLayout magiclayout,
            ImageView neshwille,
            LinearLayout seek1layout,
            SeekBar seekbar1,
            ImageView wintage,
            ImageView xdr) {
        this.root = root;
        this.brannan = brannan;
        this.burn = burn;
        this.curve1 = curve1;
        this.curve10 = curve10;
        this.curve11 = curve11;
        this.curve2 = curve2;
        this.curve3 = curve3;
        this.curve4 = curve4;
        this.curve6 = curve6;
        this.curve7 = curve7;
        this.curve8 = curve8;
        this.curve9 = curve9;
        this.effects = effects;
        this.effectslayout = effectslayout;
        this.frames = frames;
        this.goldrush = goldrush;
        this.gotham = gotham;
        this.greenworld = greenworld;
        this.hollywood = hollywood;
        this.imageSearch = imageSearch;
        this.ind1 = ind1;
        this.ind2 = ind2;
        this.lordkelvin = lordkelvin;
        this.magiclayout = magiclayout;
        this.neshwille = neshwille;
        this.seek1layout = seek1layout;
        this.seekbar1 = seekbar1;
        this.wintage = wintage;
        this.xdr = xdr;
    }
}
