/*
 * Checks that ViewUtils goes through ViewUtilsQ, sets all four bounds of a view at once, and keeps
 * transition alpha apart from the view's own alpha, which stays 1 after TRANSITION_ALPHA is set to
 * 0.25.
 */
package app.view.compat

import android.view.View
import org.robolectric.RuntimeEnvironment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ViewUtilsTest {

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun setsBoundsAndTransitionAlphaThroughThePlatformImpl() {
        val view = View(RuntimeEnvironment.getApplication())

        ViewUtils.setLeftTopRightBottom(view, 1, 2, 11, 22)
        ViewUtils.TRANSITION_ALPHA.set(view, 0.25f)

        assertTrue(ViewUtils.impl is ViewUtilsQ)
        assertEquals(listOf(1, 2, 11, 22), listOf(view.left, view.top, view.right, view.bottom))
        assertEquals(0.25f, ViewUtils.TRANSITION_ALPHA.get(view), 0f)
        assertEquals(1f, view.alpha, 0f)
    }
}
