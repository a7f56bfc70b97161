package crashlytics.internal;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;

public final
class GrowableList
    {
    // Holds either an ArrayList or a CallableMemberDescriptor, depending on the constructor used.
    public Object                                   list;

    /**
     * This leaves list null, so every method here then throws NullPointerException.
     */
    public GrowableList()
        {
        }

    /**
     * Creates a GrowableList of [size].
     */
    public GrowableList( int size )
        {
        list = new ArrayList<>( size );
        }

    /**
     * list then holds no ArrayList, so add, addAll, size and toArray throw ClassCastException.
     */
    public GrowableList( CallableMemberDescriptor descriptor )
        {
        this.list = descriptor;
        }

    /**
     * Adds the specified element to the list.
     */
    public final void add( Object element )
        {
        ( (ArrayList) list ).add( element );
        }

    /**
     * Adds the elements of an array, collection, iterable or iterator to the list.
     */
    public final void addAll( Object elements )
        {
        // Null adds nothing.
        if ( elements == null )
            {
            return;
            }
        // Only arrays of references match here. A primitive array falls through to the last branch
        // and throws.
        if ( elements instanceof Object[] )
            {
            Object[] array = (Object[]) elements;
            // The capacity is reserved once, so a large array does not grow the list in steps.
            if ( array.length > 0 )
                {
                ( (ArrayList) list ).ensureCapacity( ( (ArrayList) list ).size() + array.length );
                Collections.addAll( (ArrayList) list, array );
                }
            }
        else if ( elements instanceof Collection )
            {
            ( (ArrayList) list ).addAll( (Collection) elements );
            }
        else if ( elements instanceof Iterable )
            {
            for ( Object element : (Iterable) elements )
                {
                ( (ArrayList) list ).add( element );
                }
            }
        else
            {
            // Any other type, including a Map, throws.
            if ( !( elements instanceof Iterator ) )
                {
                throw new UnsupportedOperationException( "Don't know how to spread " + elements.getClass() );
                }
            // The iterator is used up and cannot be read again.
            Iterator iterator = (Iterator) elements;
            while ( iterator.hasNext() )
                {
                ( (ArrayList) list ).add( iterator.next() );
                }
            }
        }

    /**
     * Returns the size of the list.
     */
    public final int size()
        {
        return ( (ArrayList) list ).size();
        }

    /**
     * Copies the elements of the list to the specified array.
     */
    public final Object[] toArray( Object[] array )
        {
        // This follows ArrayList.toArray: a big enough array is filled and returned, otherwise a
        // new one is made.
        return ( (ArrayList) list ).toArray( array );
        }
    }
