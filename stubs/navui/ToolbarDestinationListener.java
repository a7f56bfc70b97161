// Stand-in for navigation-ui's ToolbarOnDestinationChangedListener (internal): on each destination change
// the toolbar shows the destination's label as its title, and an up arrow unless the destination is top
// level (then the drawer icon if there is a drawer, else none).
package navui;

import android.os.Bundle;

import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import app.navigation.AppBarConfiguration;
import app.navigation.DestinationMatcher;

import com.google.android.material.appbar.MaterialToolbar;

public final class ToolbarDestinationListener implements NavController.OnDestinationChangedListener {
    private final MaterialToolbar toolbar;
    private final AppBarConfiguration settings;

    public ToolbarDestinationListener(MaterialToolbar toolbar, AppBarConfiguration settings) {
        this.toolbar = toolbar;
        this.settings = settings;
    }

    @Override
    public void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments) {
        if (destination.getLabel() != null) {
            // Unlike navigation-ui, the label is set as it stands: {argument} placeholders are not
            // filled from arguments.
            toolbar.setTitle(destination.getLabel());
        }
        boolean topLevel = DestinationMatcher.matchesAny(destination, settings.topLevelDestinationIds);
        if (topLevel && settings.drawerLayout == null) {
            toolbar.setNavigationIcon(null);
        } else {
            DrawerArrowDrawable arrow = new DrawerArrowDrawable(toolbar.getContext());
            arrow.setProgress(topLevel ? 0f : 1f);
            toolbar.setNavigationIcon(arrow);
        }
    }
}
