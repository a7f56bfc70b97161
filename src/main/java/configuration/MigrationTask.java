/*
 * One task with no arguments whose invoke returns Kotlin's Unit rather than a value.
 */
package configuration;

import kotlin.Unit;

public interface MigrationTask {
    Unit invoke();
}
