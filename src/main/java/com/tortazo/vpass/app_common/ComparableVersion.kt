/*
 * Parses a dotted numeric version string into segments and orders versions segment by segment as
 * integers, so that equality and ordering always agree.
 */
package com.tortazo.vpass.app_common

class ComparableVersion(version: String) : Comparable<ComparableVersion> {

    private var segments: List<String>

    init {
        // At least two dot-separated digit groups are required, so inputs such as "1" or "1.2a"
        // throw IllegalAccessException.
        if (Regex("[0-9]+(\\.[0-9]+)+").matches(version)) {
            this.segments = Regex("\\.").split(version, 0)
        } else {
            throw IllegalAccessException("Invalid version format")
        }
    }

    override fun equals(other: Any?): Boolean {
        val res = if (this === other) {
            true
        } else if (other == null) {
            false
        } else if (ComparableVersion::class.java.name != other.javaClass.name) {
            false
        } else {
            compareTo(other as ComparableVersion) == 0
        }
        return res
    }

    override fun compareTo(other: ComparableVersion): Int {
        // The shorter version counts as padded with zeros, so "1.2" equals "1.2.0".
        val longestLength: Int = if (this.segments.size > other.segments.size) this.segments.size else other.segments.size
        var res = 0
        // Compares from left to right and stops at the first segment that differs. For example,
        // "1.10" against "1.9" gives 1 at index 1, because 10 is greater than 9 as a number.
        for (i in 0 until longestLength) {
            val itemA = if (i < this.segments.size) this.segments[i].toInt() else 0
            val itemB = if (i < other.segments.size) other.segments[i].toInt() else 0
            if (itemA < itemB) {
                res = -1
                break
            } else if (itemA > itemB) {
                res = 1
                break
            }
        }
        return res
    }
}
