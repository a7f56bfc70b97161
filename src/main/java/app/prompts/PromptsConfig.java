/*
 * Bundles the config manager and the default prompts provider as one dependency. Both are
 * required, and the constructor rejects null for either before storing it.
 */
package app.prompts;

import config.ConfigManager;
import kotlin.jvm.internal.Intrinsics;
import prompts.DefaultPromptsProvider;

public final class PromptsConfig {

    public final ConfigManager configManager;
    public final DefaultPromptsProvider defaultPromptsProvider;


    public PromptsConfig(ConfigManager configManager, DefaultPromptsProvider defaultPromptsProvider) {
        Intrinsics.checkNotNullParameter(configManager, "configManager");
        Intrinsics.checkNotNullParameter(defaultPromptsProvider, "defaultPromptsProvider");
        this.configManager = configManager;
        this.defaultPromptsProvider = defaultPromptsProvider;
    }
}
