/*
 * Runs one config migration step, Migrations' MIGRATION_11_12, with the four collaborators it was
 * built with. The constructor only null-checks and stores them. invoke() hands them to that step
 * and returns Unit.INSTANCE once the step returns.
 */
package app.config;

import com.cyridex.lib_migrations.Migrations;

import config.ConfigManager;
import configuration.MigrationTask;
import kotlin.Unit;
import json.JsonParser;
import kotlin.jvm.internal.Intrinsics;
import prompts.DefaultPromptsProvider;
import storage.KeyValueStorage;

public final class ConfigMigrationTask implements MigrationTask {
    public final ConfigManager configManager;
    public final KeyValueStorage keyValueStorage;
    public final DefaultPromptsProvider defaultPromptsProvider;
    public final JsonParser jsonParser;

    public ConfigMigrationTask(
        ConfigManager configManager,
        JsonParser jsonParser,
        DefaultPromptsProvider defaultPromptsProvider,
        KeyValueStorage keyValueStorage
    ) {
        // All four null checks run before any field is assigned, so a null argument stops
        // construction with the check's exception and no half-built object is produced.
        Intrinsics.checkNotNullParameter(configManager, "configManger");
        Intrinsics.checkNotNullParameter(keyValueStorage, "keyValueStorage");
        Intrinsics.checkNotNullParameter(defaultPromptsProvider, "defaultPromptsProvider");
        Intrinsics.checkNotNullParameter(jsonParser, "jsonParser");

        this.configManager = configManager;
        this.keyValueStorage = keyValueStorage;
        this.defaultPromptsProvider = defaultPromptsProvider;
        this.jsonParser = jsonParser;
    }

    /**
     * Returns only after Migrations.MIGRATION_11_12 returns. Any exception it throws propagates
     * to the caller.
     */
    @Override
    public final Unit invoke() {
        // The arguments go in a different order from the constructor's parameters: storage, then
        // config manager, prompts provider and parser. Any edit here must keep the order the
        // migration step expects.
        Migrations.INSTANCE.getMIGRATION_11_12().invoke(
            keyValueStorage,
            configManager,
            defaultPromptsProvider,
            jsonParser
        );
        return Unit.INSTANCE;
    }
}
