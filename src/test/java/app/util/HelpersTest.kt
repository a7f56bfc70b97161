/*
 * Exercises the Helpers utilities under Robolectric, one test per group: array conversion,
 * system-property parsing, argument checks, navigation options, Koin module and view-model factory
 * wiring, toolbar navigation, coroutine scope creation, protobuf-to-descriptor mapping, and the
 * visitor, reporter, map and Task members of Helpers.defaultInstance. Each test builds its own
 * inputs and checks only return values or the objects it handed in. tearDown stops the global Koin
 * after every test, so the next test begins without one. The proxy helper gives interface
 * instances whose only real behaviour is toString, for calls that just need an argument of some
 * type.
 */
package app.util

import android.os.Bundle
import android.view.ContextThemeWrapper
import android.widget.ImageButton
import androidx.core.view.children
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavGraphNavigator
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import classes.DeclaredClass
import com.google.android.gms.tasks.Tasks
import com.google.android.material.appbar.MaterialToolbar
import com.openchat.gpt3ai.R
import descriptors.GetterNode
import descriptors.PackageNode
import java.io.IOException
import java.lang.reflect.Proxy
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.ContinuationInterceptor
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibilities
import kotlin.reflect.jvm.internal.impl.descriptors.Modality
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.error.MissingAndroidContextException
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.stopKoin
import org.koin.dsl.koinApplication
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class HelpersTest {

    /**
     * Carries a name so the test can tell that the instance was built by the Koin definition and
     * not by some default constructor.
     */
    class NamedViewModel(val name: String) : ViewModel()

    /**
     * Minimal navigator registered under "screen". navigate hands back the destination it was
     * given, so NavController accepts every navigation, and popBackStack returning true lets the
     * Up click pop.
     */
    @Navigator.Name("screen")
    class ScreenNavigator : Navigator<NavDestination>() {
        override fun createDestination() = NavDestination(this)
        override fun navigate(destination: NavDestination, args: Bundle?, navOptions: NavOptions?, extras: Extras?) = destination
        override fun popBackStack() = true
    }

    /**
     * A getter, so each use reads the application Robolectric set up for the current test.
     */
    private val context get() = RuntimeEnvironment.getApplication()

    /**
     * Dynamic proxy for interface T: toString returns text, and every other method returns null.
     */
    private inline fun <reified T> proxy(text: String) =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, method, _ -> if (method.name == "toString") text else null } as T

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun arrayHelpersCopyTrimAndReuseTheCallersArray() {
        // A non-empty list is copied into a new Object array. An empty list gives back the shared
        // EMPTY_ARRAY instance itself.
        assertArrayEquals(arrayOf<Any?>("a", "b"), Helpers.toObjectArray(listOf("a", "b")))
        assertSame(Helpers.EMPTY_ARRAY, Helpers.toObjectArray(emptyList<Any>()))

        // A target longer than the list is filled in place and returned. After "a", the next slot
        // is set to null to mark the end, and the third "x" is left untouched, so roomy reads a,
        // null, x.
        val roomy = arrayOf<Any?>("x", "x", "x")
        assertSame(roomy, Helpers.toTypedArray(listOf("a"), roomy))
        assertArrayEquals(arrayOf<Any?>("a", null, "x"), roomy)
        // A one-slot target is too short for two items, so a new array is made with the same
        // component type, String, and holds both items.
        @Suppress("UNCHECKED_CAST")
        val grown = Helpers.toTypedArray(listOf("a", "b"), arrayOfNulls<String>(1) as Array<Any?>)
        assertEquals(String::class.java, grown.javaClass.componentType)
        assertArrayEquals(arrayOf<Any?>("a", "b"), grown)
    }

    @Test
    fun systemPropertiesAreReadInRangeOrRefused() {
        // The property is cleared in finally, so a failed assertion can't leave it set for later
        // tests.
        val key = "helpers.test.limit"
        try {
            // With the property unset, the default 7 comes back.
            assertEquals(7, Helpers.getIntProperty(key, 7))
            System.setProperty(key, "12")
            // "12" lies inside 1..20 and is returned as a long. Against 1..10 the same value is
            // refused, with a message that names the range and the raw text.
            assertEquals(12L, Helpers.getLongProperty(key, 7, 1, 20))
            assertEquals("System property '$key' should be in range 1..10, but is '12'",
                runCatching { Helpers.getIntProperty(key, 7, 1, 10) }.exceptionOrNull()?.message)
            // Text that doesn't parse is an IllegalStateException that names the value; it does
            // not fall back to the default.
            System.setProperty(key, "twelve")
            val error = runCatching { Helpers.getIntProperty(key, 7) }.exceptionOrNull()
            assertTrue(error is IllegalStateException)
            assertEquals("System property '$key' has unrecognized value 'twelve'", error?.message)
        } finally {
            System.clearProperty(key)
        }
    }

    @Test
    fun argumentChecksThrowOnlyOnBadValues() {
        // Good values return quietly. The message argument appears only when a check fails, and it
        // is then the exception's exact message.
        Helpers.checkNonNegative(0)
        Helpers.checkNotNull("x", "unused")
        Helpers.require(true, "unused")
        assertTrue(runCatching { Helpers.checkNonNegative(-1) }.exceptionOrNull() is IllegalArgumentException)
        assertEquals("missing", runCatching { Helpers.checkNotNull(null, "missing") }.exceptionOrNull()?.message)
        assertEquals("bad", runCatching { Helpers.require(false, "bad") }.exceptionOrNull()?.message)
    }

    @Test
    fun optionsBuilderPassesTheBuildersChoicesOn() {
        // The lambda sets fields on the builder, and the result's navOptions carry them over.
        val options = Helpers.build {
            it.singleTop = true
            it.popUpToId = 5
            it.popUpToInclusive = true
            it.animations.enter = 11
            it.animations.popExit = 14
        }.navOptions

        assertTrue(options.shouldLaunchSingleTop())
        assertEquals(5, options.popUpTo)
        assertTrue(options.isPopUpToInclusive)
        assertEquals(11, options.enterAnim)
        // exitAnim was never set and reads -1, so animations left unset keep that default rather
        // than 0.
        assertEquals(-1, options.exitAnim)
        assertEquals(14, options.popExitAnim)
    }

    @Test
    @OptIn(KoinInternalApi::class)
    fun koinHelpersBuildAModuleFindTheApplicationAndMakeViewModels() {
        // The module's only definition is NamedViewModel, declared through Koin's viewModel DSL
        // inside the buildModule lambda.
        val module = Helpers.buildModule { it.viewModel { NamedViewModel("from koin") } }
        val bare = koinApplication { modules(module) }.koin
        // A Koin with no androidContext makes requireApplication throw
        // MissingAndroidContextException instead of returning anything.
        assertTrue(runCatching { Helpers.requireApplication(bare.scopeRegistry.rootScope) }.exceptionOrNull() is MissingAndroidContextException)

        val koin = koinApplication { androidContext(context); modules(module) }.koin
        assertSame(context, Helpers.requireApplication(koin.scopeRegistry.rootScope))
        val store = ViewModelStore()
        // The owner hands out one fresh store. The name "from koin" shows that the factory from
        // createViewModelFactory resolved the Koin definition.
        val owner = ViewModelStoreOwner { store }
        val factory = Helpers.createViewModelFactory(owner, NamedViewModel::class, koin.scopeRegistry.rootScope)
        assertEquals("from koin", ViewModelProvider(owner, factory).get(NamedViewModel::class.java).name)
    }

    @Test
    fun setupWithNavControllerTitlesTheToolbarAndItsUpButtonGoesBack() {
        val controller = NavController(context)
        val navigator = ScreenNavigator()
        controller.navigatorProvider.addNavigator(navigator)
        // Graph of two destinations: id 1 "Home", which is the start, and id 2 "Details".
        controller.graph = NavGraph(NavGraphNavigator(controller.navigatorProvider)).apply {
            addDestination(navigator.createDestination().apply { id = 1; label = "Home" })
            addDestination(navigator.createDestination().apply { id = 2; label = "Details" })
            startDestination = 1
        }
        // The toolbar is built on the app's AppTheme style through a ContextThemeWrapper.
        val toolbar = MaterialToolbar(ContextThemeWrapper(context, R.style.AppTheme))

        Helpers.setupWithNavController(toolbar, controller)
        // On the start destination the title is its label and there is no Up icon. After
        // navigating to 2, the title changes and an icon appears.
        assertEquals("Home", toolbar.title)
        assertNull(toolbar.navigationIcon)

        controller.navigate(2)
        assertEquals("Details", toolbar.title)
        assertNotNull(toolbar.navigationIcon)

        // The Up button is the toolbar's ImageButton child. Clicking it pops back to destination 1
        // and sets the title back to "Home".
        toolbar.children.first { it is ImageButton }.performClick()
        assertEquals(1, controller.currentDestination?.id)
        assertEquals("Home", toolbar.title)
    }

    @Test
    fun createScopeRunsOnTheDispatcherAndOutlivesAFailedChild() {
        // With Unconfined, each launched body starts right away in the caller, so ran is already
        // set when the assertions run.
        val scope = Helpers.createScope(Dispatchers.Unconfined)
        var ran = false

        // Under a plain Job this failing child would cancel the scope. The scope stays active and
        // the next launch still runs, so a child's failure does not cancel it. The handler keeps
        // the error from being thrown further.
        scope.launch(CoroutineExceptionHandler { _, _ -> }) { error("child fails") }
        scope.launch { ran = true }

        assertTrue(scope.isActive)
        assertTrue(ran)
        assertSame(Dispatchers.Unconfined, scope.coroutineContext[ContinuationInterceptor])
    }

    @Test
    fun protoKindsVisibilitiesAndModalitiesMapToDescriptorsWithDefaults() {
        // Each non-null enum value maps to the descriptor of the same name. Null maps to the
        // defaults DECLARATION, PRIVATE and FINAL.
        assertEquals(CallableMemberDescriptor.Kind.FAKE_OVERRIDE, Helpers.toCallableKind(ProtoBuf.MemberKind.FAKE_OVERRIDE))
        assertEquals(CallableMemberDescriptor.Kind.SYNTHESIZED, Helpers.toCallableKind(ProtoBuf.MemberKind.SYNTHESIZED))
        assertEquals(CallableMemberDescriptor.Kind.DECLARATION, Helpers.toCallableKind(null))

        assertSame(DescriptorVisibilities.PROTECTED, Helpers.toDescriptorVisibility(ProtoBuf.Visibility.PROTECTED))
        assertSame(DescriptorVisibilities.PRIVATE_TO_THIS, Helpers.toDescriptorVisibility(ProtoBuf.Visibility.PRIVATE_TO_THIS))
        assertSame(DescriptorVisibilities.PRIVATE, Helpers.toDescriptorVisibility(null))

        assertEquals(Modality.SEALED, Helpers.toModality(ProtoBuf.Modality.SEALED))
        assertEquals(Modality.FINAL, Helpers.toModality(null))
    }

    @Test
    fun visitorReturnsNothingForDeclarationsAndRefusesCallablesAndErrorsAreReported() {
        val helpers = Helpers.defaultInstance

        // visitPackage returns null for a package node. visitGetter with null data throws
        // NullPointerException.
        assertNull(helpers.visitPackage(proxy<PackageNode>("package"), "data"))
        assertTrue(runCatching { helpers.visitGetter(proxy<GetterNode>("getter"), null) }.exceptionOrNull() is NullPointerException)
        // Both reporters throw rather than return. The hierarchy message holds the class's
        // getName() and the unresolved names in list form, [Bar].
        assertEquals("Cannot infer visibility for member",
            runCatching { helpers.reportCannotInferVisibility(proxy<CallableMemberDescriptor>("member")) }.exceptionOrNull()?.message)
        val declared = object : DeclaredClass { override fun getName() = "Foo" }
        assertEquals("Incomplete hierarchy for class Foo, unresolved classes [Bar]",
            runCatching { helpers.reportIncompleteHierarchy(declared, arrayListOf("Bar")) }.exceptionOrNull()?.message)
    }

    @Test
    fun constructMakesANewMapEachCall() {
        // Each call makes a new ConcurrentHashMap, so callers never share one.
        val first = Helpers.defaultInstance.construct()

        assertTrue(first is ConcurrentHashMap<*, *>)
        assertNotSame(first, Helpers.defaultInstance.construct())
    }

    @Test
    fun taskContinuationPassesABundleOnAndTurnsAFailureIntoIOException() {
        val bundle = Bundle()
        // A succeeded task's Bundle comes back as the same instance.
        assertSame(bundle, Helpers.defaultInstance.then(Tasks.forResult<Any?>(bundle)))

        val cause = IllegalStateException("down")
        // A failed task becomes an IOException with the message "SERVICE_NOT_AVAILABLE", and the
        // original exception kept as its cause.
        val error = runCatching { Helpers.defaultInstance.then(Tasks.forException(cause)) }.exceptionOrNull()
        assertTrue(error is IOException)
        assertEquals("SERVICE_NOT_AVAILABLE", error?.message)
        assertSame(cause, error?.cause)
    }
}
