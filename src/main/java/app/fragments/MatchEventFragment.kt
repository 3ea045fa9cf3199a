package app.fragments

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Holds reader adapters that let parse functions be passed where Apollo expects a function from
 * ResponseReader.
 */
class MatchEventFragment  {

    /**
     * Each reader parses one nested StatPlayerFragment, so the same response shape can be read at
     * different fields.
     */
    object WidgetReaderT : Function1<ResponseReader, app.fragments.StatPlayerFragment> {
        override fun invoke(reader: ResponseReader) = app.fragments.StatPlayerFragment.parse(reader)
    }
    /**
     * Delegates to Value.parse for nested objects of that type.
     */
    object StatSeasonReader : Function1<ResponseReader, Value> {
        override fun invoke(reader: ResponseReader) = Value.parse(reader)
    }


    object WidgetReaderV : Function1<ResponseReader, app.fragments.StatPlayerFragment> {
        override fun invoke(reader: ResponseReader) = app.fragments.StatPlayerFragment.parse(reader)
    }

    object WidgetReaderW : Function1<ResponseReader, app.fragments.StatPlayerFragment> {
        override fun invoke(reader: ResponseReader) = app.fragments.StatPlayerFragment.parse(reader)
    }

    object WidgetReaderX : Function1<ResponseReader, app.fragments.StatPlayerFragment> {
        override fun invoke(reader: ResponseReader) = app.fragments.StatPlayerFragment.parse(reader)
    }

    object WidgetReaderY : Function1<ResponseReader, app.fragments.StatPlayerFragment> {
        override fun invoke(reader: ResponseReader) = app.fragments.StatPlayerFragment.parse(reader)
    }

    object WidgetReaderZ : Function1<ResponseReader, app.fragments.StatPlayerFragment> {
        override fun invoke(reader: ResponseReader) = app.fragments.StatPlayerFragment.parse(reader)
    }


}
