/*
 * Opens the app's two encrypted Realm databases: one stored on disk and one held in memory. Both
 * are built by createConfiguration with the same schema version, the same migration and the same
 * 64-byte key. getOrCreateEncryptionKey supplies that key. On first use it generates random bytes,
 * encrypts them with a Keystore-backed AES key under the alias "realm_key", and saves the result
 * in SharedPreferences; later calls decrypt the saved value. If opening the disk database fails,
 * the constructor falls back to migrating it or deleting and recreating it.
 */
package com.tortazo.vpass.service.data.local;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.tortazo.vpass.VpassApplication;
import com.yakivmospan.scytale.KeyProps;
import com.yakivmospan.scytale.Store;
import com.yakivmospan.scytale.Utils;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.exceptions.RealmMigrationNeededException;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;

public class RealmManager {

    /**
     * Byte order of the IV-length prefix; the writing and reading branches of
     * getOrCreateEncryptionKey must agree on it, or the stored IV length is misread.
     */
    private static final ByteOrder byteOrder = ByteOrder.BIG_ENDIAN;

    /**
     * StampCardDAO reads the realm through this handle. The constructor does not assign it, so it
     * must be set to a constructed manager before any DAO method runs.
     */
    public static RealmManager instance;

    public Realm realm;
    public Realm memoryRealm;
    //Realmの場合Migrationする変数
    private long schemaVersion = 16;

    /**
     * Realm.init must come before any configuration or instance is created. A
     * RealmMigrationNeededException leads to an explicit migration and a reopen; a
     * FileNotFoundException from that migration deletes and recreates the file. Any other
     * RuntimeException from the first open also deletes the file, so stored data is lost. An
     * exception thrown inside one catch handler is not caught by its sibling handler, so any other
     * failure while migrating leaves the constructor.
     */
    public RealmManager(Context context) {
        Realm.init(context);

        // On first run, building this configuration creates and saves the key. The in-memory
        // configuration built below then finds it saved and decrypts it rather than generating a
        // second key.
        RealmConfiguration config = createConfiguration(this, false);
        try {
            realm = Realm.getInstance(config);
        } catch (RealmMigrationNeededException ex) {
            ex.printStackTrace();
            try {
                Realm.migrateRealm(config, new RealmMigrationManager());
                realm = Realm.getInstance(config);
            } catch (FileNotFoundException exc) {
                exc.printStackTrace();
                Realm.deleteRealm(config);
                realm = Realm.getInstance(config);
            }
        } catch (RuntimeException runtimeException) {
            runtimeException.printStackTrace();
            Realm.deleteRealm(config);
            realm = Realm.getInstance(config);
        }

        memoryRealm = Realm.getInstance(createConfiguration(this, true));
    }

    /**
     * Writes each byte as two uppercase hex digits, high nibble first. Masking with 0xFF keeps
     * negative bytes in 0–255, so the index stays valid. Example: {0x0A, (byte) 0xFF} gives
     * "0AFF".
     */
    public static String bytesToHex(byte[] bytes) {
        char[] hexChars = new char[bytes.length * 2];
        for (int i = 0; i < bytes.length; i++) {
            int v = bytes[i] & 0xFF;
            hexChars[i * 2] = hexDigits[v >>> 4];
            hexChars[i * 2 + 1] = hexDigits[v & 0x0F];
        }
        return new String(hexChars);
    }

    private static final char[] hexDigits =
            "0123456789ABCDEF".toCharArray();

    /**
     * Rebuilds the configuration and reopens the database only when the cached instance has been
     * closed.
     */
    public Realm getMemoryRealm() {
        if (memoryRealm.isClosed()) {
            memoryRealm = Realm.getInstance(createConfiguration(this, true));
        }

        return memoryRealm;
    }

    /**
     * Chooses between the in-memory configuration named "vpass.realm" and the default disk
     * configuration. The key is fetched with the application context on every call. If fetching
     * the key or building fails, the exception is printed and config is set to null.
     */
    public static RealmConfiguration createConfiguration(RealmManager realmManager, boolean usedForMemory) {
        RealmConfiguration config;
        Context context = VpassApplication.getInstance().getApplicationContext();
        if (usedForMemory) {
            try {
                config = new RealmConfiguration.Builder()
                        .name("vpass.realm")
                        .inMemory()
                        .schemaVersion(realmManager.schemaVersion)
                        .migration(new RealmMigrationManager())
                        .encryptionKey(realmManager.getOrCreateEncryptionKey(context))
                        .build();
            } catch (Exception e) {
                config = null;
                e.printStackTrace();
            }
            Realm.deleteRealm(config);
        } else {
            try {
                config = new RealmConfiguration.Builder()
                        .schemaVersion(realmManager.schemaVersion)
                        .migration(new RealmMigrationManager())
                        .encryptionKey(realmManager.getOrCreateEncryptionKey(context))
                        .build();
            } catch (Exception e) {
                config = null;
                e.printStackTrace();
                if (config != null) {
                    Realm.deleteRealm(config);
                }
            }
        }
        return config;
    }

    /**
     * Realmの暗号化キー（64バイト）を取得する。<br>
     * 未保存の場合は生成し、KeyStoreの鍵で暗号化して保存する。
     *
     * @param context
     * @return 暗号化キー（Byte配列）。
     * @throws CertificateException
     * @throws NoSuchAlgorithmException
     * @throws IOException
     * @throws KeyStoreException
     * @throws NoSuchPaddingException
     * @throws InvalidKeyException
     * @throws BadPaddingException
     * @throws IllegalBlockSizeException
     * @throws InvalidAlgorithmParameterException
     * @throws UnrecoverableKeyException
     */
    private byte[] getOrCreateEncryptionKey(Context context) throws CertificateException,
            NoSuchAlgorithmException, IOException, KeyStoreException, NoSuchPaddingException,
            InvalidKeyException, BadPaddingException, IllegalBlockSizeException,
            InvalidAlgorithmParameterException, UnrecoverableKeyException {

        // Only the entry "iv_and_encrypted_key" is used. Whether it is present decides between
        // generating a new key and decrypting the saved one.
        SharedPreferences pref = context.getSharedPreferences("realm_key", Context.MODE_PRIVATE);
        Cipher c = Cipher.getInstance("AES/CBC/PKCS7Padding");
        Store store = new Store(context);
        String ivAndEncryptedKeyString = pref.getString("iv_and_encrypted_key", null);

        byte[] encryptionKey;
        if (ivAndEncryptedKeyString == null) {
            encryptionKey = new byte[64];
            new SecureRandom().nextBytes(encryptionKey);

            boolean hasKey = false;

            // Checks whether the Store already holds "realm_key". Which Store lookup runs depends
            // on Utils.亭() and Utils.___9(), and only the ___9 branch tries a second lookup when
            // the first finds nothing. Any of the listed exceptions is handed to store.ǖЪ, and
            // hasKey stays false, so a new Keystore key is made.
            try {
                if (Utils.亭()) {
                    hasKey = Store.___13(store, "realm_key", Store.я(store));
                } else if (Utils.___9()) {
                    hasKey = Store.___13(store, "realm_key", Store.之(store));
                    if (!hasKey) {
                        hasKey = Store.___13(store, "realm_key", Store.я(store));
                    }
                } else {
                    hasKey = Store.___13(store, "realm_key", Store.之(store));
                }
            } catch (KeyStoreException | CertificateException | IOException | NoSuchAlgorithmException keyStoreException) {
                store.ǖЪ(keyStoreException);
            }

            if (!hasKey) {
                // KeyStoreにAES鍵を生成する
                KeyProps.Builder builder = new KeyProps.Builder();
                // The strings "AES", "CBC" and "PKCS7Padding" match the Cipher transformation used
                // on both paths. Store.ǔ or Store.义 receives these props depending on
                // Utils.___9().
                builder.К.К = "realm_key";
                builder.К.___8 = null;
                builder.К.___9 = 256;
                builder.К.亭 = "AES";
                builder.К.之 = "CBC";
                builder.К.щ = "PKCS7Padding";
                KeyProps props = builder.К;

                if (Utils.___9()) {
                    Store.ǔ(store, props);
                } else {
                    Store.义(store, props);
                }
            }

            // The cipher is initialised without an IV, so it generates a random one, which getIV
            // reads back for storage.
            Key k = store.इЪ("realm_key", null);
            c.init(Cipher.ENCRYPT_MODE, k);
            byte[] encodedKey = c.doFinal(encryptionKey);
            byte[] iv = c.getIV();
            // Layout: a 4-byte IV length, the IV, then the ciphertext, with 28 trailing zero bytes
            // left over from the extra 32. Example: a 16-byte IV plus 80 bytes of ciphertext (64
            // bytes padded) gives 32 + 16 + 80 = 128 bytes.
            byte[] ivAndEncryptedKey = new byte[32 + iv.length + encodedKey.length];
            ByteBuffer bb = ByteBuffer.wrap(ivAndEncryptedKey);
            bb.order(byteOrder);
            bb.putInt(iv.length);
            bb.put(iv);
            bb.put(encodedKey);
            // apply updates the in-memory preferences at once, so a second call in the same
            // process takes the decrypt branch.
            pref.edit().putString("iv_and_encrypted_key", Base64.encodeToString(ivAndEncryptedKey, Base64.NO_WRAP)).apply();
        } else {
            byte[] ivAndEncryptedKey = Base64.decode(ivAndEncryptedKeyString, Base64.DEFAULT);
            ByteBuffer bb = ByteBuffer.wrap(ivAndEncryptedKey);
            bb.order(byteOrder);
            int ivLength = bb.getInt();
            byte[] iv = new byte[ivLength];
            // Subtracts the same 32 used when writing. For the 128-byte example, 128 - 32 - 16 =
            // 80 bytes of ciphertext, and the zero tail is never read.
            byte[] encodedKey = new byte[ivAndEncryptedKey.length - 32 - ivLength];
            bb.get(iv);
            bb.get(encodedKey);

            Key k = store.इЪ("realm_key", null);
            IvParameterSpec ivSpec = new IvParameterSpec(iv);
            // Needs the same Keystore key and the stored IV. Any exception from init or doFinal
            // propagates out, and createConfiguration catches it.
            c.init(Cipher.DECRYPT_MODE, k, ivSpec);
            encryptionKey = c.doFinal(encodedKey);
        }

        return encryptionKey;
    }

}
