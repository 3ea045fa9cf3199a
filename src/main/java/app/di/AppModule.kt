/*
 * Wires the mapper graph for dependency injection with Koin, so each mapper gets its collaborators
 * from the container instead of building them itself. Each single definition is created lazily on
 * its first get and then cached, so the order of declarations does not matter; only the dependency
 * graph does. PostMapper and ArticleMapper are the roots, and resolving either one builds the
 * article-body, tag and photo branches beneath it. Several leaf mappers are shared across branches
 * as one instance each.
 */
package app.di

import app.convert.CommentModelDataMapper
import app.mapper6.ArticleBlockMapper
import app.mapper6.ArticleMapper
import app.mapper6.CaptionMapper
import app.mapper6.ContentItemMapper
import app.mapper6.ElementListMapper
import app.mapper6.IdNameMapper
import app.mapper6.ImageSourceMapper
import app.mapper6.PostMapper
import app.mapper6.LabelMapper
import app.mapper6.LinkMapper
import app.mapper6.LogoMapper
import app.mapper6.MediaMapper
import app.mapper6.MediaMapper2
import app.mapper6.MetaMapper
import app.mapper6.OptionMapper
import app.mapper6.PhotoMapper
import app.mapper6.PhotoModelMapper
import app.mapper6.PollMapper
import app.mapper6.ScoreMapper
import app.mapper6.SimpleMapper
import app.mapper6.SizeMapper
import app.mapper6.TagMapper
import app.mapper6.TagPlayerMapper
import app.mapper6.TagTeamMapper
import app.mapper6.TagTournamentMapper
import app.mapper6.TextBlockMapper
import app.mapper6.TextMapper
import app.mapper6.TitledBlockMapper
import app.mapper6.UnknownMapper
import app.mapper6.ValueMapper
import app.user.mapper.UserFragmentMapper
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Registers the mappers as singletons.
 */
val module: Module = module {

    // CommentModelDataMapper and UserFragmentMapper are not declared in this module, so the Koin
    // application must also load a module that declares them, or the first get of PostMapper fails
    // with a missing-definition error.
    single<PostMapper> {
        PostMapper(
            photoMapper = get<PhotoMapper>(),
            tagMapper = get<TagMapper>(),
            bodyMapper = get<ArticleBlockMapper>(),
            commentMapper = get<CommentModelDataMapper>(),
            userMapper = get<UserFragmentMapper>()
        )
    }
    single<PhotoMapper> { PhotoMapper() }
    // Resolving TagMapper also builds its three type-specific tag mappers, which are declared
    // below.
    single<TagMapper> {
        TagMapper(
            tagPlayerMapper = get<TagPlayerMapper>(),
            tagTeamMapper = get<TagTeamMapper>(),
            tagTournamentMapper = get<TagTournamentMapper>()
        )
    }
    // TagPlayerMapper, TagTeamMapper and TagTournamentMapper all receive the same cached
    // LogoMapper.
    single<TagPlayerMapper> {
        TagPlayerMapper(
            logoMapper = get<LogoMapper>()
        )
    }
    single<TagTeamMapper> {
        TagTeamMapper(
            logoMapper = get<LogoMapper>()
        )
    }
    single<TagTournamentMapper> {
        TagTournamentMapper(
            logoMapper = get<LogoMapper>()
        )
    }
    single<LogoMapper> { LogoMapper() }
    single<MediaMapper> { MediaMapper() }
    // Thirteen collaborators are passed as named arguments, so their order does not matter.
    // Resolving this definition builds the chain ElementListMapper, ContentItemMapper, LinkMapper
    // or TextMapper, then SizeMapper. A cycle anywhere in this graph would make resolution fail.
    single<ArticleBlockMapper> {
        ArticleBlockMapper(
            bulletMapper = get<TitledBlockMapper>(),
            imageMapper = get<ImageSourceMapper>(),
            paragraphMapper = get<ElementListMapper>(),
            subtitleMapper = get<LabelMapper>(),
            iframeMapper = get<ScoreMapper>(),
            dugoutMapper = get<MediaMapper>(),
            youtubeMapper = get<MetaMapper>(),
            twitterMapper = get<IdNameMapper>(),
            pollMapper = get<PollMapper>(),
            instagramMapper = get<CaptionMapper>(),
            adMapper = get<SimpleMapper>(),
            linkedImageMapper = get<MediaMapper2>(),
            unknownMapper = get<ValueMapper>()
        )
    }
    // This is the same ImageSourceMapper instance that ArticleBlockMapper receives as imageMapper.
    single<MediaMapper2> {
        MediaMapper2(
            imageMapper = get<ImageSourceMapper>()
        )
    }
    single<ImageSourceMapper> { ImageSourceMapper() }
    single<ElementListMapper> {
        ElementListMapper(
            elementMapper = get<ContentItemMapper>()
        )
    }
    // TitledBlockMapper and ArticleBlockMapper share one ElementListMapper.
    single<TitledBlockMapper> {
        TitledBlockMapper(
            paragraphMapper = get<ElementListMapper>()
        )
    }
    // ContentItemMapper's unknownMapper is an UnknownMapper, which is a separate type from the
    // ValueMapper passed under the same parameter name to ArticleBlockMapper.
    single<ContentItemMapper> {
        ContentItemMapper(
            linkMapper = get<LinkMapper>(),
            textMapper = get<TextMapper>(),
            unknownMapper = get<UnknownMapper>()
        )
    }
    // LinkMapper and TextMapper receive the same SizeMapper.
    single<LinkMapper> {
        LinkMapper(
            formatMapper = get<SizeMapper>()
        )
    }
    single<SizeMapper> { SizeMapper() }
    single<TextMapper> {
        TextMapper(
            formatMapper = get<SizeMapper>()
        )
    }
    single<ValueMapper> { ValueMapper() }
    single<UnknownMapper> { UnknownMapper() }
    single<LabelMapper> { LabelMapper() }
    single<ScoreMapper> { ScoreMapper() }
    single<MetaMapper> { MetaMapper() }
    single<IdNameMapper> { IdNameMapper() }
    single<CaptionMapper> { CaptionMapper() }
    // PollMapper uses TextBlockMapper directly and also indirectly through OptionMapper, and both
    // paths get the same instance.
    single<PollMapper> {
        PollMapper(
            optionMapper = get<TextBlockMapper>(),
            voteInfoMapper = get<OptionMapper>()
        )
    }
    single<TextBlockMapper> { TextBlockMapper() }
    single<OptionMapper> {
        OptionMapper(
            optionMapper = get<TextBlockMapper>()
        )
    }
    single<SimpleMapper> { SimpleMapper() }
    // Both tagMapper and tagModelDataMapper resolve the single TagMapper definition, so they receive the
    // same instance.
    single<ArticleMapper> {
        ArticleMapper(
            photoMapper = get<PhotoModelMapper>(),
            tagMapper = get<TagMapper>(),
            bodyMapper = get<ArticleBlockMapper>(),
            commentMapper = get<CommentModelDataMapper>(),
            userMapper = get<UserFragmentMapper>(),
            tagModelDataMapper = get<TagMapper>()
        )
    }
    // ArticleMapper uses this PhotoModelMapper, while PostMapper uses PhotoMapper.
    single<PhotoModelMapper> { PhotoModelMapper() }
}
