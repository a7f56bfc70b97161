/*
 * Forwards log messages to Timber at debug, info or error level, with an optional tag for the next
 * message.
 */
package logging

import timber.log.Timber

/**
 * The app's log facade over Timber: Java reads the [log] object, Kotlin calls [log] with a tag set
 * by [setTag] or [tag].
 */
object AppLogger {

    @JvmField
    val log = Log()

    @JvmStatic
    val instance: AppLogger
        get() = this

    /**
     * Timber's tag applies only to the next log call on the same thread, so set it right before
     * logging.
     */
    @JvmStatic
    fun setTag(tag: String) {
        Timber.tag(tag)
    }

    fun tag(tag: String): AppLogger {
        setTag(tag)
        return this
    }

    @JvmStatic
    fun log(message: String) {
        Timber.d(message)
    }

    @JvmStatic
    fun log(throwable: Throwable) {
        Timber.e(throwable)
    }

    class Log {
        fun debug(message: String) = Timber.d(message)

        fun info(message: String) = Timber.i(message)

        fun error(message: String) = Timber.e(message)
    }
}
