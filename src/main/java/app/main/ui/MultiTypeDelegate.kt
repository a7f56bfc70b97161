/*
 * Implements several callback interfaces on one object, and the kind value fixed at construction
 * picks which branch each override takes, so one instance always follows the same branch of a
 * given method. apply either reads Cursor rows, wraps a Throwable in a SynchronizationException,
 * or encodes a report into UTF-8 JSON bytes. onApplyWindowInsets sets a view's bottom margin from
 * its insets. a parses JSON, and c picks a registrar. Which methods run depends on the interface
 * through which a caller holds the instance.
 */
package app.main.ui

import android.content.Context
import android.database.Cursor
import android.util.Base64
import android.util.JsonReader
import android.view.View
import android.view.ViewGroup
import com.google.android.datatransport.runtime.synchronization.SynchronizationException
import com.google.firebase.messaging.FirebaseMessagingRegistrar
import com.google.firebase.remoteconfig.RemoteConfigRegistrar
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import java.io.IOException
import java.io.StringWriter
import java.nio.charset.Charset
import kotlin.math.max

// One class serving several callback types; kind selects the behaviour.
class MultiTypeDelegate(val kind: Int) : OnApplyWindowInsetsListener, f4.b_2<Any?>, t4.r_2.a_2<Any?, Any?>, p8.g_2.a_2<Context>,
    r7.a_2.a_3<Any?>, j4.d_2<Any?, Any?>, j7.d_2<Any?> {
    /**
     * Every branch casts its argument to the type its kind expects, so a mismatched kind and
     * argument fails with ClassCastException. Any kind other than 3, 4 or 5, such as 0, falls to
     * the encoding branch.
     */
    override fun apply(cursor: Any?): Any? {
        return when (kind) {
            5 -> {
                val rows = cursor as Cursor
                // Reads only the first row and returns its column 0 as a Long, or null when the
                // cursor has no rows.
                if (rows.moveToNext()) rows.getLong(0) else null
            }
            4 -> {
                val rows = cursor as Cursor
                val list = ArrayList<Any?>()
                // moveToNext walks each remaining row in turn, so an empty cursor yields an empty
                // list.
                while (rows.moveToNext()) {
                    val builder = m4.s_2.a()
                    builder.b(rows.getString(1))
                    builder.c(w4.a_2.b(rows.getInt(2)))
                    val extras = rows.getString(3)
                    // A null value in column 3 stays null instead of being passed to
                    // Base64.decode.
                    builder.b = if (extras == null) null else Base64.decode(extras, Base64.DEFAULT)
                    list.add(builder.a())
                }
                list
            }
            // Kind 3 never returns a value; it always throws, with the argument as the cause.
            3 -> throw SynchronizationException(
                "Timed out while trying to open db.",
                (cursor as Throwable)
            )
            else -> {
                val report = cursor as q7.a0_2
                val encoder = r7.a_2.a
                val writer = StringWriter()
                try {
                    encoder.a(report, writer)
                } catch (e: IOException) {
                    // Encoding errors are ignored; whatever was written is returned.
                }
                // If encoding stopped on IOException, these bytes hold only the part written
                // before the failure.
                writer.toString().toByteArray(Charset.forName("UTF-8"))
            }
        }
    }

    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        return when (kind) {
            0 -> {
                // Worked example: with the keyboard open (ime bottom 800) and a nav bar of 48, the
                // margin becomes 800; with the keyboard hidden (ime 0), it becomes 48.
                val imeBottom = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
                val systemBarsBottom = insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom
                val layoutParams = v.layoutParams as ViewGroup.MarginLayoutParams
                layoutParams.bottomMargin = max(imeBottom, systemBarsBottom)
                v.layoutParams = layoutParams
                // The incoming insets are returned unchanged, unlike the other branch, which
                // returns WindowInsetsCompat.CONSUMED.
                insets
            }
            else -> {
                // The IME inset is ignored here, so the margin follows only the system bars and
                // the view is not lifted above the keyboard.
                val systemBarsBottom = insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom
                val layoutParams = v.layoutParams as ViewGroup.MarginLayoutParams
                layoutParams.bottomMargin = systemBarsBottom
                v.layoutParams = layoutParams
                WindowInsetsCompat.CONSUMED
            }
        }
    }

    override fun get(): Any? {
        return ec.s_2()
    }

    /**
     * Kind 7 delegates to r7.a_2.d; every other kind reads one JSON object field by field.
     */
    override fun a(reader: JsonReader): Any? {
        return when (kind) {
            7 -> r7.a_2.d(reader)
            else -> {
                val builder = q7.n_2.a_2()
                reader.beginObject()
                while (reader.hasNext()) {
                    // Unknown names are skipped, so extra fields do not break parsing, and missing
                    // fields leave the builder's fields unset.
                    when (reader.nextName()) {
                        "name" -> builder.c = reader.nextString()
                            ?: throw NullPointerException("Null name")
                        "size" -> builder.b = reader.nextLong()
                        "uuid" -> builder.d =
                            String(Base64.decode(reader.nextString(), Base64.NO_WRAP), q7.a0_2.a)
                        "baseAddress" -> builder.a = reader.nextLong()
                        else -> reader.skipValue()
                    }
                }
                reader.endObject()
                builder.a()
            }
        }
    }

    override fun d(context: Context): String {
        // Returns an empty string when applicationInfo is null.
        return context.applicationInfo?.targetSdkVersion?.toString() ?: ""
    }

    override fun c(componentContainer: j7.r_2): Any? {
        return when (kind) {
            // Kind 0 uses the messaging registrar, and any other kind uses the remote config
            // registrar.
            0 -> FirebaseMessagingRegistrar.a(componentContainer)
            else -> RemoteConfigRegistrar.a(componentContainer)
        }
    }
}
