package app.config;

import com.cyridex.lib_migrations.Migrations;

import configmanager.ConfigManager;
import configuration.MigrationTask;
import f9.e_2;
import json.JsonParser;
import p9.f_2;
import prompts.DefaultPromptsProvider;
import storage.KeyValueStorage;

public final class ConfigMigrationTask implements MigrationTask {
    public final ConfigManager configManager;
    public final KeyValueStorage keyValueStorage;
    public final DefaultPromptsProvider defaultPromptsProvider;
    public final JsonParser jsonParser;

    /**
     * Parameter order differs from field order: jsonParser comes second and keyValueStorage last,
     * so positional callers must follow this order.
     */
    public ConfigMigrationTask(
        ConfigManager configManager,
        JsonParser jsonParser,
        DefaultPromptsProvider defaultPromptsProvider,
        KeyValueStorage keyValueStorage
    ) {
        f_2.f(configManager, "configManger");
        f_2.f(keyValueStorage, "keyValueStorage");
        f_2.f(defaultPromptsProvider, "defaultPromptsProvider");
        f_2.f(jsonParser, "jsonParser");

        this.configManager = configManager;
        this.keyValueStorage = keyValueStorage;
        this.defaultPromptsProvider = defaultPromptsProvider;
        this.jsonParser = jsonParser;
    }

    /**
     * Returns only after Migrations.INSTANCE.migrate returns. Any exception it throws propagates
     * to the caller.
     */
    @Override
    public final e_2 invoke() {
        Migrations.INSTANCE.migrate(
            keyValueStorage,
            configManager,
            defaultPromptsProvider,
            jsonParser
        );
        return e_2.a;
    }
}
