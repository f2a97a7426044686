/*
 * Shows an image named by a crop result's URI, builds a strip of 21 frame thumbnails, and saves
 * the result after a storage permission check. onCreate resolves every view of activity_editor and
 * only then decodes the image into originalBitmap, builds the thumbnail strip and wires the
 * listeners; it also starts a banner load and an interstitial load through AdManager. The activity
 * passes itself to each helper task and listener, so its public fields (the bitmaps,
 * selectedIndex, views, adManager) are the state those helpers can reach. Order matters: views
 * must be bound and thumbHeight measured before setupFrameViews runs, and a thumbnail tap sets
 * selectedIndex before ApplyFrameTask starts. Back and Up both go through a confirmation dialog
 * before the default back handling can run.
 */
package com.renlerel.christmasframe;

import app.libraries.SwitchedHandler;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.theartofdev.edmodo.cropper.CropImage;

import java.io.IOException;

import ads.AdManager;
import ads.ApplyFrameTask;
import ads.BuildPreviewTask;
import ads.DialogClickListener;
import ads.InterstitialLoadCallback;
import ads.PanelToggleListener;
import ads.SaveImageTask;

import binding.EditorViews;

/**
 * Implements View.OnClickListener for the generated frame thumbnails: setupFrameViews registers
 * this activity on each of them, while the 20 fixed image views use the separate clickListener
 * field instead.
 */
public class EditorActivity extends AppCompatActivity implements View.OnClickListener {
    public static final int DEFAULT_INDEX = 0;

    /**
     * Decoded from the crop result's URI in onCreate, then recycled and set to null in onDestroy.
     * baseBitmap and currentBitmap start out as this same object, not as copies of it.
     */
    public Bitmap originalBitmap;
    /**
     * Thumbnail drawables, parallel to frameResIds: position i here is the thumbnail shown for
     * list position i. Both arrays hold 21 entries and must stay the same length, because
     * setupFrameViews bounds its loop by frameResIds.length but reads thumbResIds[i].
     */
    public final int[] thumbResIds = new int[]{
            R.drawable.frame_1thumb, R.drawable.frame_2thumb, R.drawable.frame_3thumb,
            R.drawable.frame_4thumb, R.drawable.frame_5thumb, R.drawable.frame_6thumb,
            R.drawable.frame_7thumb, R.drawable.frame_8thumb, R.drawable.frame_9thumb,
            R.drawable.frame_10thumb, R.drawable.frame_11thumb, R.drawable.frame12thumb,
            R.drawable.frame13thumb, R.drawable.frame14thumb, R.drawable.frame15thumb,
            R.drawable.frame16thumb, R.drawable.frame17thumb, R.drawable.frame18thumb,
            R.drawable.frame19thumb, R.drawable.frame20thumb, R.drawable.frame21thumb
    };
    /**
     * Full frame drawables in the same order as thumbResIds, so list position i pairs thumbnail
     * thumbResIds[i] with frame frameResIds[i]; the selectedIndex that onClick computes is such a
     * position.
     */
    public final int[] frameResIds = new int[]{
            R.drawable.frame_1, R.drawable.frame_2, R.drawable.frame_3,
            R.drawable.frame_4, R.drawable.frame_5, R.drawable.frame_6,
            R.drawable.frame_7, R.drawable.frame_8, R.drawable.frame_9,
            R.drawable.frame_10, R.drawable.frame_11, R.drawable.frame12,
            R.drawable.frame13, R.drawable.frame14, R.drawable.frame15,
            R.drawable.frame16, R.drawable.frame17, R.drawable.frame18,
            R.drawable.frame19, R.drawable.frame20, R.drawable.frame21
    };
    /**
     * One slot per frame, filled by setupFrameViews. The initializer reads frameResIds.length, so
     * this field must stay declared after frameResIds, since Java rejects a forward reference to a
     * field in an initializer.
     */
    public final ImageView[] frameViews = new ImageView[frameResIds.length];
    /**
     * Height in pixels of the frame12thumb bitmap, measured in onCreate. setupFrameViews uses it
     * as both the maximum height and the maximum width of every thumbnail, so each one fits a
     * square of this side.
     */
    public int thumbHeight;
    /**
     * Set in onCreate to the same object as originalBitmap.
     */
    public Bitmap baseBitmap;
    /**
     * Also set in onCreate to the same object as originalBitmap, so at first all three fields
     * refer to one bitmap.
     */
    public Bitmap currentBitmap;
    /**
     * Position of the last tapped thumbnail. onClick derives it from the view id, so a tap on the
     * view with id 1002 sets it to 2.
     */
    public int selectedIndex;
    public int initialIndex;

    /**
     * ARGB_8888 stores four bytes per pixel, so a 1200 by 1600 bitmap in this config needs 1200 ×
     * 1600 × 4 = 7,680,000 bytes.
     */
    public final Bitmap.Config bitmapConfig = Bitmap.Config.ARGB_8888;

    public Uri imageUri;
    public boolean frameApplied = false;
    /**
     * The opacity bar's last value, 0 to 100; the bar starts at 100, the filter at full strength.
     */
    public int lastValue = 100;

    /**
     * Created in onCreate before either ad load; it loads the banner and is handed to the
     * interstitial load callback.
     */
    public AdManager adManager;
    /**
     * Assigned in onCreate only after every required view has been found; if any is missing,
     * onCreate throws before this is set.
     */
    public EditorViews views;

    // lets the exit dialog's listener run the default back handling
    public static void callSuperBackPressed(EditorActivity activity) {
        // superOnBackPressed is private, so this static method is the way for code outside the
        // class to run the inherited back handling and skip the confirmation dialog that
        // onBackPressed shows.
        activity.superOnBackPressed();
    }

    /**
     * Up goes through the same confirmation dialog as Back. show() does not block, so the default
     * Up result is returned without waiting for the user's answer.
     */
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return super.onSupportNavigateUp();
    }

    /**
     * Back never closes the activity directly; it only shows the confirmation dialog and returns.
     */
    @Override
    public void onBackPressed() {
        // Builds the exit dialog. The title and message are set before the buttons are added.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getResources().getString(R.string.really_exit));
        builder.setMessage(getResources().getString(R.string.sure_exit));

        // Yes gets a DialogClickListener built with code 2; the permission dialog further down
        // builds the same class with codes 1 and 0.
        builder.setPositiveButton(android.R.string.yes, new DialogClickListener(this, 2));
        // A null listener means No only dismisses the dialog, and the activity stays open.
        builder.setNegativeButton(android.R.string.no, null);
        // show() returns at once, so onBackPressed ends here without calling the inherited back
        // handling.
        builder.create().show();
    }


    /**
     * Runs for taps on views that registered this activity as their listener; in this class that
     * is done only for the frame thumbnails.
     */
    @Override
    public void onClick(View view) {
        // Thumbnail ids are list positions plus 1000, set in setupFrameViews, so subtracting 1000
        // recovers the position: the first thumbnail, id 1000, gives 0, and the last of the 21, id
        // 1020, gives 20.
        selectedIndex = view.getId() - 1000;
        // A new task is started on every tap, after selectedIndex has been updated, so the task is
        // handed an activity whose selectedIndex already holds the new position.
        new ApplyFrameTask(this, 0).execute();
    }

    /**
     * Binds all views of activity_editor through nested null checks, then sets the content view,
     * action bar, ads, image and listeners. A missing view ends in a NullPointerException that
     * names it; a failed image decode calls finish().
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent and not attached, so nothing is on screen until setContentView
        // attaches this tree further down.
        View rootView = getLayoutInflater().inflate(R.layout.activity_editor, null, false);
        // id is updated before each lookup so the exception at the end can name the view that was
        // missing.
        int id = R.id.adViewContainer;
        // Each lookup searches the descendants of rootView by id. A null result skips every nested
        // block and falls through to the throw at the end of the method.
        RelativeLayout adViewContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.adViewContainer);
        if (adViewContainer != null) {
            id = R.id.brannan;
            ImageView brannan = (ImageView) ViewBindings.findChildViewById(rootView, R.id.brannan);
            if (brannan != null) {
                id = R.id.burn;
                ImageView burn = (ImageView) ViewBindings.findChildViewById(rootView, R.id.burn);
                if (burn != null) {
                    id = R.id.curve1;
                    ImageView curve1 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.curve1);
                    if (curve1 != null) {
                        id = R.id.curve10;
                        ImageView curve10 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.curve10);
                        if (curve10 != null) {
                            id = R.id.curve11;
                            ImageView curve11 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.curve11);
                            if (curve11 != null) {
                                id = R.id.curve2;
                                ImageView curve2 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.curve2);
                                if (curve2 != null) {
                                    id = R.id.curve3;
                                    ImageView curve3 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.curve3);
                                    if (curve3 != null) {
                                        id = R.id.curve4;
                                        ImageView curve4 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.curve4);
                                        if (curve4 != null) {
                                            id = R.id.curve6;
                                            ImageView curve6 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.curve6);
                                            if (curve6 != null) {
                                                id = R.id.curve7;
                                                ImageView curve7 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.curve7);
                                                if (curve7 != null) {
                                                    id = R.id.curve8;
                                                    ImageView curve8 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.curve8);
                                                    if (curve8 != null) {
                                                        id = R.id.curve9;
                                                        ImageView curve9 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.curve9);
                                                        if (curve9 != null) {
                                                            id = R.id.effects;
                                                            LinearLayout effects = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.effects);
                                                            if (effects != null) {
                                                                id = R.id.effects_progressBar;
                                                                ProgressBar effectsProgressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.effects_progressBar);
                                                                if (effectsProgressBar != null) {
                                                                    id = R.id.effectslayout;
                                                                    LinearLayout effectslayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.effectslayout);
                                                                    if (effectslayout != null) {
                                                                        id = R.id.frames;
                                                                        LinearLayout frames = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.frames);
                                                                        if (frames != null) {
                                                                            id = R.id.goldrush;
                                                                            ImageView goldrush = (ImageView) ViewBindings.findChildViewById(rootView, R.id.goldrush);
                                                                            if (goldrush != null) {
                                                                                id = R.id.gotham;
                                                                                ImageView gotham = (ImageView) ViewBindings.findChildViewById(rootView, R.id.gotham);
                                                                                if (gotham != null) {
                                                                                    id = R.id.greenworld;
                                                                                    ImageView greenworld = (ImageView) ViewBindings.findChildViewById(rootView, R.id.greenworld);
                                                                                    if (greenworld != null) {
                                                                                        id = R.id.hollywood;
                                                                                        ImageView hollywood = (ImageView) ViewBindings.findChildViewById(rootView, R.id.hollywood);
                                                                                        if (hollywood != null) {
                                                                                            id = R.id.horizontalscroll;
                                                                                            HorizontalScrollView horizontalscroll = (HorizontalScrollView) ViewBindings.findChildViewById(rootView, R.id.horizontalscroll);
                                                                                            if (horizontalscroll != null) {
                                                                                                id = R.id.imageFrame;
                                                                                                ImageView imageFrame = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imageFrame);
                                                                                                if (imageFrame != null) {
                                                                                                    id = R.id.imageSearch;
                                                                                                    ImageView imageSearch = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imageSearch);
                                                                                                    if (imageSearch != null) {
                                                                                                        id = R.id.imagelinear;
                                                                                                        LinearLayout imagelinear = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.imagelinear);
                                                                                                        if (imagelinear != null) {
                                                                                                            id = R.id.ind1;
                                                                                                            View ind1 = ViewBindings.findChildViewById(rootView, R.id.ind1);
                                                                                                            if (ind1 != null) {
                                                                                                                id = R.id.ind2;
                                                                                                                View ind2 = ViewBindings.findChildViewById(rootView, R.id.ind2);
                                                                                                                if (ind2 != null) {
                                                                                                                    id = R.id.lordkelvin;
                                                                                                                    ImageView lordkelvin = (ImageView) ViewBindings.findChildViewById(rootView, R.id.lordkelvin);
                                                                                                                    if (lordkelvin != null) {
                                                                                                                        id = R.id.magiclayout;
                                                                                                                        LinearLayout magiclayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.magiclayout);
                                                                                                                        if (magiclayout != null) {
                                                                                                                            id = R.id.neshwille;
                                                                                                                            ImageView neshwille = (ImageView) ViewBindings.findChildViewById(rootView, R.id.neshwille);
                                                                                                                            if (neshwille != null) {
                                                                                                                                // The root itself is cast instead of looked up, so a
                                                                                                                                // layout whose top element is not a RelativeLayout
                                                                                                                                // fails here with ClassCastException rather than
                                                                                                                                // with the missing-view exception.
                                                                                                                                RelativeLayout relativeLayout = (RelativeLayout) rootView;
                                                                                                                                id = R.id.seek1layout;
                                                                                                                                LinearLayout seek1layout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.seek1layout);
                                                                                                                                if (seek1layout != null) {
                                                                                                                                    id = R.id.seekbar1;
                                                                                                                                    SeekBar seekbar1 = (SeekBar) ViewBindings.findChildViewById(rootView, R.id.seekbar1);
                                                                                                                                    if (seekbar1 != null) {
                                                                                                                                        id = R.id.wintage;
                                                                                                                                        ImageView wintage = (ImageView) ViewBindings.findChildViewById(rootView, R.id.wintage);
                                                                                                                                        if (wintage != null) {
                                                                                                                                            id = R.id.xdr;
                                                                                                                                            ImageView xdr = (ImageView) ViewBindings.findChildViewById(rootView, R.id.xdr);
                                                                                                                                            if (xdr != null) {
                                                                                                                                                // The arguments are positional and most have the
                                                                                                                                                // type ImageView, so two swapped views would still
                                                                                                                                                // compile; the order must match the parameters of
                                                                                                                                                // the EditorViews constructor.
                                                                                                                                                this.views = new EditorViews(
                                                                                                                                                        relativeLayout, brannan, burn,
                                                                                                                                                        curve1, curve10, curve11, curve2, curve3, curve4,
                                                                                                                                                        curve6, curve7, curve8, curve9, effects,
                                                                                                                                                        effectslayout, frames, goldrush, gotham, greenworld,
                                                                                                                                                        hollywood, imageSearch, ind1, ind2, lordkelvin,
                                                                                                                                                        magiclayout, neshwille, seek1layout, seekbar1, wintage,
                                                                                                                                                        xdr);

                                                                                                                                                // Attaches the inflated tree as the activity's
                                                                                                                                                // content. The ad container lookup further down
                                                                                                                                                // depends on this, since findViewById searches the
                                                                                                                                                // content set here.
                                                                                                                                                setContentView(relativeLayout);

                                                                                                                                                // getSupportActionBar() returns null when the theme
                                                                                                                                                // provides no action bar, and these two calls would
                                                                                                                                                // then throw NullPointerException.
                                                                                                                                                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                                                                                                                                                getSupportActionBar().setTitle(R.string.edit_image);

                                                                                                                                                Intent intent = getIntent();
                                                                                                                                                // Only the crop result's URI is read below.
                                                                                                                                                CropImage.ActivityResult cropResult = null;

                                                                                                                                                if (intent != null) {
                                                                                                                                                    // The activity expects to be started with the
                                                                                                                                                    // "CROP_IMAGE_EXTRA_RESULT" extra. If the intent or
                                                                                                                                                    // the extra is absent, cropResult stays null and
                                                                                                                                                    // reading its URI below throws
                                                                                                                                                    // NullPointerException. The catch only handles
                                                                                                                                                    // IOException.
                                                                                                                                                    cropResult = (CropImage.ActivityResult) intent.getParcelableExtra("CROP_IMAGE_EXTRA_RESULT");
                                                                                                                                                }

                                                                                                                                                // Finds the same RelativeLayout that was bound
                                                                                                                                                // earlier as adViewContainer, now through the
                                                                                                                                                // activity's content view.
                                                                                                                                                RelativeLayout adContainer = findViewById(R.id.adViewContainer);

                                                                                                                                                // The manager is built before both ad loads, and the
                                                                                                                                                // banner is placed into the container found above.
                                                                                                                                                adManager = new AdManager(this);
                                                                                                                                                adManager.loadBanner(adContainer);
                                                                                                                                                adManager.loadListener = new SwitchedHandler(12, this);
                                                                                                                                                AdRequest adRequest = new AdRequest.Builder().build();
                                                                                                                                                // The callback is given the manager, which ties the
                                                                                                                                                // interstitial load to the same AdManager that
                                                                                                                                                // loaded the banner.
                                                                                                                                                InterstitialLoadCallback loadCallback = new InterstitialLoadCallback(adManager);
                                                                                                                                                // The load runs asynchronously and reports only
                                                                                                                                                // through loadCallback; onCreate carries on without
                                                                                                                                                // waiting for it.
                                                                                                                                                InterstitialAd.load(adManager.context,
                                                                                                                                                        "ca-app-pub-0000000000000000/0000000000",
                                                                                                                                                        adRequest, loadCallback);

                                                                                                                                                try {
                                                                                                                                                    // The local imageUri hides the field of the same
                                                                                                                                                    // name, so this method leaves the field as it was.
                                                                                                                                                    Uri imageUri = cropResult.getUri();
                                                                                                                                                    // Decodes the whole image at full resolution into
                                                                                                                                                    // memory. An unreadable URI throws an IOException,
                                                                                                                                                    // handled by the catch below.
                                                                                                                                                    originalBitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), imageUri);

                                                                                                                                                    // The image is shown on its own first, before any
                                                                                                                                                    // thumbnail has been tapped.
                                                                                                                                                    views.imageSearch.setImageBitmap(originalBitmap);
                                                                                                                                                    // From here all three bitmap fields refer to one
                                                                                                                                                    // object, so recycling originalBitmap in onDestroy
                                                                                                                                                    // also affects baseBitmap and currentBitmap for as
                                                                                                                                                    // long as they still point to it.
                                                                                                                                                    currentBitmap = originalBitmap;
                                                                                                                                                    baseBitmap = originalBitmap;

                                                                                                                                                    // The cast works only if this drawable is a bitmap.
                                                                                                                                                    // Only this one thumbnail is measured, and its
                                                                                                                                                    // height is then used for all 21 thumbnails.
                                                                                                                                                    thumbHeight = ((BitmapDrawable) getResources().getDrawable(R.drawable.frame12thumb)).getBitmap().getHeight();

                                                                                                                                                    // Comes last in the try because it needs both views
                                                                                                                                                    // and thumbHeight, which are set above.
                                                                                                                                                    setupFrameViews();
                                                                                                                                                } catch (IOException e) {
                                                                                                                                                    e.printStackTrace();
                                                                                                                                                    // finish() only asks the system to close the
                                                                                                                                                    // activity; execution of onCreate continues after
                                                                                                                                                    // the catch.
                                                                                                                                                    finish();
                                                                                                                                                }

                                                                                                                                                // clickListener is declared below onCreate, but as a
                                                                                                                                                // field initializer it is set when the activity is
                                                                                                                                                // constructed, so it is already non-null here. The
                                                                                                                                                // one instance is registered on all 20 of these
                                                                                                                                                // views.
                                                                                                                                                views.xdr.setOnClickListener(clickListener);
                                                                                                                                                views.neshwille.setOnClickListener(clickListener);
                                                                                                                                                views.lordkelvin.setOnClickListener(clickListener);
                                                                                                                                                views.goldrush.setOnClickListener(clickListener);
                                                                                                                                                views.gotham.setOnClickListener(clickListener);
                                                                                                                                                views.brannan.setOnClickListener(clickListener);
                                                                                                                                                views.burn.setOnClickListener(clickListener);
                                                                                                                                                views.wintage.setOnClickListener(clickListener);
                                                                                                                                                views.hollywood.setOnClickListener(clickListener);
                                                                                                                                                views.greenworld.setOnClickListener(clickListener);
                                                                                                                                                views.curve1.setOnClickListener(clickListener);
                                                                                                                                                views.curve2.setOnClickListener(clickListener);
                                                                                                                                                views.curve3.setOnClickListener(clickListener);
                                                                                                                                                views.curve4.setOnClickListener(clickListener);
                                                                                                                                                views.curve6.setOnClickListener(clickListener);
                                                                                                                                                views.curve7.setOnClickListener(clickListener);
                                                                                                                                                views.curve8.setOnClickListener(clickListener);
                                                                                                                                                views.curve9.setOnClickListener(clickListener);
                                                                                                                                                views.curve10.setOnClickListener(clickListener);
                                                                                                                                                views.curve11.setOnClickListener(clickListener);

                                                                                                                                                // The two panel buttons each get their own
                                                                                                                                                // PanelToggleListener, built with codes 0 and 1.
                                                                                                                                                views.effects.setOnClickListener(new PanelToggleListener(this, 0));
                                                                                                                                                views.frames.setOnClickListener(new PanelToggleListener(this, 1));
                                                                                                                                                // Starting state: effectslayout is hidden and
                                                                                                                                                // magiclayout, which holds the thumbnails, is shown;
                                                                                                                                                // ind1 is visible and ind2 is invisible. INVISIBLE
                                                                                                                                                // keeps ind2's space in the layout, whereas GONE
                                                                                                                                                // would remove it.
                                                                                                                                                views.effectslayout.setVisibility(View.GONE);
                                                                                                                                                views.magiclayout.setVisibility(View.VISIBLE);
                                                                                                                                                views.ind1.setVisibility(View.VISIBLE);
                                                                                                                                                views.ind2.setVisibility(View.INVISIBLE);
                                                                                                                                                // This return is what skips the throw below; every
                                                                                                                                                // successful path through the lookups ends here.
                                                                                                                                                return;
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null. id still holds the id of the
        // last lookup tried, which is the first missing one, so the message names that view. All
        // these views must exist in activity_editor, including ones not passed to EditorViews.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * Created with code 2 when the activity is constructed, before onCreate runs, so it is ready
     * to be registered on the 20 image views.
     */
    public final PanelToggleListener clickListener = new PanelToggleListener(this, 2); // effect item click

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // onOptionsItemSelected handles an item with id R.id.save from this menu.
        getMenuInflater().inflate(R.menu.menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * super.onDestroy() runs first, and then only originalBitmap is recycled.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.d("on destroy ", "called");
        // The field is set to null after recycle, so a later null check sees the bitmap as gone.
        // baseBitmap and currentBitmap are not cleared here.
        if (originalBitmap != null) {
            originalBitmap.recycle();
            originalBitmap = null;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the save item is handled. Every item, save included, is also passed to the default
        // handling through the return at the end.
        if(item.getItemId() == R.id.save)
        {
            boolean result = false;


            // A runtime check is made only from API 23 (M) up to, but not including, S_V2 (API
            // 32). Outside that range saving goes ahead at once. Inside it, the storage permission
            // must be PERMISSION_GRANTED.
            if (!(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Build.VERSION.SDK_INT < Build.VERSION_CODES.S_V2) || ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                result = true;
            }

            // Example: on API 30, inside the range, SaveImageTask starts only if the permission is
            // already granted, and otherwise the permission is requested. On API 22 or API 33 the
            // check is skipped and SaveImageTask starts at once.
            if(result)
                new SaveImageTask(this).execute();
            else
                requestWritePermission();
        }
        // Returns the default result even when the save item was handled above.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Receives the answer to the storage request made by requestWritePermission.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 2 is the one that requestWritePermission uses; results for any other code are
        // ignored here.
        if (requestCode == 2) {
            // An empty grantResults, as when the request is interrupted, counts as a denial.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
            {
                // A grant only shows a thank-you toast. The save is not started from here, so the
                // user has to tap save again.
                Toast.makeText(getApplicationContext(), R.string.thank_you_for_providing_permission,Toast.LENGTH_SHORT).show();
            }
            else
            {
                // On denial a dialog with an alert icon is shown. Both buttons use
                // DialogClickListener, the positive one with code 1 and the negative one with code
                // 0.
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle(R.string.permission);
                builder.setMessage(R.string.provide_permission_to_save_images);
                builder.setIcon(android.R.drawable.ic_dialog_alert);
                builder.setPositiveButton(R.string.provide_permission, new DialogClickListener(this, 1));
                builder.setNegativeButton(R.string.cancel, new DialogClickListener(this, 0));
                builder.create().show();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Adds one ImageView per frame to magiclayout in array order, then starts BuildPreviewTask. It
     * needs views and thumbHeight to be set first. Because it appends without clearing, a second
     * call would add another 21 thumbnails and replace the entries in frameViews.
     */
    public void setupFrameViews() {
        // One params object with a 15-pixel right margin is shared by all thumbnails.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, 0, 15, 0);
        // As layout gravity, Gravity.CENTER centers each thumbnail within the space that
        // magiclayout gives it.
        layoutParams.gravity = Gravity.CENTER;

        // The loop is bounded by frameResIds.length but reads thumbResIds[i], so thumbResIds must
        // have at least as many entries; both have 21.
        for (int i = 0; i < frameResIds.length; i++) {
            ImageView imageView = new ImageView(getApplicationContext());
            // White shows through wherever the thumbnail image is transparent.
            imageView.setBackgroundColor(Color.rgb(255, 255, 255));
            frameViews[i] = imageView;
            // setMaxHeight and setMaxWidth take effect only when adjustViewBounds is true, so this
            // call is needed for the thumbHeight cap to apply.
            frameViews[i].setAdjustViewBounds(true);
            frameViews[i].setMaxHeight(thumbHeight);
            frameViews[i].setMaxWidth(thumbHeight);
            // FIT_XY scales the image to the view's exact bounds on both axes and does not keep
            // its aspect ratio.
            frameViews[i].setScaleType(ImageView.ScaleType.FIT_XY);
            frameViews[i].setLayoutParams(layoutParams);
            frameViews[i].setImageResource(thumbResIds[i]);
            // The id is the position plus 1000, which onClick reverses; for example the fifth
            // thumbnail, i = 4, gets id 1004.
            frameViews[i].setId(i + 1000);
            // Thumbnails are appended, so their order on screen is the order of the arrays.
            views.magiclayout.addView(frameViews[i]);
            // Registers this activity, so a tap on any thumbnail goes to onClick.
            frameViews[i].setOnClickListener(this);
        }
        // Started only after the loop, once all 21 thumbnails have been added.
        new BuildPreviewTask(this).execute();
    }

    /**
     * Both branches make the same permission request. When the storage rationale is to be shown,
     * a toast comes before the request.
     */
    public void requestWritePermission() {
        if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            Toast.makeText(this, R.string.please_provide_permission_for_saving_image ,Toast.LENGTH_LONG).show();
            // Request code 2 must match the requestCode checked in onRequestPermissionsResult, or
            // the answer would not be handled there.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 2);

        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 2);
        }
    }

    /**
     * Runs the inherited back handling directly, bypassing the dialog that onBackPressed shows;
     * callSuperBackPressed reaches it from outside the class.
     */
    private void superOnBackPressed() {
        super.onBackPressed();
    }
}
