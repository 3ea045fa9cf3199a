/*
 * Sends a GraphQL mutation that shadow-bans one user and reads back whether it succeeded, using
 * the Apollo runtime. The constructor's userId feeds the variables object, which writes it as the
 * $userId variable of the minified query document. composeRequestBody passes the operation to
 * OperationRequestBodyComposer to build the request bytes. Every parse overload ends in
 * SimpleOperationResponseParser, which calls responseFieldMapper to build Data, then
 * UserMutations, then ShadowBan, each reading fields in the order of its FIELDS array. Equality
 * and hashing depend only on userId.
 */
package app.comments

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import app.community.CustomScalarType
import kotlin.jvm.Transient
import okio.ByteString
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource

class ShadowBanMutation(
	val userId: String,
) : Mutation<ShadowBanMutation.Data, ShadowBanMutation.Data, Operation.Variables> {
	/**
	 * The JVM field is transient, so Java serialization skips it. Its two methods both use the key
	 * userId, which must match the $userId declared in QUERY_DOCUMENT and the variableName
	 * referenced in UserMutations.FIELDS, or the shadowBan argument will not resolve.
	 */
	@Transient
	private val variables: Operation.Variables = object:
			Operation.Variables() {
			// Writing through CustomScalarType.ID lets the supplied scalar adapters decide how the
			// ID value is encoded in the request body.
			override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke() { writer ->
				writer.writeCustom("userId", CustomScalarType.ID,
				userId )
			}

			override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
				put("userId", userId)
			}
		}

	/**
	 * The root of response reading: the mapper hands the top-level reader to Data.invoke, which
	 * reads the nested objects from there.
	 */
	override fun responseFieldMapper(): ResponseFieldMapper<Data> =
			ResponseFieldMapper.invoke() { reader -> Data.invoke(reader) }

	override fun queryDocument(): String = QUERY_DOCUMENT
	/**
	 * The operation's data type and wrapped type are the same class, so the data is returned
	 * unchanged.
	 */
	override fun wrapData(data: Data?): Data? = data
	override fun variables(): Operation.Variables = variables
	override fun operationId(): String = "9a0a8633f3698ef7d5b0b497e6dca743d9bde488845297195bb186bdb0bf8640"
	override fun name(): OperationName = OPERATION_NAME
	/**
	 * The other three overloads funnel into this one: the ByteString forms copy the bytes into an
	 * okio Buffer, and the forms without adapters use ScalarTypeAdapters.DEFAULT.
	 */
	override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
		SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

	override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
		parse(Buffer().write(byteString), scalarTypeAdapters)

	override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

	override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

	/**
	 * The flags passed are autoPersistQueries = false and withQueryDocument = true, so the default
	 * body carries the full query text. The three-argument overload below lets the caller choose
	 * both flags.
	 */
	override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
		OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

	override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

	override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters):
			ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
			scalarTypeAdapters)

	/**
	 * Only userId is compared, which matches hashCode. Two instances built for the same user are
	 * therefore equal.
	 */
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is ShadowBanMutation) return false
		if(!userId.equals(other.userId)) return false
		return true
	}

	override fun hashCode(): Int {
		return userId.hashCode()
	}

	override fun toString(): String =
			"ShadowBanMutation(userId=${java.lang.String.valueOf(userId)})"

	class UserMutations(
		val __typename: String,
		val shadowBan: ShadowBan,
	) {
		/**
		 * Fields are written in FIELDS order, and shadowBan is nested through its own marshaller.
		 */
		fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke() { writer ->
			writer.writeString(field = UserMutations.FIELDS[0], value =
			__typename)
			writer.writeObject(field = UserMutations.FIELDS[1], marshaller = shadowBan.marshaller())
		}
		override fun equals(other: Any?): Boolean {
			if (this === other) return true
			if (other !is UserMutations) return false
			if(!__typename.equals(other.__typename)) return false
			if(!shadowBan.equals(other.shadowBan)) return false
			return true
		}

		override fun hashCode(): Int {
			var h = __typename.hashCode()
			h = h*31+ shadowBan.hashCode()
			return h
		}

		override fun toString(): String =
				"UserMutations(__typename=${java.lang.String.valueOf(__typename)}, shadowBan=${java.lang.String.valueOf(shadowBan)})"

		companion object {
			/**
			 * The shadowBan entry carries its argument as a map. The input object's userID key
			 * holds a Variable reference to userId, so the value comes from the operation
			 * variables at request time. Note the different casing of the input key and the
			 * variable name.
			 */
			private val FIELDS = arrayOf<ResponseField>(
				ResponseField.forString(responseName =
				"__typename", fieldName = "__typename", arguments = null, optional
				= false, conditions = null),
				ResponseField.forObject(responseName =
				"shadowBan", fieldName = "shadowBan", arguments =
				mapOf("input" to
					mapOf("userID" to
						mapOf("kind" to "Variable", "variableName" to "userId"))), optional = false, conditions =
				null)
			)

			/**
			 * Both fields are non-optional. If the reader returns null for either one, the !!
			 * throws a NullPointerException instead of building a partial object.
			 */
			fun invoke(reader: ResponseReader):
					UserMutations {
				val field_0 = reader.readString(field = FIELDS[0])!!
				val field_1 = reader.readObject<ShadowBan>(field = FIELDS[1], ShadowBanMapper)!!
				return UserMutations(field_0, field_1)
			}

			/**
			 * This adapts ShadowBan.invoke to the function type that readObject expects for nested
			 * objects.
			 */
			private val ShadowBanMapper: (ResponseReader) -> ShadowBan = object :
					Function1<ResponseReader, ShadowBan> {
					override operator fun invoke(reader: ResponseReader): ShadowBan = ShadowBan.invoke(reader)
			}

		}
	}
	companion object {
		/**
		 * The ${'$'} form yields a literal dollar sign, because a bare $ would start a Kotlin
		 * string template. trimMargin strips everything up to each | before the minifier compacts
		 * the text.
		 */
		private val QUERY_DOCUMENT: String =
				QueryDocumentMinifier.minify("""
        |mutation ShadowBan(${'$'}userId: ID!) {
        |  userMutations {
        |    __typename
        |    shadowBan(input: {userID: ${'$'}userId}) {
        |      __typename
        |      success
        |    }
        |  }
        |}
        """.trimMargin())

		/**
		 * This name must match the name written after the mutation keyword in QUERY_DOCUMENT.
		 */
		private val OPERATION_NAME: OperationName = object : OperationName {
			override fun name(): String = "ShadowBan"
		}
	}

	class Data(
		val userMutations: UserMutations,
	) : Operation.Data {
		override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke() { writer ->
				writer.writeObject(field = FIELDS[0], marshaller = userMutations.marshaller())
		}
		override fun equals(other: Any?): Boolean {
			if (this === other) return true
			if (other !is Data) return false
			if(!userMutations.equals(other.userMutations)) return false
			return true
		}

		override fun hashCode(): Int = userMutations.hashCode()

		override fun toString(): String =
				"Data(userMutations=${java.lang.String.valueOf(userMutations)})"

		companion object {
			private val FIELDS = arrayOf<ResponseField>(
				ResponseField.forObject(responseName =
				"userMutations", fieldName = "userMutations", arguments = null, optional
				= false, conditions = null)
			)

			/**
			 * userMutations is required, so a null object in the response fails here with a
			 * NullPointerException.
			 */
			fun invoke(reader: ResponseReader): Data {
				val field_0 = reader.readObject<UserMutations>(field = FIELDS[0], UserMutationsMapper)!!
				return Data(field_0)
			}

			private val UserMutationsMapper: (ResponseReader) -> UserMutations = object :
					Function1<ResponseReader, UserMutations> {
					override operator fun invoke(reader: ResponseReader): UserMutations = UserMutations.invoke(reader)
			}

		}
	}

	class ShadowBan(
		val __typename: String,
		val success: Boolean,
	) {
		fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke() { writer ->
			writer.writeString(field = ShadowBan.FIELDS[0], value =
			__typename)
			writer.writeBoolean(field = ShadowBan.FIELDS[1], value =
			success)
		}
		override fun equals(other: Any?): Boolean {
			if (this === other) return true
			if (other !is ShadowBan) return false
			if(!__typename.equals(other.__typename)) return false
			if(!success.equals(other.success)) return false
			return true
		}

		/**
		 * The hash combines the __typename hash with 1 or 0 for success. For example, with
		 * __typename "A" (hash 65) and success true, h = 65*31+1 = 2016.
		 */
		override fun hashCode(): Int {
			var h = __typename.hashCode()
			h = h*31+ (if (success) 1 else 0)
			return h
		}

		override fun toString(): String =
				"ShadowBan(__typename=${java.lang.String.valueOf(__typename)}, success=${java.lang.String.valueOf(success)})"

		companion object {
			private val FIELDS = arrayOf<ResponseField>(
				ResponseField.forString(responseName =
				"__typename", fieldName = "__typename", arguments = null, optional
				= false, conditions = null),
				ResponseField.forBoolean(responseName =
				"success", fieldName = "success", arguments = null, optional
				= false, conditions = null)
			)

			/**
			 * success is read as a non-null Boolean. A missing or null value throws at the !!
			 * instead of defaulting to false.
			 */
			fun invoke(reader: ResponseReader): ShadowBan {
				val field_0 = reader.readString(field = FIELDS[0])!!
				val field_1 = reader.readBoolean(field = FIELDS[1])!!
				return ShadowBan(field_0, field_1)
			}
		}
	}
}
