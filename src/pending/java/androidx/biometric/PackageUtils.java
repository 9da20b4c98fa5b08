/*
 * Reports whether the device has a fingerprint system feature. The public method checks the API
 * level, a non-null context and a non-null package manager, then hands off to a nested helper. The
 * helper builds an argument string, a class name, a parameter type name and a method name at
 * runtime with per-character transforms. It looks the method up by reflection, invokes it on the
 * given package manager and returns the result as a boolean. Any failure, including one thrown
 * inside the invoked method, is rethrown unchecked instead of being turned into false.
 */
package androidx.biometric;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import kh.___12;
import kh.u3beu40du1d8;
import kh.u3beu41a;
import kh.u40d;
import kh.u44a;
import kh.u4e49;

/**
 * Package utility class that checks info about the current device's hardware features.
 */
public class PackageUtils {

    /**
     * Checks whether the device reports a fingerprint system feature.
     *
     * For devices running Android Marshmallow (API 23) or above, the feature is checked through the
     * package manager. For devices running below Marshmallow, {@code false} is returned.
     *
     * @param context The application or activity context.
     * @return {@code true} if device has a fingerprint sensor.
     */
    public static boolean hasSystemFeatureFingerprint(@Nullable Context context) {
        // The && chain short-circuits left to right, so below API 23 or with a null context the
        // package manager is never touched. For example, SDK_INT 22 returns false at the first
        // test. getPackageManager is called twice, once for the null test and once for the
        // argument.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && context != null
                && context.getPackageManager() != null
                && Api23Impl.hasSystemFeatureFingerprint(context.getPackageManager());
    }

    /**
     * Kept apart so this path is reached only after the outer method has confirmed API 23 or
     * higher.
     */
    @RequiresApi(23)
    public static class Api23Impl {

        public static boolean hasSystemFeatureFingerprint(@NonNull PackageManager manager) {
            try {
                // The argument, class and method names are decoded at runtime and invoked reflectively.
                short argumentKey1 = (short) (u4e49.ด() ^ 0xbe7);
                short argumentKey2 = (short) (u4e49.ด() ^ 0x4ba2);
                // The buffer is sized to the input's char count, which bounds the output because
                // each code point read yields exactly one output entry.
                int[] argumentChars = new int["".length()];
                u3beu41a argumentReader = new u3beu41a("");
                int argumentLength = 0;
                // Reads one code point per pass until the reader reports no more. argumentLength
                // is both the write index and part of the key, so equal code points at different
                // positions give different characters.
                while (argumentReader.ρ亭К()) {
                    int codePoint = argumentReader.Ꭳ亭К();
                    ___12 codec = ___12.ธ(codePoint);
                    argumentChars[argumentLength] = codec.น亭К(argumentKey1 + argumentLength
                            + codec.उ亭К(codePoint) + argumentKey2);
                    argumentLength++;
                }
                // Only the first argumentLength entries are used, so any unfilled tail of the
                // buffer is ignored.
                String argument = new String(argumentChars, 0, argumentLength);
                // Class.forName throws ClassNotFoundException if the built name loads no class,
                // and that exception reaches the outer catch.
                Class<?> targetClass = Class.forName(u3beu40du1d8.亮("",
                        (short) (u44a.乎() ^ 0xffff903e)));
                // Exactly one parameter type is looked up, matching the single element placed in
                // arguments.
                Class<?>[] parameterTypes = new Class<?>[1];
                short parameterKey = (short) (u4e49.ด() ^ 0x3b97);
                int[] parameterChars = new int["".length()];
                u3beu41a parameterReader = new u3beu41a("");
                int parameterLength = 0;
                while (parameterReader.ρ亭К()) {
                    int codePoint = parameterReader.Ꭳ亭К();
                    ___12 codec = ___12.ธ(codePoint);
                    int value = codec.उ亭К(codePoint);
                    short[] table = u40d.К;
                    // + binds tighter than ^, so this subtracts table[i % length] ^ (parameterKey
                    // + i). The table entry is picked cyclically by position, so index 5 with a
                    // table of length 4 uses entry 1.
                    parameterChars[parameterLength] = codec.น亭К(value
                            - (table[parameterLength % table.length] ^ parameterKey + parameterLength));
                    parameterLength++;
                }
                parameterTypes[0] = Class.forName(new String(parameterChars, 0, parameterLength));
                Object[] arguments = {argument};
                short methodKey = (short) (u44a.乎() ^ 0xffffefd4);
                int[] methodChars = new int["".length()];
                u3beu41a methodReader = new u3beu41a("");
                int methodLength = 0;
                while (methodReader.ρ亭К()) {
                    int codePoint = methodReader.Ꭳ亭К();
                    ___12 codec = ___12.ธ(codePoint);
                    // Each output character is the decoded code point value plus three times the
                    // key plus the index.
                    methodChars[methodLength] = codec.น亭К(methodKey + methodKey + methodKey + methodLength
                            + codec.उ亭К(codePoint));
                    methodLength++;
                }
                // getMethod finds only public methods, inherited ones included, whose parameter
                // types match exactly; a mismatch throws NoSuchMethodException.
                Method method = targetClass.getMethod(new String(methodChars, 0, methodLength), parameterTypes);
                Object result;
                try {
                    method.setAccessible(true);
                    result = method.invoke(manager, arguments);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                // Unboxing a null result would throw NullPointerException here, and the outer
                // catch rethrows it like any other failure.
                return (Boolean) result;
            } catch (Throwable thrown) {
                // The throw keyword tells the compiler the method ends here, even though rethrow
                // never returns normally.
                throw rethrow(thrown);
            }
        }

        /**
         * T is inferred as RuntimeException at the call site, so no throws clause is required. The
         * cast is erased, so the original Throwable, checked or not, propagates unchanged, and the
         * declared return value is never produced.
         */
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
