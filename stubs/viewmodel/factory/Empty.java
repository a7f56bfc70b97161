// Stand-in for androidx.lifecycle CreationExtras.Empty (lifecycle 2.5): extras with nothing in them.
package viewmodel.factory;

/**
 * Entries put in this stub's map stay readable; androidx Empty returns null for every key.
 */
public final class Empty extends CreationExtras {
    public static final CreationExtras INSTANCE = new Empty();
}
