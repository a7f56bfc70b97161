/*
 * Holds the settings that the navigate-up click handler reads: the destinations treated as top
 * level, an optional drawer to open there, and an optional fallback run when navigating up fails.
 */
package app.navigation;

import androidx.customview.widget.Openable;

import java.util.HashSet;
import java.util.Set;

public final class AppBarConfiguration {
    public final Set<Integer> topLevelDestinationIds;
    public final Openable drawerLayout;
    public final FallbackListener fallbackListener;

    public AppBarConfiguration(HashSet topLevelDestinationIds, Openable drawerLayout, FallbackListener fallbackListener) {
        this.topLevelDestinationIds = topLevelDestinationIds;
        this.drawerLayout = drawerLayout;
        this.fallbackListener = fallbackListener;
    }

    public interface FallbackListener {
        public boolean onFallback();
    }
}
