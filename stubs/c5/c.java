// Stand-in for GMS availability (GoogleApiAvailabilityLight, shrunk c5.c): d is the shared instance.
package c5;

public class c {
    public static final c d = new c();
}
