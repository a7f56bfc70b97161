package com.cyridex.lib_prompts.di

import android.content.Context
import org.koin.dsl.module
import prompt.format.PromptFormatter
import prompt.format.PromptFormatting
import prompt.provider.DefaultPromptsProvider
import prompt.provider.PromptsProviderImpl

val libPromptsModule = module {
    single<PromptFormatting> {
        PromptFormatter
    }

    // get<Context>() fails unless Koin was started with an Android context.
    single<DefaultPromptsProvider> {
        PromptsProviderImpl(context = get<Context>())
    }
}
