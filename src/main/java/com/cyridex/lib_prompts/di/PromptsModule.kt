/*
 * Binds the prompt text formatter and the default prompts provider as Koin singletons.
 */
package com.cyridex.lib_prompts.di

import android.content.Context
import org.koin.dsl.module
import prompt.format.PromptFormatter
import formatter.PromptTextFormatter
import prompt.provider.PromptsProviderImpl
import prompts.DefaultPromptsProvider

@JvmField
val promptsModule = module {
    single<PromptTextFormatter> {
        PromptFormatter.INSTANCE
    }

    single<DefaultPromptsProvider> {
        // The Context must be bound elsewhere, such as at Koin startup.
        PromptsProviderImpl(context = get<Context>())
    }
}
