/*
 * Bundles several unrelated callback interfaces into one class, where the immutable `kind` chosen
 * at construction picks the branch inside `a`, `apply` and `c`, and the remaining methods ignore
 * it. `a` turns a JSON object into a `q7.f_2` file entry. `apply` turns a Cursor into a single
 * long or into one concatenated byte array, or serializes an `o8.a_2` through `s_2.a`. `c` hands
 * the component to one of two registrar factories. No mutable state is kept, so calls can come in
 * any order.
 */
package app.adapters

import android.content.Context
import android.database.Cursor
import android.util.Base64
import android.util.JsonReader
import android.view.View
import android.view.ViewGroup
import com.google.firebase.abt.component.AbtRegistrar
import com.google.firebase.installations.FirebaseInstallationsRegistrar
import androidx.core.view.WindowInsetsCompat
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import n8.s_2
import t4.r_2
import java.io.ByteArrayOutputStream
import java.io.IOException

/** Shared callback implementation; [kind] selects which behaviour the multi-purpose methods run. */
public class DispatchingCallbacks(val kind: Int) : j7.d_2<Any?>, androidx.core.view.OnApplyWindowInsetsListener, j4.g_2, r_2.a_2<Any?, Any?>, p8.g_2.a_2<Context?>, h8.a_2.a_3<Any?>, r7.a_2.a_3<Any?>, Continuation<Any?, Any>, j4.d_2<Any?, Any?>, SuccessContinuation<Any?, Any?> {

    @Throws(IOException::class)
    override fun a(reader: JsonReader?): Any? {
        // Only kind 7 parses the entry here; any other kind passes the reader on unchanged to
        // `r7.a_2.a`.
        when (this.kind) {
            7 -> {
                // Reads a file entry whose contents are Base64 encoded
                reader!!.beginObject()
                var filename: String? = null
                var contents: ByteArray? = null
                // Keys may arrive in any order and unknown keys are skipped, which keeps the
                // reader on the next name; if a key repeats, the last value wins.
                while (reader.hasNext()) {
                    val name = reader.nextName()
                    if (name != "filename") {
                        if (name != "contents") {
                            reader.skipValue()
                            continue
                        }
                        contents = Base64.decode(reader.nextString(), Base64.NO_WRAP)
                        if (contents == null) {
                            throw NullPointerException("Null contents")
                        }
                        continue
                    }
                    filename = reader.nextString()
                    if (filename == null) {
                        throw NullPointerException("Null filename")
                    }
                }
                reader.endObject()
                // Every missing field goes into one message, so with both absent `missing` becomes
                // " filename contents" and the message reads "Missing required properties:
                // filename contents".
                var missing = if (filename == null) " filename" else ""
                if (contents == null) {
                    missing = missing + " contents"
                }
                if (missing.isNotEmpty()) {
                    throw IllegalStateException("Missing required properties:" + missing)
                }
                return q7.f_2(filename, contents)
            }
            else -> {
                return r7.a_2.a(reader)
            }
        }
    }

    override fun apply(input: Any?): Any? {
        when (this.kind) {
            3 -> {
                val cursor = input as Cursor
                // Only the first column of the first row is read, and an empty cursor yields 0L.
                return if (cursor.moveToNext()) cursor.getLong(0) else 0L
            }
            4 -> {
                // Concatenates the blobs of all rows into one array
                val cursor = input as Cursor
                val chunks = ArrayList<ByteArray>()
                var totalSize = 0
                // The first pass gathers the blobs and sums their sizes so the result is allocated
                // once at its exact length; rows of 3 and 5 bytes give 8 bytes, with the second
                // blob copied from offset 3.
                while (cursor.moveToNext()) {
                    val blob = cursor.getBlob(0)
                    chunks.add(blob)
                    totalSize += blob.size
                }
                val bytes = ByteArray(totalSize)
                var offset = 0
                for (i in 0 until chunks.size) {
                    val chunk = chunks[i]
                    System.arraycopy(chunk, 0, bytes, offset, chunk.size)
                    offset += chunk.size
                }
                return bytes
            }
            else -> {
                // Every kind other than 3 or 4 lands here; if the serializer throws IOException,
                // whatever bytes were already written are returned, possibly none.
                val report = input as o8.a_2
                val serializer = s_2.a
                val byteArrayOutputStream = ByteArrayOutputStream()
                try {
                    serializer.a(report, byteArrayOutputStream)
                } catch (e: IOException) {
                    // Ignore
                }
                return byteArrayOutputStream.toByteArray()
            }
        }
    }

    override fun b(event: h8.b_2<Any?>?) {}

    override fun c(component: j7.r_2): Any? {
        // Kind 0 builds through AbtRegistrar, and every other kind builds through
        // FirebaseInstallationsRegistrar.
        when (this.kind) {
            0 -> {
                return AbtRegistrar.a(component)
            }
            else -> {
                return FirebaseInstallationsRegistrar.a(component)
            }
        }
    }

    override fun d(context: Context?): String? {
        // A minSdkVersion of 21 gives "21", a null ApplicationInfo gives an empty string, and a
        // null context throws.
        val applicationInfo = context!!.getApplicationInfo()
        return if (applicationInfo != null) applicationInfo.minSdkVersion.toString() else ""
    }

    override fun e(exception: Exception?) {}

    override fun onApplyWindowInsets(view: View?, insets: WindowInsetsCompat?): WindowInsetsCompat {
        // Only the bottom system-bar inset is used, as a bottom margin, and the layout params must
        // be MarginLayoutParams; setLayoutParams is called again so the new margin takes effect.
        val systemBars = insets!!.getInsets(WindowInsetsCompat.Type.systemBars())
        val layoutParams = view!!.getLayoutParams() as ViewGroup.MarginLayoutParams
        layoutParams.bottomMargin = systemBars.bottom
        view.setLayoutParams(layoutParams)
        // Returns the fixed WindowInsetsCompat.CONSUMED instead of the incoming insets.
        return WindowInsetsCompat.CONSUMED
    }

    override fun then(result: Any?): Task<Any?> {
        // The cast only checks the type, and the returned task always completes with null whatever
        // the input.
        result as com.google.firebase.remoteconfig.internal.a_2.a_3?
        return com.google.android.gms.tasks.Tasks.forResult(null)
    }

    override fun then(task: Task<Any?>): Any {
        // The task is never inspected; the result is always 403.
        return 403
    }
}
