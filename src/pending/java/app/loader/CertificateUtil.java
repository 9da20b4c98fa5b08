package app.loader;

import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class CertificateUtil {


    public static List<X509Certificate[]> readSignerCertificates(RandomAccessFile raf)
            throws TaskException, SecurityException, IOException {
        ZipTrailer trailer;
        final int modes = ~-1329334886 & 0x40909d5a | ~1083219290 & 0xb0c3f59a;

        try {
            trailer = DataUtils.readArchive(raf, modes);
        } catch (TaskException e) {
            final int mode = ~1574132649 & 0x3255a2be | ~844473022 & 0x5dd35ba9;
            trailer = DataUtils.readArchive(raf, (mode | 0x1e8f7e0d) & (~mode | ~512720397));
        }

        return DataUtils.parseCertificates(trailer);
    }


    public static List<X509Certificate> loadCertificates(String data) {
        List<X509Certificate> certificates = new ArrayList<>();
        // Decodes the access mode used to open the archive.
        int baseMask = (0x62bdf7c6 | 0x522758cc) & (~1656616902 | ~1378310348);
        int stepMask = ~-899779649 & 0x35a1ec94 | ~899804308 & 0xca5e73bf;
        short base = (short) (KeySeed.value() ^ (~-815449495 & baseMask | ~baseMask & 0xcf653a69));
        int seed = KeySeed.value();
        short step = (short) (~stepMask & seed | ~seed & stepMask);
        int[] codePoints = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.decode(codePoint);
            short[] keys = KeyTable.keys;
            short key = keys[index % keys.length];
            int shift = (base & base) + (base | base) + index * step;
            codePoints[index] = codec.encode(((key | shift) & (~key | ~shift)) + value);
            index++;
        }
        String mode = new String(codePoints, 0, index);

        try (RandomAccessFile file = new RandomAccessFile(data, mode)) {
            for (X509Certificate[] aCerts : CertificateUtil.readSignerCertificates(file)) {
                certificates.addAll(Arrays.asList(aCerts));
            }
        } catch (TaskException ignored) {
        } catch (Exception e) {
        }

        certificates.addAll(CertificateUtil.loadCertificatesFromJar(data));
        return certificates;
    }


    public static List<X509Certificate> loadCertificatesFromJar(String jarPath) {
        List<X509Certificate> certificates = new ArrayList<>();
        // Every class and method name below is decoded from an obfuscated string before use.
        int jarClassMask = 0x5d394cf5 ^ 0x5ff69383;
        int jarClassBaseMask = ~-47172264 & jarClassMask | ~jarClassMask & 0xfd303558;
        int jarClassSeed = MaskSeed.value();
        short jarClassBase = (short) (~jarClassBaseMask & jarClassSeed | ~jarClassSeed & jarClassBaseMask);
        short jarClassOffset = (short) (MaskSeed.value() ^ ((0x565bf8d5 | 0x2c745532) & (~1448868053 | ~745821490) ^ 0x85d04144));
        int[] jarClassChars = new int["".length()];
        CodePointReader jarClassReader = new CodePointReader("");
        int jarClassIndex = 0;
        while (jarClassReader.hasNext()) {
            int codePoint = jarClassReader.next();
            CharCodec codec = CharCodec.of(codePoint);
            jarClassChars[jarClassIndex] = codec.encode((jarClassBase & jarClassIndex) + (jarClassBase | jarClassIndex) + codec.decode(codePoint) - jarClassOffset);
            jarClassIndex = (jarClassIndex & 1) + (jarClassIndex | 1);
        }
        String jarClassName = new String(jarClassChars, 0, jarClassIndex);
        Class<?> jarFileClass;
        Class<?>[] constructorTypes;
        try {
            jarFileClass = Class.forName(jarClassName);
            constructorTypes = new Class<?>[1];
        } catch (Throwable ignored) {
            return certificates;
        }

        int pathTypeMask = 0x79997e37 ^ 0x64da14fb;
        String pathTypeName = KeyTable.decode("",
                (short) (MaskSeed.value() ^ (~-490930288 & pathTypeMask | ~pathTypeMask & 0xe2bcff90)));
        ZipFile jarFile;
        try {
            constructorTypes[0] = Class.forName(pathTypeName);
            Object[] constructorArgs = {jarPath};
            Constructor<?> jarFileConstructor = jarFileClass.getConstructor(constructorTypes);
            Object jarFileInstance;

            try {
                jarFileConstructor.setAccessible(true);
                jarFileInstance = jarFileConstructor.newInstance(constructorArgs);
            } catch (InvocationTargetException ex) {
                throw ex.getCause();
            }
            jarFile = (ZipFile) jarFileInstance;
        } catch (Throwable ignored) {
            return certificates;
        }

        int certTypeMask = 0x1001f3cc ^ 0xeffe40fa;
        int certTypeSeed = ShiftSeed.value();
        String certificateType = DataUtils.decode("", (short) (~certTypeMask & certTypeSeed | ~certTypeSeed & certTypeMask));
        Throwable failure;
        readEntries:
        {
            CertificateFactory cf;
            try {
                cf = CertificateFactory.getInstance(certificateType);
            } catch (Throwable t) {
                failure = t;
                break readEntries;
            }

            int entriesClassMask = 0x3bc38318 ^ 0x33e6e090;
            int entriesClassFirst = ~136649939 & entriesClassMask | ~entriesClassMask & 0x8251cd3;
            int entriesClassSecond = ~263660780 & 0xfb776bd | ~263681725 & 0xfb724ec;
            int entriesClassSeed1 = OffsetSeed.value();
            int entriesClassSeed2 = OffsetSeed.value();
            String entriesClassName = StringDecoder.decode("",
                    (short) (~entriesClassFirst & entriesClassSeed1 | ~entriesClassSeed1 & entriesClassFirst),
                    (short) (~entriesClassSecond & entriesClassSeed2 | ~entriesClassSeed2 & entriesClassSecond));
            Class<?> jarFileClassRef;
            Class<?>[] entriesTypes;
            Object[] entriesArgs;
            try {
                jarFileClassRef = Class.forName(entriesClassName);
                entriesTypes = new Class<?>[0];
                entriesArgs = new Object[0];
            } catch (Throwable t) {
                failure = t;
                break readEntries;
            }

            int entriesNameMask = ~-231517995 & 0xdcccdbf | ~231525823 & 0xf23350d5;
            int entriesNameSeed = SaltSeed.value();
            short entriesNameBase = (short) (~entriesNameMask & entriesNameSeed | ~entriesNameSeed & entriesNameMask);
            short entriesNameOffset = (short) (SaltSeed.value() ^ (~-177195315 & 0xa8ff23a | ~177205818 & 0xf57036cd));
            int[] entriesNameChars = new int["".length()];
            CodePointReader entriesNameReader = new CodePointReader("");
            int entriesNameIndex = 0;
            while (entriesNameReader.hasNext()) {
                int codePoint = entriesNameReader.next();
                CharCodec codec = CharCodec.of(codePoint);
                entriesNameChars[entriesNameIndex] = codec.encode(codec.decode(codePoint) - ((entriesNameBase & entriesNameIndex) + (entriesNameBase | entriesNameIndex)) - entriesNameOffset);
                entriesNameIndex = (entriesNameIndex & 1) + (entriesNameIndex | 1);
            }
            String entriesMethodName = new String(entriesNameChars, 0, entriesNameIndex);
            Enumeration<?> enumeration;
            try {
                Method entriesMethod = jarFileClassRef.getMethod(entriesMethodName, entriesTypes);
                Object result;

                try {
                    entriesMethod.setAccessible(true);
                    result = entriesMethod.invoke(jarFile, entriesArgs);
                } catch (InvocationTargetException ex) {
                    throw ex.getCause();
                }
                enumeration = (Enumeration<?>) result;
            } catch (Throwable t) {
                failure = t;
                break readEntries;
            }

            while (true) {
                ZipEntry entry;
                try {
                    if (!enumeration.hasMoreElements()) {
                        break;
                    }
                    entry = (ZipEntry) enumeration.nextElement();
                } catch (Throwable t) {
                    failure = t;
                    break readEntries;
                }

                int entryClassFirstMask = ~546032703 & 0x60606034 | ~1616928820 & 0x208bcc3f;
                int entryClassFirst = ~1089205701 & entryClassFirstMask | ~entryClassFirstMask & 0x40ebf5c5;
                int entryClassSecondMask = (0x60f1ff82 | 0x1013d397) & (~1626472322 | ~269734807);
                int entryClassSecond = (entryClassSecondMask | 0x70e2061a) & (~entryClassSecondMask | ~1893860890);
                int entryClassSeed1 = PadSeed.value();
                int entryClassSeed2 = PadSeed.value();
                String entryClassName = TextDecoder.decode("",
                        (short) ((entryClassSeed1 | entryClassFirst) & (~entryClassSeed1 | ~entryClassFirst)),
                        (short) ((entryClassSeed2 | entryClassSecond) & (~entryClassSeed2 | ~entryClassSecond)));
                Class<?> zipEntryClassRef;
                Class<?>[] nameTypes;
                Object[] nameArgs;
                try {
                    zipEntryClassRef = Class.forName(entryClassName);
                    nameTypes = new Class<?>[0];
                    nameArgs = new Object[0];
                } catch (Throwable t) {
                    failure = t;
                    break readEntries;
                }

                int nameSecondMask = (~1962455944 & 0x5634affd | ~1446293501 & 0x74f8b388) ^ 0x22cc1033;
                short nameFirst = (short) (OffsetSeed.value() ^ (0x2a832180 ^ 0xe26cb84 ^ 0x24a5da8e));
                int nameSeed = OffsetSeed.value();
                String getNameMethodName = NameDecoder.decode("", nameFirst, (short) ((nameSeed | nameSecondMask) & (~nameSeed | ~nameSecondMask)));
                String entryName;
                try {
                    Method getNameMethod = zipEntryClassRef.getMethod(getNameMethodName, nameTypes);
                    Object result;

                    try {
                        getNameMethod.setAccessible(true);
                        result = getNameMethod.invoke(entry, nameArgs);
                    } catch (InvocationTargetException ex) {
                        throw ex.getCause();
                    }
                    entryName = (String) result;
                } catch (Throwable t) {
                    failure = t;
                    break readEntries;
                }

                short prefixKey = (short) (ShiftSeed.value() ^ (0x5bef349e | 0xa410f05d) & (~1542403230 | ~-1542393763));
                int[] prefixChars = new int["".length()];
                CodePointReader prefixReader = new CodePointReader("");
                int prefixIndex = 0;
                while (prefixReader.hasNext()) {
                    int codePoint = prefixReader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    prefixChars[prefixIndex] = codec.encode(codec.decode(codePoint) - (prefixKey ^ prefixIndex));
                    prefixIndex = (prefixIndex & 1) + (prefixIndex | 1);
                }
                String prefix = new String(prefixChars, 0, prefixIndex);
                try {
                    if (!entryName.startsWith(prefix)) {
                        continue;
                    }
                } catch (Throwable t) {
                    failure = t;
                    break readEntries;
                }

                int suffixMask = ~-571557899 & 0x22116735 | ~571565877 & 0xddeeb7f5;
                int suffixSeed = ShiftSeed.value();
                short suffixKey = (short) ((suffixSeed | suffixMask) & (~suffixSeed | ~suffixMask));
                int[] suffixChars = new int["".length()];
                CodePointReader suffixReader = new CodePointReader("");
                int suffixIndex = 0;
                while (suffixReader.hasNext()) {
                    int codePoint = suffixReader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.decode(codePoint);
                    int sum = suffixKey;
                    int carry = suffixIndex;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    suffixChars[suffixIndex] = codec.encode(sum + value);
                    suffixIndex = (suffixIndex & 1) + (suffixIndex | 1);
                }
                String suffix = new String(suffixChars, 0, suffixIndex);
                try {
                    if (!entryName.endsWith(suffix)) {
                        continue;
                    }
                } catch (Throwable t) {
                    failure = t;
                    break readEntries;
                }

                int streamClassFirst = 0x245f7f67 ^ 0x245f14f0;
                int streamClassSecond = (0x23cec7b9 | 0x23cec805) & (~600754105 | ~600754181);
                int streamClassSeed1 = OffsetSeed.value();
                int streamClassSeed2 = OffsetSeed.value();
                String streamClassName = SymbolDecoder.decode("",
                        (short) ((streamClassSeed1 | streamClassFirst) & (~streamClassSeed1 | ~streamClassFirst)),
                        (short) (~streamClassSecond & streamClassSeed2 | ~streamClassSeed2 & streamClassSecond));
                Class<?> jarFileClassInner;
                Class<?>[] streamTypes;
                try {
                    jarFileClassInner = Class.forName(streamClassName);
                    streamTypes = new Class<?>[1];
                } catch (Exception ignored) {
                    continue;
                } catch (Throwable t) {
                    failure = t;
                    break readEntries;
                }

                int entryTypeMask = 0x68de4bfd ^ 0x68de1f0b;
                int entryTypeSeed = OffsetSeed.value();
                short entryTypeKey = (short) ((entryTypeSeed | entryTypeMask) & (~entryTypeSeed | ~entryTypeMask));
                int[] entryTypeChars = new int["".length()];
                CodePointReader entryTypeReader = new CodePointReader("");
                int entryTypeIndex = 0;
                while (entryTypeReader.hasNext()) {
                    int codePoint = entryTypeReader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    entryTypeChars[entryTypeIndex] = codec.encode((~entryTypeIndex & entryTypeKey | ~entryTypeKey & entryTypeIndex) + codec.decode(codePoint));
                    int carry = 1;
                    while (carry != 0) {
                        int partial = entryTypeIndex ^ carry;
                        carry = (entryTypeIndex & carry) << 1;
                        entryTypeIndex = partial;
                    }
                }
                String entryTypeName = new String(entryTypeChars, 0, entryTypeIndex);
                Object[] streamArgs;
                try {
                    streamTypes[0] = Class.forName(entryTypeName);
                    streamArgs = new Object[]{entry};
                } catch (Exception ignored) {
                    continue;
                } catch (Throwable t) {
                    failure = t;
                    break readEntries;
                }

                int streamNameFirstMask = ~1952385032 & 0x146f3ed4 | ~342834900 & 0x745f0808;
                int streamNameMask = ~-1613774211 & streamNameFirstMask | ~streamNameFirstMask & 0x9fcfc27d;
                int streamNameSeed = KeySeed.value();
                short streamNameBase = (short) ((streamNameSeed | streamNameMask) & (~streamNameSeed | ~streamNameMask));
                int[] streamNameChars = new int["".length()];
                CodePointReader streamNameReader = new CodePointReader("");
                int streamNameIndex = 0;
                while (streamNameReader.hasNext()) {
                    int codePoint = streamNameReader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.decode(codePoint);
                    short[] keys = KeyTable.keys;
                    short key = keys[streamNameIndex % keys.length];
                    int shift = (streamNameBase & streamNameIndex) + (streamNameBase | streamNameIndex);
                    streamNameChars[streamNameIndex] = codec.encode(value - (~shift & key | ~key & shift));
                    int carry = 1;
                    while (carry != 0) {
                        int partial = streamNameIndex ^ carry;
                        carry = (streamNameIndex & carry) << 1;
                        streamNameIndex = partial;
                    }
                }
                String getInputStreamName = new String(streamNameChars, 0, streamNameIndex);

                // A failure on a single entry is skipped; only errors stop the scan.
                try {
                    Method getInputStreamMethod = jarFileClassInner.getMethod(getInputStreamName, streamTypes);
                    Object result;

                    try {
                        getInputStreamMethod.setAccessible(true);
                        result = getInputStreamMethod.invoke(jarFile, streamArgs);
                    } catch (InvocationTargetException ex) {
                        throw ex.getCause();
                    }

                    InputStream is = (InputStream) result;
                    X509Certificate cert = (X509Certificate) cf.generateCertificate(is);
                    certificates.add(cert);
                    is.close();
                } catch (Exception ignored) {
                } catch (Throwable t) {
                    failure = t;
                    break readEntries;
                }
            }

            int closeClassMask = 0x380f51c ^ 0x380aab4;
            int closeClassSeed = StepSeed.value();
            short closeClassKey = (short) (~closeClassMask & closeClassSeed | ~closeClassSeed & closeClassMask);
            int[] closeClassChars = new int["".length()];
            CodePointReader closeClassReader = new CodePointReader("");
            int closeClassIndex = 0;
            while (closeClassReader.hasNext()) {
                int codePoint = closeClassReader.next();
                CharCodec codec = CharCodec.of(codePoint);
                int value = codec.decode(codePoint);
                int sum = (closeClassKey & closeClassKey) + (closeClassKey | closeClassKey);
                int carry = closeClassKey;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                int indexCarry = closeClassIndex;
                while (indexCarry != 0) {
                    int partial = sum ^ indexCarry;
                    indexCarry = (sum & indexCarry) << 1;
                    sum = partial;
                }
                while (value != 0) {
                    int partial = sum ^ value;
                    value = (sum & value) << 1;
                    sum = partial;
                }
                closeClassChars[closeClassIndex] = codec.encode(sum);
                closeClassIndex++;
            }
            String closeClassName = new String(closeClassChars, 0, closeClassIndex);
            Class<?> closeClassRef;
            Class<?>[] closeTypes;
            Object[] closeArgs;
            try {
                closeClassRef = Class.forName(closeClassName);
                closeTypes = new Class<?>[0];
                closeArgs = new Object[0];
            } catch (Throwable ignored) {
                return certificates;
            }

            int closeNameMask = ~1372577721 & 0x51cff371 | ~1372582769 & 0x51cfdfb9;
            int closeNameSeed = StepSeed.value();
            short closeNameKey = (short) ((closeNameSeed | closeNameMask) & (~closeNameSeed | ~closeNameMask));
            int[] closeNameChars = new int["".length()];
            CodePointReader closeNameReader = new CodePointReader("");
            int closeNameIndex = 0;
            while (closeNameReader.hasNext()) {
                int codePoint = closeNameReader.next();
                CharCodec codec = CharCodec.of(codePoint);
                int value = codec.decode(codePoint);
                int doubled = (closeNameKey & closeNameKey) + (closeNameKey | closeNameKey);
                closeNameChars[closeNameIndex] = codec.encode(value - ((doubled & closeNameIndex) + (doubled | closeNameIndex)));
                int carry = 1;
                while (carry != 0) {
                    int partial = closeNameIndex ^ carry;
                    carry = (closeNameIndex & carry) << 1;
                    closeNameIndex = partial;
                }
            }
            String closeMethodName = new String(closeNameChars, 0, closeNameIndex);

            try {
                Method closeMethod = closeClassRef.getMethod(closeMethodName, closeTypes);

                try {
                    closeMethod.setAccessible(true);
                    closeMethod.invoke(jarFile, closeArgs);
                    return certificates;
                } catch (InvocationTargetException ex) {
                    throw ex.getCause();
                }
            } catch (Throwable ignored) {
                return certificates;
            }
        }

        // Close the archive after a failure, keeping any close error as suppressed.
        int failCloseClassMask = 0x4ac157af ^ 0x37e5cbb3 ^ 0x7d2484db;
        int failCloseClassSeed = OffsetSeed.value();
        String failCloseClassName = KeyTable.unmask("", (short) ((failCloseClassSeed | failCloseClassMask) & (~failCloseClassSeed | ~failCloseClassMask)));
        closeAfterFailure:
        {
            Throwable closeFailure;
            findClose:
            {
                Class<?> failCloseClassRef;
                Class<?>[] failCloseTypes;
                Object[] failCloseArgs;
                try {
                    failCloseClassRef = Class.forName(failCloseClassName);
                    failCloseTypes = new Class<?>[0];
                    failCloseArgs = new Object[0];
                } catch (Throwable t) {
                    closeFailure = t;
                    break findClose;
                }

                int failCloseFirstMask = ~440545964 & 0x1a4264b7 | ~440558775 & 0x1a4232ac;
                int failCloseSecondMask = 0x505b5548 ^ 0x6dc5e29b;
                int failCloseSeed = StepSeed.value();
                String failCloseMethodName = LabelDecoder.decode("", (short) (~failCloseFirstMask & failCloseSeed | ~failCloseSeed & failCloseFirstMask),
                        (short) (StepSeed.value() ^ (failCloseSecondMask | 0x3d9eae4d) & (~failCloseSecondMask | ~1033809485)));
                try {
                    Method closeMethod = failCloseClassRef.getMethod(failCloseMethodName, failCloseTypes);

                    try {
                        closeMethod.setAccessible(true);
                        closeMethod.invoke(jarFile, failCloseArgs);
                        break closeAfterFailure;
                    } catch (InvocationTargetException ex) {
                        throw ex.getCause();
                    }
                } catch (Throwable t) {
                    closeFailure = t;
                }
            }
            try {
                failure.addSuppressed(closeFailure);
            } catch (Throwable ignored) {
                return certificates;
            }
        }
        try {
            throw failure;
        } catch (Throwable ignored) {
        }
        return certificates;
    }

}
