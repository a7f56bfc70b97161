// Stand-in for navigation's NavOptions as its internal constructor takes them (navigation 2.4+): builds
// the served NavOptions (2.3.5 has no restore or save state, so those two are kept beside it).
package options;

import androidx.navigation.NavOptions;

public final class NavigationOptions {
    public final NavOptions navOptions;
    public final boolean restoreState;
    public final boolean popUpToSaveState;

    public NavigationOptions(boolean singleTop, boolean restoreState, int popUpToId, boolean popUpToSaveState,
            boolean popUpToInclusive, int enterAnim, int exitAnim, int popEnterAnim, int popExitAnim) {
        this.navOptions = new NavOptions.Builder().setLaunchSingleTop(singleTop).setPopUpTo(popUpToId, popUpToInclusive)
                .setEnterAnim(enterAnim).setExitAnim(exitAnim).setPopEnterAnim(popEnterAnim).setPopExitAnim(popExitAnim)
                .build();
        this.restoreState = restoreState;
        this.popUpToSaveState = popUpToSaveState;
    }
}
