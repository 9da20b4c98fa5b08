package com.google.android.gms.common.wrappers;

import android.content.pm.PackageManager;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import app.loader.ByteOp;
import app.loader.CharReader;
import app.loader.RandomSource3;
import app.loader.RandomSource4;
import app.loader.StringTable;

/**
 * Invokes a no-argument boolean method on the package manager by reflection,
 * with the class and method names decoded at runtime.
 */
public final class a_2 {

    public static boolean a(PackageManager packageManager) {
        try {
            short classKey = (short) (RandomSource4.seed() ^ 0xfffffffb);
            int[] classChars = new int["".length()];
            CharReader classReader = new CharReader("");
            int classLength = 0;
            while (classReader.hasNext()) {
                int encoded = classReader.next();
                ByteOp op = ByteOp.of(encoded);
                int code = op.toCode(encoded);
                short[] table = StringTable.keys;
                classChars[classLength] = op.fromCode(code - (table[classLength % table.length] ^ classKey + classLength));
                classLength++;
            }
            Class<?> targetClass = Class.forName(new String(classChars, 0, classLength));
            Class[] parameterTypes = new Class[0];
            Object[] arguments = new Object[0];
            short methodKey = (short) (RandomSource3.seed() ^ 0x70af);
            int[] methodChars = new int["".length()];
            CharReader methodReader = new CharReader("");
            int methodLength = 0;
            while (methodReader.hasNext()) {
                int encoded = methodReader.next();
                ByteOp op = ByteOp.of(encoded);
                methodChars[methodLength] = op.fromCode(methodKey + methodKey + methodKey + methodLength + op.toCode(encoded));
                methodLength++;
            }
            Method method = targetClass.getMethod(new String(methodChars, 0, methodLength), parameterTypes);
            Object result;
            try {
                method.setAccessible(true);
                result = method.invoke(packageManager, arguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            return (Boolean) result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
