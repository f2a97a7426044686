/*
 * Runs image filters and also implements many callback interfaces, with one int field, set at
 * construction, choosing the path in almost every method. The field gates the four log methods,
 * picks the tone-curve preset or overlay blend the bitmap methods apply, and picks the branch in
 * the JSON, provider and notification callbacks. A filter reads a source bitmap into an int array
 * through PixelExtractor, passes it through a CurveBlender loaded with ToneCurve points, and wraps
 * the resulting array in a new ARGB_8888 bitmap. The other callbacks build a JSON record of a
 * request and its response, supply provider values, log cache notifications, encrypt with a
 * 32-byte key, and end a session by unregistering its event handlers. getInstance keeps one shared
 * instance built with Log.DEBUG; other callers construct their own with the value whose branches
 * they need.
 */
package app.graphics;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Environment;
import android.util.Log;

import com.renlerel.christmasframe.R;
import com.google.android.gms.ads.internal.client.zzay;
import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.util.zzbb;
import com.google.android.gms.ads.internal.util.zzbj;
import com.google.android.gms.ads.internal.util.zzbt;
import com.google.android.gms.ads.internal.util.zze;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.common.internal.zas;
import com.google.android.gms.internal.ads.ri;
import com.google.android.gms.internal.ads.s0_2;
import com.google.android.gms.internal.ads.wd;
import com.google.android.gms.internal.ads.yd;
import com.google.android.gms.internal.ads.zzaaw;
import com.google.android.gms.internal.ads.zzaax;
import com.google.android.gms.internal.ads.zzbar;
import com.google.android.gms.internal.ads.zzbhp;
import com.google.android.gms.internal.ads.zzbls;
import com.google.android.gms.internal.ads.zzblt;
import com.google.android.gms.internal.ads.zzbly;
import com.google.android.gms.internal.ads.zzblz;
import com.google.android.gms.internal.ads.zzbzw;
import com.google.android.gms.internal.ads.zzcei;
import com.google.android.gms.internal.ads.zzdxo;
import com.google.android.gms.internal.ads.zzdyc;
import com.google.android.gms.internal.ads.zzed;
import com.google.android.gms.internal.ads.zzfjx;
import com.google.android.gms.internal.ads.zzfkn;
import com.google.android.gms.internal.ads.zzfoh;
import com.google.android.gms.internal.ads.zzfuf;
import com.google.android.gms.internal.ads.zzgal;
import com.google.android.gms.internal.ads.zzgcc;
import com.google.android.gms.internal.ads.zzggm;
import com.google.android.gms.internal.ads.zzgqp;
import com.google.android.gms.internal.ads.zzgqs;
import com.google.android.gms.internal.ads.zzzk;

import curves.CurveBlender;
import curves.ToneCurve;
import crypto.AeadCipher;
import bitmaps.PixelExtractor;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.util.AbstractMap;
import java.util.HashSet;
import java.util.concurrent.Executors;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every switch in the class tests logLevel, so one instance takes only the paths for its value: an
 * instance built with 9 logs nothing (9 is above Log.ERROR), gets the plain overlay, runs the
 * two-pass filter preset 9, builds JSON in a_4 and gets the second clock from get().
 */
public final class ImageFilterHelper implements s0_2, zzgqp, zzgqs, zzbzw, zzblz, zzbb, zzfuf, zzbly, zzed, zzfjx, zzfkn, yd, ri, zzggm, provider.ValueProvider, zzbj, zzbt, RewardItem, zas {

    /**
     * The log methods compare it with Log.DEBUG (3), Log.INFO (4), Log.WARN (5) and Log.ERROR (6),
     * so 3 or less lets all four through and anything above 6 silences them all; the switches
     * below match the same value exactly.
     */
    public final int logLevel;

    /**
     * getInstance fills this lazily, but the field is public and not final, so a direct assignment
     * elsewhere replaces the shared instance without taking the class lock.
     */
    public static ImageFilterHelper instance;

    /**
     * With 23 all four log methods stay silent, applyFilter falls to its default preset, and get()
     * returns StoreConfig.DEFAULT.
     */
    public ImageFilterHelper(){
        logLevel = 23;
    }

    /**
     * Whatever value is passed here fixes the log gate and every branch choice for the instance's
     * whole life, since the field is final.
     */
    public ImageFilterHelper(int logLevel){
        this.logLevel = logLevel;
    }

    // The second argument is not used.
    public ImageFilterHelper(int logLevel, int extra){
        this.logLevel = logLevel;
    }

    /**
     * Synchronized on the class, so two threads making the first call together still create only
     * one instance; with Log.DEBUG that instance logs at every level and runs filter preset 3.
     */
    public static synchronized ImageFilterHelper getInstance(){
        if(instance == null){
            instance = new ImageFilterHelper(Log.DEBUG);
        }
        return instance;
    }

    /**
     * Builds "WM-" plus at most 20 characters of str: "Worker" gives "WM-Worker", while a
     * 25-character name keeps only its first 20 characters, giving a 23-character tag; a null str
     * throws at length().
     */
    public static String makeLogTag(String str){
        int length = str.length();
        // 23 is "WM-" (3) plus the 20-character limit, the longest tag this method can build.
        StringBuilder loggerStringBuilder = new StringBuilder(23);
        loggerStringBuilder.append("WM-");
        // A name of exactly 20 characters takes this branch, but substring(0,20) then returns the
        // whole name, so the result matches the else branch.
        if(length >= 20)
            loggerStringBuilder.append(str.substring(0,20));
        else loggerStringBuilder.append(str);
        return loggerStringBuilder.toString();
    }

    /**
     * Only the first Throwable is passed on and any others are dropped; with none, the message is
     * logged alone; the other three log methods follow the same pattern with a different gate.
     */
    public void logDebug(String TAG, String message, Throwable... throwableArr){
        if(logLevel <= Log.DEBUG){
            if(throwableArr.length >= 1)
                Log.d(TAG,message,throwableArr[0]);
            else Log.d(TAG,message);
        }
    }

    /**
     * Passes when logLevel is 4 or less, so an instance built with Log.WARN or above drops info
     * messages.
     */
    public void logInfo(String TAG, String message, Throwable... throwableArr){
        if(logLevel <= Log.INFO){
            if(throwableArr.length >= 1)
                Log.i(TAG,message,throwableArr[0]);
            else Log.i(TAG,message);
        }
    }

    /**
     * Has the widest gate of the four, passing for any logLevel up to 6; the no-arg value 23 still
     * blocks it.
     */
    public void logError(String TAG, String message, Throwable... throwableArr){
        if(logLevel <= Log.ERROR){
            if(throwableArr.length >= 1)
                Log.e(TAG,message,throwableArr[0]);
            else Log.e(TAG,message);
        }
    }

    /**
     * Passes for logLevel 5 or less, which excludes an instance built with Log.ERROR.
     */
    public void logWarn(String TAG, String message, Throwable... throwableArr){
        if(logLevel <= Log.WARN){
            if(throwableArr.length >= 1)
                Log.w(TAG,message,throwableArr[0]);
            else Log.w(TAG,message);
        }
    }

    /**
     * Both paths stretch the effect resource to the image's exact width and height, ignoring
     * aspect ratio, and return a new bitmap without recycling imageToEffect, which stays with the
     * caller. Mode 10 paints the effect on a blank canvas and screens the image over it; every
     * other mode paints the image and draws the effect over it normally.
     */
    public Bitmap applyOverlay(final Bitmap imageToEffect, Resources resources, final int effectResource){
        switch (logLevel){
            case 10:
                final int effectWidth = imageToEffect.getWidth();
                final int effectHeight = imageToEffect.getHeight();
                // The decoded resource is passed straight to createScaledBitmap with filtering on,
                // so the effect always matches the image's pixel size, whatever size the drawable
                // has.
                final Bitmap effect = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(resources, effectResource),effectWidth,effectHeight,true);
                // The blank drawable is scaled to the same size, giving a canvas base exactly as
                // large as the image.
                Bitmap bmOut = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(resources,R.drawable.blank),effectWidth,effectHeight,true);
                // Round-trip the pixels through a memory-mapped temp file to get a fresh bitmap
                File f = new File(Environment.getExternalStorageDirectory() +
                        File.separator + "temp.tmp");
                // The file and its channel are closed, and the file deleted, on failure too.
                try (RandomAccessFile file = new RandomAccessFile(f, "rw");
                     FileChannel channel = file.getChannel())
                {
                    int width = bmOut.getWidth(), height = bmOut.getHeight();
                    Bitmap.Config type = bmOut.getConfig();
                    // The mapping covers rowBytes times height bytes, the full pixel storage;
                    // rowBytes 4000 and height 800 map 3,200,000 bytes of the temp file, and
                    // mapping READ_WRITE grows the file to that size.
                    Buffer map = channel.map(FileChannel.MapMode.READ_WRITE, 0, bmOut.getRowBytes() * height);
                    bmOut.copyPixelsToBuffer(map);
                    // Recycling before createBitmap releases the old pixels first, so both copies
                    // are not held in memory at once; the old reference is replaced on the next
                    // step and must not be used after this line.
                    bmOut.recycle();
                    System.gc();
                    bmOut = Bitmap.createBitmap(width, height, type);
                    // copyPixelsToBuffer advanced the buffer's position to its end; without
                    // rewinding to 0, copyPixelsFromBuffer would find no pixels left to read and
                    // throw.
                    map.position(0);
                    bmOut.copyPixelsFromBuffer(map);
                } catch (FileNotFoundException e) {
                    // If the file cannot be opened or mapped, the trace is printed and bmOut is
                    // still the scaled blank, so drawing below goes on using that bitmap.
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    f.delete();
                }
                // Without the round trip, the scaled blank may be immutable: a mutable copy serves
                // the Canvas instead.
                if (!bmOut.isMutable()) {
                    bmOut = bmOut.copy(bmOut.getConfig(), true);
                }
                Canvas canvas = new Canvas(bmOut);
                // The effect is drawn first so that it becomes the destination that the screen
                // blend below combines with.
                canvas.drawBitmap(effect,0,0,null);
                Paint screenPaint = new Paint();
                // SCREEN blends each channel as 1 minus (1 minus a) times (1 minus b): 0.5 over
                // 0.5 gives 0.75, black in either layer leaves the other unchanged, and white in
                // either gives white, so the result is never darker than either layer.
                screenPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SCREEN));
                canvas.drawBitmap(imageToEffect,0,0,screenPaint);
                // The effect is used only in this branch and is recycled here; bmOut is returned,
                // so it must not be recycled.
                effect.recycle();
                System.gc();
                return bmOut;
            default:
                final Bitmap overlay = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(resources, effectResource),imageToEffect.getWidth(),imageToEffect.getHeight(),true);
                // RGB_565 stores 16 bits per pixel and no alpha, so the returned bitmap is fully
                // opaque whatever transparency the inputs had.
                Bitmap bmOverlay = Bitmap.createBitmap(imageToEffect.getWidth(), imageToEffect.getHeight(), Bitmap.Config.RGB_565);
                Canvas c = new Canvas(bmOverlay);
                // The order matters: the image goes down first and the overlay is drawn on top
                // with the default source-over blend, so only the overlay's transparent areas let
                // the image show through.
                c.drawBitmap(imageToEffect,new Matrix(),null);
                c.drawBitmap(overlay, new Matrix(), null);
                overlay.recycle();
                System.gc();
                return bmOverlay;
        }
    }


    /**
     * Every case repeats the same steps with different curve data: read the size, extract pixels,
     * load three ToneCurve objects into a new CurveBlender, apply it to the width-by-height array,
     * and wrap the result. Cases 9, 12, 14, 15 and 18 then set a master curve and apply a second
     * pass to the first pass's output. Values with no case of their own, such as 10, 11, 19 or any
     * negative number, take the default.
     */
    public Bitmap applyFilter(Bitmap source){
        switch (logLevel){
            case 0:
                final int pWidth = source.getWidth();
                final int pHeight = source.getHeight();
                CurveBlender blender0 = new CurveBlender();

                // The blender receives this array together with width and height, and the wrapping
                // call below reads it row by row, so it must hold at least width times height
                // values, such as 307,200 for 640x480.
                int[] pixels = PixelExtractor.extract(source);
                ToneCurve curveA0 = new ToneCurve();
                ToneCurve curveB0 = new ToneCurve();
                ToneCurve curveC0 = new ToneCurve();
                // In every case each inputs array is paired with an outputs array of the same
                // length, and editing one of a pair means keeping their lengths equal. The numbered
                // cases list inputs in descending order.
                curveA0.inputs = new float[]{1f, 0.69f, 0.5f, 0.25f, 0.0f };
                curveA0.outputs = new float[]{1f, .75f, .49f, .16f, 0.0f };
                curveB0.inputs = new float[]{1f, 0.5f, 0f };
                curveB0.outputs = new float[]{1f, .55f, 0f };
                curveC0.inputs = new float[]{1f, 0 };
                curveC0.outputs = new float[]{1f, 0 };
                // The curves are passed in array order, so swapping entries here changes which
                // curve the blender uses in each position.
                blender0.setCurves(new ToneCurve[]{curveA0,curveB0,curveC0});

                int[] output0 = blender0.apply(pWidth,pHeight,pixels);
                // Offset 0 and stride equal to the width make row r start at index r times width,
                // matching how the array was extracted.
                return Bitmap.createBitmap(output0,0, pWidth, pWidth, pHeight, Bitmap.Config.ARGB_8888);
            case 1:
                final int pWidth1 = source.getWidth();
                final int pHeight1 = source.getHeight();
                CurveBlender blender1 = new CurveBlender();
                int[] pixels1 = PixelExtractor.extract(source);
                ToneCurve curveA1 = new ToneCurve();
                ToneCurve curveB1= new ToneCurve();
                ToneCurve curveC1= new ToneCurve();
                // Compared with case 0, the first curve's second input is 0.63 instead of 0.69,
                // and the third curve maps 1 to 0.95 and 0 to 0.26 rather than keeping both ends.
                curveA1.inputs = new float[]{1f, 0.63f, 0.5f, 0.25f, 0.0f };
                curveA1.outputs = new float[]{1f, .75f, .49f, .16f, 0.0f };
                curveB1.inputs = new float[]{1f, 0.5f, 0f };
                curveB1.outputs = new float[]{1f, .57f, 0f };
                curveC1.inputs = new float[]{1f, .53f, 0f };
                curveC1.outputs = new float[]{.95f, .60f, .26f };
                blender1.setCurves(new ToneCurve[]{curveA1,curveB1,curveC1});
                int[] outputBitmap = blender1.apply(pWidth1,pHeight1,pixels1);
                return Bitmap.createBitmap(outputBitmap,0,pWidth1,pWidth1,pHeight1,Bitmap.Config.ARGB_8888);


            case 2:
                final int pWidth2 = source.getWidth();
                final int pHeight2 = source.getHeight();
                CurveBlender blender2 = new CurveBlender();
                int[] pixels2 = PixelExtractor.extract(source);
                ToneCurve curveA2 = new ToneCurve();
                ToneCurve curveB2= new ToneCurve();
                ToneCurve curveC2= new ToneCurve();
                // The third curve has only two points, 1 to 0.86 and 0 to 0.09, which narrows that
                // curve's output range at both ends.
                curveA2.inputs = new float[]{1f, 0.7f, 0.27f, 0.0f };
                curveA2.outputs = new float[]{1f, 0.89f, 0.18f, 0f };
                curveB2.inputs = new float[]{1f, 0.77f, 0.26f, 0.0f };
                curveB2.outputs = new float[]{1f, .5f, 0.32f, 0.0f };
                curveC2.inputs = new float[]{1f, 0 };
                curveC2.outputs = new float[]{.86f, .09f };
                blender2.setCurves(new ToneCurve[]{curveA2,curveB2,curveC2});
                int[] outputBitmap2 = blender2.apply(pWidth2,pHeight2,pixels2);
                return Bitmap.createBitmap(outputBitmap2,0,pWidth2,pWidth2,pHeight2,Bitmap.Config.ARGB_8888);
            case 3:
                final int pWidth3 = source.getWidth();
                final int pHeight3 = source.getHeight();
                CurveBlender blender3 = new CurveBlender();

                int[] pixels3 = PixelExtractor.extract(source);
                ToneCurve curveA3 = new ToneCurve();
                ToneCurve curveB3= new ToneCurve();
                ToneCurve curveC3= new ToneCurve();
                // All three curves here have four points each, and each keeps its top input at 1.
                curveA3.inputs = new float[]{1f, 0.73f, 0.27f, 0.0f };
                curveA3.outputs = new float[]{1f, .82f, .18f, 0.0f };
                curveB3.inputs = new float[]{1f, 0.77f, 0.27f, 0.0f };
                curveB3.outputs = new float[]{1f, 0.85f, 0.25f, 0f };
                curveC3.inputs = new float[]{1f, 0.84f, 0.11f, 0f };
                // The trailing comma in an array initializer is legal Java and adds no element, so
                // these outputs still number four, matching the four inputs.
                curveC3.outputs = new float[]{1f, .83f, .14f, .14f,};
                blender3.setCurves(new ToneCurve[]{curveA3,curveB3,curveC3});
                int[] outputBitmap3 = blender3.apply(pWidth3,pHeight3,pixels3);
                return Bitmap.createBitmap(outputBitmap3,0,pWidth3,pWidth3,pHeight3,Bitmap.Config.ARGB_8888);


            case 4:
                final int pWidth4 = source.getWidth();
                final int pHeight4 = source.getHeight();
                CurveBlender blender4 = new CurveBlender();
                int[] pixels4 = PixelExtractor.extract(source);
                ToneCurve curveA4 = new ToneCurve();
                ToneCurve curveB4= new ToneCurve();
                ToneCurve curveC4= new ToneCurve();
                // The first two curves have five points each and the third has four; the third
                // maps its top input 1 to 0.92.
                curveA4.inputs = new float[]{1f, 0.63f, 0.5f, 0.29f,0.0f };
                curveA4.outputs = new float[]{1f, 0.8f, 0.49f, 0.13f, 0.0f };
                curveB4.inputs = new float[]{1f, 0.74f, 0.51f, 0.29f ,0.0f };
                curveB4.outputs = new float[]{1f, .84f, .5f, 0.19f, 0.0f };
                curveC4.inputs = new float[]{1f, 0.61f,  0.25f, 0.0f };
                curveC4.outputs = new float[]{0.92f, 0.74f, .24f, 0.11f};
                blender4.setCurves(new ToneCurve[]{curveA4,curveB4,curveC4});
                int[] outputBitmap4 = blender4.apply(pWidth4,pHeight4,pixels4);
                return Bitmap.createBitmap(outputBitmap4,0,pWidth4,pWidth4,pHeight4,Bitmap.Config.ARGB_8888);



            case 5:
                final int pWidth5 = source.getWidth();
                final int pHeight5 = source.getHeight();
                CurveBlender blender5 = new CurveBlender();
                int[] pixels5 = PixelExtractor.extract(source);
                ToneCurve curveA5 = new ToneCurve();
                ToneCurve curveB5= new ToneCurve();
                ToneCurve curveC5= new ToneCurve();
                // All three curves keep 1 at 1 and 0 at 0, so only their middle points differ; the
                // third, for instance, sends 0.59 to 0.42.
                curveA5.inputs = new float[]{1f, 0.62f, 0.3f, 0.0f };
                curveA5.outputs = new float[]{1f, 0.69f, 0.22f, 0.0f };
                curveB5.inputs = new float[]{1f, 0.68f, 0.35f, 0.0f };
                curveB5.outputs = new float[]{1f, .69f, .18f, 0.0f };
                curveC5.inputs = new float[]{1f, 0.59f, 0.0f };
                curveC5.outputs = new float[]{1f, 0.42f, 0.0f };
                blender5.setCurves(new ToneCurve[]{curveA5,curveB5,curveC5});
                int[] outputBitmap5 = blender5.apply(pWidth5,pHeight5,pixels5);
                return Bitmap.createBitmap(outputBitmap5,0,pWidth5,pWidth5,pHeight5,Bitmap.Config.ARGB_8888);

            case 6:
                final int pWidth6 = source.getWidth();
                final int pHeight6 = source.getHeight();
                CurveBlender blender6 = new CurveBlender();
                int[] pixels6 = PixelExtractor.extract(source);
                ToneCurve curveA6 = new ToneCurve();
                ToneCurve curveB6= new ToneCurve();
                ToneCurve curveC6= new ToneCurve();
                curveA6.inputs = new float[]{1f, 0.77f, 0.27f, 0.0f };
                curveA6.outputs = new float[]{1f, 0.97f, 0.23f, 0.0f };
                curveB6.inputs = new float[]{1f, 0.52f, 0.0f };
                curveB6.outputs = new float[]{1f, .62f, 0.0f };
                // This pair's highest listed point is 0.93 paired with output 1, so unlike its
                // neighbours this list does not begin with input 1.
                curveC6.inputs = new float[]{0.93f, 0.0f };
                curveC6.outputs = new float[]{1f, .22f };
                blender6.setCurves(new ToneCurve[]{curveA6,curveB6,curveC6});
                int[] outputBitmap6 = blender6.apply(pWidth6,pHeight6,pixels6);
                return Bitmap.createBitmap(outputBitmap6,0,pWidth6,pWidth6,pHeight6,Bitmap.Config.ARGB_8888);

            case 7:
                final int pWidth7 = source.getWidth();
                final int pHeight7 = source.getHeight();
                CurveBlender blender7 = new CurveBlender();
                int[] pixels7 = PixelExtractor.extract(source);
                ToneCurve curveA7 = new ToneCurve();
                ToneCurve curveB7= new ToneCurve();
                ToneCurve curveC7= new ToneCurve();
                // The first curve's lowest point sends 0 to 0.04 rather than to 0.
                curveA7.inputs = new float[]{1f, 0.7f, .2f, 0.0f };
                curveA7.outputs = new float[]{1f, .75f, .13f, .04f};
                curveB7.inputs = new float[]{1f, 0.94f, 0.71f, .04f, 0.0f };
                curveB7.outputs = new float[]{.94f, .95f, .65f, .04f, .04f };
                curveC7.inputs = new float[]{1f, 0.45f, 0.0f };
                curveC7.outputs = new float[]{0.87f, .53f, .07f };
                blender7.setCurves(new ToneCurve[]{curveA7,curveB7,curveC7});
                int[] outputBitmap7 = blender7.apply(pWidth7,pHeight7,pixels7);
                return Bitmap.createBitmap(outputBitmap7,0,pWidth7,pWidth7,pHeight7,Bitmap.Config.ARGB_8888);


            case 8:
                final int pWidth8 = source.getWidth();
                final int pHeight8 = source.getHeight();
                CurveBlender blender8 = new CurveBlender();
                int[] pixels8 = PixelExtractor.extract(source);
                ToneCurve curveA8 = new ToneCurve();
                ToneCurve curveB8= new ToneCurve();
                ToneCurve curveC8= new ToneCurve();
                // The second curve's lowest listed input is 0.03, paired with 0, and its top input
                // 1 maps to 0.95.
                curveA8.inputs = new float[]{1f, 0.79f, 0.31f, .05f, 0.0f };
                curveA8.outputs = new float[]{1f, .84f, .2f, .0f, .0f };
                curveB8.inputs = new float[]{1f, 0.44f, .03f };
                curveB8.outputs = new float[]{.95f, .5f, .0f };
                curveC8.inputs = new float[]{1f, 0.75f, .35f, .0f};
                curveC8.outputs = new float[]{.9f, .62f, .4f, .15f };
                blender8.setCurves(new ToneCurve[]{curveA8,curveB8,curveC8});
                int[] outputBitmap8 = blender8.apply(pWidth8,pHeight8,pixels8);
                return Bitmap.createBitmap(outputBitmap8,0,pWidth8,pWidth8,pHeight8,Bitmap.Config.ARGB_8888);

            case 9:
                final int pWidth9 = source.getWidth();
                final int pHeight9 = source.getHeight();
                CurveBlender blender9 = new CurveBlender();
                int[] pixels9 = PixelExtractor.extract(source);

                ToneCurve curveA9 = new ToneCurve();
                ToneCurve curveB9 = new ToneCurve();
                ToneCurve curveC9 = new ToneCurve();
                ToneCurve curveD9 = new ToneCurve();

                // The three curves loaded first are B, C and D; A is held back as the master for
                // the second pass.
                curveB9.inputs = new float[]{1f, 0.71f, 0.13f, 0.0f};
                curveB9.outputs = new float[]{.95f, 0.79f, 0.09f, 0.0f};
                curveC9.inputs = new float[]{1f, 0.85f, 0.0f};
                curveC9.outputs = new float[]{.92f, 0.84f, 0f};
                curveD9.inputs = new float[]{.99f, 0};
                curveD9.outputs = new float[]{.89f, .11f};

                curveA9.inputs = new float[]{1f, 0.78f, 0.2f, 0.0f};
                curveA9.outputs = new float[]{1f, 0.82f, 0.16f, .0f};

                blender9.setCurves(new ToneCurve[]{curveB9,curveC9,curveD9});
                int[] tempBitmap9 = blender9.apply(pWidth9,pHeight9,pixels9);
                // setMaster is called only after the first apply, so the first pass runs with no
                // master set on this new blender.
                blender9.setMaster(curveA9);
                // The second pass receives tempBitmap9, the first pass's output, not the original
                // pixels, so both passes add up in the final image.
                int[] outputBitmap9 = blender9.apply(pWidth9, pHeight9, tempBitmap9);
                return Bitmap.createBitmap(outputBitmap9,0,pWidth9,pWidth9,pHeight9,Bitmap.Config.ARGB_8888);

            case 12:
                final int pWidth12 = source.getWidth();
                final int pHeight12 = source.getHeight();
                CurveBlender blender12 = new CurveBlender();
                int[] pixels12 = PixelExtractor.extract(source);

                ToneCurve curveA12 = new ToneCurve();
                ToneCurve curveB12 = new ToneCurve();
                ToneCurve curveC12 = new ToneCurve();
                ToneCurve curveD12 = new ToneCurve();

                // Same two-pass order as case 9: B, C and D in the first pass, then A as master
                // over its result.
                curveB12.inputs = new float[]{1f, 0.42f, 0.0f};
                curveB12.outputs = new float[]{1f, 0.68f, 0.0f};
                curveC12.inputs = new float[]{1f, 0.69f, 0.59f, 0.45f, 0.25f, 0.0f};
                curveC12.outputs = new float[]{1f, .74f, 0.66f, .45f, 0.27f, 0.0f};
                curveD12.inputs = new float[]{1f, .90f ,0.71f ,  0.46f, 0.0f};
                curveD12.outputs = new float[]{1f, .62f ,0.55f, 0.36f, 0.0f};

                curveA12.inputs = new float[]{1f, 0.59f, 0.43f, 0.0f};
                curveA12.outputs = new float[]{1f, 0.77f, 0.40f, 0.0f};

                blender12.setCurves(new ToneCurve[]{curveB12,curveC12,curveD12});
                int[] tempBitmap12 = blender12.apply(pWidth12,pHeight12,pixels12);
                blender12.setMaster(curveA12);
                int[] outputBitmap12 = blender12.apply(pWidth12, pHeight12, tempBitmap12);
                return Bitmap.createBitmap(outputBitmap12,0,pWidth12,pWidth12,pHeight12,Bitmap.Config.ARGB_8888);


            case 13:
                final int pWidth13 = source.getWidth();
                final int pHeight13 = source.getHeight();
                CurveBlender blender13 = new CurveBlender();
                int[] pixels13 = PixelExtractor.extract(source);

                ToneCurve curveA13 = new ToneCurve();
                ToneCurve curveB13 = new ToneCurve();
                ToneCurve curveC13 = new ToneCurve();
                ToneCurve curveD13 = new ToneCurve();
                curveA13.setIdentity();
                // The second and third curves have identical eleven-point lists, and the fourth
                // shares those inputs with lower outputs; this case runs a single pass.
                curveB13.inputs = new float[]{1f, 0.94f, 0.88f, 0.75f, 0.64f, 0.55f, 0.50f, 0.36f, 0.25f, 0.06f, 0.0f};
                curveB13.outputs = new float[]{1f, 0.92f, 0.84f, 0.65f, 0.45f, 0.33f, 0.26f, 0.16f, 0.10f, 0.01f, 0.0f};
                curveC13.inputs = new float[]{1f, 0.94f, 0.88f, 0.75f, 0.64f, 0.55f, 0.50f, 0.36f, 0.25f, 0.06f, 0.0f};
                curveC13.outputs = new float[]{1f, 0.92f, 0.84f, 0.65f, 0.45f, 0.33f, 0.26f, 0.16f, 0.10f, 0.01f, 0.0f};
                curveD13.inputs = new float[]{1f, 0.94f, 0.88f, 0.75f, 0.64f, 0.55f, 0.50f, 0.36f, 0.25f, 0.06f, 0.0f};
                curveD13.outputs = new float[]{1f, .89f ,.77f ,  0.59f, 0.49f ,0.39f, 0.35f, 0.19f, 0.09f, 0.0f, 0.0f};

                blender13.setCurves(new ToneCurve[]{curveB13,curveC13,curveD13});
                int[] tempBitmap13 = blender13.apply(pWidth13,pHeight13,pixels13);
                return Bitmap.createBitmap(tempBitmap13,0,pWidth13,pWidth13,pHeight13,Bitmap.Config.ARGB_8888);


            case 14:
                final int pWidth14 = source.getWidth();
                final int pHeight14 = source.getHeight();
                CurveBlender blender14 = new CurveBlender();
                int[] pixels14 = PixelExtractor.extract(source);

                ToneCurve curveA14 = new ToneCurve();
                ToneCurve curveB14 = new ToneCurve();
                ToneCurve curveC14 = new ToneCurve();
                ToneCurve curveD14 = new ToneCurve();

                // Two-pass again; the third curve sends 0.46 up to 0.70 and the master sends 0.14
                // up to 0.22.
                curveB14.inputs = new float[]{1f, 0.76f, 0.62f, 0.37f, 0.26f, 0.00f};
                curveB14.outputs = new float[]{1f, 0.73f, 0.41f, 0.32f, 0.22f, 0.00f};
                curveC14.inputs = new float[]{1f, 0.67f, 0.46f, 0.33f, 0.00f};
                curveC14.outputs = new float[]{1f, .66f, 0.70f, 0.41f, 0.00f};
                curveD14.inputs = new float[]{1f, 0.83f ,0.67f ,  0.52f, 0.40f, 0.0f};
                curveD14.outputs = new float[]{1f, .81f ,0.65f, 0.55f, 0.31f, 0.0f};

                curveA14.inputs = new float[]{1f, 0.80f, 0.58f, 0.27f, 0.14f, 0.0f};
                curveA14.outputs = new float[]{1f, 0.82f, 0.66f, 0.15f, 0.22f, 0.0f};

                blender14.setCurves(new ToneCurve[]{curveB14,curveC14,curveD14});
                int[] tempBitmap14 = blender14.apply(pWidth14,pHeight14,pixels14);
                blender14.setMaster(curveA14);
                int[] outputBitmap14 = blender14.apply(pWidth14, pHeight14, tempBitmap14);
                return Bitmap.createBitmap(outputBitmap14,0,pWidth14,pWidth14,pHeight14,Bitmap.Config.ARGB_8888);
            case 15:
                final int pWidth15 = source.getWidth();
                final int pHeight15 = source.getHeight();
                CurveBlender blender15 = new CurveBlender();
                int[] pixels15 = PixelExtractor.extract(source);

                ToneCurve curveA15 = new ToneCurve();
                ToneCurve curveB15 = new ToneCurve();
                ToneCurve curveC15 = new ToneCurve();
                ToneCurve curveD15 = new ToneCurve();

                // Two-pass with four- and five-point curves whose outputs stay within a few
                // hundredths of their inputs.
                curveB15.inputs = new float[]{1f, 0.77f, 0.40f, 0.00f};
                curveB15.outputs = new float[]{1f, 0.74f, 0.37f, 0.00f};
                curveC15.inputs = new float[]{1f, 0.70f, 0.45f, 0.22f, 0.00f};
                curveC15.outputs = new float[]{1f, .65f, 0.42f, 0.17f, 0.00f};
                curveD15.inputs = new float[]{1f, 0.61f ,0.32f ,  0.22f, 0.0f};
                curveD15.outputs = new float[]{1f, .59f ,0.40f, 0.11f, 0.0f};

                curveA15.inputs = new float[]{1f, 0.61f, 0.30f, 0.0f};
                curveA15.outputs = new float[]{1f, 0.64f, 0.31f, 0.0f};

                blender15.setCurves(new ToneCurve[]{curveB15,curveC15,curveD15});
                int[] tempBitmap15 = blender15.apply(pWidth15,pHeight15,pixels15);
                blender15.setMaster(curveA15);
                int[] outputBitmap15 = blender15.apply(pWidth15, pHeight15, tempBitmap15);
                return Bitmap.createBitmap(outputBitmap15,0,pWidth15,pWidth15,pHeight15,Bitmap.Config.ARGB_8888);
            case 16:
                final int pWidth16 = source.getWidth();
                final int pHeight16 = source.getHeight();
                CurveBlender blender16 = new CurveBlender();
                int[] pixels16 = PixelExtractor.extract(source);
                ToneCurve curveA16 = new ToneCurve();
                ToneCurve curveB16 = new ToneCurve();
                ToneCurve curveC16 = new ToneCurve();
                ToneCurve curveD16 = new ToneCurve();
                curveA16.setIdentity();

                // All three curves share one ten-point input list; the fourth curve's outputs top
                // out at 0.49 and stay at 0.27 for every listed input from 0.25 down to 0.
                curveB16.inputs = new float[]{1f, 0.75f, 0.64f, 0.55f, 0.50f, 0.36f, 0.25f, 0.13f, 0.06f, 0.0f};
                curveB16.outputs = new float[]{1f, 0.96f, 0.93f, 0.89f, 0.85f, 0.74f, 0.58f, 0.36f, 0.26f, 0.17f};
                curveC16.inputs = new float[]{1f, 0.75f, 0.64f, 0.55f, 0.50f, 0.36f, 0.25f, 0.13f, 0.06f, 0.0f};
                curveC16.outputs = new float[]{0.76f, 0.72f, 0.67f, 0.62f, 0.57f, 0.43f, 0.31f, 0.18f, 0.15f, 0.14f};
                curveD16.inputs = new float[]{1f, 0.75f, 0.64f, 0.55f, 0.50f, 0.36f, 0.25f, 0.13f, 0.06f, 0.0f};
                curveD16.outputs = new float[]{0.49f, 0.46f, 0.43f, 0.40f, 0.38f, 0.32f, 0.27f, 0.27f, 0.27f, 0.27f};

                // Single pass: the result of this one apply call is wrapped directly.
                blender16.setCurves(new ToneCurve[]{curveB16,curveC16,curveD16});
                int[] tempBitmap16 = blender16.apply(pWidth16,pHeight16,pixels16);
                return Bitmap.createBitmap(tempBitmap16,0,pWidth16,pWidth16,pHeight16,Bitmap.Config.ARGB_8888);
            case 17:
                final int pWidth17 = source.getWidth();
                final int pHeight17 = source.getHeight();
                CurveBlender blender17 = new CurveBlender();
                int[] pixels17 = PixelExtractor.extract(source);
                ToneCurve curveA17 = new ToneCurve();
                ToneCurve curveB17 = new ToneCurve();
                ToneCurve curveC17 = new ToneCurve();
                ToneCurve curveD17 = new ToneCurve();
                curveA17.setIdentity();

                // The second curve has eleven points and the third and fourth have twelve; each
                // outputs array matches its own inputs in length, as the pairing rule requires.
                curveB17.inputs = new float[]{1f, 0.94f, 0.88f, 0.75f, 0.65f, 0.55f, 0.50f, 0.36f, 0.25f, 0.11f, 0.0f};
                curveB17.outputs = new float[]{1f, 1f, 0.99f, 0.96f, 0.91f, 0.84f, 0.79f, 0.60f, 0.36f, 0.22f, 0.22f};
                curveC17.inputs = new float[]{1f, 0.94f, 0.88f, 0.75f, 0.65f, 0.55f, 0.50f, 0.36f, 0.25f, 0.12f, 0.06f, 0.0f};
                curveC17.outputs = new float[]{0.87f, 0.87f, 0.86f, 0.83f, 0.79f, 0.74f, 0.70f, 0.58f, 0.44f, 0.27f, 0.19f, 0.15f};
                curveD17.inputs = new float[]{1f, 0.94f, 0.88f, 0.75f, 0.65f, 0.55f, 0.50f, 0.36f, 0.25f, 0.12f, 0.06f, 0.0f};
                curveD17.outputs = new float[]{0.69f, 0.69f, 0.68f, 0.65f, 0.65f, 0.62f, 0.62f, 0.56f, 0.52f, 0.46f, 0.42f, 0.38f};

                blender17.setCurves(new ToneCurve[]{curveB17,curveC17,curveD17});
                int[] tempBitmap17 = blender17.apply(pWidth17,pHeight17,pixels17);
                return Bitmap.createBitmap(tempBitmap17,0,pWidth17,pWidth17,pHeight17,Bitmap.Config.ARGB_8888);
            case 18:
                final int pWidth18 = source.getWidth();
                final int pHeight18 = source.getHeight();
                CurveBlender blender18 = new CurveBlender();
                int[] pixels18 = PixelExtractor.extract(source);

                ToneCurve curveA18 = new ToneCurve();
                ToneCurve curveB18 = new ToneCurve();
                ToneCurve curveC18 = new ToneCurve();
                ToneCurve curveD18 = new ToneCurve();

                // Two-pass preset whose first-pass curves all keep 1 at 1 and 0 at 0.
                curveB18.inputs = new float[]{1f, .70f, .32f, 0.0f};
                curveB18.outputs = new float[]{1f, 0.77f, .24f, 0.0f};
                curveC18.inputs = new float[]{1f, 0.60f, .36f, 0f};
                curveC18.outputs = new float[]{1f, 0.53f, .41f, 0f};
                curveD18.inputs = new float[]{1f, 0.61f, .36f, 0.0f};
                curveD18.outputs = new float[]{1f, 0.69f, .39f, 0.0f};

                // The master sends 0.18 up to 0.38 in the second pass.
                curveA18.inputs = new float[]{1f, 0.75f, 0.18f, 0.0f};
                curveA18.outputs = new float[]{1f, 0.75f, 0.38f, 0.0f};

                blender18.setCurves(new ToneCurve[]{curveB18,curveC18,curveD18});
                int[] tempBitmap18 = blender18.apply(pWidth18,pHeight18,pixels18);
                blender18.setMaster(curveA18);
                int[] outputBitmap18 = blender18.apply(pWidth18, pHeight18, tempBitmap18);
                return Bitmap.createBitmap(outputBitmap18,0,pWidth18,pWidth18,pHeight18,Bitmap.Config.ARGB_8888);
            default:
                final int pWidthDef = source.getWidth();
                final int pHeightDef = source.getHeight();
                CurveBlender blenderDef = new CurveBlender();
                int[] pixelsDef = PixelExtractor.extract(source);
                ToneCurve curveADef = new ToneCurve();
                ToneCurve curveBDef = new ToneCurve();
                ToneCurve curveCDef = new ToneCurve();
                // Unlike the numbered cases, the default lists its points in ascending order. The
                // first two curves have identical arrays, and in the third the middle entries of
                // inputs and outputs are both 0.5.
                curveADef.inputs = new float[]{0f, 0.062f, 0.125f, 0.251f, 0.36f, 0.5f, 0.55f, 0.64f, 0.75f, 0.878f, 0.94f, 1.0f};
                curveADef.outputs = new float[]{0f, 0.0f, 0.007f, 0.09f, 0.235f, 0.5f, 0.59f, 0.768f, 0.91f, 0.992f, 0.996f, 1.0f};
                curveBDef.inputs = new float[]{0f, 0.062f, 0.125f, 0.251f, 0.36f, 0.5f, 0.55f, 0.64f, 0.75f, 0.878f, 0.94f, 1.0f};
                curveBDef.outputs = new float[]{0f, 0.0f, 0.007f, 0.09f, 0.235f, 0.5f, 0.59f, 0.768f, 0.91f, 0.992f, 0.996f, 1.0f};
                curveCDef.inputs = new float[]{0f, 0.5f, 1f};
                // The third curve sends 0 to 0.094 and 1 to 0.894, keeps 0.5 in place, and so
                // narrows its output range at both ends.
                curveCDef.outputs = new float[]{0.094f, 0.5f, 0.894f};
                blenderDef.setCurves(new ToneCurve[]{curveADef, curveBDef, curveCDef});
                int[] outputBitmapDef = blenderDef.apply(pWidthDef, pHeightDef, pixelsDef);
                final Bitmap outputImageDef = Bitmap.createBitmap(outputBitmapDef,0,pWidthDef,pWidthDef,pHeightDef,Bitmap.Config.ARGB_8888);
                // Only the default branch requests garbage collection after wrapping the result.
                System.gc();
                return outputImageDef;

        }
    }

    /**
     * Mode 12 returns the input after casting it, which throws ClassCastException if it is not a
     * JSONObject; every other mode casts it to zzdxo and builds a record with "request",
     * "response" and "flags" objects.
     */
    @Override
    public JSONObject a_4(Object input) throws JSONException {
        switch (logLevel){
            case 12:
                return (JSONObject) input;
            default:
                zzdxo zzdxo = (zzdxo) input;
            JSONObject json = new JSONObject();
            JSONObject request = new JSONObject();
            JSONObject response = new JSONObject();
            // The request URL and post body are added only when this setting is Boolean true; the
            // cast throws if the setting holds some other type.
            if (((Boolean) zzba.zzc().a(zzbar.M7)).booleanValue()) {
                request.put("ad_request_url", zzdxo.c.f);
                request.put("ad_request_post_body", zzdxo.c.c);
            }
            // base_url and signals are added on every call, whatever the setting above holds.
            request.put("base_url", zzdxo.c.b);
            request.put("signals", zzdxo.b);
            zzdyc zzdyc = zzdxo.a;
            // Body, headers, response code and latency all come from the zzdyc held in zzdxo.a.
            response.put("body", zzdyc.c);
                response.put("headers", zzay.zzb().k(zzdyc.b));
                response.put("response_code", zzdyc.a);
                response.put("latency", zzdyc.d);
                json.put("request", request);
                json.put("response", response);
                // The flags go at the top level next to request and response, not inside either
                // one.
                json.put("flags", zzdxo.c.h);
                return json;
        }

    }

    @Override
    public Object d(JSONObject json) {
        return json;
    }

    @Override
    public void b(long j) {
    }

    /**
     * Returns -1 whatever zzzk holds.
     */
    @Override
    public long c(zzzk zzzk) {
        return -1;
    }

    /**
     * The first switch handles modes 20 to 23 and returns at once; every other mode falls through
     * to the second switch, where 24 gets Clock(1) and all else, including the shared instance's
     * Log.DEBUG, gets Clock(0).
     */
    @Override
    public Object get() {
        int i = this.logLevel;
        switch (i) {
            case 20:
                // Each call with mode 20 creates a new single-thread executor, which belongs to
                // the caller of this method.
                return new executor.ExecutorWrapper(1, Executors.newSingleThreadExecutor());
            case 21:
                return "com.google.android.datatransport.events";
            case 22:
                return store.StoreSchema.version;
            case 23:
                store.StoreConfig config = store.StoreConfig.DEFAULT;
                // The check throws with this message when StoreConfig.DEFAULT is null, so this
                // method never returns null for mode 23.
                if (config == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                }
                return config;
                default:
                break;
        }
        switch (i) {
            case 24:
                return new time.Clock(1);
            default:
                return new time.Clock(0);
        }
    }

    @Override
    public void t(Throwable th) {
        // Mode 15 ignores the failure; every other mode logs a fixed message and does not use th.
        switch (logLevel) {
            case 15:
                break;
            default:
                zze.zza("Notification of cache hit failed.");
                break;
        }
    }

    @Override
    public void a(Object result) {
        // Mode 15 treats the result as a zzcei and destroys it; every other mode expects a Void
        // result and logs a fixed message.
        switch (logLevel){
            case 15:
                ((zzcei) result).destroy();
                break;
            default:
                // The cast only checks the type: the value is never used, and a result of any
                // other type throws ClassCastException.
                Void voidR = (Void) result;
                zze.zza("Notification of cache hit successful.");
                break;
        }

    }

    @Override
    public int getAmount(){
        // Always 1, for every instance and mode.
        return 1;
    }

    @Override
    public String getType(){
        return "";
    }

    @Override
    public int zza() {
        // e compares key lengths against this value, so it sets the only key size e accepts.
        return 32;
    }

    @Override
    public byte[] e(byte[] key, byte[] nonce, byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
        // Any key whose length is not 32 bytes is rejected before a cipher is built.
        if (key.length != zza()) {
            throw new InvalidAlgorithmParameterException("Unexpected key length: 32");
        }
        AeadCipher cipher = new zzgal(key);
        // 2147483631 is Integer.MAX_VALUE (2147483647) minus 16, the largest length for which
        // length + 16 still fits in an int, so the buffer size below cannot overflow.
        if (plaintext.length > 2147483631) {
            throw new GeneralSecurityException("plaintext too long");
        } else {
            int length = plaintext.length;
            // Room for the ciphertext plus a 16-byte tag
            ByteBuffer allocate = ByteBuffer.allocate(length + 16);
            // nonce and associatedData are passed to seal unchanged; this method checks neither of
            // them.
            cipher.seal(allocate, nonce, plaintext, associatedData);
            // Returns the whole backing array, always plaintext length plus 16 bytes.
            return allocate.array();
        }
    }

    @Override
    public zzaax zze() {
        // Builds a new object on every call, from the constant -9223372036854775807 (one above
        // Long.MIN_VALUE) and 0.
        return new zzaaw(-9223372036854775807L, 0);
    }

    @Override
    public wd f(zzfoh zzfoh, CharSequence charSequence) {
        // Passes this instance, the arguments and the constant 1 to a new wd on each call.
        return new wd(this, zzfoh, charSequence, 1);
    }

    @Override
    public byte[] zzb() {
        // Returns the array held in the static field zzgcc.k.
        return zzgcc.k;
    }

    @Override
    public void zza(Object session) {
        // The session is cast to zzbls and then to zzblt, so any other type throws
        // ClassCastException before anything is logged.
        zzbls zzbls = (zzbls) session;
        zze.zza("Ending javascript session.");
        zzblt zzblt = (zzblt) zzbls;
        HashSet<AbstractMap.SimpleEntry<String, zzbhp>> hashSet = zzblt.o;
        // Every entry in zzblt.o is logged and then unregistered by passing its key and handler to
        // zzblt.n.Z; a null handler makes toString throw before that entry is unregistered.
        for (AbstractMap.SimpleEntry<String, zzbhp> next : hashSet) {
            zze.zza("Unregistering eventhandler: ".concat(String.valueOf(next.getValue().toString())));
            zzblt.n.Z(next.getKey(), next.getValue());
        }
        // Clearing happens only after the loop, because removing entries during the for-each would
        // throw ConcurrentModificationException; after it, a second call finds no handlers left to
        // unregister.
        hashSet.clear();
    }
}
