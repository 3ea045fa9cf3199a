/*
 * Wires the comment feature into Koin by declaring how to build the comment repositories, the
 * mappers between entities and models, and the comment presenter. Each definition is a small
 * factory object handed to the module declaration. A request for CommentPresenter pulls
 * CommentsRepository, which pulls CommentRepository and its mappers, each looked up by class with
 * no qualifier. UserShortEntityMapper, ChildCommentModelDataMapper and UserFragmentMapper are
 * declared in CoreModules and not here, so both modules have to be loaded together. Another loaded
 * module also has to declare the local data source, Apollo client, ads interactor and config
 * source.
 */
package app.di7

import ads.AdsInteractor
import app.comment2.CommentPresenter
import app.comment2.CommentPresenter2
import app.comment2.CommentRepository
import app.comment2.CommentRepositoryImpl
import app.comment2.CommentsRepository
import app.comment2.CommentView
import app.config2.ConfigSource
import app.convert.ChildCommentModelDataMapper
import app.convert.CommentEntityDataMapper
import app.convert.CommentListEntityDataMapper
import app.convert.CommentModelDataMapper
import app.convert.CommentPageEntityDataMapper
import app.convert.CommentWithParentEntityDataMapper
import app.convert.ResponseMapper
import app.convert.UserListEntityDataMapper
import comments.CommentsLocalDataSource
import app.user.mapper.UserFragmentMapper
import app.user.mapper.UserShortEntityMapper
import etalon.sports.ru.user.domain.model.UserAuthorizedModel
import etalon.tribuna.com.enums.ObjectType
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.registry.ScopeRegistry
import org.koin.dsl.module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AppModules {
    /**
     * Builds a CommentRepository from the local comment source, the Apollo client and five
     * mappers, and ignores params, so callers pass none. It is registered with factory, so every
     * lookup runs this again while sharing the singleton mappers it pulls.
     */
    private object FeatureFactory : (Scope, ParametersHolder) -> CommentRepository {
        override fun invoke(config: Scope, params: ParametersHolder): CommentRepository = CommentRepository(
            config.get(CommentsLocalDataSource::class, null, null),
            config.get(com.apollographql.apollo.ApolloClient::class, null, null),
            config.get(CommentPageEntityDataMapper::class, null, null),
            config.get(CommentWithParentEntityDataMapper::class, null, null),
            config.get(CommentListEntityDataMapper::class, null, null),
            config.get(CommentEntityDataMapper::class, null, null),
            config.get(UserListEntityDataMapper::class, null, null)
        )
    }

    /**
     * A first get here chains lookups: CommentWithParentEntityDataMapper needs
     * UserShortEntityMapper and CommentListEntityDataMapper. CommentListEntityDataMapper in turn
     * needs CommentEntityDataMapper and ResponseMapper. All of these can be created before this
     * mapper, and later gets reuse them.
     */
    private object CommentPageMapperFactory : (Scope, ParametersHolder) -> CommentPageEntityDataMapper {
        override fun invoke(config: Scope, params: ParametersHolder): CommentPageEntityDataMapper = CommentPageEntityDataMapper(
            config.get(CommentWithParentEntityDataMapper::class, null, null),
            config.get(ResponseMapper::class, null, null)
        )
    }

    private object CommentWithParentMapperFactory : (Scope, ParametersHolder) -> CommentWithParentEntityDataMapper {
        override fun invoke(config: Scope, params: ParametersHolder): CommentWithParentEntityDataMapper = CommentWithParentEntityDataMapper(
            config.get(UserShortEntityMapper::class, null, null),
            config.get(CommentListEntityDataMapper::class, null, null)
        )
    }

    private object CommentListMapperFactory : (Scope, ParametersHolder) -> CommentListEntityDataMapper {
        override fun invoke(config: Scope, params: ParametersHolder): CommentListEntityDataMapper = CommentListEntityDataMapper(
            config.get(CommentEntityDataMapper::class, null, null),
            config.get(ResponseMapper::class, null, null)
        )
    }

    private object CommentEntityMapperFactory : (Scope, ParametersHolder) -> CommentEntityDataMapper {
        override fun invoke(config: Scope, params: ParametersHolder): CommentEntityDataMapper = CommentEntityDataMapper(
            config.get(UserShortEntityMapper::class, null, null)
        )
    }

    private object UserListMapperFactory : (Scope, ParametersHolder) -> UserListEntityDataMapper {
        override fun invoke(config: Scope, params: ParametersHolder): UserListEntityDataMapper = UserListEntityDataMapper(
            config.get(UserShortEntityMapper::class, null, null)
        )
    }

    /**
     * ResponseMapper takes no dependencies, so it sits at the bottom of the chain and can be
     * resolved first without pulling anything else.
     */
    private object ResponseMapperFactory : (Scope, ParametersHolder) -> ResponseMapper {
        override fun invoke(config: Scope, params: ParametersHolder): ResponseMapper = ResponseMapper()
    }

    private object CommentModelMapperFactory : (Scope, ParametersHolder) -> CommentModelDataMapper {
        override fun invoke(config: Scope, params: ParametersHolder): CommentModelDataMapper = CommentModelDataMapper(
            config.get(ChildCommentModelDataMapper::class, null, null),
            config.get(UserFragmentMapper::class, null, null)
        )
    }

    /**
     * Builds the CommentRepositoryImpl that the presenter talks to. Because it is a single, the
     * factory-made CommentRepository it receives is created once and kept for as long as this
     * instance lives.
     */
    private object CommentsRepositoryFactory : (Scope, ParametersHolder) -> CommentsRepository {
        override fun invoke(config: Scope, params: ParametersHolder): CommentsRepository = CommentRepositoryImpl(
            config.get(CommentRepository::class, null, null),
            config.get(CommentModelDataMapper::class, null, null),
            config.get(ChildCommentModelDataMapper::class, null, null),
            config.get(CommentModelDataMapper::class, null, null),
            config.get(AdsInteractor::class, null, null),
            config.get(ConfigSource::class, null, null)
        )
    }

    /**
     * Builds a CommentPresenter2 per call from the shared CommentsRepository plus four values
     * taken by position. Index 0 is CommentView, 1 is ObjectType, 2 is the String and 3 is
     * UserAuthorizedModel. Callers must pass them in exactly that order, such as
     * parametersOf(view, type, text, user). A missing index or a value of the wrong type makes
     * resolution fail.
     */
    private object AuthorizedUserFactory : (Scope, ParametersHolder) -> CommentPresenter {
        override fun invoke(config: Scope, params: ParametersHolder): CommentPresenter = CommentPresenter2(
            config.get(CommentsRepository::class, null, null),
            params.elementAt<CommentView>(0, CommentView::class),
            params.elementAt<ObjectType>(1, ObjectType::class),
            params.elementAt<String>(2, String::class),
            params.elementAt<UserAuthorizedModel>(3, UserAuthorizedModel::class)
        )
    }

    /**
     * Runs when the module function invokes it and keys each definition by its declared type with
     * no qualifier. The plain get calls above can therefore reach only one definition per type.
     */
    private object AppModulesDefinition : (Module) -> Unit {
        override fun invoke(root: Module) {
            // Every definition is indexed in the module; singletons are also queued for eager creation when the module is created at start
            root.factory<CommentRepository>(definition = FeatureFactory)
            root.single<CommentPageEntityDataMapper>(definition = CommentPageMapperFactory)
            // CommentWithParentEntityDataMapper and CommentModelDataMapper are also declared in
            // CoreModules with the same constructor arguments. When both modules are loaded,
            // Koin's override handling decides which definition is kept, and either one builds an
            // equivalent mapper.
            root.single<CommentWithParentEntityDataMapper>(definition = CommentWithParentMapperFactory)
            root.single<CommentListEntityDataMapper>(definition = CommentListMapperFactory)
            root.single<CommentEntityDataMapper>(definition = CommentEntityMapperFactory)
            root.single<UserListEntityDataMapper>(definition = UserListMapperFactory)
            root.single<ResponseMapper>(definition = ResponseMapperFactory)
            root.single<CommentModelDataMapper>(definition = CommentModelMapperFactory)
            root.single<CommentsRepository>(definition = CommentsRepositoryFactory)
            // With factory, each presenter request gets a new instance carrying its own view,
            // type, string and user, while all of them share the single CommentsRepository.
            root.factory<CommentPresenter>(definition = AuthorizedUserFactory)
        }
    }

    /**
     * The module is built, and AppModulesDefinition runs, when AppModules is first accessed. After
     * that, getModule returns this same instance on every call.
     */
    private val module: Module = module(moduleDeclaration = AppModulesDefinition)

    /**
     * JvmStatic exposes getModule as a static method, so Java callers can write
     * AppModules.getModule() without going through INSTANCE.
     */
    @JvmStatic
    fun getModule(): Module = module
}
