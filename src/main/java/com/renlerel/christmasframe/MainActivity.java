/*
 * Runs the start screen: it builds the view holder from four image views, wires each one to an
 * ActionClickListener, and turns a picked or captured photo into a square crop that is handed to
 * EditorActivity. A photo comes from openCamera or from a launch under request code 10, passes
 * through onActivityResult into startCrop, and the crop result comes back to onActivityResult
 * under code 203. onRequestPermissionsResult routes permission results by request code, and can
 * restart openCamera or replay a click. photoUri is the state shared between openCamera and the
 * code 11 result, and onSaveInstanceState keeps it across recreation.
 */
package com.renlerel.christmasframe;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.MobileAds;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.theartofdev.edmodo.cropper.CropImageOptions;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.File;

import transport.TransportJob;

import ads.ActionClickListener;
import ads.MainDialogClickListener;

public class MainActivity extends AppCompatActivity {
    public static final int UNSET_REQUEST_CODE = 0;
    /**
     * Content URI that the camera writes into. openCamera sets it, the code 11 result reads it,
     * and onCreate restores it.
     */
    public Uri photoUri;
    /**
     * View holder built in onCreate. Its fields hold the root layout and the four image views,
     * which are cast back to their view types where they are used.
     */
    public TransportJob binding;
    /**
     * Registered while the activity is being constructed, because launchers must be registered
     * before the activity starts. The empty callback means the notification permission outcome is
     * not acted on.
     */
    public final ActivityResultLauncher<String> permissionLauncher = registerForActivityResult(
            new ActivityResultContracts.RequestPermission(),
            isGranted -> {
            });

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results of every request code are dropped here, so nothing below
        // runs unless resultCode is RESULT_OK.
        if (resultCode == RESULT_OK) {
            if (requestCode == 10) {
                Uri pickedUri = data.getData();
                // The returned data URI is cropped directly, and the crop result arrives later
                // under code 203.
                startCrop(pickedUri);
            }
            if (requestCode == 11) {
                if (resultCode == RESULT_OK) {
                    // The capture intent wrote the photo to photoUri and may return no data URI,
                    // so the saved field is cropped instead.
                    startCrop(photoUri);
                }
            }
            Log.d("upload","result code="+resultCode);
            // 203 is the request code that startCrop uses for CropImageActivity.
            if (requestCode == 203) {
                try {
                    Log.d("upload","result code2="+resultCode);
                    CropImage.ActivityResult result = data != null ? (CropImage.ActivityResult) data.getParcelableExtra("CROP_IMAGE_EXTRA_RESULT") : null;
                    if (resultCode == RESULT_OK) {
                        Log.d("upload","result ok="+resultCode);
                        Intent intent = new Intent(MainActivity.this, EditorActivity.class);
                        // Every extra of the crop result, including the parsed ActivityResult, is
                        // forwarded so that EditorActivity can read the cropped image.
                        intent.putExtras(data);
                        startActivity(intent);
                    } else if (resultCode == 204) {
                        Log.d("upload","error="+result.getError());
                    }
                } catch (Exception e) {
                    // A failure while reading or forwarding the crop result is only printed, and
                    // the user stays on this screen.
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // Restores the pending camera target so that a code 11 result arriving after
            // recreation still finds its file.
            photoUri = savedInstanceState.getParcelable("photoUri");
        }
        MobileAds.initialize(getApplicationContext());
        View rootView = getLayoutInflater().inflate(R.layout.activity_main, null, false);
        // id tracks the view being looked up, so the exception at the end names the first missing
        // one. For example, a layout without the gallery view fails with R.id.gallery's resource
        // name.
        int id = R.id.camera;
        ImageView camera = (ImageView) ViewBindings.findChildViewById(rootView, R.id.camera);
        if (camera != null) {
            id = R.id.gallery;
            ImageView gallery = (ImageView) ViewBindings.findChildViewById(rootView, R.id.gallery);
            if (gallery != null) {
                id = R.id.more;
                ImageView more = (ImageView) ViewBindings.findChildViewById(rootView, R.id.more);
                if (more != null) {
                    id = R.id.rate;
                    ImageView rate = (ImageView) ViewBindings.findChildViewById(rootView, R.id.rate);
                    if (rate != null) {
                        // Constructor order maps camera, gallery, more and rate onto transportName,
                        // encoding, transformer and uploader.
                        this.binding = new TransportJob((LinearLayout) rootView, camera, gallery, more, rate);
                        setContentView((LinearLayout) binding.transportContext);
                        App app = App.instance;
                        // A launch_url extra, such as one copied from a push message's data by
                        // MyFirebaseMessagingService, opens that URL and finishes this activity
                        // before any listener is set.
                        if (getIntent().getExtras() != null) {
                            if (getIntent().getExtras().containsKey("launch_url")) {
                                String launch_url = getIntent().getExtras().getString("launch_url");
                                try {
                                    Intent launchIntent = new Intent("android.intent.action.VIEW", Uri.parse(launch_url));
                                    launchIntent.addCategory(Intent.CATEGORY_BROWSABLE);
                                    // Clearing the component and the selector leaves the target to
                                    // intent resolution from the action, the URI and the browsable
                                    // category.
                                    launchIntent.setComponent(null);
                                    launchIntent.setSelector(null);
                                    startActivity(launchIntent);
                                    finish();
                                    return;
                                } catch (Exception e) {
                                    // If the URL cannot be opened, setup continues and the normal
                                    // screen is shown.
                                    e.printStackTrace();
                                }
                            }
                        }
                        // The four listeners set after the width is measured get indices 0 to 3,
                        // for the gallery, more, rate and camera views in that order.
                        DisplayMetrics displayMetrics = new DisplayMetrics();
                        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                        // Width in dp, truncated. For example, 1080 pixels at density 2.75 gives
                        // 392.7, which is stored on App.instance as 392.
                        app.screenWidthDp = (int) ((((float) displayMetrics.widthPixels) / displayMetrics.density));
                        ((ImageView) binding.encoding).setOnClickListener(new ActionClickListener(this, 0));
                        ((ImageView) binding.transformer).setOnClickListener(new ActionClickListener(this, 1));
                        ((ImageView) binding.uploader).setOnClickListener(new ActionClickListener(this, 2));
                        ((ImageView) binding.transportName).setOnClickListener(new ActionClickListener(this, 3));
                        // POST_NOTIFICATIONS is a runtime permission only from API 33.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                                && ContextCompat.checkSelfPermission(this, "android.permission.POST_NOTIFICATIONS") != PackageManager.PERMISSION_GRANTED
                                && !ActivityCompat.shouldShowRequestPermissionRationale(this, "android.permission.POST_NOTIFICATIONS")) {
                            // The request is skipped when the system wants a rationale shown
                            // first, and this screen shows no rationale.
                            permissionLauncher.launch("android.permission.POST_NOTIFICATIONS");
                        }
                        // Successful setup returns here. Falling out of the nested checks means a
                        // required view was missing.
                        return;
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * The camera writes to photoUri, so it is kept for an activity recreated while the camera is
     * open.
     */
    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("photoUri", photoUri);
    }

    /**
     * Both branches request the same permission. The storage rationale only decides whether the
     * toast is shown first. requestCode comes back in onRequestPermissionsResult.
     */
    public final void requestStoragePermission(int requestCode) {
        if (ActivityCompat.shouldShowRequestPermissionRationale(this, "android.permission.WRITE_EXTERNAL_STORAGE")) {
            Toast.makeText(this, R.string.please_provide_permission_for_saving_image, Toast.LENGTH_LONG).show();
            requestPermissions(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, requestCode);
            return;
        }
        requestPermissions(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, requestCode);
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        boolean storageGranted;
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A code 2 result shows a dialog on denial or replays a click on grant. Codes 3 and 4 lead
        // to the camera, and any other code is ignored.
        if (requestCode != 2) {
            // Only the first entry is checked, because each request here asks for a single
            // permission. An empty array, as on an interrupted request, counts as denied.
            if ((requestCode == 3 || requestCode == 4) && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                int sdk = Build.VERSION.SDK_INT;
                if (sdk < Build.VERSION_CODES.M || sdk >= Build.VERSION_CODES.M || ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
                    storageGranted = true;
                } else {
                    storageGranted = false;
                }
                // A grant from openCamera's code 3 request re-enters openCamera, which now finds
                // the camera permission. Otherwise storage is requested under code 4, and its
                // grant comes back to this same branch.
                if (storageGranted) {
                    openCamera();
                } else {
                    requestStoragePermission(4);
                }
            }
        } else if (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            // On denial, the positive button passes 1 and the negative button passes 0 to
            // MainDialogClickListener.
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(R.string.permission);
            builder.setMessage(R.string.please_provide_permission_for_saving_image);
            builder.setIcon(android.R.drawable.ic_dialog_alert);
            builder.setPositiveButton(R.string.provide_permission, new MainDialogClickListener(this, 1));
            builder.setNegativeButton(R.string.cancel, new MainDialogClickListener(this, 0));
            builder.create().show();
        } else {
            // On grant, the listener with index 0 on the gallery view runs again through
            // performClick, so the user does not have to tap a second time.
            Toast.makeText(getApplicationContext(), R.string.thank_you_for_providing_permission, Toast.LENGTH_SHORT).show();
            ((ImageView) binding.encoding).performClick();
        }
    }

    public final void openCamera() {
        boolean cameraGranted = false;
        // Below API 23 permissions are granted at install time, so the runtime check is skipped.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || ContextCompat.checkSelfPermission(this, "android.permission.CAMERA") == PackageManager.PERMISSION_GRANTED) {
            cameraGranted = true;
        }
        if (cameraGranted) {
            Intent cameraIntent = new Intent("android.media.action.IMAGE_CAPTURE");
            // A millisecond timestamp names each file in the app's private files directory, so
            // repeated captures get distinct files.
            File photoFile = new File(getFilesDir(), System.currentTimeMillis() + ".jpg");
            // The FileProvider authority is the package name plus .provider. The content URI lets
            // the camera app write into a private file.
            photoUri = FileProvider.getUriForFile(this, getPackageName() + ".provider", photoFile);
            // The capture action reads "output" as the location it writes the photo to.
            cameraIntent.putExtra("output", photoUri);
            startActivityForResult(cameraIntent, 11);
        } else if (ActivityCompat.shouldShowRequestPermissionRationale(this, "android.permission.CAMERA")) {
            // Both branches send the same request under code 3. On grant,
            // onRequestPermissionsResult calls openCamera again.
            ActivityCompat.requestPermissions(this, new String[]{"android.permission.CAMERA"}, 3);
        } else {
            ActivityCompat.requestPermissions(this, new String[]{"android.permission.CAMERA"}, 3);
        }
    }

    public final void startCrop(Uri uri) {
        try {
            // The options fix a 1:1 crop frame with guidelines shown, so every cropped image is
            // square.
            CropImageOptions options = new CropImageOptions();
            options.guidelines = CropImageView.Guidelines.ON;
            options.aspectRatioX = 1;
            options.aspectRatioY = 1;
            options.fixAspectRatio = true;
            // validate checks the option values before they are sent. A failure lands in the
            // catch, and no crop starts.
            options.validate();
            Intent intent = new Intent();
            intent.setClass(this, CropImageActivity.class);
            Bundle bundle = new Bundle();
            // The source URI and the options travel in a nested bundle under the keys that
            // CropImageActivity reads.
            bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", uri);
            bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", options);
            intent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle);
            startActivityForResult(intent, 203);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
