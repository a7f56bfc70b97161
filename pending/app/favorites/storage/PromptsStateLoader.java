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
import g9.h_2;
import g9.j_2;
import p9.f_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.EmptyList;

/**
 * Builds the prompts tree shown to the user. It adds a "new" category only when there are new
 * prompts, always adds an "all" category, and keeps prompt ids in storage between calls.
 */
public final class PromptsStateLoader implements PromptsTreeResultProvider {

    public final PromptsConfig configAdapter;
    public final KeyValueStorage keyValueStorage;
    public final CategoryNameProvider categoryNameProvider;
    public final JsonParser jsonParser;

    public PromptsStateLoader(PromptsConfig configAdapter, JsonParser jsonParser, KeyValueStorage keyValueStorage, CategoryNameProvider categoryNameProvider) {
        f_2.f(configAdapter, "configAdapter");
        f_2.f(jsonParser, "jsonParser");
        f_2.f(keyValueStorage, "keyValueStorage");
        f_2.f(categoryNameProvider, "categoryNameProvider");
        this.configAdapter = configAdapter;
        this.jsonParser = jsonParser;
        this.keyValueStorage = keyValueStorage;
        this.categoryNameProvider = categoryNameProvider;
    }

    public static List collectPrompts(PromptsTree promptsTree) {
        Iterable<Category> categories = promptsTree.getCategories();
        ArrayList destination = new ArrayList();
        for (Category category : categories) {
            j_2.O0(category.getPrompts(), destination);
        }
        return kotlin.collections.b_2.T0(destination);
    }

    @Override // app.prompts.callbacks.PromptsTreeResultProvider
    public final PromptsTreeResult invoke() {
        StorageKey newIdsKey = StorageKey.NEW_PROMPT_IDS;
        StorageKey allIdsKey = StorageKey.ALL_PROMPT_IDS;
        PromptsConfig promptsConfig = this.configAdapter;
        // The localized config JSON wins. The bundled default is parsed only when that fails, and
        // a null default is treated as empty text.
        String localizedJson = promptsConfig.configManager.getString(ConfigKey.PROMPTS_LOCALIZED);
        String defaultJson = promptsConfig.defaultPromptsProvider.get();
        if (defaultJson == null) {
            defaultJson = "";
        }
        PromptsTree promptsTree = (PromptsTree) this.jsonParser.fromJson(PromptsTree.class, localizedJson);
        if (promptsTree == null) {
            promptsTree = (PromptsTree) this.jsonParser.fromJson(PromptsTree.class, defaultJson);
        }
        Category category = null;
        // If neither source parses, the method returns null and storage is left untouched.
        if (promptsTree != null) {
            List allPrompts = collectPrompts(promptsTree);
            ArrayList allIds = new ArrayList(h_2.L0(allPrompts, 10));
            Iterator it = allPrompts.iterator();
            while (it.hasNext()) {
                allIds.add(Long.valueOf(((Prompt) it.next()).getId()));
            }
            String storedAllIdsJson = this.keyValueStorage.getString(allIdsKey);
            Long[] storedAllIdsArray = (Long[]) this.jsonParser.fromJson(Long[].class, storedAllIdsJson);
            Iterable storedAllIdsIterable;
            List storedAllIds;
            // A stored id list that is missing or fails to parse counts as empty, and null
            // elements are dropped, so later comparisons see only real ids.
            if (storedAllIdsArray != null && (storedAllIdsIterable = kotlin.collections.a_2.c1(storedAllIdsArray)) != null) {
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
                storedAllIds = EmptyList.r;
            }
            // The stored full id list is overwritten before the comparison, which uses the
            // storedAllIds read above. The next call therefore compares against this call's ids.
            this.keyValueStorage.putString(allIdsKey, this.jsonParser.toJson(allIds));
            List newIds = kotlin.collections.b_2.m1(allIds, kotlin.collections.b_2.F1(storedAllIds));
            List removedIds = kotlin.collections.b_2.m1(storedAllIds, kotlin.collections.b_2.F1(allIds));
            String storedNewIdsJson = this.keyValueStorage.getString(newIdsKey);
            Long[] storedNewIdsArray = (Long[]) this.jsonParser.fromJson(Long[].class, storedNewIdsJson);
            Iterable storedNewIdsIterable;
            List storedNewIds;
            // Same handling as for the full list; a missing list becomes empty below.
            if (storedNewIdsArray != null && (storedNewIdsIterable = kotlin.collections.a_2.c1(storedNewIdsArray)) != null) {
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
            List keptNewIds = kotlin.collections.b_2.m1(storedNewIds == null ? EmptyList.r : storedNewIds,
                    kotlin.collections.b_2.F1(removedIds));
            // Added ids count as new only when some, but not all, prompts were added
            if (newIds.isEmpty() || f_2.a(newIds, allIds)) {
                newIds = null;
            }
            if (newIds == null) {
                newIds = keptNewIds;
            }
            Iterable<Prompt> prompts = collectPrompts(promptsTree);
            ArrayList destination = new ArrayList();
            for (Object obj : prompts) {
                if (newIds.contains(Long.valueOf(((Prompt) obj).getId()))) {
                    destination.add(obj);
                }
            }
            // An empty match becomes null. In that case the new-ids key is not rewritten and no
            // "new" category is made, so the earlier stored value stays in place.
            ArrayList newPrompts = destination.isEmpty() ? null : destination;
            if (newPrompts != null) {
                this.keyValueStorage.putString(newIdsKey, this.jsonParser.toJson(newIds));
                category = new Category(this.categoryNameProvider.getNewCategoryName(), newPrompts);
            }
            ArrayList addedCategories = new ArrayList();
            // The "new" category comes first, then "all"; a null "new" entry is filtered out.
            for (Category category2 : (Iterable<Category>) l5.b_2.c0(new Category[]{category, new Category(this.categoryNameProvider.getAllCategoryName(), allPrompts)})) {
                if (category2 != null) {
                    addedCategories.add(category2);
                }
            }
            // The first flag says whether a "new" category was built.
            return new PromptsTreeResult(promptsTree.copy(kotlin.collections.b_2.o1(promptsTree.getCategories(), addedCategories)), category != null, !f_2.a(newIds, keptNewIds));
        }
        return null;
    }
}
