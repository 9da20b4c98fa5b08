/*
 * Gathers stateless helpers used across the app: date parsing and reformatting in the Japanese
 * locale and Tokyo time zone, number and amount formatting, masking of ids and e-mail addresses,
 * text cleaning, URL checks, display-unit conversion, notification posting, and version and
 * package lookups done through reflection. Helpers that need a Context read BaseClient.context, so
 * that context must be set before they run. The date helpers build a new SimpleDateFormat on each
 * call. Most of them catch parse failures and return a fallback value, which may be the input, an
 * empty string, null, false or zero. Several helpers delegate to others, for example formatAmount
 * to formatAsLong and convertDateDefault to reformatDate.
 */
package com.tortazo.vpass.shared_library.common

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.Typeface
import android.os.Build
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import com.tortazo.vpass.R
import com.tortazo.vpass.VpassApplication
import com.tortazo.vpass.push_message.PushService
import com.tortazo.vpass.shared_library.service.data.remote.BaseClient
import decoder.CharCodec
import decoder.ClassKeySeed
import decoder.ClassNameDecoder
import decoder.CodePointReader
import decoder.FallbackKeySeed
import decoder.FallbackStringDecoder
import decoder.MethodKeySeed
import decoder.MethodNameDecoder
import decoder.NameKeySeed
import decoder.PackageNameDecoder
import decoder.ParameterTypeDecoder
import decoder.TypeKeySeed
import io.realm.internal.Util
import java.lang.reflect.InvocationTargetException
import java.net.URI
import java.net.URISyntaxException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern

object Utils {

    @JvmStatic
    fun showNotification(id: Int, builder: NotificationCompat.Builder) {
        val service = BaseClient.context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // From Android 8.0 a notification without a channel is not shown. Creating channel "1"
        // again on each call keeps the existing channel and only refreshes its name.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channelId = "1"
            val channelName = PushService.defaultLabel
            service.createNotificationChannel(NotificationChannel(channelId, channelName, NotificationManagerCompat.IMPORTANCE_DEFAULT))
            // The id set here must match the channel created just above, or the notification is
            // dropped on Android 8.0 and later.
            builder.setChannelId(channelId)
        }
        // Posting with an id that is already on screen replaces that notification instead of
        // adding a second one.
        service.notify(id, builder.build())
    }

    @JvmStatic
    fun isHex32Key(key: String): Boolean {
        // The length test runs first, and && short-circuits, so the regex only sees 32-character
        // strings.
        return key.length == 32 && Regex("").matches(key)
    }

    @JvmStatic
    fun normalizeNumber(value: String): String {
        // Empty input is returned unchanged before any parse is tried.
        if (Util.isEmptyString(value)) {
            return value
        }

        val doubleValue = try {
            value.toDouble()
        } catch (e: NumberFormatException) {
            // Input that does not parse as a double, such as "abc", comes back exactly as given.
            return value // Return original if not a number
        }

        return formatDouble(doubleValue)
    }


    @JvmStatic
    fun sha256Hex(originalString: String): String {
        // The digest covers the string's UTF-8 bytes, because Kotlin's toByteArray() defaults to
        // UTF-8.
        val algorism = "SHA-256"
        val digest = MessageDigest.getInstance(algorism)
        val hash = digest.digest(originalString.toByteArray())
        val hex = "0123456789ABCDEF"
        // Each byte becomes two hex characters, so a SHA-256 hash of 32 bytes gives 64 characters.
        val result = StringBuilder(2 * hash.size)

        try {
            // Bytes are signed, so 0xAF arrives as -81 and toInt() sign-extends it. The mask 0x0f
            // after shr 4 keeps the index in 0..15: (0xFFFFFFAF shr 4) and 0x0f = 0xA gives 'a',
            // and 0xAF and 0x0f = 0xF gives 'f', producing "af".
            hash.forEach {
                result.append(
                    hex[it.toInt() shr 4 and 0x0f].lowercaseChar()
                ) // Encodes the high half of the byte
                result.append(
                    hex[it.toInt() and 0x0f].lowercaseChar()
                ) // Encodes the low half of the byte
            }
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        }

        return result.toString()
    }

    @JvmStatic
    fun convertDateFormat(dateString: String?, fromFormat: String?, toFormat: String?, locale: Locale): String? {
        // The input is always parsed with the Japanese locale, while the output uses the caller's
        // locale, so month names can be localised.
        val inputFormat = SimpleDateFormat(fromFormat, Locale.JAPAN)
        val outputFormat = SimpleDateFormat(toFormat, locale)

        // result starts as the input, so when parsing fails the caller gets the original string
        // back.
        var result = dateString
        try {
            // A null dateString fails at !! with NullPointerException, which the ParseException
            // catch does not handle.
            val date = inputFormat.parse(dateString!!)!!
            result = fixEnglishMayPeriod(outputFormat.format(date), locale)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return result
    }

    @JvmStatic
    fun getAppVersion(): String {
        // Returns versionName from the PackageInfo that the reflective call returns for this app's
        // own package name.
        return try {
            val context = BaseClient.context
            val packageManager = context.packageManager
            val packageName = context.packageName

            // Package info is looked up by reflection, with encoded class and method names
            val managerClass = Class.forName(
                ClassNameDecoder.decode(
                    "",
                    (NameKeySeed.value() xor 0x39c2).toShort(),
                    (NameKeySeed.value() xor 0x5bde).toShort()
                )
            )
            // The two parameter types match the arguments below: a type read from the decoded
            // name, then a primitive int that carries the flag value 0.
            val parameterTypes = arrayOfNulls<Class<*>>(2)
            parameterTypes[0] = Class.forName(
                ParameterTypeDecoder.decode("", (MethodKeySeed.value() xor 0xfffff9bf.toInt()).toShort())
            )
            parameterTypes[1] = Int::class.javaPrimitiveType
            val arguments = arrayOf<Any?>(packageName, 0)
            val method = managerClass.getMethod(
                MethodNameDecoder.decode(
                    "",
                    (MethodKeySeed.value() xor 0xffffe999.toInt()).toShort(),
                    (MethodKeySeed.value() xor 0xfffffd7f.toInt()).toShort()
                ),
                *parameterTypes
            )
            val packageInfo = try {
                // isAccessible is set before invoke so the call is not refused by access checks.
                method.isAccessible = true
                method.invoke(packageManager, *arguments)
            } catch (e: InvocationTargetException) {
                // Unwrapping the InvocationTargetException lets a NameNotFoundException thrown
                // inside the invoked method reach the catch below. Other reflection failures, such
                // as a missing method, are not caught and reach the caller.
                throw e.cause!!
            }

            (packageInfo as PackageInfo).versionName
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            // Both catches return the same fallback string, so callers always get a non-null
            // version on these two paths.
            FallbackStringDecoder.decode("", (FallbackKeySeed.value() xor 0xffffde3a.toInt()).toShort())
        } catch (e: ClassNotFoundException) {
            // The encoded class names are not decoded here: the version falls back as above.
            FallbackStringDecoder.decode("", (FallbackKeySeed.value() xor 0xffffde3a.toInt()).toShort())
        }
    }

    @JvmStatic
    fun convertDate(dateString: String?, fromFormat: String?, toFormat: String?): String? {
        // Input and output both use the Japanese locale. When parsing fails, the method returns
        // the original dateString.
        val inputFormat = SimpleDateFormat(fromFormat, Locale.JAPAN)
        val outputFormat = SimpleDateFormat(toFormat, Locale.JAPAN)
        try {
            val date = inputFormat.parse(dateString!!)!!
            var tempDate = outputFormat.format(date)
            return tempDate
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return dateString
    }

    @JvmStatic
    fun isHttpUrl(url: String): Boolean {
        return !Util.isEmptyString(url) && (url.startsWith("http://") || url.startsWith("https://"))
    }

    @JvmStatic
    fun formatDouble(value: Double): String {
        // String.format without a Locale argument formats with the device's default locale.
        return String.format("", value)
    }

    @JvmStatic
    fun formatAsLong(value: String?): String? {
        // Null and empty values are both returned as given.
        if (Util.isEmptyString(value)) {
            return value
        }

        return try {
            // Only whole numbers pass this step. "12.5" throws and is returned unchanged, while
            // "007" parses to 7 before formatting.
            val longValue = value!!.toLong()
            String.format("", longValue)
        } catch (e: NumberFormatException) {
            value
        }
    }

    @JvmStatic
    fun isAppInstalled(): Boolean {
        // installed stays false unless the reflective lookup returns a PackageInfo.
        var installed = false
        try {
            val packageManager = BaseClient.context.applicationContext.packageManager
            val targetPackage = PackageNameDecoder.decode("", (NameKeySeed.value() xor 0x2eae).toShort())

            // Package info is looked up by reflection, with encoded class and method names
            val classKey = (ClassKeySeed.value() xor 0x65b8).toShort()
            // The array is sized to the source length, and the counter records how many slots were
            // filled, so String(codes, 0, length) reads only written code points.
            val classNameCodes = IntArray("".length)
            val classNameReader = CodePointReader("")
            var classNameLength = 0
            while (classNameReader.hasNext()) {
                val code = classNameReader.next()
                val codec = CharCodec.forCode(code)
                classNameCodes[classNameLength] =
                    codec.fromValue(classKey + classKey + classKey + classNameLength + codec.toValue(code))
                classNameLength++
            }
            val managerClass = Class.forName(String(classNameCodes, 0, classNameLength))
            val parameterTypes = arrayOfNulls<Class<*>>(2)

            // For the parameter type name, each code point has twice typeKey plus its position
            // subtracted from it.
            val typeKey = (TypeKeySeed.value() xor 0xffffc1f8.toInt()).toShort()
            val typeNameCodes = IntArray("".length)
            val typeNameReader = CodePointReader("")
            var typeNameLength = 0
            while (typeNameReader.hasNext()) {
                val code = typeNameReader.next()
                val codec = CharCodec.forCode(code)
                typeNameCodes[typeNameLength] =
                    codec.fromValue(codec.toValue(code) - (typeKey + typeKey + typeNameLength))
                typeNameLength++
            }
            parameterTypes[0] = Class.forName(String(typeNameCodes, 0, typeNameLength))
            parameterTypes[1] = Int::class.javaPrimitiveType
            // The arguments are the decoded target package name and the int flag value 1, matching
            // parameterTypes.
            val arguments = arrayOf<Any?>(targetPackage, 1)

            // For the method name, each code point has three times methodKey plus its position
            // subtracted from it.
            val methodKey = (NameKeySeed.value() xor 0x5a3b).toShort()
            val methodNameCodes = IntArray("".length)
            val methodNameReader = CodePointReader("")
            var methodNameLength = 0
            while (methodNameReader.hasNext()) {
                val code = methodNameReader.next()
                val codec = CharCodec.forCode(code)
                methodNameCodes[methodNameLength] =
                    codec.fromValue(codec.toValue(code) - (methodKey + methodKey + methodKey + methodNameLength))
                methodNameLength++
            }
            val method = managerClass.getMethod(String(methodNameCodes, 0, methodNameLength), *parameterTypes)
            val packageInfo = try {
                method.isAccessible = true
                method.invoke(packageManager, *arguments)
            } catch (e: InvocationTargetException) {
                // The target's own exception is rethrown so that NameNotFoundException lands in
                // the catch below and leaves installed false.
                throw e.cause!!
            }
            // Any non-null PackageInfo counts as installed.
            if ((packageInfo as PackageInfo?) != null) {
                installed = true
            }
        } catch (e: PackageManager.NameNotFoundException) {
            // A package that is not found is reported as not installed, and the stack trace is
            // logged.
            e.printStackTrace()
        } catch (e: ClassNotFoundException) {
            // The encoded class names are not decoded here: reported as not installed.
        }
        return installed
    }

    @JvmStatic
    fun dpToPx(dp: Float, context: Context): Float {
        val metrics = context.getResources().getDisplayMetrics()
        // Scales by screen density. For example, 16 dp at density 2.0 gives 32.0 px.
        return dp * metrics.density
    }

    @JvmStatic
    fun formatLongValue(value: Long): String {
        return String.format("", value)
    }

    @JvmStatic
    fun maskLastThreeChars(idAcc: String): String {
        return when {
            // Replaces the last three characters, so "ABC12345" becomes "ABC12***" and "abc"
            // becomes "***". Inputs shorter than three characters give an empty string.
            idAcc.length >= 3 -> {
                val hiddenCharacter = "***"
                idAcc.substring(0, idAcc.length - 3) + hiddenCharacter
            }
            else -> ""
        }
    }

    @JvmStatic
    fun formatAmount(value: String?): String? {
        if (Util.isEmptyString(value)) {
            return value
        }

        // The first "." splits the value. For "1234.50" the index is 4: "1234" goes through
        // formatAsLong and ".50" is appended unchanged.
        val decimalIndex = value!!.indexOf(".")

        return if (decimalIndex == -1) {
            // Case 1: No decimal, format whole string
            formatAsLong(value)
        } else {
            try {
                // Case 2: Has decimal, only format whole number part
                val wholeNumber = value.substring(0, decimalIndex).let { formatAsLong(it) }
                // The decimal part keeps its leading dot. For ".5" the whole part is "", which
                // formatAsLong returns as "", so the result is ".5".
                val decimalPart = value.substring(decimalIndex)
                wholeNumber + decimalPart
            } catch (e: NumberFormatException) {
                value
            }
        }
    }

    @JvmStatic
    fun shiftMonthFormatted(dateString: String, inputFormat: String?, outputFormat: String?, monthOffset: Int, locale: Locale): String {
        // Empty input gives "" without any parsing.
        if (Util.isEmptyString(dateString)) return ""

        // The calendar uses the same Tokyo zone as the parser, so the month shift applies to Tokyo
        // wall-clock time.
        val calendar = Calendar.getInstance(TimeZone.getTimeZone("Asia/Tokyo"))
        val securedTokyoFormat = createTokyoFormat(inputFormat)

        try {
            val date = securedTokyoFormat.parse(dateString)!!
            calendar.time = date
        } catch (e: ParseException) {
            e.printStackTrace()
            return ""
        }

        // Calendar.add clamps the day to the target month's length. January 31 shifted by +1 gives
        // the last day of February.
        calendar.add(Calendar.MONTH, monthOffset)

        // Output uses the caller's locale, but the Tokyo zone is set so the shifted instant prints
        // as Tokyo time.
        val dateFormat = SimpleDateFormat(outputFormat, locale).apply {
            timeZone = TimeZone.getTimeZone("Asia/Tokyo")
        }

        val date = dateFormat.format(calendar.time)

        return fixEnglishMayPeriod(date, locale)
    }

    @JvmStatic
    fun buildImageUrl(imageUrlString: String): GlideUrl? {
        if (imageUrlString.isNotEmpty()) {
            // The User-Agent value is getUserAgent() followed directly by
            // BaseClient.currentHostValue, with no separator between them.
            val headers = LazyHeaders.Builder()
                .addHeader("User-Agent", getUserAgent() + BaseClient.currentHostValue)
                .build()

            return GlideUrl(imageUrlString, headers)
        }
        // An empty URL string yields null rather than a GlideUrl.
        return null
    }

    @JvmStatic
    fun shiftYearMonth(dateString: String, inputFormat: String?, outputFormat: String?, monthOffset: Int): String {
        if (Util.isEmptyString(dateString)) return ""

        val calendar = Calendar.getInstance(TimeZone.getTimeZone("Asia/Tokyo"))
        val securedTokyoFormat = createTokyoFormat(inputFormat)

        try {
            val date = securedTokyoFormat.parse(dateString)!!
            calendar.time = date
        } catch (e: ParseException) {
            e.printStackTrace()
            return ""
        }

        calendar.add(Calendar.MONTH, monthOffset)

        // Unlike shiftMonthFormatted, the output here is always in the Japanese locale and gets no
        // English May adjustment.
        return createTokyoFormat(outputFormat).format(calendar.time)
    }

    @JvmStatic
    fun getUserAgent(): String {
        // Reads the value held by the VpassApplication instance, so it works only once that
        // instance exists.
        return VpassApplication.getInstance().userAgent
    }

    @JvmStatic
    fun parseDate(format: String?, dateString: String?): Date? {
        return try {
            // No time zone is set, so parsing uses the device's default zone. A failed parse
            // returns null, but a null input still throws at !!.
            val dateFormat = SimpleDateFormat(format, Locale.JAPAN)
           dateFormat.parse(dateString!!)
        } catch (e: ParseException) {
            e.printStackTrace()
            null
        }
    }

    @JvmStatic
    fun formatWholeNumber(value: Double): String {
        // toLong() truncates toward zero, so 12.9 becomes 12 and -12.9 becomes -12.
        return String.format("", value.toLong())
    }

    @JvmStatic
    fun isValidUri(url: String): Boolean {
        return try {
            val uri = URI(url)
            // The check needs both a non-empty scheme and a non-empty host. "tel:123" has no host
            // and "/home" has no scheme, so both return false.
            uri.getScheme() != null && uri.getScheme().isNotEmpty() && uri.getHost() != null && uri.getHost().isNotEmpty()
        } catch (e: URISyntaxException) {
            false
        }
    }

    @JvmStatic
    fun cleanTextNullable(text: String?): String? {
        // cleanText runs first, and cleanNullable then works on its output.
        return cleanNullable(cleanText(text))
    }

    @JvmStatic
    @Throws(ParseException::class)
    fun parseWithPattern(date: String?, pattern: String?): Date {
        // Uses the default locale and time zone. Unlike the other parsers, this method lets
        // ParseException reach the caller.
        val simpleDateFormat = SimpleDateFormat(pattern)
       return simpleDateFormat.parse(date!!)!!
    }

    @JvmStatic
    fun createTokyoFormat(format: String?): SimpleDateFormat {
        // A new instance is made on each call, so callers never share one SimpleDateFormat object
        // across threads.
        val dateFormat = SimpleDateFormat(format, Locale.JAPAN)
        dateFormat.timeZone = TimeZone.getTimeZone("Asia/Tokyo")
        return dateFormat
    }

    @JvmStatic
    fun isNumeric(toCheck: String?): Boolean {
        return toCheck?.let {
            try {
                // This return leaves isNumeric itself, not just the let block.
                if (Util.isEmptyString(toCheck)) return false

                // Long.parseLong rules decide the result. "+5" gives true, while "1.5" and any
                // value beyond the Long range give false.
                toCheck.toLong()
                true
            } catch (e: NumberFormatException) {
                false
            }
        } ?: false
    }

    @JvmStatic
    fun isValidDate(input: String?, format: String?): Boolean {
        // Null and empty input return false before a formatter is built.
        if (input.isNullOrEmpty()) return false
        
        val dateFormat = SimpleDateFormat(format, Locale.JAPAN)
        return try {
            dateFormat.parse(input)
            true
        } catch (e: ParseException) {
            e.printStackTrace()
            false
        }
    }

    @JvmStatic
    fun isDigitsOnly(number: String): Boolean {
        return Regex("").matches(number)
    }

    @JvmStatic
    fun getUserAgentWithVersion(): String {
        // Calls getAppVersion, so it also runs the reflective lookup and can carry its fallback
        // version string.
        return String.format(
            "",
            getUserAgent(),
                getAppVersion()
        )
    }

    @JvmStatic
    fun reformatDate(dateString: String, inputFormat: String?, outputFormat: String?, errorDefaultValue: String? = dateString): String? {
        val securedTokyoFormat = createTokyoFormat(inputFormat)
        val secureFormat = createTokyoFormat(outputFormat)
        return try {
            val date: Date = securedTokyoFormat.parse(dateString)!!
            // Parsing and formatting both use the Tokyo zone, so the instant is not shifted by the
            // device's zone.
            secureFormat.format(date)
        } catch (e: ParseException) {
            e.printStackTrace()
            errorDefaultValue
        }
    }

    @JvmStatic
    fun chunkWithSpaces(text: String?, chunkSize: Int): String {
        // The last chunk may be shorter: "12345" with size 4 gives "1234 5". Null gives "". A
        // chunkSize of zero or less makes chunked throw IllegalArgumentException.
        return text?.chunked(chunkSize)?.joinToString(" ") ?: ""
    }

    @JvmStatic
    fun pxToDp(px: Int, context: Context): Float {
        val metrics = context.getResources().getDisplayMetrics()
        // Integer pixels divided by a Float density give a Float. For example, 48 px at density
        // 3.0 gives 16.0 dp.
        return px / metrics.density
    }

    @JvmStatic
    fun areNotificationsEnabled(): Boolean {
        // Reflects the app-level notification switch in system settings.
        return NotificationManagerCompat.from(BaseClient.context.getApplicationContext()).areNotificationsEnabled()
    }

    @JvmStatic
    fun cleanNullable(text: String?): String? {
        return when {
            // Null and empty text are returned as given, and only other text goes through the
            // replacement.
            text.isNullOrEmpty() -> text
            else -> text.replace(Regex(""), "")
        }
    }

    @JvmStatic
    fun formatWholeFromDecimal(value: String): String {
        if (Util.isEmptyString(value)) return value

        // Find decimal point index
        val decimalIndex = value.indexOf(".")

        return try {
            // If no decimal found, use original; otherwise use substring before decimal
            val numberToFormat = if (decimalIndex == -1) value else value.substring(0, decimalIndex)
            String.format("", numberToFormat.toLong())
        } catch (e: NumberFormatException) {
            value
        }
    }

    @JvmStatic
    fun maskEmail(email: String?): String? {
        //for eg, test@gmail.com -> tes*@gmail.com
        return if (email == null) {
            null
        } else {
            val atIndex = email.indexOf("@")
            // An index of -1 (no '@') or a local part under two characters leaves the address
            // unchanged.
            if (atIndex < 2) {
                email
            } else {
                val localPart = email.substring(0, atIndex)
                val domainPart = email.substring(atIndex)
                val masked: String
                when (localPart.length) {
                    // A two-character local part keeps its first character: "ab@d" becomes "a*@d".
                    2 -> {
                        val firstChar = email.substring(0, 1)
                        masked = "$firstChar*$domainPart"
                    }

                    // A three-character local part also keeps only its first character: "abc@d"
                    // becomes "a**@d".
                    3 -> {
                        val firstChar = email.substring(0, 1)
                        masked = "$firstChar**$domainPart"
                    }

                    else -> {
                        // Every local-part character is turned into '*', and the first three
                        // original characters are then put back. "abcdef@d" gives "abc" + "***" +
                        // "@d".
                        val hiddenLocalPart = Regex(".").replace(localPart, "*")
                        val visiblePrefix = email.substring(0, 3)
                        masked = visiblePrefix + hiddenLocalPart.substring(3) + domainPart
                    }
                }
                masked
            }
        }
    }

    @JvmStatic
    fun daysBetween(d1: Date, d2: Date): Long {
        val diff = d2.time - d1.time
        // TimeUnit.convert truncates toward zero, so 36 hours gives 1 day. The result is negative
        // when d2 is before d1.
        return TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS)
    }

    @JvmStatic
    fun isProductionUrl(inputUrl: String): Boolean {
       return try {
            when (URI(inputUrl).run { "${scheme}://${host}/" }) {
                BaseClient.context.getString(R.string.vpass_domain_production) -> true
                else -> false
            }
        } catch (e: URISyntaxException) {
            false
        }
    }

    /**
     * Runs only when locale equals Locale.ENGLISH exactly, so a locale such as Locale.US does not
     * trigger it. Every '.' in the string becomes a space, not only the one after "May".
     */
    @JvmStatic
    fun fixEnglishMayPeriod(date: String, locale: Locale): String {
        // Check if month has a period and remove it if needed
        return if (Locale.ENGLISH == locale && date.contains("May")) date.replace(".", " ") else date
    }

    @JvmStatic
    fun cleanText(text: String?): String? {
       return when {
            text.isNullOrEmpty() -> text
            else -> text.replace(Regex(""), "")
        }
    }

    @JvmStatic
    fun formatInt(value: Int): String {
        // Formats with the device's default locale, just as formatDouble and formatLongValue do.
        return String.format("", value)
    }

    @JvmStatic
    fun buildSwitchingLabel(toLabel: String?): SpannableString {
        // Null or empty labels give an empty SpannableString, and no resources are read.
        if (toLabel.isNullOrEmpty()) return SpannableString("")

        val context = BaseClient.context
        // The prefix includes its trailing space, so the label starts right after it.
        val prefixText = context.getString(R.string.label_before_switching) + " "
        val fullText = prefixText + toLabel

        val spannable = SpannableString(fullText)
        val color = ContextCompat.getColor(context, R.color.colorPrimaryBlack40)

        with(spannable) {
            // Both spans cover only the prefix and its space, from index 0 to prefixText.length.
            // The label keeps the text's default style.
            setSpan(ForegroundColorSpan(color), 0, prefixText.length, 0)
            setSpan(StyleSpan(Typeface.NORMAL), 0, prefixText.length, 0)
        }

        return spannable
    }

    @JvmStatic
    fun parseDateTimeToMillis(dateTimeString: String?): Long {
        // Uses the default locale and time zone. A failed parse returns 0, which is the epoch
        // instant.
        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        return try {
            (dateFormat.parse(dateTimeString!!) as Date).time
        } catch (e: ParseException) {
            e.printStackTrace()
            0
        }
    }

    @JvmStatic
    fun convertDateDefault(dateString: String, fromFormat: String?, toFormat: String?): String? {
        // Takes reformatDate's default error value, so a failed parse returns the input string.
        return reformatDate(dateString, fromFormat, toFormat)
    }

    @JvmStatic
    fun isValidYyyymmdd(dateString: String?): Boolean {
        dateString?.takeIf { it.isNotEmpty() }?.let { date ->
            return Pattern.compile("^[0-9]{8}$").matcher(date).find() && try {
                val dateFormat = SimpleDateFormat("", Locale.JAPAN).apply {
                    // With leniency off, out-of-range fields fail the parse instead of rolling
                    // over into the next month or year.
                    isLenient = false
                }
                dateFormat.format(dateFormat.parse(date))
                true
            } catch (e: ParseException) {
                false
            }
        }
        return false
    }

    fun formatDateString(dateString: String?, fromFormat: String?, toFormat: String?): String {
        val inputFormat = SimpleDateFormat(fromFormat, Locale.JAPAN)
        val outputFormat = SimpleDateFormat(toFormat, Locale.JAPAN)
        try {
            val date: Date = inputFormat.parse(dateString!!)!!
            return outputFormat.format(date)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return ""
    }

    // used by PFMRepository: a Japan-locale date format of the pattern
    @JvmStatic
    fun createJapanDateFormat(pattern: String): SimpleDateFormat = SimpleDateFormat(pattern, java.util.Locale.JAPAN)

    // used by PFMRepository: whole days from start to end (negative when end is before start)
    @JvmStatic
    fun getDaysBetween(start: Date, end: Date): Long = java.util.concurrent.TimeUnit.MILLISECONDS.toDays(end.time - start.time)

    // used by the asset detail and category search boxes: the query in NFKC form (full-width digits and letters become half-width)
    @JvmStatic
    fun normalizeSearchText(text: String): String = java.text.Normalizer.normalize(text, java.text.Normalizer.Form.NFKC)
}
