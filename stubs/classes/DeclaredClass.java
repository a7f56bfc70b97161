// Stand-in for a kotlin-reflect-shaped class descriptor (invented): a declared class with its name.
package classes;

public interface DeclaredClass {
    String getName();
}
