/*
 * Declares the shared comment and user mapper singletons in a second Koin module, each built by a
 * factory object that looks up its dependencies by class. UserFragmentMapper and
 * UserShortEntityMapper take no dependencies and form the bottom of the chain, and the comment
 * mappers are built on top of them. CommentWithParentEntityDataMapper needs
 * CommentListEntityDataMapper, which only AppModules declares, so it resolves only when that
 * module is loaded too.
 */
package app.di7

import app.convert.ChildCommentModelDataMapper
import app.convert.CommentListEntityDataMapper
import app.convert.CommentModelDataMapper
import app.convert.CommentWithParentEntityDataMapper
import app.user.mapper.UserFragmentMapper
import app.user.mapper.UserShortEntityMapper
import org.koin.core.module.Module
import org.koin.dsl.module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CoreModules {
    /**
     * AppModules declares the same definition with matching arguments, so whichever definition the
     * override handling keeps builds an equivalent mapper.
     */
    private object CommentModelMapperFactory : (Scope, ParametersHolder) -> CommentModelDataMapper {
        override fun invoke(config: Scope, params: ParametersHolder): CommentModelDataMapper = CommentModelDataMapper(
            config.get(ChildCommentModelDataMapper::class, null, null),
            config.get(UserFragmentMapper::class, null, null)
        )
    }

    private object CommentWithParentMapperFactory : (Scope, ParametersHolder) -> CommentWithParentEntityDataMapper {
        override fun invoke(config: Scope, params: ParametersHolder): CommentWithParentEntityDataMapper = CommentWithParentEntityDataMapper(
            config.get(UserShortEntityMapper::class, null, null),
            config.get(CommentListEntityDataMapper::class, null, null)
        )
    }

    /**
     * This mapper is needed both by CommentModelDataMapper here and by the CommentsRepository
     * built in AppModules. It shares the single UserFragmentMapper with CommentModelDataMapper.
     */
    private object ChildCommentMapperFactory : (Scope, ParametersHolder) -> ChildCommentModelDataMapper {
        override fun invoke(config: Scope, params: ParametersHolder): ChildCommentModelDataMapper = ChildCommentModelDataMapper(
            config.get(UserFragmentMapper::class, null, null)
        )
    }

    private object UserFragmentMapperFactory : (Scope, ParametersHolder) -> UserFragmentMapper {
        override fun invoke(config: Scope, params: ParametersHolder): UserFragmentMapper = UserFragmentMapper()
    }

    private object UserShortEntityMapperFactory : (Scope, ParametersHolder) -> UserShortEntityMapper {
        override fun invoke(config: Scope, params: ParametersHolder): UserShortEntityMapper = UserShortEntityMapper()
    }

    /**
     * Only single is used here, so each type yields one shared instance that every later get on
     * the same Koin application reuses.
     */
    private object CoreModulesDefinition : (Module) -> Unit {
        override fun invoke(root: Module) {
            // Every singleton is indexed in the module and queued for eager creation when the module is created at start
            root.single<CommentModelDataMapper>(definition = CommentModelMapperFactory)
            root.single<CommentWithParentEntityDataMapper>(definition = CommentWithParentMapperFactory)
            root.single<ChildCommentModelDataMapper>(definition = ChildCommentMapperFactory)
            root.single<UserFragmentMapper>(definition = UserFragmentMapperFactory)
            root.single<UserShortEntityMapper>(definition = UserShortEntityMapperFactory)
        }
    }

    /**
     * AppModules and CoreModules each hold their own Module instance, so both must be passed to
     * Koin for the cross-module lookups to resolve.
     */
    private val module: Module = module(moduleDeclaration = CoreModulesDefinition)

    /**
     * Exposed as static for Java callers, and returns the same Module on every call.
     */
    @JvmStatic
    fun getModule(): Module = module
}
