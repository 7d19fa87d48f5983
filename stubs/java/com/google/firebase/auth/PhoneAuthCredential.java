package com.google.firebase.auth;

/**
 * Stand-in for com.google.firebase.auth.PhoneAuthCredential (firebase-auth is not served): a
 * verification id with the code the user typed, made by PhoneAuthProvider.getCredential.
 */
public class PhoneAuthCredential {

    private final String verificationId;
    private final String smsCode;

    PhoneAuthCredential(String verificationId, String smsCode) {
        this.verificationId = verificationId;
        this.smsCode = smsCode;
    }

    String getVerificationId() {
        return verificationId;
    }

    String getSmsCode() {
        return smsCode;
    }
}
