/*
 * Holds one shared dispatcher, Dispatchers.IO, which is meant for blocking disk and network work.
 */
package concurrency

import kotlinx.coroutines.Dispatchers

object DispatcherHolder {
    val dispatcher = Dispatchers.IO
}
