/*
 * Exercises a picture picker configuration in three steps. Opening the picker starts the selector
 * activity for a result and hands over the compress and crop engines. The compress engine answers
 * each source path with an output path or null. The crop engine runs a crop and sends the aspect
 * ratio back to a hosting fragment. Each test gets its own PictureSelectionConfig and
 * FragmentActivity.
 */
package app.media.picker;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.*;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.fragment.app.*;

import com.luck.picture.lib.basic.PictureSelectorSupporterActivity;
import com.luck.picture.lib.config.*;

import java.io.*;
import java.time.Duration;
import java.util.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

import testing.BackendRule;
import testing.Host;

@RunWith(RobolectricTestRunner.class)
public class PickerTest {
    private final PictureSelectionConfig config = new PictureSelectionConfig();
    private final Context context = RuntimeEnvironment.getApplication();
    private final FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();

    @Test
    public void openPickerStartsTheSelectorWithTheFlagsEngines() {
        config.setActivity(activity);
        config.setCropEnabled(true);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1)); // past the picker's double-click guard

        config.openPicker();

        ShadowActivity.IntentForResult next = shadowOf(activity).getNextStartedActivityForResult();
        // The selector is started for a result with this request code, so its result comes back to
        // the same activity.
        assertEquals(188, next.requestCode);
        assertEquals(PictureSelectorSupporterActivity.class.getName(), next.intent.getComponent().getClassName());
        SelectorConfig selector = SelectorProviders.getInstance().getSelectorConfig();
        // These are identity checks: the selector's global config must hold the same engine
        // objects this config returns.
        assertSame(config.getCompressEngine(), selector.compressFileEngine);
        assertSame(config.getCropEngine(), selector.cropFileEngine);
    }

    @Test
    public void compressAnswersEachSourceAndNullForAFailure() throws IOException {
        File small = new File(context.getCacheDir(), "small.jpg");
        try (OutputStream out = new FileOutputStream(small)) {
            out.write(new byte[64]);
        }
        // gone.jpg is never created, so compressing it should fail.
        File gone = new File(context.getCacheDir(), "gone.jpg");
        Map<String, String> answers = new HashMap<>();

        config.getCompressEngine().onStartCompress(context,
                new ArrayList<>(List.of(Uri.fromFile(small), Uri.fromFile(gone))), answers::put);
        BackendRule.await(() -> answers.size() == 2);

        // The readable source is answered with its absolute path, and the missing file is still
        // answered, with null as its value.
        assertEquals(small.getAbsolutePath(), answers.get(small.getPath()));
        assertTrue(answers.containsKey(gone.getPath()));
        assertNull(answers.get(gone.getPath()));
    }

    public static class CropHost extends Fragment {
        Intent data;

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            // Any other request code or a non-OK result stores an empty Intent. That keeps data
            // non-null either way, so the wait below ends, and the ratio lookup then falls back to
            // 0.
            this.data = requestCode == 69 && resultCode == Activity.RESULT_OK ? data : new Intent();
        }
    }

    @Test
    public void cropStartsUCropWithTheRatio() throws Exception {
        File source = new File(context.getCacheDir(), "photo.png");
        try (OutputStream out = new FileOutputStream(source)) {
            Bitmap.createBitmap(320, 180, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        File output = new File(context.getCacheDir(), "cropped.jpg");
        Host.startProcess();
        CropHost host = new CropHost();
        activity.getSupportFragmentManager().beginTransaction().add(host, "host").commitNow();
        config.setAspectRatioX(1f);
        config.setAspectRatioY(1f);

        // The request code 69 must match the one CropHost accepts, or the ratio assertion reads
        // the fallback 0.
        config.getCropEngine().onStartCrop(host, Uri.fromFile(source), Uri.fromFile(output), null, 69);
        BackendRule.await(() -> host.data != null);

        assertEquals(1f, host.data.getFloatExtra("com.yalantis.ucrop.CropAspectRatio", 0), 0.01f);
        assertTrue(output.exists());
    }
}
