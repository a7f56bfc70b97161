package app.prompts;

import config.ConfigManager;
import p9.f_2;
import promptdefaults.DefaultPromptsProvider;

/**
 * Holds the config manager and the default prompts provider. Both are final and set only in the
 * constructor.
 */
public final class PromptsConfig {

    public final ConfigManager configManager;
    public final DefaultPromptsProvider defaultPromptsProvider;


    public PromptsConfig(ConfigManager configManager, DefaultPromptsProvider defaultPromptsProvider) {
        f_2.f(configManager, "configManager");
        f_2.f(defaultPromptsProvider, "defaultPromptsProvider");
        this.configManager = configManager;
        this.defaultPromptsProvider = defaultPromptsProvider;
    }
}
