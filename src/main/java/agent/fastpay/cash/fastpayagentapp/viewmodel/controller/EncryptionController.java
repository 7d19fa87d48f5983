/*
 * Encrypts and decrypts strings with AES/CBC/PKCS5Padding, reading the key and IV from UserPref on
 * every call. encrypt returns Base64 text, and decrypt expects that same text back, so the two
 * round-trip as long as the stored key and IV stay the same between calls. Both methods declare
 * throws Exception and leave callers to handle bad Base64, missing key material or padding
 * failures.
 */
package agent.fastpay.cash.fastpayagentapp.viewmodel.controller;

import agent.fastpay.cash.fastpayagentapp.model.staticmodel.UserPref;

import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class EncryptionController {

    public static String encrypt(String plainText) throws Exception
    {
        // AES in CBC needs a 16-byte IV and a 16-, 24- or 32-byte key. Otherwise cipher.init
        // throws, so the stored strings must encode to those lengths in the platform charset.
        byte[] iv = UserPref.getInstance().getIVValue().getBytes();
        byte[] key = UserPref.getInstance().getEncryptionKey().getBytes();
        byte [] message = plainText.getBytes();
        IvParameterSpec ivParameterSpec = new IvParameterSpec(iv);
        SecretKeySpec secretKeySpec = new SecretKeySpec(key, "AES/CBC/PKCS5Padding");
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec, ivParameterSpec);
        byte[] finalData = cipher.doFinal(message);

        // Base64.DEFAULT wraps output lines and adds a trailing newline; decrypt decodes with the
        // same flag, which accepts them.
        return Base64.encodeToString(finalData, Base64.DEFAULT);
    }

    public static String decrypt(String encrypted) throws Exception {
        byte[] iv = UserPref.getInstance().getIVValue().getBytes();
        byte[] key = UserPref.getInstance().getEncryptionKey().getBytes();
        byte [] message = Base64.decode(encrypted, Base64.DEFAULT);
        IvParameterSpec ivParameterSpec = new IvParameterSpec(iv);
        SecretKeySpec secretKeySpec = new SecretKeySpec(key, "AES/CBC/PKCS5Padding");
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, secretKeySpec, ivParameterSpec);
        // The bytes are turned back into text with the platform default charset, the same one
        // encrypt used in getBytes.
        return new String(cipher.doFinal(message));
    }
}
