package com.google.android.gms.common.wrappers;

import android.content.pm.PackageManager;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import app.loader.DataUtils;
import app.loader.KeySource;
import app.loader.RandomSource4;
import app.loader.SeedSource;
import app.loader.StringDecoder;
import app.loader.TextDecoder;

/**
 * Invokes a boolean method taking a String on the package manager by reflection,
 * with the class and method names decoded at runtime.
 */
public final class b_2 {

    public static boolean a(PackageManager packageManager, String packageName) throws Throwable {
        Class<?> targetClass = Class.forName(StringDecoder.decode("",
                (short) (KeySource.seed() ^ 0xffffa076), (short) (KeySource.seed() ^ 0xffffb9dc)));
        Class[] parameterTypes = {Class.forName(DataUtils.decode("", (short) (SeedSource.seed() ^ 0xfffffbb4)))};
        Object[] arguments = {packageName};
        Method method = targetClass.getMethod(TextDecoder.decode("", (short) (RandomSource4.seed() ^ 0xffffaa00),
                (short) (RandomSource4.seed() ^ 0xfffff885)), parameterTypes);
        Object result;
        try {
            method.setAccessible(true);
            result = method.invoke(packageManager, arguments);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        return (Boolean) result;
    }
}
