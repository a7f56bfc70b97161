/*
 * Tests PreferenceListAdapter.PreferenceState equality and how PreferenceViewHolder looks up
 * views.
 */
package app.preference

import android.widget.FrameLayout
import android.widget.TextView
import androidx.preference.CheckBoxPreference
import androidx.preference.Preference
import com.openchat.gpt3ai.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PreferenceTest {

    private val context = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun preferenceStatesMatchOnClassLayoutAndWidget() {
        // Two plain Preferences share class, layout and widget, so their states must be equal with
        // equal hashes; a CheckBoxPreference must differ.
        val plain = ListPreferenceState(Preference(context))

        assertEquals(plain, ListPreferenceState(Preference(context)))
        assertEquals(plain.hashCode(), ListPreferenceState(Preference(context)).hashCode())
        assertNotEquals(plain, ListPreferenceState(CheckBoxPreference(context)))
    }

    @Test
    fun viewHolderCachesTheStandardViewsAndFindsOthersOnDemand() {
        val root = FrameLayout(context)
        val title = TextView(context).apply { id = android.R.id.title }
        // The offset id keeps this view apart from the views the holder looks up when it is built.
        val other = TextView(context).apply { id = R.id.icon_frame + 1000 }
        root.addView(title)
        val holder = PreferenceViewHolder(root)

        assertSame(title, holder.findCachedViewById(android.R.id.title))
        // The view is not in the tree yet, so nothing is found; after addView the same id is
        // found, so a miss is not remembered.
        assertNull(holder.findCachedViewById(other.id))
        root.addView(other)
        assertSame(other, holder.findCachedViewById(other.id))
    }

    /**
     * Wraps the nested PreferenceState constructor.
     */
    private fun ListPreferenceState(preference: Preference) = PreferenceListAdapter.PreferenceState(preference)
}
