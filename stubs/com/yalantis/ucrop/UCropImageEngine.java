// Stand-in for uCrop (com.yalantis.ucrop, the PictureSelector fork; not served by the registry
// here): the image loader the crop screen is given. The app implements both loaders; the
// stand-in's crop reads each source bitmap through the Uri one.
package com.yalantis.ucrop;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

public interface UCropImageEngine {
    void loadImage(Context context, String url, ImageView imageView);

    void loadImage(Context context, Uri url, int maxWidth, int maxHeight, OnCallbackListener<Bitmap> call);

    interface OnCallbackListener<T> {
        void onCall(T data);
    }
}
