/*
 * Collects shared helpers behind one class that implements several callback interfaces at once.
 * These are a descriptor visitor whose visits mostly return null, error reporters that throw
 * IllegalStateException, a map constructor, a debug logger and a task continuation that unwraps a
 * Bundle or raises IOException. The companion holds shared instances, sentinels and static
 * functions. Those functions build navigation options and Koin modules, check arguments, read
 * bounded system properties, wire a toolbar to a NavController and map protobuf member kind,
 * visibility and modality to descriptor enums. Two array copiers tolerate a collection whose size
 * hint and iterator disagree.
 */
package app.util

import android.app.Application
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import com.google.android.gms.internal.measurement.m_2
import com.google.android.material.appbar.MaterialToolbar
import concurrency.Marker
import classes.DeclaredClass
import descriptors.AliasNode
import descriptors.ContainerNode
import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibility
import descriptors.DescriptorVisitor
import descriptors.GetterNode
import descriptors.ModuleNode
import descriptors.PackageNode
import descriptors.ParameterNode
import descriptors.PropertyNode
import descriptors.ReceiverNode
import descriptors.SetterNode
import descriptors.TypeParameterNode
import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibilities
import org.koin.core.module.Module
import errors.ResolutionErrorReporter
import factory.ScopedViewModelFactory
import java.io.IOException
import java.util.ArrayList
import java.util.Arrays
import java.util.HashSet
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import com.google.gson.internal.ObjectConstructor
import kotlin.reflect.KClass
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.Modality
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf
import logging.Logger
import app.navigation.AppBarConfiguration
import app.navigation.FallbackListenerAdapter
import app.navigation.NavigationClickListener
import navui.ToolbarDestinationListener
import options.NavigationOptions
import options.NavigationOptionsBuilder
import org.koin.android.error.MissingAndroidContextException
import org.koin.core.scope.Scope
import store.Buffer
import store.Holder
import supply.SupplierDefaults
import supply.ValueSupplier
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import viewmodel.ViewModelArgs

open class Helpers
	: Continuation < Any?, Any? >, DescriptorVisitor, ResolutionErrorReporter, Logger, ObjectConstructor < Any? >, ValueSupplier
{
	override fun get(): Any?
	{
		val values = SupplierDefaults.values

		return m_2.s.a().i()
	}


	override fun debug ( tag : String, message : String )
	{
		Log.d ( tag, message )
	}


	companion object
	{
		// The four Helpers instances are interchangeable: the class has no instance fields, so
		// they differ only by identity.
		@JvmField
		val defaultInstance : Helpers = Helpers ()

		@JvmField
		val sharedInstance : Helpers = Helpers ()

		@JvmField
		val emptyInstance : Helpers = Helpers ()

		// Zero-length result returned by toObjectArray for empty input, so callers may receive
		// this same instance repeatedly.
		@JvmField
		val EMPTY_ARRAY : Array < Any? > = arrayOf()

		@JvmField
		val reusableBuffer : Buffer = Buffer ( )

		@JvmField
		val reusableHolder : Holder = Holder ( )

		@JvmField
		val NONE : Marker = Marker ( "NONE" )

		@JvmField
		val PENDING : Marker = Marker ( "PENDING" )

		@JvmField
		val fallbackInstance : Helpers = Helpers ()

		// Runs the caller's block on a fresh builder, then copies singleTop, popUpToId,
		// popUpToInclusive and the four animation ids into NavigationOptions. The two false
		// arguments are fixed, so the block cannot change them.
		@JvmStatic
		fun build(optionsBuilder: ( NavigationOptionsBuilder ) -> Unit) : NavigationOptions
		{
			val builder = NavigationOptionsBuilder ( )
			optionsBuilder(builder)
			val animations = builder.animations
			return NavigationOptions ( builder.singleTop, false, builder.popUpToId, false, builder.popUpToInclusive, animations.enter, animations.exit, animations.popEnter, animations.popExit )
		}

		// Creates a Module with false passed to its constructor, lets the block register
		// declarations on it, and returns that same instance.
		@JvmStatic
		fun buildModule(moduleDeclaration: ( Module ) -> Unit) : Module
		{
			val module = Module ( false )
			moduleDeclaration(module)
			return module
		}

		// Zero passes and only negatives throw, with no message.
		@JvmStatic
		fun checkNonNegative(value: Int)
		{
			if ( value < 0 )
				throw IllegalArgumentException ()
		}

		// Unlike checkNonNegative, this throws NullPointerException and carries the given message.
		@JvmStatic
		fun checkNotNull(value: Any?, message: String)
		{
			if ( value == null )
				throw NullPointerException ( message )
		}

		// SupervisorJob keeps one failing child coroutine from cancelling its siblings or the
		// scope itself.
		@JvmStatic
		fun createScope ( dispatcher : CoroutineDispatcher ) : CoroutineScope = CoroutineScope ( SupervisorJob ( ) + dispatcher )

		// Packs the class and owner into ViewModelArgs with a null third argument and hands them,
		// with the Koin scope, to ScopedViewModelFactory.
		@JvmStatic
		fun createViewModelFactory(owner: ViewModelStoreOwner, klass: KClass < * >, scope: org.koin.core.scope.Scope) : ViewModelProvider.Factory
		{
			val args = ViewModelArgs ( klass, owner, null )
			val extras = args.extras
			return ScopedViewModelFactory ( scope, args )
		}

		// Widens to Long and narrows back; since min..max lie within Int, the checked value
		// converts without loss. Example: property "7" with defaults 1..Int.MAX_VALUE gives 7,
		// while "0" fails the range check.
		@JvmStatic
		fun getIntProperty ( key : String, defaultValue: Int, min: Int = 1, max: Int = Int.MAX_VALUE ) : Int = getLongProperty(key, defaultValue.toLong(), min.toLong(), max.toLong() ).toInt ()

		// A missing or unreadable property yields defaultValue. Text that is not a base-10 long,
		// or a value outside min..max, ends in IllegalStateException from error; for example "12x"
		// throws rather than falling back.
		@JvmStatic
		fun getLongProperty(key : String, defaultValue: Long, min: Long, max: Long) : Long
		{
			var value : String? = null

			// A security manager may refuse the read, which is handled the same as an absent
			// property.
			try
			{
				value = System.getProperty ( key )
			}
			catch ( ignored : SecurityException )
			{
			}

			if ( value == null )
				return defaultValue

			val parsed = value.toLongOrNull ( 10 )

			if ( parsed == null )
				error ( "System property '$key' has unrecognized value '$value'" )

			if ( parsed !in min .. max )
				error ( "System property '$key' should be in range $min..$max, but is '$parsed'" )

			return parsed
		}

		// Any failure to resolve Application becomes MissingAndroidContextException, without the
		// original exception attached.
		@JvmStatic
		fun requireApplication(scope: org.koin.core.scope.Scope) : Application
		{
			return try
			{
				scope.get < Application > ( Application::class, null, null )
			}
			catch ( exception : Exception )
			{
				throw MissingAndroidContextException ( "Can't resolve Application instance. Please use androidContext() function in your KoinApplication configuration." )
			}
		}

		// Delegates to the standard library require, which throws IllegalArgumentException with
		// message when value is false.
		@JvmStatic
		fun require ( value: Boolean, message: String ) : Unit
		{
			require ( value ) { message }
		}

		// Marks one top-level destination taken from the graph, installs a navigate-up fallback
		// that returns false, and registers a listener that updates the toolbar. The toolbar's
		// navigation click is then routed through the same settings.
		@JvmStatic
		fun setupWithNavController(toolbar: MaterialToolbar, controller: NavController)
		{
			val graph = controller.graph
			val fallback = { false }
			val topLevelIds = HashSet < Int > ( )
			// first() throws NoSuchElementException if the configuration derived from the graph
			// has no top-level destinations.
			topLevelIds.add ( androidx.navigation.ui.AppBarConfiguration.Builder ( graph ).build ( ).topLevelDestinations.first ( ) )
			val navigateUpFallback = FallbackListenerAdapter ( fallback )
			val settings = AppBarConfiguration ( topLevelIds, null, navigateUpFallback )
			val listener = ToolbarDestinationListener ( toolbar, settings )
			controller.addOnDestinationChangedListener ( listener )

			// report the current destination right away if there already is one
			if ( controller.currentBackStackEntry != null )
			{
				val entry : NavBackStackEntry = controller.currentBackStackEntry!!
				listener.onDestinationChanged ( controller, entry.destination, entry.arguments )
			}

			toolbar.setNavigationOnClickListener ( NavigationClickListener ( 0, controller, settings ) )
		}

		// A null kind or any value not listed maps to DECLARATION.
		@JvmStatic
		fun toCallableKind(kind: ProtoBuf.MemberKind?) : CallableMemberDescriptor.Kind
		{
			val result : CallableMemberDescriptor.Kind = when ( kind )
			{
				null -> CallableMemberDescriptor.Kind.DECLARATION

				ProtoBuf.MemberKind.DECLARATION ->
					CallableMemberDescriptor.Kind.DECLARATION

				ProtoBuf.MemberKind.FAKE_OVERRIDE ->
					CallableMemberDescriptor.Kind.FAKE_OVERRIDE

				ProtoBuf.MemberKind.DELEGATION ->
					CallableMemberDescriptor.Kind.DELEGATION

				ProtoBuf.MemberKind.SYNTHESIZED ->
					CallableMemberDescriptor.Kind.SYNTHESIZED

				else -> CallableMemberDescriptor.Kind.DECLARATION
			}

			return result
		}

		// A null visibility or any value not listed maps to PRIVATE.
		@JvmStatic
		fun toDescriptorVisibility(visibility: ProtoBuf.Visibility?) : DescriptorVisibility
		{
			val result : DescriptorVisibility = when ( visibility )
			{
				null -> DescriptorVisibilities.PRIVATE

				ProtoBuf.Visibility.INTERNAL -> DescriptorVisibilities.INTERNAL

				ProtoBuf.Visibility.PRIVATE -> DescriptorVisibilities.PRIVATE

				ProtoBuf.Visibility.PROTECTED -> DescriptorVisibilities.PROTECTED

				ProtoBuf.Visibility.PUBLIC -> DescriptorVisibilities.PUBLIC

				ProtoBuf.Visibility.PRIVATE_TO_THIS -> DescriptorVisibilities.PRIVATE_TO_THIS

				ProtoBuf.Visibility.LOCAL -> DescriptorVisibilities.LOCAL

				else -> DescriptorVisibilities.PRIVATE
			}

			return result
		}

		// A null modality or any value not listed maps to FINAL.
		@JvmStatic
		fun toModality(modality: ProtoBuf.Modality?) : Modality
		{
			val result : Modality = when ( modality )
			{
				null -> Modality.FINAL

				ProtoBuf.Modality.FINAL -> Modality.FINAL

				ProtoBuf.Modality.OPEN -> Modality.OPEN

				ProtoBuf.Modality.ABSTRACT -> Modality.ABSTRACT

				ProtoBuf.Modality.SEALED -> Modality.SEALED

				else -> Modality.FINAL
			}

			return result
		}

		// Sizes the array from the collection's size, then fills it from the iterator, trimming if
		// fewer elements arrive and growing by about half if more do. Example: size 4 but five
		// elements: after the fourth, next=4 fills the array, newSize=(4*3+1) ushr 1=6, the fifth
		// lands at index 4, and the result is trimmed to 5.
		@JvmStatic
		fun toObjectArray(elements: Collection < * >) : Array < Any? >
		{
			val size = elements.size

			if ( size == 0 )
				return EMPTY_ARRAY

			val iterator = elements.iterator ()

			// The size reported elements but the iterator has none, so the shared empty array is
			// still returned.
			if ( ! iterator.hasNext() )
				return EMPTY_ARRAY

			var result : Array < Any? > = arrayOfNulls ( size )
			var index = 0

			while ( true )
			{
				val next = index + 1

				result[ index ] = iterator.next()

				if ( next >= result . size )
				{
					if ( ! iterator.hasNext() )
						return result

					// grow by about half, capped just below Int.MAX_VALUE
					var newSize = ( next * 3 + 1 ) ushr 1

					// When next*3+1 wraps past Int.MAX_VALUE, the unsigned shift gives a size not
					// above next, so the size jumps to the cap, or OutOfMemoryError is thrown once
					// next is already there.
					if ( newSize <= next )
					{
						if ( next >= Int . MAX_VALUE - 2 )
						{
							// overflow
							throw OutOfMemoryError ()
						}

						newSize = Int.MAX_VALUE - 2
					}

					result = Arrays.copyOf ( result, newSize )
				}
				else if ( ! iterator.hasNext() )
					// Fewer elements than the size hint arrived, so the array is trimmed to the
					// exact count.
					return Arrays.copyOf ( result, next )

				index = next
			}
		}

		// Follows the Collection.toArray(array) contract: the caller's array is filled if it is
		// large enough, otherwise a new array of the same component type is made. When the
		// caller's array has room to spare, the slot after the last element is set to null.
		@JvmStatic
		fun toTypedArray(elements: Collection < * > , array: Array < Any? >) : Array < Any? >
		{
			val size = elements.size

			// With nothing to copy, the first slot is nulled so a caller scanning for null sees
			// zero elements.
			if ( size == 0 )
			{
				if ( array.isNotEmpty() )
					array [ 0 ] = null

				return array
			}

			val iterator = elements.iterator ()

			if ( ! iterator.hasNext() )
			{
				if ( array.isNotEmpty() )
					array [ 0 ] = null

				return array
			}

			var result : Array < Any? > = if ( size <= array.size )
			{
				array
			}
			else
			{
				@Suppress ( "UNCHECKED_CAST" )
				// Creating the array reflectively keeps the caller's component type, so a String
				// array argument yields a String array back.
				java . lang . reflect . Array.newInstance ( array::class.java.componentType , size ) as Array < Any? >
			}

			var index = 0

			while ( true )
			{
				val next = index + 1

				result[ index ] = iterator.next()

				if ( next >= result . size )
				{
					if ( ! iterator.hasNext() )
						return result

					// grow by about half, capped just below Int.MAX_VALUE
					var newSize = ( next * 3 + 1 ) ushr 1

					if ( newSize <= next )
					{
						if ( next >= Int.MAX_VALUE - 2 )
						{
							// overflow
							throw OutOfMemoryError ()
						}

						newSize = Int.MAX_VALUE - 2
					}

					result = Arrays.copyOf ( result, newSize )
				}
				else if ( ! iterator.hasNext() )
				{
					// Only when the caller's own array holds the elements is the end marked with
					// null; a grown or new array is trimmed instead.
					if ( result === array )
					{
						array [ next ] = null

						return array
					}
					else
						return Arrays.copyOf ( result, next )
				}

				index = next
			}
		}
	}


	// Every visit returns null except getter and setter visits, which go through visitCallable.
	override fun visitPackage(node: PackageNode, data: Any?): Any? = null


	override fun visitContainer(node: ContainerNode, data: Any?): Any? = null


	override fun visitCallable(node: kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor, data: Any?): Any? = throw NullPointerException()


	override fun visitProperty(node: PropertyNode, data: Any?): Any? = null


	// visitCallable throws NullPointerException, so visiting a getter here never returns a value;
	// the same holds for setters.
	override fun visitGetter(node: GetterNode, data: Any?): Any? = visitCallable ( node, data )


	override fun visitParameter(node: ParameterNode, data: Any?): Any? = null


	override fun visitTypeParameter(node: TypeParameterNode, data: Any?): Any? = null


	override fun visitSetter(node: SetterNode, data: Any?): Any? = visitCallable(node, data)


	override fun visitReceiver(node: ReceiverNode, data: Any?): Any? = null


	override fun visitAlias(node: AliasNode, data: Any?): Any? = null


	// Reporting is fatal: the descriptor's string form goes into the exception message.
	override fun reportCannotInferVisibility(descriptor: CallableMemberDescriptor)
	{
		throw IllegalStateException("Cannot infer visibility for $descriptor")
	}


	// Each call returns a new empty ConcurrentHashMap, so callers never share one.
	override fun construct(): Any? = ConcurrentHashMap < Any , Any > ()


	override fun reportIncompleteHierarchy(descriptor: DeclaredClass, unresolvedClasses: ArrayList < * >)
	{
		throw IllegalStateException("Incomplete hierarchy for class " + descriptor.getName() + ", unresolved classes " + unresolvedClasses)
	}


	override fun visitModule(node: ModuleNode, data: Any?): Any? = null


	// A successful task's result is cast to Bundle, so a non-Bundle result raises
	// ClassCastException. A failed task is rethrown as IOException with message
	// SERVICE_NOT_AVAILABLE and the task's exception as its cause.
	@Throws(IOException::class)
	override fun then(task: Task < Any? >): Any?
	{
		if ( task.isSuccessful() )
			return task.getResult() as Bundle?
		else
		{
			// The error text is built only when debug logging is enabled for this tag.
			if ( Log.isLoggable ( "Rpc" , Log.DEBUG ) )
			{
				Log.d ( "Rpc" , "Error making request: ${task.getException()}" )
			}

			throw IOException ( "SERVICE_NOT_AVAILABLE" , task.getException() )
		}
	}
}
