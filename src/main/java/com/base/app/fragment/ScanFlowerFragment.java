/*
 * Shows the latest flower picture and a button that opens the camera screen. The picture path
 * comes from the static MainActivity.PIC_PATH, which is read when the views are built and again on
 * every resume, so a photo taken on the camera screen appears on return. updateFlower lets a
 * caller show a picture from any other path directly.
 */
package com.base.app.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import com.base.app.R;
import com.base.app.activity.CamraActivity;
import com.base.app.activity.MainActivity;

public class ScanFlowerFragment extends Fragment{
    private View view;
    private ImageView mImageViewFlowerr = null;
    private Button mButtonStartScan = null;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_scan_flower, container, false);
        initView();
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to the fragment, so the image follows any change to PIC_PATH made
        // while the fragment was hidden.
        if(!TextUtils.isEmpty(MainActivity.PIC_PATH)){
            // createFromPath returns null when the file cannot be decoded, and the image is then
            // cleared.
            Drawable drawable = Drawable.createFromPath(MainActivity.PIC_PATH);
            mImageViewFlowerr.setImageDrawable(drawable);
        }
    }
    private void initView()
    {
        mImageViewFlowerr = view.findViewById(R.id.image_flower);
        mButtonStartScan = view.findViewById(R.id.btn_scan);
        mButtonStartScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Starts the camera screen without asking for a result; the new picture is picked
                // up later through PIC_PATH in onResume.
                getActivity().startActivity(new Intent(getActivity(), CamraActivity.class));
            }
        });
        // Same loading as in onResume, so a picture already chosen shows as soon as the views
        // exist.
        if(!TextUtils.isEmpty(MainActivity.PIC_PATH)){
            Drawable drawable = Drawable.createFromPath(MainActivity.PIC_PATH);
            mImageViewFlowerr.setImageDrawable(drawable);
        }
    }
    public void updateFlower(String path){
        // decodeFile returns null for a missing or undecodable file; the current picture is then
        // kept.
        Bitmap orgImage = BitmapFactory.decodeFile(path);
        if(orgImage!=null){
            mImageViewFlowerr.setImageBitmap(orgImage);
        }
    }
}
