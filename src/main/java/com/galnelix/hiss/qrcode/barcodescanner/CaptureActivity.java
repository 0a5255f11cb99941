/*
 * Builds a three-button screen in code and turns the chosen action into a scan result. Taking a
 * photo checks the camera permission first, then has a camera app write into a cache file exposed
 * through a FileProvider; picking asks any content app for an image. Both paths return to
 * onActivityResult, which downsamples with load and reads with decode. photoFile carries the
 * capture path from takePhoto to that result.
 */
package com.galnelix.hiss.qrcode.barcodescanner;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.galnelix.hiss.qrcode.zxing.integration.android.IntentIntegrator;
import com.galnelix.hiss.v2.R;
import com.galnelix.hiss.v2.ui.activity.wifi.WifiInputNumActivity;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.EnumMap;
import java.util.Map;

/**
 * QR capture screen. A photo taken with the camera app or picked from the gallery is decoded with
 * zxing and the text goes back to the caller as IntentIntegrator.parseActivityResult reads it.
 * "Enter the number" opens WifiInputNumActivity with the caller's "type" instead.
 */
public class CaptureActivity extends Activity implements View.OnClickListener {
    /**
     * Each constant serves as a button view id in onClick and as the matching request code;
     * TAKE_PHOTO is also the permission request code.
     */
    private static final int TAKE_PHOTO = 1;
    private static final int PICK_IMAGE = 2;
    private static final int INPUT_NUM = 3;
    /** Longest side, in pixels, an image is scaled down to before decoding. */
    private static final int MAX_SIDE = 1600;

    /**
     * The caller's "type" extra, only passed on to WifiInputNumActivity; null when the caller sent
     * none.
     */
    private String type;
    /**
     * Set by takePhoto and read in onActivityResult, since a capture is read back from this file
     * rather than from the returned intent.
     */
    private File photoFile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        type = getIntent().getStringExtra("type");
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(button(TAKE_PHOTO, R.string.capture));
        layout.addView(button(PICK_IMAGE, R.string.gallery));
        layout.addView(button(INPUT_NUM, R.string.please_enter_device_num));
        setContentView(layout);
    }

    private Button button(int id, int text) {
        Button button = new Button(this);
        button.setId(id);
        button.setText(text);
        button.setOnClickListener(this);
        return button;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case TAKE_PHOTO:
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, TAKE_PHOTO);
                } else {
                    takePhoto();
                }
                break;
            case PICK_IMAGE:
                startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), PICK_IMAGE);
                break;
            // Reached by INPUT_NUM; finishing without setResult means the caller receives
            // RESULT_CANCELED.
            default:
                startActivity(new Intent(this, WifiInputNumActivity.class).putExtra("type", type));
                finish();
                break;
        }
    }

    private void takePhoto() {
        photoFile = new File(getExternalCacheDir(), "qrcode.jpg");
        // The authority must match a FileProvider declared for it, or getUriForFile throws
        // IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", photoFile);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, uri);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        startActivityForResult(intent, TAKE_PHOTO);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // A denial, or an interrupted request with empty results, does nothing; the user can tap
        // the button again.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            takePhoto();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode != RESULT_OK) {
            return;
        }
        // A capture is read from the file it was written to, a picked image from the uri in the
        // returned intent.
        Uri uri = requestCode == TAKE_PHOTO ? Uri.fromFile(photoFile) : data.getData();
        String text = null;
        try {
            Bitmap bitmap = load(uri);
            if (bitmap != null) {
                text = decode(bitmap);
            }
        } catch (IOException e) {
            // A read failure falls through to the same toast as an image without a code, and the
            // screen stays open.
            e.printStackTrace();
        }
        if (text == null) {
            Toast.makeText(this, "No QR code found", Toast.LENGTH_SHORT).show();
        } else {
            setResult(RESULT_OK, new Intent().putExtra(IntentIntegrator.SCAN_RESULT, text));
            finish();
        }
    }

    /**
     * Reads the image at uri, scaled down by a power of two so its longest side is at most
     * MAX_SIDE.
     */
    private Bitmap load(Uri uri) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // First pass decodes only the dimensions into outWidth and outHeight, allocating no
        // pixels.
        options.inJustDecodeBounds = true;
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            BitmapFactory.decodeStream(in, null, options);
        }
        options.inSampleSize = 1;
        // Doubles the factor until the longest side fits, e.g. 4000x3000: 4000/1 and 4000/2 exceed
        // 1600, 4000/4 = 1000 does not, so the factor is 4 and the bitmap is about 1000x750.
        while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > MAX_SIDE) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        // A fresh stream is needed because the bounds pass consumed the first; this decode returns
        // null if the data is not an image.
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            return BitmapFactory.decodeStream(in, null, options);
        }
    }

    /**
     * The text of the first barcode zxing finds in bitmap, or null if there is none.
     */
    public static String decode(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        try {
            // HybridBinarizer thresholds the luminance into black and white locally, and
            // MultiFormatReader tries every format it supports, not only QR.
            return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels))), hints).getText();
        } catch (NotFoundException e) {
            return null;
        }
    }
}
