/*
 * Prepares an AES key in the Android keystore and a matching AES/CBC cipher, then confirms a
 * fingerprint by encrypting a fixed message with the cipher from the scan's CryptoObject.
 * Subclasses receive the outcome through onUserValidated and onUserInvalidRequest. The constructor
 * sets up the keystore, the generator and the cipher only when the fingerprint feature exists and
 * the stored login type is not PIN_CODE. The cipher must pass initCipher before it is handed to a
 * scan, and initFingerPrintDialog uses that result to choose a fingerprint or PIN stage.
 */
package agent.fastpay.cash.fastpayagentapp.view.activities.auth.fingerprint;

import agent.fastpay.cash.fastpayagentapp.R;
import agent.fastpay.cash.fastpayagentapp.model.staticmodel.ShareInfo;
import agent.fastpay.cash.fastpayagentapp.model.staticmodel.UserPref;
import agent.fastpay.cash.fastpayagentapp.viewmodel.AppData;

import android.content.Context;
import android.support.v4.app.FragmentManager;
import android.support.v4.hardware.fingerprint.FingerprintManagerCompat;
import android.widget.Toast;

import java.io.IOException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;

public abstract class FingerprintUtil {

    private final String SECRET_MESSAGE = "Very secret message";
    private final String DEFAULT_KEY_NAME = "default_key";

    private Context context;
    private KeyStore mKeyStore;
    private KeyGenerator mKeyGenerator;
    /**
     * Public so that callers can wrap it in a CryptoObject; it stays null when the constructor
     * skips setup.
     */
    public Cipher defaultCipher;

    private final String DIALOG_FRAGMENT_TAG = FingerprintUtil.class.getSimpleName();

    public abstract void onUserValidated();

    public abstract void onUserInvalidRequest(String reason);

    protected FingerprintUtil(Context context) {
        this.context = context;
        String loginType = UserPref.getInstance().getString(context, UserPref.LOGIN_TYPE, "");
        // A missing preference reads as an empty string, which is not PIN_CODE, so setup runs for
        // users who have never chosen a login type.
        if (ShareInfo.hasFingerPrintFeature() && !loginType.equals(UserPref.PIN_CODE)) {
            try {
                // Each lookup failure becomes an unchecked exception, so a device without these
                // providers fails in the constructor rather than later.
                mKeyStore = KeyStore.getInstance("AndroidKeyStore");
            } catch (KeyStoreException e) {
                throw new RuntimeException("Failed to get an instance of KeyStore", e);
            }

            try {
                mKeyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
            } catch (NoSuchAlgorithmException | NoSuchProviderException e) {
                throw new RuntimeException("Failed to get an instance of KeyGenerator", e);
            }

            try {
                defaultCipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
            } catch (NoSuchAlgorithmException | NoSuchPaddingException e) {
                throw new RuntimeException("Failed to get an instance of Cipher", e);
            }

            FingerprintManagerCompat fingerprintManager = FingerprintManagerCompat.from(context);
            // Only a hint: setup continues and the key is still created when no fingerprint is
            // enrolled.
            if (!fingerprintManager.hasEnrolledFingerprints()) {
                Toast.makeText(context, context.getString(R.string.setup_atleast_1_fingerprint_instruction),
                        Toast.LENGTH_SHORT).show();
            }

            FingerprintApi23Util.init(context);
            // Creates the key under DEFAULT_KEY_NAME, the same name initCipher reads back.
            FingerprintApi23Util.createKey(mKeyGenerator, mKeyStore, DEFAULT_KEY_NAME, true);
        }
    }

    /**
     * Returns true once the cipher is ready to encrypt with the stored key. When the constructor
     * skipped setup, mKeyStore is null, and the resulting NullPointerException reaches the general
     * catch, so the result is false instead of a crash. Keystore I/O, certificate and algorithm
     * errors are rethrown unchecked.
     */
    public boolean initCipher() {
        try {
            // The AndroidKeyStore must be loaded, with a null parameter, before getKey can be
            // called.
            mKeyStore.load(null);
            SecretKey key = (SecretKey) mKeyStore.getKey(DEFAULT_KEY_NAME, null);
            defaultCipher.init(Cipher.ENCRYPT_MODE, key);
            return true;
        } catch (KeyStoreException | CertificateException | UnrecoverableKeyException | IOException
                | NoSuchAlgorithmException e) {
            throw new RuntimeException("Failed to init Cipher", e);
        } catch (Exception e) {
            // A missing or invalidated key (InvalidKeyException, e.g. after a new fingerprint was
            // enrolled) ends here, so the caller falls back to the PIN.
            e.printStackTrace();
            return false;
        }
    }

    /**
     * A fingerprint result must still pass tryEncrypt, while the other path validates the user
     * straight away.
     */
    void onAuthenticated(boolean withFingerprint,
                         FingerprintManagerCompat.CryptoObject cryptoObject) {
        if (withFingerprint) {
            tryEncrypt(cryptoObject.getCipher());
        } else {
            onUserValidated();
        }
    }

    public void tryEncrypt(Cipher cipher) {
        try {
            // The success of this encryption is what counts as proof; the ciphertext itself is
            // discarded.
            cipher.doFinal(SECRET_MESSAGE.getBytes());
            onUserValidated();
        } catch (BadPaddingException | IllegalBlockSizeException e) {
            // Both catch blocks show the same retry toast and call neither onUserValidated nor
            // onUserInvalidRequest, so the user stays on the current screen.
            Toast.makeText(context, context.getString(R.string.failed_encrypt_data) + context.getString(R.string.retry_login),
                    Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            Toast.makeText(context, context.getString(R.string.failed_encrypt_data) + context.getString(R.string.retry_login),
                    Toast.LENGTH_SHORT).show();
        }
    }

    public void initFingerPrintDialog(FragmentManager fragmentManager) {

        // With a ready cipher, the saved login type chooses the stage: FINGER_PRINT opens the
        // scan, and anything else, including no saved type, opens PIN entry.
        if (initCipher()) {
            FingerprintDialogFragment mFragment = new FingerprintDialogFragment(this);
            mFragment.setCryptoObject(new FingerprintManagerCompat.CryptoObject(defaultCipher));
            String loginType = UserPref.getInstance().getString(AppData.getInstance(), UserPref.LOGIN_TYPE, "");
            if (loginType.equals(UserPref.FINGER_PRINT)) {
                mFragment.setStage(FingerprintDialogFragment.Stage.FINGERPRINT);
            } else {
                mFragment.setStage(FingerprintDialogFragment.Stage.PIN);
            }
            mFragment.setCancelable(false);
            mFragment.show(fragmentManager, DIALOG_FRAGMENT_TAG);
        } else {
            // Without a ready cipher, the dialog opens at PIN entry whatever login type is saved.
            FingerprintDialogFragment mFragment = new FingerprintDialogFragment(this);
            mFragment.setCryptoObject(new FingerprintManagerCompat.CryptoObject(defaultCipher));
            mFragment.setStage(FingerprintDialogFragment.Stage.PIN);
            mFragment.setCancelable(false);
            mFragment.show(fragmentManager, DIALOG_FRAGMENT_TAG);
        }
    }
}
