/*
 * Converts Scarlet messages to and from objects of type T through a Gson TypeAdapter. The
 * constructor is private, so converters come only from the factory, which looks up the adapter for
 * the requested type. Incoming text, or bytes decoded as UTF-8, is parsed, and outgoing objects
 * are always sent as text.
 */
package connection.converter

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.tinder.scarlet.Message
import com.tinder.scarlet.MessageAdapter as MessageConverter
import okio.Buffer as MemoryBuffer
import java.io.OutputStreamWriter
import java.io.StringReader
import java.lang.reflect.Type
import java.nio.charset.StandardCharsets

class GsonConverter<T : Any> private constructor(
    private val gson: Gson,
    private val adapter: TypeAdapter<T>
) : MessageConverter<T> {
    override fun fromMessage(message: Message): T {
        val json: String = when (message) {
            is Message.Text -> message.value
            is Message.Bytes -> message.value.toString(Charsets.UTF_8)
        }
        // If the adapter returns null, !! throws a NullPointerException instead of passing null
        // on.
        return adapter.read(gson.newJsonReader(StringReader(json)))!!
    }

    override fun toMessage(payload: T): Message {
        val buffer = MemoryBuffer()
        val writer = OutputStreamWriter(buffer.outputStream(), StandardCharsets.UTF_8)
        val jsonWriter = gson.newJsonWriter(writer)
        adapter.write(jsonWriter, payload)
        // Closing flushes the writer's encoded bytes into the buffer; reading the buffer before
        // this could miss output.
        jsonWriter.close()
        val stringValue = buffer.readByteString().utf8()
        return Message.Text(stringValue)
    }

    class GsonConverterFactory(private val gson: Gson = defaultGson) : MessageConverter.Factory {
        override fun create(
            type: Type,
            annotations: Array<Annotation>
        ): MessageConverter<*> {
            @Suppress("UNCHECKED_CAST")
            val typeAdapter = gson.getAdapter(TypeToken.get(type)) as TypeAdapter<Any>
            return GsonConverter(gson, typeAdapter)
        }

        companion object {
            /**
             * Every factory built without its own Gson shares this instance.
             */
            private val defaultGson = Gson()
        }
    }
}
