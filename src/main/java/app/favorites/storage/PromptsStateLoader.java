/*
 * Builds the prompt tree for display and tracks which prompts are new between calls. invoke()
 * parses the PROMPTS_LOCALIZED config JSON and falls back to the default prompts JSON. It then
 * compares the current prompt ids with the id list saved by the previous call in key-value
 * storage. It saves the current ids, decides which prompts count as new, and appends a "new"
 * category when there are any, followed by an "all" category. It returns null when neither JSON
 * yields a tree.
 */
package app.favorites.storage;

import com.cyridex.lib_config.ConfigKey;
import com.cyridex.lib_prompts.model.Category;
import com.cyridex.lib_prompts.model.Prompt;
import com.cyridex.lib_prompts.model.PromptsTree;
import com.cyridex.lib_storage.storage.StorageKey;

import app.prompts.PromptsConfig;
import app.prompts.callbacks.PromptsTreeResult;
import app.prompts.callbacks.PromptsTreeResultProvider;
import json.JsonParser;
import categories.CategoryNameProvider;
import storage.KeyValueStorage;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

public final class PromptsStateLoader implements PromptsTreeResultProvider {

    public final PromptsConfig promptsConfig;
    public final KeyValueStorage keyValueStorage;
    public final CategoryNameProvider categoryNameProvider;
    public final JsonParser jsonParser;

    public PromptsStateLoader(PromptsConfig promptsConfig, JsonParser jsonParser, KeyValueStorage keyValueStorage, CategoryNameProvider categoryNameProvider) {
        // Each dependency is checked at construction, so a null argument fails here and not later
        // inside invoke().
        Intrinsics.checkNotNullParameter(promptsConfig, "configAdapter");
        Intrinsics.checkNotNullParameter(jsonParser, "jsonParser");
        Intrinsics.checkNotNullParameter(keyValueStorage, "keyValueStorage");
        Intrinsics.checkNotNullParameter(categoryNameProvider, "categoryNameProvider");
        this.promptsConfig = promptsConfig;
        this.jsonParser = jsonParser;
        this.keyValueStorage = keyValueStorage;
        this.categoryNameProvider = categoryNameProvider;
    }

    /**
     * Flattens the prompts of every category in category order, then drops repeats by equals()
     * while keeping the first occurrence; for example, categories [A,B] and [B,C] give [A,B,C].
     */
    public static List collectPrompts(PromptsTree promptsTree) {
        Iterable<Category> categories = promptsTree.getCategories();
        ArrayList destination = new ArrayList();
        for (Category category : categories) {
            CollectionsKt.addAll(destination, category.getPrompts());
        }
        return CollectionsKt.distinct(destination);
    }

    @Override // app.prompts.callbacks.PromptsTreeResultProvider
    public final PromptsTreeResult invoke() {
        StorageKey newIdsKey = StorageKey.NEW_PROMPT_IDS;
        StorageKey allIdsKey = StorageKey.ALL_PROMPT_IDS;
        String localizedJson = promptsConfig.configManager.getString(ConfigKey.PROMPTS_LOCALIZED);
        String defaultJson = promptsConfig.defaultPromptsProvider.get();
        if (defaultJson == null) {
            defaultJson = "";
        }
        PromptsTree promptsTree = this.jsonParser.fromJson(PromptsTree.class, localizedJson);
        if (promptsTree == null) {
            // The default JSON is parsed only when the localized JSON yields no tree.
            promptsTree = this.jsonParser.fromJson(PromptsTree.class, defaultJson);
        }
        Category newCategory = null;
        if (promptsTree != null) {
            List allPrompts = collectPrompts(promptsTree);
            ArrayList allIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(allPrompts, 10));
            Iterator it = allPrompts.iterator();
            while (it.hasNext()) {
                allIds.add(Long.valueOf(((Prompt) it.next()).getId()));
            }
            // The previous call's id list is read as a JSON array of longs and null entries are
            // dropped. A null parse result counts as an empty list, so on the first run every
            // current id looks newly added.
            String storedAllIdsJson = this.keyValueStorage.getString(allIdsKey);
            Long[] storedAllIdsArray = this.jsonParser.fromJson(Long[].class, storedAllIdsJson);
            Iterable storedAllIdsIterable;
            List storedAllIds;
            if (storedAllIdsArray != null && (storedAllIdsIterable = ArraysKt.asList(storedAllIdsArray)) != null) {
                ArrayList nonNullAllIds = new ArrayList();
                storedAllIds = nonNullAllIds;
                for (Long id : (Iterable<Long>) storedAllIdsIterable) {
                    if (id != null) {
                        nonNullAllIds.add(id);
                    }
                }
            } else {
                storedAllIds = null;
            }
            if (storedAllIds == null) {
                storedAllIds = CollectionsKt.emptyList();
            }
            // The current ids are saved immediately after the old list is read, so the next call
            // compares against this call's ids whatever the outcome below.
            this.keyValueStorage.putString(allIdsKey, this.jsonParser.toJson(allIds));
            // newIds are current ids that were not stored last time, and removedIds are stored ids
            // that are now gone; for example, stored [1,2,3] and current [2,3,4] give newIds [4]
            // and removedIds [1].
            List newIds = CollectionsKt.minus(allIds, CollectionsKt.toSet(storedAllIds));
            List removedIds = CollectionsKt.minus(storedAllIds, CollectionsKt.toSet(allIds));
            String storedNewIdsJson = this.keyValueStorage.getString(newIdsKey);
            // The previous new-id list is read the same way: nulls are dropped, and an unreadable
            // value counts as empty.
            Long[] storedNewIdsArray = this.jsonParser.fromJson(Long[].class, storedNewIdsJson);
            Iterable storedNewIdsIterable;
            List storedNewIds;
            if (storedNewIdsArray != null && (storedNewIdsIterable = ArraysKt.asList(storedNewIdsArray)) != null) {
                ArrayList nonNullNewIds = new ArrayList();
                storedNewIds = nonNullNewIds;
                for (Long id : (Iterable<Long>) storedNewIdsIterable) {
                    if (id != null) {
                        nonNullNewIds.add(id);
                    }
                }
            } else {
                storedNewIds = null;
            }
            // Previously stored new ids without the ones that no longer exist
            List keptNewIds = CollectionsKt.minus(storedNewIds == null ? CollectionsKt.emptyList() : storedNewIds,
                    CollectionsKt.toSet(removedIds));
            // Added ids count as new only when some, but not all, prompts were added
            if (newIds.isEmpty() || Intrinsics.areEqual(newIds, allIds)) {
                // On a first run, newIds equals allIds, so it is discarded here; with stored
                // [1,2,3] and current [2,3,4], newIds [4] is kept.
                newIds = null;
            }
            if (newIds == null) {
                // Qualifying additions replace the carried-over new ids instead of joining them;
                // otherwise the kept list from last time is reused, for example stored new ids
                // [5,6] with 6 removed leaves [5].
                newIds = keptNewIds;
            }
            // Prompts are collected again and filtered by the chosen ids, which keeps tree order;
            // an empty match becomes null so that no "new" category is built.
            Iterable<Prompt> prompts = collectPrompts(promptsTree);
            ArrayList destination = new ArrayList();
            for (Prompt prompt : prompts) {
                if (newIds.contains(Long.valueOf(prompt.getId()))) {
                    destination.add(prompt);
                }
            }
            ArrayList newPrompts = destination.isEmpty() ? null : destination;
            if (newPrompts != null) {
                // The new-id list is saved only when at least one current prompt matches it;
                // otherwise the stored entry is left unchanged.
                this.keyValueStorage.putString(newIdsKey, this.jsonParser.toJson(newIds));
                newCategory = new Category(this.categoryNameProvider.getNewCategoryName(), newPrompts);
            }
            ArrayList addedCategories = new ArrayList();
            // The new category comes first and may be null, followed by an "all" category that
            // holds every distinct prompt; null is filtered out, so only real categories are
            // appended after the tree's own ones.
            for (Category category : (Iterable<Category>) CollectionsKt.listOf(new Category[]{newCategory, new Category(this.categoryNameProvider.getAllCategoryName(), allPrompts)})) {
                if (category != null) {
                    addedCategories.add(category);
                }
            }
            // The result holds the extended tree copy, whether a new category exists, and whether
            // the chosen ids differ from the carried-over list, which is false whenever that list
            // was reused.
            return new PromptsTreeResult(promptsTree.copy(CollectionsKt.plus(promptsTree.getCategories(), addedCategories)), newCategory != null, !Intrinsics.areEqual(newIds, keptNewIds));
        }
        return null;
    }
}
