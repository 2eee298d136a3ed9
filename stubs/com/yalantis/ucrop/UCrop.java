// Stand-in for uCrop (com.yalantis.ucrop, the PictureSelector fork; not served by the registry
// here). There is no crop screen: start() crops at once and answers the fragment's
// onActivityResult with the request code, as the crop screen's result would arrive. Each source
// is read through the image engine (or decoded directly when none is set), cut to the
// Options' aspect ratio around its centre (the whole image when no ratio is set) and written to
// its destination. One source answers RESULT_OK with the output Uri, size, offsets and ratio as
// extras; several sources (the data source list) answer one JSON array of those values; a source
// that cannot be read answers 96 with the error.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Collects the source, the destination and the settings through of, setImageEngine and
 * withOptions, then start builds matching lists of inputs and outputs and hands them to a Job,
 * which crops them one at a time.
 */
public class UCrop {
    private static final int RESULT_ERROR = 96;
    private static final int MAX_BITMAP_SIZE = 4096;
    private static final String EXTRA_OUTPUT_URI = "com.yalantis.ucrop.OutputUri";
    private static final String EXTRA_ERROR = "com.yalantis.ucrop.Error";

    private final Uri source;
    private final Uri destination;
    private final ArrayList<String> dataSource;
    private UCropImageEngine imageEngine;
    private Options options = new Options();

    private UCrop(Uri source, Uri destination, ArrayList<String> dataSource) {
        this.source = source;
        this.destination = destination;
        this.dataSource = dataSource;
    }

    public static UCrop of(@NonNull Uri source, @NonNull Uri destination, ArrayList<String> dataSource) {
        return new UCrop(source, destination, dataSource);
    }

    public void setImageEngine(UCropImageEngine engine) {
        imageEngine = engine;
    }

    public UCrop withOptions(@NonNull Options options) {
        this.options = options;
        return this;
    }

    public void start(@NonNull Context context, @NonNull Fragment fragment, int requestCode) {
        List<Uri> sources = new ArrayList<>();
        List<Uri> outputs = new ArrayList<>();
        if (dataSource != null && dataSource.size() > 1) {
            for (int i = 0; i < dataSource.size(); i++) {
                sources.add(toUri(dataSource.get(i)));
                outputs.add(numbered(destination, i));
            }
        } else {
            sources.add(source);
            outputs.add(destination);
        }
        new Job(context.getApplicationContext(), sources, outputs, fragment, requestCode).next();
    }

    private static Uri toUri(String path) {
        return path.contains("://") ? Uri.parse(path) : Uri.fromFile(new File(path));
    }

    private static Uri numbered(Uri destination, int index) {
        if (!"file".equals(destination.getScheme())) {
            return Uri.parse(destination + "_" + index);
        }
        File file = new File(destination.getPath());
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        String numbered = dot > 0
                ? name.substring(0, dot) + "_" + index + name.substring(dot)
                : name + "_" + index;
        return Uri.fromFile(new File(file.getParentFile(), numbered));
    }

    /** One crop run: the sources are cropped one after another, then the fragment is answered. */
    private final class Job {
        private final Context context;
        private final List<Uri> sources;
        private final List<Uri> outputs;
        private final Fragment fragment;
        private final int requestCode;
        private final JSONArray results = new JSONArray();
        private final Handler main = new Handler(Looper.getMainLooper());
        private int index;

        Job(Context context, List<Uri> sources, List<Uri> outputs, Fragment fragment, int requestCode) {
            this.context = context;
            this.sources = sources;
            this.outputs = outputs;
            this.fragment = fragment;
            this.requestCode = requestCode;
        }

        void next() {
            if (index == sources.size()) {
                answer(Activity.RESULT_OK, resultIntent());
                return;
            }
            Uri input = sources.get(index);
            if (imageEngine != null) {
                imageEngine.loadImage(context, input, MAX_BITMAP_SIZE, MAX_BITMAP_SIZE, this::cropLoaded);
            } else {
                Bitmap bitmap = null;
                try (InputStream in = context.getContentResolver().openInputStream(input)) {
                    bitmap = in != null ? BitmapFactory.decodeStream(in) : null;
                } catch (IOException ignored) {
                    // answered below as a source that cannot be read
                }
                cropLoaded(bitmap);
            }
        }

        private void cropLoaded(Bitmap bitmap) {
            Uri input = sources.get(index);
            Uri output = outputs.get(index);
            if (bitmap == null) {
                fail(new IOException("Cannot load the image " + input));
                return;
            }
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            float ratio = options.aspectRatioX > 0 && options.aspectRatioY > 0
                    ? options.aspectRatioX / options.aspectRatioY
                    : width / (float) height;
            int cropWidth = width;
            int cropHeight = height;
            if (width / (float) height > ratio) {
                cropWidth = Math.max(1, Math.round(height * ratio));
            } else {
                cropHeight = Math.max(1, Math.round(width / ratio));
            }
            int offsetX = (width - cropWidth) / 2;
            int offsetY = (height - cropHeight) / 2;
            Bitmap cropped = Bitmap.createBitmap(bitmap, offsetX, offsetY, cropWidth, cropHeight);
            try (OutputStream out = "file".equals(output.getScheme())
                    ? new FileOutputStream(output.getPath())
                    : context.getContentResolver().openOutputStream(output)) {
                if (out == null) {
                    throw new IOException("Cannot write " + output);
                }
                cropped.compress(formatOf(output), 90, out);
            } catch (IOException e) {
                fail(e);
                return;
            }
            try {
                JSONObject result = new JSONObject();
                result.put("outPutPath", "file".equals(output.getScheme()) ? output.getPath() : output.toString());
                result.put("imageWidth", cropWidth);
                result.put("imageHeight", cropHeight);
                result.put("offsetX", offsetX);
                result.put("offsetY", offsetY);
                result.put("aspectRatio", (double) (cropWidth / (float) cropHeight));
                results.put(result);
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
            index++;
            next();
        }

        private Intent resultIntent() {
            Intent data = new Intent();
            if (sources.size() > 1) {
                data.putExtra(EXTRA_OUTPUT_URI, results.toString());
                return data;
            }
            JSONObject result = results.optJSONObject(0);
            data.putExtra(EXTRA_OUTPUT_URI, outputs.get(0));
            data.putExtra("com.yalantis.ucrop.ImageWidth", result.optInt("imageWidth"));
            data.putExtra("com.yalantis.ucrop.ImageHeight", result.optInt("imageHeight"));
            data.putExtra("com.yalantis.ucrop.OffsetX", result.optInt("offsetX"));
            data.putExtra("com.yalantis.ucrop.OffsetY", result.optInt("offsetY"));
            data.putExtra("com.yalantis.ucrop.CropAspectRatio", (float) result.optDouble("aspectRatio"));
            return data;
        }

        private void fail(Throwable error) {
            Intent data = new Intent();
            data.putExtra(EXTRA_ERROR, error);
            answer(RESULT_ERROR, data);
        }

        @SuppressWarnings("deprecation")
        private void answer(int resultCode, Intent data) {
            main.post(() -> {
                if (fragment.isAdded()) {
                    fragment.onActivityResult(requestCode, resultCode, data);
                }
            });
        }
    }

    private static Bitmap.CompressFormat formatOf(Uri output) {
        String path = String.valueOf(output.getPath()).toLowerCase();
        if (path.endsWith(".png")) {
            return Bitmap.CompressFormat.PNG;
        }
        if (path.endsWith(".webp")) {
            return Bitmap.CompressFormat.WEBP;
        }
        return Bitmap.CompressFormat.JPEG;
    }

    /** The crop settings: the grid and frame switches (drawn by the crop screen) and the ratio. */
    public static class Options {
        /**
         * Here this switch and the one below are stored but never read, since no crop screen is
         * shown, whereas uCrop passes them to its crop screen to turn the grid and the frame
         * overlay on or off.
         */
        private boolean showCropGrid = true;
        private boolean showCropFrame = true;
        private float aspectRatioX;
        private float aspectRatioY;

        public void setShowCropGrid(boolean show) {
            showCropGrid = show;
        }

        public void setShowCropFrame(boolean show) {
            showCropFrame = show;
        }

        public void withAspectRatio(float x, float y) {
            aspectRatioX = x;
            aspectRatioY = y;
        }
    }
}
