package com.base.app.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.app.AppCompatActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Takes a photo through the camera app, stores it as a file and sets MainActivity.PIC_PATH.
 */
public class CamraActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Without EXTRA_OUTPUT the camera app hands the picture back in the "data" extra.
        Bitmap bitmap = data == null ? null : data.getParcelableExtra("data");
        if (resultCode == RESULT_OK && bitmap != null) {
            File file = new File(getFilesDir(), "flower.jpg");
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                MainActivity.PIC_PATH = file.getPath();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        finish();
    }
}
