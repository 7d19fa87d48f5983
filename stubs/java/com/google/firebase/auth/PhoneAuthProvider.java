package com.google.firebase.auth;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.google.firebase.FirebaseException;

import java.security.SecureRandom;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

/**
 * Stand-in for com.google.firebase.auth.PhoneAuthProvider (firebase-auth is not served). No SMS
 * is sent: verifyPhoneNumber makes up a random 6-digit code for the number, writes it to the log
 * (tag "PhoneAuthProvider", "verification code for <number>: <code>") and hands a verification id
 * to onCodeSent on the main thread. FirebaseAuth.signInWithCredential checks the code.
 */
public class PhoneAuthProvider {

    private static final String TAG = "PhoneAuthProvider";
    private static final PhoneAuthProvider INSTANCE = new PhoneAuthProvider();

    // verification id -> {phone number, code}
    private final Map<String, String[]> verifications = new ConcurrentHashMap<>();
    private final SecureRandom random = new SecureRandom();

    private PhoneAuthProvider() {
    }

    public static PhoneAuthProvider getInstance() {
        return INSTANCE;
    }

    public static PhoneAuthCredential getCredential(String verificationId, String smsCode) {
        return new PhoneAuthCredential(verificationId, smsCode);
    }

    /**
     * The timeout and the activity are accepted as the app passes them; the callbacks always
     * arrive through the main looper.
     */
    public void verifyPhoneNumber(final String phoneNumber, long timeout, TimeUnit unit, Activity activity, final OnVerificationStateChangedCallbacks callbacks) {
        Handler mainHandler = new Handler(Looper.getMainLooper());
        if (TextUtils.isEmpty(phoneNumber)) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    callbacks.onVerificationFailed(new FirebaseException("A phone number is required."));
                }
            });
            return;
        }
        final String verificationId = UUID.randomUUID().toString();
        String code = String.format(Locale.US, "%06d", random.nextInt(1000000));
        verifications.put(verificationId, new String[]{phoneNumber, code});
        Log.i(TAG, "verification code for " + phoneNumber + ": " + code);
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                callbacks.onCodeSent(verificationId, new ForceResendingToken());
            }
        });
    }

    /**
     * Returns the phone number of the verification when the code is the one made for it, else null.
     */
    String checkCode(String verificationId, String smsCode) {
        String[] verification = verificationId == null ? null : verifications.get(verificationId);
        if (verification == null || !verification[1].equals(smsCode)) {
            return null;
        }
        return verification[0];
    }

    public static class ForceResendingToken {

        ForceResendingToken() {
        }
    }

    public abstract static class OnVerificationStateChangedCallbacks {

        public abstract void onVerificationCompleted(PhoneAuthCredential phoneAuthCredential);

        public abstract void onVerificationFailed(FirebaseException e);

        public void onCodeSent(String verificationId, ForceResendingToken forceResendingToken) {
        }
    }
}
