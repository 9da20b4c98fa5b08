/*
 * Encrypts a text value under a key derived from a caller's string. encrypt hashes the key text to
 * a 32-byte AES-256 key, draws a fresh random 16-byte IV on every call and puts it before the
 * cipher text. Because of the fresh IV, the same input gives a different output on each call.
 */
package com.solvania.pusher;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts a value with the install's own key (UserDao passes the install uuid): AES/CBC/PKCS5
 * with the SHA-256 of the key text as AES key and a random IV. The result is Base64 (no wrap) of
 * IV followed by the cipher text, so the holder of the key can read it back.
 */
public final class PusherEncrypter {

    private static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";

    private PusherEncrypter() {
    }

    /** A null value gives null; there is nothing to encrypt without a key. */
    public static String encrypt(String key, String plain) {
        if (plain == null) {
            return null;
        }
        if (key == null || key.isEmpty()) {
            throw new IllegalArgumentException("key is empty");
        }
        try {
            // 16 bytes is the AES block size, which CBC requires for the IV.
            byte[] iv = new byte[16];
            new SecureRandom().nextBytes(iv);
            // SHA-256 always yields 32 bytes, so key text of any length gives a valid AES-256 key.
            byte[] aesKey = MessageDigest.getInstance("SHA-256").digest(key.getBytes(StandardCharsets.UTF_8));
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(aesKey, "AES"), new IvParameterSpec(iv));
            byte[] encrypted = cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8));
            // Layout: bytes 0–15 are the IV and the rest is the cipher text. For example, a 5-byte
            // UTF-8 plain text pads to one 16-byte block, giving 32 bytes, which is 44 Base64
            // characters.
            byte[] out = new byte[iv.length + encrypted.length];
            System.arraycopy(iv, 0, out, 0, iv.length);
            System.arraycopy(encrypted, 0, out, iv.length, encrypted.length);
            return Base64.encodeToString(out, Base64.NO_WRAP);
        } catch (GeneralSecurityException e) {
            // Checked crypto failures become unchecked, so callers have no checked exception to
            // handle.
            throw new IllegalStateException("encryption failed", e);
        }
    }
}
