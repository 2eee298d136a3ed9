// Stand-in for Luban (top.zibin.luban, an image compressor; the stand-in is used because the
// real listener's methods differ from the ones the app implements): the compression listener in
// the shape the app's CompressCallbackAdapter implements. onStart comes first, then one
// onCompressed or onCompressError per source, on the main thread; source is the key of the
// source (a content:// Uri as text, else the file path).
package top.zibin.luban;

import java.io.File;

public interface CompressCallback {
    void onStart();

    void onCompressed(File compressFile, String source);

    void onCompressError(String source, Throwable e);
}
