/*
 * Stand-in: reads the sign-in payload the app sends in the "auth" field of its sign-in and config
 * requests, and builds the "login_token" the backend stand-in server (backend.BackendServer)
 * answers, for the app's server that can't be had.
 *
 * Payload: fields joined by "|" as the app's config request builds them (ConfigAPI):
 *   [0] member id  [1] password  [2] device/user id  [3] device token  [4] app key  [5] app code
 *   [6] time (ms)  [7] hash
 * (the config request leaves [0] and [1] empty). The field may arrive as plain text, as Base64 of
 * the UTF-8 text (line-wrapped Base64 too: the config request sends it wrapped), or, when the
 * system properties "backend.auth.key" (the app's key text, EncryptedMethods.getKey()) and
 * "backend.auth.iv" (Base64 of EncryptedMethods.getIv()) are set, as Base64 of AES/CBC/PKCS5 cipher
 * text under SHA-256 of the key text, as the app encrypts it.
 *
 * Login token: ten fields joined by "|" as LoginData.parseTokens reads them:
 *   [0] request id (the session id)  [1] global id  [2] signature  [3] card code  [4] device token
 *   (the one the request sent; the app does not read it)
 *   [5] result code  [6] result message  [7] member display name  [8] session end (epoch seconds)
 *   [9] response code
 * with signature = sha256 hex of (app code + [8] + [0]), the string parseTokens returns, so the
 * app can check the token. With "backend.auth.key" set the token is sent encrypted the same way.
 */
package backend;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class AuthCodec {

    public static final String SEPARATOR = "|";

    private AuthCodec() {
    }

    /** The payload fields, never null; missing fields read as "". */
    public static String[] readPayload(String auth) {
        String text = decode(auth);
        return text == null ? new String[0] : text.split("\\|", -1);
    }

    public static String field(String[] fields, int i) {
        return i < fields.length && fields[i] != null ? fields[i] : "";
    }

    private static String decode(String auth) {
        if (auth == null || auth.isEmpty()) return null;
        byte[] key = appKey();
        byte[] iv = property("backend.auth.iv");
        if (key != null && iv != null) {
            try {
                Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
                c.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
                return new String(c.doFinal(Base64.getMimeDecoder().decode(auth.trim())), StandardCharsets.UTF_8);
            } catch (Exception e) {
                // not cipher text under this key: read it as plain or Base64 text below
            }
        }
        if (auth.contains(SEPARATOR)) return auth;
        try {
            String text = new String(Base64.getMimeDecoder().decode(auth.trim()), StandardCharsets.UTF_8);
            return text.contains(SEPARATOR) ? text : auth;
        } catch (IllegalArgumentException notBase64) {
            return auth;
        }
    }

    /** Encodes a token for the answer: encrypted when a key is configured, else plain. */
    public static String encodeToken(String token) {
        byte[] key = appKey();
        byte[] iv = property("backend.auth.iv");
        if (key == null || iv == null) return token;
        try {
            Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
            c.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
            return Base64.getEncoder().encodeToString(c.doFinal(token.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException("backend.auth.key / backend.auth.iv unusable", e);
        }
    }

    public static String loginToken(String sessionId, String globalId, String appCode, String cardCode,
                                     String deviceToken, String displayName, long expiresAtSeconds) {
        String expires = Long.toString(expiresAtSeconds);
        String signature = sha256Hex(appCode + expires + sessionId);
        return String.join(SEPARATOR, sessionId, nz(globalId), signature, nz(cardCode), nz(deviceToken),
                "0", "", nz(displayName).replace(SEPARATOR, " "), expires, "00");
    }

    public static String sha256Hex(String s) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : d) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String nz(String s) {
        return s == null ? "" : s;
    }

    /** The AES key the app uses: SHA-256 of the key text (EncryptedMethods.aesKey). */
    private static byte[] appKey() {
        String v = System.getProperty("backend.auth.key");
        if (v == null || v.isEmpty()) return null;
        try {
            return MessageDigest.getInstance("SHA-256").digest(v.getBytes(StandardCharsets.UTF_8));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] property(String name) {
        String v = System.getProperty(name);
        return v == null || v.isEmpty() ? null : Base64.getDecoder().decode(v);
    }
}
