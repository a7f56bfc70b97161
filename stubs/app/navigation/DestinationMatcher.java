// Stand-in for navigation-ui's NavigationUI.matchDestinations (not public), under the name the code
// uses: a destination matches when it or any graph above it has one of the ids.
package app.navigation;

import androidx.navigation.NavDestination;

import java.util.Set;

public final class DestinationMatcher {
    public static boolean matchesAny(NavDestination destination, Set<Integer> destinationIds) {
        for (NavDestination current = destination; current != null; current = current.getParent()) {
            if (destinationIds.contains(current.getId())) {
                return true;
            }
        }
        return false;
    }
}
