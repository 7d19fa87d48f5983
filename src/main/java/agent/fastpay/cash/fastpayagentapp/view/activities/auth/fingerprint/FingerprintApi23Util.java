package agent.fastpay.cash.fastpayagentapp.view.activities.auth.fingerprint;

import agent.fastpay.cash.fastpayagentapp.R;

import android.app.KeyguardManager;
import android.content.Context;
import android.os.Build;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.widget.Toast;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;

import javax.crypto.KeyGenerator;

/**
 * Keystore and keyguard helpers that rely on API 23 classes.
 */
public class FingerprintApi23Util {

    /**
     * Shows a hint when no secure lock screen is set up.
     *
     * @param context The context used to reach the {@link KeyguardManager}.
     */

    static void init(Context context) {
        // getSystemService(Class) needs API 23, so callers must be running on M or later.
        KeyguardManager mKeyguardManager = context.getSystemService(KeyguardManager.class);
        if (!mKeyguardManager.isKeyguardSecure()) {
            // Show a message that the user hasn't set up a lock screen.
            Toast.makeText(context,
                    context.getString(R.string.secure_lock_screen_setup_instruction),
                    Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Generate new encryption key and store it.
     *
     * @param mKeyGenerator                    The key generator instance.
     * @param mKeyStore                        The key store instance.
     * @param keyName                          The name of the given key store.
     * @param invalidatedByBiometricEnrollment Force key invalidation.
     */
    static void createKey(KeyGenerator mKeyGenerator, KeyStore mKeyStore, String keyName, boolean invalidatedByBiometricEnrollment) {
        try {
            // The Android keystore must be loaded, with no input stream, before keys can be
            // generated in it.
            mKeyStore.load(null);
            // Because user authentication is required, every use of this key in a cipher has to be
            // authorized by the user first.
            KeyGenParameterSpec.Builder builder = new KeyGenParameterSpec.Builder(keyName,
                    KeyProperties.PURPOSE_ENCRYPT |
                            KeyProperties.PURPOSE_DECRYPT)
                    .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                    // Require the user to authenticate to authorize every use of the key
                    .setUserAuthenticationRequired(true)
                    .setEncryptionPaddings(
                            KeyProperties.ENCRYPTION_PADDING_PKCS7);

            // KeyGenParameterSpec.Builder#setInvalidatedByBiometricEnrollment is only
            // available on API level 24 and above.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                builder.setInvalidatedByBiometricEnrollment(invalidatedByBiometricEnrollment);
            }
            mKeyGenerator.init(builder.build());
            mKeyGenerator.generateKey();
        } catch (NoSuchAlgorithmException | InvalidAlgorithmParameterException
                | CertificateException | IOException exc) {
            // A key that cannot be made (e.g. no fingerprint is enrolled) is left absent, so
            // initCipher fails and the PIN is asked instead.
            exc.printStackTrace();
        }
    }
}
