/*
 * Builds the Apollo GraphQL mutation that creates a comment attached to an object, optionally as a
 * reply to a parent comment, and reads the created comment back as a ChildCommentFragment. The
 * constructor values are exposed twice through one variables object: as an InputFieldMarshaller
 * for the request body and as a plain map. Incoming JSON goes through
 * SimpleOperationResponseParser, which calls responseFieldMapper, then Data.map, CreateComment.map
 * and Fragments.map, each reading one nested level. Every request body is composed by
 * OperationRequestBodyComposer from this instance, and equality and hashing depend only on the
 * four inputs.
 */
package app.comments

import app.community.CustomScalarType
import app.community.FeedItemType2
import app.fragments.ChildCommentFragment
import com.apollographql.apollo.api.Input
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
import okio.ByteString
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource

class CreateCommentChildMutation(
        val objectId: String,
        val objectClass: FeedItemType2,
        val text: String,
        val parentId: Input<String>
    ) : Mutation<CreateCommentChildMutation.Data, CreateCommentChildMutation.Data, Operation.Variables> {
        /**
         * Excluded from Java serialization; it is built once per instance and reads the
         * constructor vals, so it always reflects the same four inputs.
         */
        @Transient
        private val variables: Operation.Variables = object : Operation.Variables()  {
            // objectId and parentId are written as the ID custom scalar, so any adapter registered
            // for CustomScalarType.ID applies to them, while objectClass goes out as its rawValue
            // string.
            override fun marshaller(): InputFieldMarshaller  = InputFieldMarshaller  { writer ->
              writer.writeCustom("objectId", CustomScalarType.ID, objectId
                  )
              writer.writeString("objectClass", objectClass.rawValue)
              writer.writeString("text", text)
              // When parentId is not defined the key is left out of the variables entirely; a
              // defined Input whose value is null is still written.
              if(parentId.defined) {
                writer.writeCustom("parentId", CustomScalarType.ID, parentId.value
               )}
             
            }
    
            // Uses the same keys and parentId rule as the marshaller, but stores objectClass as
            // the enum itself rather than its rawValue.
            override fun valueMap(): Map<String,Any?> = mutableMapOf<String,Any?>().apply { 
              put("objectId", objectId)
              put("objectClass", objectClass)
              put("text", text)
              if(parentId.defined) {
                put("parentId", parentId.value
               )}
             
            }
        }
    
         /**
          * Root of the read chain that the response parser calls for the data object.
          */
         override fun responseFieldMapper():ResponseFieldMapper<Data>  = ResponseFieldMapper { reader ->
          Data.map(reader)
        }
    
        /**
         * Fixed operation identifier that the request body composer can send for persisted
         * queries.
         */
        override fun operationId(): String  = 
            "aaca2bbd441b174bbbb435cf2268a9b17e4d8f3529e7c0a83bd3e51a922991fe"

        override fun queryDocument():String  = QUERY_DOCUMENT

        /**
         * Every other parse overload ends here; the ByteString forms first copy the bytes into an
         * okio Buffer.
         */
        override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
                SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

        override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
                parse(Buffer().write(byteString), scalarTypeAdapters)

        override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

        override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

        /**
         * The default body passes autoPersistQueries false and withQueryDocument true, so the full
         * QUERY_DOCUMENT is sent.
         */
        override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
                OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

        override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

        override fun composeRequestBody(autoPersistQueries:Boolean, withQueryDocument:Boolean, scalarTypeAdapters:ScalarTypeAdapters):ByteString  =
            OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

        override fun variables():Operation.Variables  = variables

        /**
         * Data is already the wrapper type, so it is returned unchanged.
         */
        override fun wrapData(data:Data?):Data?  = data

        override fun name():OperationName  = OPERATION_NAME
    
        /**
         * Two mutations with equal objectId, objectClass, text and parentId are equal even if they
         * are separate instances.
         */
        override fun equals(other:Any?):Boolean  {
          if(this === other) {
            return true
          }
          if(other !is CreateCommentChildMutation) {
            return false
          }
          val that = other as CreateCommentChildMutation
          return this.objectId == that.objectId
              && this.objectClass == that.objectClass
              && this.text == that.text
              && this.parentId == that.parentId
        }
    
        /**
         * Folds the four fields with multiplier 31 in declaration order, matching the fields
         * compared in equals; parentId contributes its Input wrapper's hash, not just its value.
         */
        override fun hashCode():Int  {
          var h:Int = objectId.hashCode()
          h = h * 31 + objectClass.hashCode()
          h = h * 31 + text.hashCode()
          h = h * 31 + parentId.hashCode()
          return h
        }

        override fun toString():String  =
            "CreateCommentChildMutation(objectId=$objectId, objectClass=$objectClass, text=$text, parentId=$parentId)"
     
    /**
     * Holds the createComment result, whose fields are all read from one response object.
     */
    data class CreateComment(
      val __typename:String,
      val fragments:Fragments
    )  {
    
      /**
       * Writes __typename first, then lets the fragment write its own fields into the same writer,
       * so they appear flattened into one object.
       */
      fun marshaller():ResponseFieldMarshaller  = ResponseFieldMarshaller  { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@CreateComment.__typename)
        fragments.marshaller().marshal(writer)
      }
    
    
    
      companion object {
        val RESPONSE_FIELDS = arrayOf<ResponseField>(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
        )
    
        /**
         * The !! throws if the response has no __typename, so a missing value fails the whole
         * parse.
         */
        fun map(reader:ResponseReader):CreateComment  {
          val __typename = reader.readString(RESPONSE_FIELDS[0])!!
          val fragments = Fragments.map(reader)
          return CreateComment(__typename, fragments)
      
        }
      }
    
      /**
       * Wraps the fragment selection that the mutation spreads into createComment.
       */
      data class Fragments(
        val childCommentFragment:ChildCommentFragment
      )  {
      
        /**
         * Delegates all field writing to ChildCommentFragment's own marshaller.
         */
        fun marshaller():ResponseFieldMarshaller  = ResponseFieldMarshaller  { writer ->
          writer.writeFragment(childCommentFragment.marshaller())
        }
      
      
      
        companion object {
          val RESPONSE_FIELDS = arrayOf<ResponseField>(
            ResponseField.forFragment("__typename", "__typename", null)
          )
      
          /**
           * The fragment is read from the same reader as CreateComment rather than from a nested
           * object; a null result throws through !!.
           */
          fun map(reader:ResponseReader):Fragments  {
            val childCommentFragment = reader.readFragment<ChildCommentFragment>(RESPONSE_FIELDS[0]) { reader ->
              ChildCommentFragment.fromReader(reader)
      
            }!!
            return Fragments(childCommentFragment)
        
          }
        }
      }
    }
    
    /**
     * Top-level response holding the single createComment field.
     */
    data class Data(
      val createComment:CreateComment
    ) : Operation.Data  {
    
      /**
       * Writes createComment as a nested object under the key from RESPONSE_FIELDS[0].
       */
      override fun marshaller():ResponseFieldMarshaller  = ResponseFieldMarshaller  { writer ->
        writer.writeObject(RESPONSE_FIELDS[0], createComment.marshaller())
      }
    
    
    
      companion object {
        /**
         * The argument map nests the four variables under a comment input object, each referenced
         * by name, so the mutation variables must keep these exact keys.
         */
        val RESPONSE_FIELDS = arrayOf<ResponseField>(
          ResponseField.forObject("createComment", "createComment", mapOf("comment" to mapOf("objectId" to mapOf("kind" to "Variable", "variableName" to "objectId"), "objectClass" to mapOf("kind" to "Variable", "variableName" to "objectClass"), "text" to mapOf("kind" to "Variable", "variableName" to "text"), "parentId" to mapOf("kind" to "Variable", "variableName" to "parentId"))), false, null)
        )
    
        /**
         * The !! makes a null createComment in the response throw instead of producing Data.
         */
        fun map(reader:ResponseReader):Data  {
          val createComment = reader.readObject<CreateComment>(RESPONSE_FIELDS[0]) { reader ->
            CreateComment.map(reader)
    
          }!!
          return Data(createComment)
      
        }
      }
    }
    
    companion object {
      /**
       * Minified document carrying the mutation plus every fragment it pulls in, nested down to
       * CountryFragment; the selections here must match what ChildCommentFragment and its nested
       * readers expect.
       */
      val QUERY_DOCUMENT:String 
  = QueryDocumentMinifier.minify("mutation CreateCommentChild(\$objectId: ID!, \$objectClass: ObjectClass!, \$text: String!, \$parentId: ID) {\n" + "  createComment(comment: {objectId: \$objectId, objectClass: \$objectClass, text: \$text, parentId: \$parentId}) {\n" + "    __typename\n" + "    ...ChildCommentFragment\n" + "  }\n" + "}\n" + "fragment ChildCommentFragment on Comment {\n" + "  __typename\n" + "  id\n" + "  objectId\n" + "  objectClass\n" + "  ctime\n" + "  text\n" + "  likesCount\n" + "  user {\n" + "    __typename\n" + "    ...UserFragment\n" + "  }\n" + "  parentComment {\n" + "    __typename\n" + "    id\n" + "  }\n" + "  threadId\n" + "  userReaction\n" + "  isEdited\n" + "  isDeleted\n" + "}\n" + "fragment UserFragment on User {\n" + "  __typename\n" + "  id\n" + "  name\n" + "  avatar {\n" + "    __typename\n" + "    main\n" + "  }\n" + "  roles {\n" + "    __typename\n" + "    ID\n" + "  }\n" + "  daysRegistered\n" + "  banned {\n" + "    __typename\n" + "    type\n" + "    value {\n" + "      __typename\n" + "      ... on TemporaryUserBan {\n" + "        until\n" + "      }\n" + "      ... on PermanentUserBan {\n" + "        type\n" + "      }\n" + "    }\n" + "  }\n" + "  bio\n" + "  rating {\n" + "    __typename\n" + "    rating\n" + "    position\n" + "  }\n" + "  location {\n" + "    __typename\n" + "    ... UserLocationFragment\n" + "  }\n" + "}\n" + "fragment UserLocationFragment on UserLocation {\n" + "  __typename\n" + "  country {\n" + "    __typename\n" + "    ... CountryFragment\n" + "  }\n" + "  city\n" + "}\n" + "fragment CountryFragment on statCountry {\n" + "  __typename\n" + "  name\n" + "  code\n" + "  iso2\n" + "  actual\n" + "  picture(productType: TRIBUNA, format: PNG) {\n" + "    __typename\n" + "    main\n" + "    metaInfo {\n" + "      __typename\n" + "      width\n" + "      height\n" + "      size\n" + "    }\n" + "  }\n" + "}")

      /**
       * Must match the operation name CreateCommentChild declared inside QUERY_DOCUMENT.
       */
      val OPERATION_NAME:OperationName  = object : OperationName {
        override fun name():String  = 
            "CreateCommentChild"

      }
    
    }
  }
