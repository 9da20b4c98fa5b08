/*
 * Wraps AES in CBC mode with PKCS5 padding, with the key always passed in by the caller. encrypt
 * makes a fresh 16-byte IV for each call from random printable characters and can put it in front
 * of the ciphertext. decrypt takes the IV as a separate argument, so for prefixed output the
 * caller must pass the first 16 bytes as the IV and the rest as data. A static key is also built
 * once when the class loads.
 */
package com.tortazo.vpass.common.util;

import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Random;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES暗号化処理のユーティリティークラス
 */
public final class AesEncryption {

    /** AES 暗号化キーです。 */
    private static final byte[] key;

    static {
        byte[] keybuff;
        try {
            // Encodes the key text as UTF-8; if the runtime lacks that charset, the catch falls
            // back to the platform default charset.
            keybuff = "YOUR_AES_KEY_16B".getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            keybuff = "YOUR_AES_KEY_16B".getBytes();

        }

        key = keybuff;
    }

    /** プライベートコンストラクタ */
    private AesEncryption() {
    }

    /**
     * AES復号化処理です。
     *
     * @param data 暗号化文字列
     * @param encodingKey 暗号化キー
     * @param byVpUtil iv
     * @return 復号化文字列
     * @throws NoSuchPaddingException noSuchPaddingException
     * @throws NoSuchAlgorithmException noSuchAlgorithmException
     * @throws InvalidKeyException invalidKeyException
     * @throws BadPaddingException badPaddingException
     * @throws IllegalBlockSizeException illegalBlockSizeException
     * @throws InvalidAlgorithmParameterException invalidAlgorithmParameterException
     * @throws UnsupportedEncodingException unsupportedEncodingException
     */
    public static byte[] decrypt(final byte[] data, final byte[] encodingKey, final byte[] byVpUtil) throws NoSuchPaddingException, NoSuchAlgorithmException, InvalidKeyException, BadPaddingException, IllegalBlockSizeException, InvalidAlgorithmParameterException, UnsupportedEncodingException {

        // The IV must be exactly 16 bytes, the AES block size, or init throws
        // InvalidAlgorithmParameterException; it must also match the IV used to encrypt.
        IvParameterSpec ivSpec = new IvParameterSpec(byVpUtil);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        // encodingKey must be 16, 24 or 32 bytes long, otherwise init rejects it with
        // InvalidKeyException.
        SecretKeySpec keySpec = new SecretKeySpec(encodingKey, "AES");
        cipher.init(Cipher.DECRYPT_MODE, keySpec, ivSpec);
        // data must be a whole number of 16-byte blocks or doFinal throws
        // IllegalBlockSizeException; the padding is removed from the returned plaintext.
        byte[] output = cipher.doFinal(data);

        return output;
    }

    /**
     * AES暗号化処理です。
     *
     * @param text 文字列
     * @param key 暗号化キー
     * @param isCheckLength IVを暗号化データの先頭に付加するか
     * @return 暗号化したデータ
     * @throws NoSuchPaddingException noSuchPaddingException
     * @throws NoSuchAlgorithmException noSuchAlgorithmException
     * @throws InvalidKeyException invalidKeyException
     * @throws BadPaddingException badPaddingException
     * @throws IllegalBlockSizeException illegalBlockSizeException
     * @throws UnsupportedEncodingException unsupportedEncodingException
     * @throws InvalidAlgorithmParameterException invalidAlgorithmParameterException
     */
    public static byte[] encrypt(final String text, final byte[] key, boolean isCheckLength) throws NoSuchPaddingException, NoSuchAlgorithmException, InvalidKeyException, BadPaddingException, IllegalBlockSizeException, UnsupportedEncodingException, InvalidAlgorithmParameterException {

        byte[] clearText = text.getBytes("UTF-8");
        final Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");

        StringBuilder sb = new StringBuilder();
        // SecureRandom picks each of the 16 IV characters from the alphabet below.
        Random random = new SecureRandom();
        String c = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz@+*<>?!#$%&'()=~|_-^";

        for (int i = 0; i < 16; i++) {
            sb.append(c.charAt(random.nextInt(c.length())));
        }

        // Every alphabet character is ASCII, so 16 characters encode to exactly 16 UTF-8 bytes,
        // the length CBC needs for its IV.
        byte[] newKey = sb.toString().getBytes("UTF-8");
        // The key parameter hides the static field of the same name, so the caller's key is the
        // one used here.
        final SecretKeySpec skeySpec = new SecretKeySpec(key, "AES");

        cipher.init(Cipher.ENCRYPT_MODE, skeySpec, new IvParameterSpec(newKey));
        // PKCS5 always adds 1 to 16 bytes of padding, so 5 bytes of text give 16 bytes of
        // ciphertext and exactly 16 bytes give 32.
        byte[] encryptedData = cipher.doFinal(clearText);
        // With the flag set, the result is the IV followed by the ciphertext, so 5 bytes of text
        // become 16 + 16 = 32 bytes.
        if (isCheckLength) {
            int keyLength = newKey.length;
            byte[] newEncrypt = new byte[keyLength + encryptedData.length];

            for (int i = 0; i < newKey.length; i++) {
                newEncrypt[i] = newKey[i];
            }

            for (int i = 0; i < encryptedData.length; i++) {
                newEncrypt[i + keyLength] = encryptedData[i];
            }
            return newEncrypt;
        }
        return encryptedData;

    }

}
