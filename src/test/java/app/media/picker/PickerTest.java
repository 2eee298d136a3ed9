package app.media.picker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.liulishuo.okdownload.OkDownloadProvider;
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity;
import com.luck.picture.lib.config.SelectorConfig;
import com.luck.picture.lib.config.SelectorProviders;

import java.io.File;
import java.time.Duration;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowSystemClock;

import testing.BackendRule;

@RunWith(RobolectricTestRunner.class)
public class PickerTest {
    private final PictureSelectionConfig config = new PictureSelectionConfig();
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void openPickerStartsTheSelectorWithTheFlagsEngines() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        config.setActivity(activity);
        config.setCropEnabled(true);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1)); // past the picker's double-click guard

        config.openPicker();

        ShadowActivity.IntentForResult next = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(188, next.requestCode);
        assertEquals(PictureSelectorSupporterActivity.class.getName(), next.intent.getComponent().getClassName());
        SelectorConfig selector = SelectorProviders.getInstance().getSelectorConfig();
        assertSame(config.getCompressEngine(), selector.compressFileEngine);
        assertSame(config.getCropEngine(), selector.cropFileEngine);
    }

    @Test
    public void compressAnswersEachSourceAndNullForAFailure() throws IOException {
        File small = new File(context.getCacheDir(), "small.jpg");
        try (OutputStream out = new FileOutputStream(small)) {
            out.write(new byte[64]);
        }
        File gone = new File(context.getCacheDir(), "gone.jpg");
        Map<String, String> answers = new HashMap<>();

        config.getCompressEngine().onStartCompress(context,
                new ArrayList<>(Arrays.asList(Uri.fromFile(small), Uri.fromFile(gone))), answers::put);
        BackendRule.await(() -> answers.size() == 2);
        new CompressCallbackAdapter(answers::put).onCompressed(new File(context.getCacheDir(), "none.jpg"), "none");

        assertEquals(small.getAbsolutePath(), answers.get(small.getPath()));
        assertTrue(answers.containsKey(gone.getPath()) && answers.get(gone.getPath()) == null);
        assertTrue(answers.containsKey("none") && answers.get("none") == null);
    }

    /** Stands for the picker's screen, which gets the crop's answer. */
    public static class CropHost extends Fragment {
        int resultCode;
        Intent data;

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            this.resultCode = requestCode == 69 ? resultCode : -2;
            this.data = data;
        }
    }

    @Test
    public void cropStartsUCropWithTheRatio() throws IOException {
        File source = new File(context.getCacheDir(), "photo.png");
        try (OutputStream out = new FileOutputStream(source)) {
            Bitmap.createBitmap(320, 180, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        File output = new File(context.getCacheDir(), "cropped.jpg");
        Robolectric.setupContentProvider(OkDownloadProvider.class); // as the manifest has the host do
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CropHost host = new CropHost();
        activity.getSupportFragmentManager().beginTransaction().add(host, "host").commitNow();
        config.setAspectRatioX(1f);
        config.setAspectRatioY(1f);

        config.getCropEngine().onStartCrop(host, Uri.fromFile(source), Uri.fromFile(output), null, 69);
        BackendRule.await(() -> host.data != null);

        assertEquals(Activity.RESULT_OK, host.resultCode);
        assertEquals(1f, host.data.getFloatExtra("com.yalantis.ucrop.CropAspectRatio", 0), 0.01f);
        assertTrue(output.exists());
    }
}
