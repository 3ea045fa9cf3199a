package promptmodules

import org.koin.core.module.Module
import org.koin.dsl.module
import prompt.PromptPresenter
import prompt.PromptView

/**
 * The prompt's presenter; the PromptView is passed as a parameter.
 */
val promptModule: Module = module {
    factory { (view: PromptView) -> PromptPresenter(view, get()) }
}
