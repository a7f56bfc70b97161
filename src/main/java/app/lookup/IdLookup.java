package app.lookup;

/**
 * A contract for looking up an int id by its name.
 */
public interface IdLookup {
    int findIdByName(String name);
}
