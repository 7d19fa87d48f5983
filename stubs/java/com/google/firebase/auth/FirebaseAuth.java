package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseException;

import java.security.MessageDigest;

/**
 * Stand-in for com.google.firebase.auth.FirebaseAuth (firebase-auth is not served). Only the
 * members the app calls: getInstance() and signInWithCredential(credential), which checks the
 * code against the one PhoneAuthProvider made up for that verification id.
 */
public class FirebaseAuth {

    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    private FirebaseAuth() {
    }

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    /**
     * The task has already completed; its listeners run on the main thread as with any Task.
     * The uid is the same for every sign-in with the same number.
     */
    public Task<AuthResult> signInWithCredential(PhoneAuthCredential credential) {
        String phoneNumber = PhoneAuthProvider.getInstance().checkCode(credential.getVerificationId(), credential.getSmsCode());
        if (phoneNumber == null) {
            return Tasks.forException(new FirebaseException("The sms verification code is invalid."));
        }
        return Tasks.forResult(new AuthResult(new FirebaseUser(uidFor(phoneNumber))));
    }

    private static String uidFor(String phoneNumber) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(phoneNumber.getBytes("UTF-8"));
            StringBuilder uid = new StringBuilder();
            for (int i = 0; i < 14; i++) {
                uid.append(String.format("%02x", digest[i] & 0xff));
            }
            return uid.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
