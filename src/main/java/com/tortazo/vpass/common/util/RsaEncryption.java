/*
 * Loads a PEM public key from the app's assets and returns its Base64-decoded bytes. The flag
 * picks which asset file to read. The file is copied into memory, any PEM header and footer lines
 * are cut away, and the body is decoded. Both streams are closed in finally, and a failure to open
 * or read the asset reaches the caller as IOException.
 */
package com.tortazo.vpass.common.util;

import android.content.res.AssetManager;
import android.util.Base64;

import com.tortazo.vpass.VpassApplication;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 暗号と関連のクラス
 */
public final class RsaEncryption {
    private RsaEncryption() {
    }

    /**
     * 公開鍵読み込み
     *
     * @param isIncludeSamePublicKey 公開鍵形式
     * @return 公開鍵
     * @throws IOException I/O処理版
     */
    public static byte[] loadPublicKey(boolean isIncludeSamePublicKey) throws IOException {
        InputStream input = null;
        ByteArrayOutputStream buffer = null;
        byte[] userKey = new byte[0];
        try {
            String fileNamePKey;

            // the release branch is always taken
            if (isIncludeSamePublicKey) {
                if (true) {
                    fileNamePKey = "f2hKiZCtFQdbfuiVGduZ.pem";
                } else {
                    fileNamePKey = "pubkey_relese.pem";
                }
            } else {
                if (true) {
                    fileNamePKey = "GbTzVcv8mcDA7b2vpqwZ.pem";
                } else {
                    fileNamePKey = "pubkey.pem";
                }
            }
            // VpassApplication.getInstance() must already be set when this runs.
            AssetManager manager = VpassApplication.getInstance().getAssets();
            input = manager.open(fileNamePKey);
            buffer = new ByteArrayOutputStream();

            // Reads 256 bytes at a time until read returns -1, so a file of any length is copied
            // whole.
            byte[] b = new byte[256];
            int n;
            while ((n = input.read(b)) != -1) {
                buffer.write(b, 0, n);
            }

            // Uses the platform default charset, which keeps the ASCII text of a PEM file
            // unchanged.
            String key = new String(buffer.toByteArray());

            // Finds the dash runs that open and close the BEGIN line and the END line. For
            // '-----BEGIN PUBLIC KEY-----\nABC\n-----END PUBLIC KEY-----', end1 is 21, so the body
            // starts at 21 + 5 + 1 = 27; start2 is 31, so substring(27, 30) yields 'ABC'. The +1
            // and -1 each skip one line break. With fewer than four markers the text is left
            // whole.
            if (key.indexOf("-----") != -1) {
                int start1 = key.indexOf("-----");
                int end1 = key.indexOf("-----", start1 + 1);
                int start2 = key.indexOf("-----", end1 + 1);
                int end2 = key.indexOf("-----", start2 + 1);
                if (start1 != -1 && end1 != -1 && start2 != -1 && end2 != -1) {
                    key = key.substring(end1 + "-----".length() + 1, start2 - 1);
                }
            }

            userKey = Base64.decode(key, Base64.NO_WRAP | Base64.NO_PADDING);

        } finally {
            if (input != null) {
                try {
                    input.close();
                } catch (IOException e) {
                    //CHECKSTYLE IGNORE 1 LINE
                    e.printStackTrace();
                }
            }
            if (buffer != null) {
                try {
                    buffer.close();
                } catch (IOException e) {
                    //CHECKSTYLE IGNORE 1 LINE
                    e.printStackTrace();
                }
            }
        }
        return userKey;
    }
}
