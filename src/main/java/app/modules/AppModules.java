/*
 * Gathers the feature and library Koin modules into one static list, built once when the class is
 * initialized. The list is seeded with the main screen and settings modules, and each nested plus
 * call appends one more. The order runs from those two through splash screen, onboarding,
 * subscription, chat and the other feature modules, then the library modules, ending with
 * libRouterModule.
 */
package app.modules;

import com.cyridex.feature_bot_language.di.FeatureBotLanguageModuleKt;
import com.cyridex.feature_chat.di.FeatureChatModuleKt;
import com.cyridex.feature_main_screen.di.FeatureMainScreenModuleKt;
import com.cyridex.feature_onboarding.di.FeatureOnboardingModuleKt;
import com.cyridex.feature_rate_dialog.di.FeatureRateDialogModuleKt;
import com.cyridex.feature_settings.di.FeatureSettingsModuleKt;
import com.cyridex.feature_splash_screen.di.FeatureSplashScreenModuleKt;
import com.cyridex.feature_subscription.di.FeatureSubscriptionModuleKt;
import com.cyridex.lib_analytics.di.AnalyticsModuleKt;
import com.cyridex.lib_billing.di.LibBillingModuleKt;
import com.cyridex.lib_config.di.ConfigModuleKt;
import com.cyridex.lib_network.di.NetworkModuleKt;
import com.cyridex.lib_open_ai.di.OpenAiModuleKt;
import com.cyridex.lib_platform.di.PlatformModuleKt;
import com.cyridex.lib_prompts.di.PromptsModuleKt;
import com.cyridex.lib_router.di.LibRouterModuleKt;
import com.cyridex.lib_storage.di.StorageModuleKt;

import java.util.List;

import kotlin.collections.CollectionsKt;

import org.koin.core.module.Module;

/**
 * Has only static members; first reading modules runs the static block, which builds the list.
 */
public final class AppModules {
    /** All feature and library DI modules of the app. */
    public static final List<Module> modules;

    static {
        // These two seed the list through listOf; each later plus returns a new list with one
        // module appended, so the innermost call supplies the earliest entries and the outermost
        // adds the last.
        Module mainScreenModule = FeatureMainScreenModuleKt.featureMainScreenModule;
        // Reordering the arguments or the plus calls changes the list order, and dropping a call
        // leaves that module out of the list entirely.
        Module settingsModule = FeatureSettingsModuleKt.featureSettingsModule;
        // There are fifteen nested CollectionsKt.plus calls for fifteen trailing modules, 17 modules in all.
        // Adding a module takes one more call and one more argument.
        modules = CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(
                CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(
                CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(
                CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(
                CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(
                CollectionsKt.listOf(new Module[]{mainScreenModule, settingsModule}),
                FeatureSplashScreenModuleKt.featureSplashScreenModule),
                FeatureOnboardingModuleKt.featureOnboardingModule),
                FeatureSubscriptionModuleKt.featureSubscriptionModule),
                FeatureChatModuleKt.featureChatModule),
                FeatureBotLanguageModuleKt.featureBotLanguageModule),
                FeatureRateDialogModuleKt.featureRateDialogModule),
                AnalyticsModuleKt.analyticsModule),
                ConfigModuleKt.configModule),
                PlatformModuleKt.platformModule),
                StorageModuleKt.storageModule),
                NetworkModuleKt.networkModule),
                OpenAiModuleKt.openAiModule),
                LibBillingModuleKt.libBillingModule),
                PromptsModuleKt.promptsModule),
                LibRouterModuleKt.libRouterModule);
    }
}
