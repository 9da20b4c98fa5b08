package com.gallerio

/**
 * Exception class thrown from the [MoneytreeLink] API.
 */
class MoneytreeLinkException(
    message: String?,
    cause: Throwable?,
    val error: LinkError
) : RuntimeException(message, cause) {
    constructor(error: LinkError): this(null, null, error)
    constructor(message: String?, error: LinkError): this(message, null, error)

    /**
     * Only the error takes part in equality. Message and cause are ignored, and hashCode follows
     * the same rule.
     */
    override fun equals(other: Any?): Boolean {
        return other is MoneytreeLinkException && error == other.error
    }

    override fun hashCode(): Int {
        return error.hashCode()
    }

    companion object {

        /**
         * Converts a [LinkError] to a [MoneytreeLinkException]
         */
        @JvmStatic
        @JvmOverloads
        fun LinkError.toException(cause: Throwable? = null) = MoneytreeLinkException(message, cause, this)

        /**
         * Same as [toException], with the error as an argument.
         */
        @JvmName("toExceptionOf")
        fun toException(error: LinkError, cause: Throwable? = null) = error.toException(cause)
    }
}
