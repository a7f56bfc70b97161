// Stand-in for navigation's NavOptionsBuilder, whose fields are private: what the options are to be, with
// navigation's defaults (no pop-up destination, no animations).
package options;

public final class NavigationOptionsBuilder {
    public boolean singleTop;
    public int popUpToId = -1;
    public boolean popUpToInclusive;
    public final Animations animations = new Animations();

    public static final class Animations {
        public int enter = -1;
        public int exit = -1;
        public int popEnter = -1;
        public int popExit = -1;
    }
}
