/*
 * Checks ImageFilterHelper under Robolectric. It covers the log tag it builds, its level-filtered
 * logging read back through ShadowLog, and the bytes e seals, which are opened with the JDK's own
 * ChaCha20-Poly1305. It also covers what get hands back for several constructor arguments, what
 * a_4 returns for JSON and for an ad exchange, and whether the screen overlay depends on external
 * storage. Each test builds its own helper, and the tests share only the TemporaryFolder rule.
 */
package app.graphics;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertFalse;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.Log;

import com.renlerel.christmasframe.Flows;
import com.renlerel.christmasframe.R;

import com.google.android.gms.internal.ads.zzdxo;
import com.google.android.gms.internal.ads.zzdyc;

import java.security.InvalidAlgorithmParameterException;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ImageFilterHelperTest {
    /**
     * JUnit creates a fresh empty folder before each test and deletes it afterwards; the overlay
     * test points external storage at it.
     */
    @Rule
    public TemporaryFolder storage = new TemporaryFolder();

    @Test
    public void makeLogTagKeepsAtMostTwentyCharacters() {
        assertEquals("WM-Worker", ImageFilterHelper.makeLogTag("Worker"));
        // The 25-character name keeps only its first 20 characters, A through T, after the prefix,
        // so the three-character prefix does not count toward the limit.
        assertEquals("WM-ABCDEFGHIJKLMNOPQRST", ImageFilterHelper.makeLogTag("ABCDEFGHIJKLMNOPQRSTUVWXY"));
    }

    @Test
    public void logsOnlyAtOrAboveTheThreshold() {
        // With the threshold at INFO, the debug call below must produce nothing, while the info,
        // warn and error calls are kept.
        ImageFilterHelper helper = new ImageFilterHelper(Log.INFO);
        Throwable cause = new IllegalStateException("first");
        helper.logDebug("T", "debug");
        // Two throwables are passed, and the last assertion expects the first of them to be the
        // one attached to the logged entry.
        helper.logInfo("T", "info", cause, new RuntimeException("second"));
        helper.logWarn("T", "warn");
        helper.logError("T", "error");
        // A helper built with no argument must not log even at error level: the expected list
        // below has no "never".
        new ImageFilterHelper().logError("T", "never");

        // ShadowLog records each android.util.Log call, so the messages can be read back by tag in
        // call order.
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("T");
        assertEquals(List.of("info", "warn", "error"), logs.stream().map(item -> item.msg).collect(Collectors.toList()));
        assertEquals(Log.INFO, logs.get(0).type);
        assertSame(cause, logs.get(0).throwable);
    }

    @Test
    public void eSealsWithChaCha20Poly1305() throws Exception {
        ImageFilterHelper helper = new ImageFilterHelper();
        // The key bytes run 0 to 31, which gives the 32 bytes ChaCha20 needs; the 12-byte nonce
        // below is its nonce size.
        byte[] key = new byte[32];
        for (int i = 0; i < key.length; i++) {
            key[i] = (byte) i;
        }
        byte[] nonce = {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12};
        byte[] plaintext = "christmas frame".getBytes(UTF_8);
        byte[] associatedData = {42};

        byte[] sealed = helper.e(key, nonce, plaintext, associatedData);
        // The sealed form is the ciphertext, as long as the plaintext, plus a 16-byte Poly1305
        // tag: 15 + 16 = 31 bytes for "christmas frame".
        assertEquals(plaintext.length + 16, sealed.length);

        // Decrypting with SunJCE shows that the output is standard ChaCha20-Poly1305 and not just
        // readable by the helper itself; doFinal throws if the tag or the associated data does not
        // match.
        Cipher jdk = Cipher.getInstance("ChaCha20-Poly1305", "SunJCE");
        jdk.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "ChaCha20"), new IvParameterSpec(nonce));
        jdk.updateAAD(associatedData);
        assertArrayEquals(plaintext, jdk.doFinal(sealed));

        // A 16-byte key must be refused with InvalidAlgorithmParameterException, not with some
        // other error.
        assertThrows(InvalidAlgorithmParameterException.class, () -> helper.e(new byte[16], nonce, plaintext, associatedData));
    }

    @Test
    public void getHandsTheValueOfItsKind() {
        // Each constructor argument picks what get hands back: a fixed string, a schema constant,
        // a shared default, or new objects whose type and fields are checked.
        assertEquals("com.google.android.datatransport.events", new ImageFilterHelper(21).get());
        assertEquals(store.StoreSchema.version, new ImageFilterHelper(22).get());
        // The no-argument helper must hand back the very StoreConfig.DEFAULT instance, which is
        // checked by identity.
        assertSame(store.StoreConfig.DEFAULT, new ImageFilterHelper().get());
        assertEquals(1, ((time.Clock) new ImageFilterHelper(24).get()).kind);
        assertEquals(0, ((time.Clock) new ImageFilterHelper(5).get()).kind);
        assertTrue(new ImageFilterHelper(20).get() instanceof executor.ExecutorWrapper);
    }

    @Test
    public void a4PassesJsonThroughOrDescribesTheAdRequest() throws Exception {
        JSONObject given = new JSONObject();
        // For a JSONObject argument, a_4 must return the same object, with no copy.
        assertSame(given, new ImageFilterHelper(12).a_4(given));

        zzdxo exchange = new zzdxo();
        exchange.c = new zzdxo.Request();
        exchange.c.b = "https://ads.example/";
        exchange.c.f = "https://ads.example/request";
        exchange.b = new JSONObject().put("signal", 1);
        exchange.a = new zzdyc();
        exchange.a.a = 200;
        exchange.a.c = "body";
        exchange.a.b = Map.of("Server", "stand-in");
        // For the exchange, a_4 must build a description with request and response objects; the
        // test reads only base_url, response_code and the headers.
        JSONObject described = new ImageFilterHelper(0).a_4(exchange);
        JSONObject request = described.getJSONObject("request");
        assertEquals("https://ads.example/", request.getString("base_url"));
        // Although exchange.c.f holds a second URL, the description must have no ad_request_url
        // key.
        assertFalse(request.has("ad_request_url"));
        JSONObject response = described.getJSONObject("response");
        assertEquals(200, response.getInt("response_code"));
        assertEquals("stand-in", response.getJSONObject("headers").getString("Server"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theScreenOverlayNeedsNoWritableStorage() throws Exception {
        // Native graphics mode makes Robolectric really draw, so the two overlay results below can
        // be compared pixel by pixel.
        Bitmap photo = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.DKGRAY);
        // First run: external storage is the temporary folder, which exists and can be written.
        ShadowEnvironment.setExternalStorageDirectory(storage.getRoot().toPath());
        Bitmap throughTempFile = new ImageFilterHelper(10).applyOverlay(photo, RuntimeEnvironment.getApplication().getResources(), R.drawable.effecttop);

        // Second run: storage points at a folder that was never created, and the result must still
        // match the first pixel for pixel.
        ShadowEnvironment.setExternalStorageDirectory(storage.getRoot().toPath().resolve("unmounted"));
        Bitmap withoutStorage = new ImageFilterHelper(10).applyOverlay(photo, RuntimeEnvironment.getApplication().getResources(), R.drawable.effecttop);
        assertTrue(Flows.samePixels(throughTempFile, withoutStorage));
    }
}
