/*
 * Models one notice as an expandable list group with no child items, keeping the raw server
 * strings plus a timestamp in epoch milliseconds worked out once at construction. shortTime and
 * formattedDate read that timestamp, and formattedDate falls back to publishDatetime text when it
 * is not positive. isDisplayable filters by status and content according to BaseClient.appType.
 */
package com.tortazo.vpass.shared_library.service.model

import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.tortazo.vpass.shared_library.common.AppInterface
import com.tortazo.vpass.shared_library.common.Utils
import com.tortazo.vpass.shared_library.service.data.remote.BaseClient
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup
import io.realm.internal.Util
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class Information : ExpandableGroup<Parcelable> {
    var infoId: String?
    var type: String?
    var fallbackText: String?
    var linkUrl: String?
    var source: String?
    var text: String?
    var category: String?
    var groupTitle: String?
    var contentJson: String?
    var content: String?
    var status: String?
    var publishDatetime: String?
    var label: String?
    var subCategory: String?
    var headline: String?
    var author: String?
    var sender: String?
    var footer: String?
    var flagged: Boolean?
    var timestamp: Long = 0
    var useDatetime: String? = null
    /**
     * categoryName, useKam and useAmtMoney are not constructor parameters, so they stay null until
     * a caller assigns them.
     */
    var categoryName: String? = null
    var useKam: String? = null
    var useAmtMoney: String? = null


    constructor(
        infoId: String?,
        type: String?,
        fallbackText: String?,
        linkUrl: String?,
        source: String?,
        text: String?,
        category: String?,
        groupTitle: String?,
        contentJson: String?,
        content: String?,
        status: String?,
        publishDatetime: String?,
        label: String?,
        subCategory: String?,
        headline: String?,
        author: String?,
        sender: String?,
        footer: String?,
        flagged: Boolean?,
        useDatetime: String?
    ) : super(groupTitle, null) {
        this.infoId = infoId
        this.type = type
        this.fallbackText = fallbackText
        this.linkUrl = linkUrl
        this.source = source
        this.text = text
        this.category = category
        this.groupTitle = groupTitle
        this.contentJson = contentJson
        this.content = content
        this.status = status
        this.publishDatetime = publishDatetime
        this.label = label
        this.subCategory = subCategory
        this.headline = headline
        this.author = author
        this.sender = sender
        this.footer = footer
        this.flagged = flagged
        this.useDatetime = useDatetime

        // Only type "40" notices with a non-empty useDatetime take their time from it; every other
        // notice uses publishDatetime. Non-lenient parsing rejects impossible fields, and the
        // format-and-compare step also rejects text that parses but is not in the exact pattern.
        // For example, a month written as 1 instead of 01, or characters after the minutes,
        // formats differently and so yields Date(0).
        if(!useDatetime.isNullOrEmpty() && type == "40") {
            // nullなら1970年に設定
            val dateFormatter = SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.JAPAN).apply {
                this.isLenient = false
            }
            val date = try {
                val testDate = dateFormatter.parse(useDatetime) ?: Date(0)
                val formattedDate = dateFormatter.format(testDate)
                if (useDatetime == formattedDate) dateFormatter.parse(useDatetime)
                else Date(0)  // 入力された日付が存在しない場合
            } catch (e: ParseException) {
                Date(0)
            }

            // Date(0) gives 0 and a time before the epoch gives a negative value, and both cases
            // fall back to publishDatetime below.
            timestamp = date.time

            // long値が0以下なら、publishDatetimeから解析する。
            if (timestamp <= 0) {
                timestamp = Utils.parseDateTimeToMillis(publishDatetime)
            }
        } else {
            // publishDatetimeから解析する。
            timestamp = Utils.parseDateTimeToMillis(publishDatetime)
        }
    }

    /**
     * For the VJA app type only statuses "1" and "2" count, while for any other app type "3"
     * counts too. In both cases content must not be empty per Util.isEmptyString, and a null
     * status never matches.
     */
    fun isDisplayable(): Boolean {
        return if (BaseClient.appType == AppInterface.Type.VJA) {
            (status.equals("1") || status.equals("2")) && !Util.isEmptyString(
                content
            )
        } else when (status) {
            "1" -> !Util.isEmptyString(content)
            "2" -> !Util.isEmptyString(content)
            "3" -> !Util.isEmptyString(content)
            else -> false
        }
    }

    val shortTime: String
        get() {
            var result = ""
            // Stays empty when no positive timestamp was derived. Otherwise the time is formatted
            // in the device's default time zone, since only the locale is set.
            if (timestamp > 0) {
                val date = Date(timestamp)
                result = SimpleDateFormat("HH:mm", Locale.JAPAN).format(date)
            }
            return result
        }

    val formattedDate: String
        get() {
            // A positive timestamp is formatted directly. Otherwise publishDatetime is converted
            // from the dash-separated pattern, and an unconvertible value yields an empty string.
            if (timestamp > 0) {
                val date = Date(timestamp)
                return SimpleDateFormat("yyyy.MM.dd").format(date)
            }
            return Utils.convertDate(
                publishDatetime,
                "yyyy-MM-dd HH:mm:ss",
                "yyyy.MM.dd"
            ) ?: ""
        }

    /**
     * Requires contentJson to hold a JSON object whose "contents" member is a string, and
     * re-parses it on every read.
     */
    val contents: String
        get() = Gson().fromJson(contentJson, JsonObject::class.java).get("contents").asString

    /**
     * Type "20" always shows text, even when it is empty, while other types show fallbackText when
     * text counts as empty.
     */
    val displayText: String?
        get() = if (type != "20" && Util.isEmptyString(text)) fallbackText else text

    /**
     * お知らせの日付が空でないか、解析不能な日付ではないかのチェック
     *
     * - yyyy/MM/dd HH:mm で検査
     */
    fun hasValidUseDatetime(): Boolean {
        // Applies the constructor's parse and round-trip check without the type "40" condition, so
        // a time at or before the epoch also counts as invalid.
        if(!useDatetime.isNullOrEmpty()) {
            // nullなら1970年に設定
            val dateFormatter = SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.JAPAN).apply {
                this.isLenient = false
            }
            val date = try {
                val testDate = dateFormatter.parse(useDatetime) ?: Date(0)
                val formattedDate = dateFormatter.format(testDate)
                if (useDatetime == formattedDate) dateFormatter.parse(useDatetime)
                else Date(0)  // 入力された日付が存在しない場合
            } catch (e: ParseException) {
                Date(0)
            }

            return date.time > 0
        }
        return false
    }

    companion object
}
