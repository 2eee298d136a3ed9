// Stand-in for Luban (top.zibin.luban, an image compressor; see CompressCallback for why a
// stand-in). with(context).load(uris).ignoreBy(kb).setCompressListener(l).launch() compresses
// each source on a background thread: a source of at most ignoreBy KB is passed through
// unchanged (a file as itself, other Uris copied into the cache), anything larger is decoded,
// scaled down by powers of two until its longer side is at most 1280 px and written as a JPEG
// of quality 60 into the cache folder luban_disk_cache.
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.webkit.MimeTypeMap;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

public final class Luban {
    private static final int MAX_SIDE = 1280;
    private static final int QUALITY = 60;
    private static final AtomicInteger FILE_COUNT = new AtomicInteger();
    private static final ExecutorService WORKER = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "luban");
        thread.setDaemon(true);
        return thread;
    });

    private Luban() {
    }

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static final class Builder {
        private final Context context;
        private final List<Uri> sources = new ArrayList<>();
        private int ignoreByKb = 100;
        private CompressCallback listener;

        Builder(Context context) {
            this.context = context;
        }

        public Builder load(List<Uri> uris) {
            sources.addAll(uris);
            return this;
        }

        public Builder ignoreBy(int kb) {
            ignoreByKb = kb;
            return this;
        }

        public Builder setCompressListener(CompressCallback listener) {
            this.listener = listener;
            return this;
        }

        public void launch() {
            final CompressCallback callback = listener;
            final List<Uri> items = new ArrayList<>(sources);
            final long ignoreBytes = ignoreByKb * 1024L;
            final Handler main = new Handler(Looper.getMainLooper());
            if (callback != null) {
                main.post(callback::onStart);
            }
            WORKER.execute(() -> {
                for (Uri uri : items) {
                    String key = keyOf(uri);
                    try {
                        File out = compress(uri, ignoreBytes);
                        if (callback != null) {
                            main.post(() -> callback.onCompressed(out, key));
                        }
                    } catch (Throwable e) {
                        if (callback != null) {
                            main.post(() -> callback.onCompressError(key, e));
                        }
                    }
                }
            });
        }

        private static String keyOf(Uri uri) {
            return "content".equals(uri.getScheme()) ? uri.toString() : uri.getPath();
        }

        private File compress(Uri uri, long ignoreBytes) throws IOException {
            boolean isFile = uri.getScheme() == null || "file".equals(uri.getScheme());
            byte[] bytes;
            try (InputStream in = isFile ? new FileInputStream(uri.getPath())
                    : context.getContentResolver().openInputStream(uri)) {
                if (in == null) {
                    throw new IOException("Cannot open " + uri);
                }
                bytes = readAll(in);
            }
            if (bytes.length <= ignoreBytes) {
                if (isFile) {
                    return new File(uri.getPath());
                }
                String ext = MimeTypeMap.getSingleton()
                        .getExtensionFromMimeType(context.getContentResolver().getType(uri));
                return write(bytes, ext != null ? ext : "jpg");
            }
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            BitmapFactory.decodeByteArray(bytes, 0, bytes.length, bounds);
            int longer = Math.max(bounds.outWidth, bounds.outHeight);
            int sample = 1;
            // This stub scales by powers of two until the longer side is at most 1280 px, unlike
            // Luban, which picks its sample size from the aspect ratio and fixed side-length
            // bands. For example, a 4000×3000 image gets sample 4 here (4000/2 = 2000 is still
            // above 1280, and 4000/4 = 1000 is not), but Luban gives it 2.
            while (longer / sample > MAX_SIDE) {
                sample *= 2;
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = sample;
            Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
            if (bitmap == null) {
                throw new IOException("Not a decodable image: " + uri);
            }
            ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, jpeg);
            bitmap.recycle();
            return write(jpeg.toByteArray(), "jpg");
        }

        private File write(byte[] bytes, String extension) throws IOException {
            File dir = new File(context.getCacheDir(), "luban_disk_cache");
            if (!dir.isDirectory() && !dir.mkdirs()) {
                throw new IOException("Cannot create " + dir);
            }
            File file = new File(dir, System.currentTimeMillis() + "_" + FILE_COUNT.incrementAndGet() + "." + extension);
            try (OutputStream out = new FileOutputStream(file)) {
                out.write(bytes);
            }
            return file;
        }

        private static byte[] readAll(InputStream in) throws IOException {
            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            byte[] chunk = new byte[8192];
            int n;
            while ((n = in.read(chunk)) != -1) {
                buffer.write(chunk, 0, n);
            }
            return buffer.toByteArray();
        }
    }
}
