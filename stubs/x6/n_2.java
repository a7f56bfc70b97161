// Stand-in for Material's end icon delegate (package-private in the library), under its shrunk name
// x6.n_2: u() toggles the end icon's checked state.
package x6;

public class n_2 {
    public boolean checked;

    public void u() {
        checked = !checked;
    }
}
