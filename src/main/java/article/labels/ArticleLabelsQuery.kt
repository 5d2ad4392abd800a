/*
 * Defines the GetArticleLabels GraphQL query for the Apollo client: it holds the token and man
 * variables, sends them with the minified query document, and parses the JSON reply into Data.
 * Parsing starts in responseFieldMapper, which hands the PublicQueries object to
 * PublicQueriesMapper; that calls PayloadMapper, which reads each label through
 * ArticleLabelReader, ArticleLabelMapper and LabelFragmentMapper. Data.marshaller writes the same
 * tree back using the same FIELDS arrays, so the field order in each companion must stay matched
 * with the mappers that index into it. The nested classes are value holders with hand-written
 * equals, hashCode and toString.
 */
package article.labels

import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource
import app.camera.AttributeTypeMapper
import app.label.LabelFragment
import app.search.labels.EnumNames
import app.search.labels.IdentifierType
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import okio.ByteString
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
/**
 * Queries are compared by token and man, so two queries built with equal variables are equal and
 * share a hash code.
 */
class ArticleLabelsQuery : Query<ArticleLabelsQuery.Data, ArticleLabelsQuery.Data, Operation.Variables> {
   /**
    * Delegates to Apollo's simple parser, which reads the reply through responseFieldMapper using
    * the given scalar adapters.
    */
   override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<ArticleLabelsQuery.Data> =
       SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

   /**
    * Copies the bytes into an okio Buffer so the BufferedSource overload does the parsing.
    */
   override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<ArticleLabelsQuery.Data> =
       parse(Buffer().write(byteString), scalarTypeAdapters)

   /**
    * These two overloads use ScalarTypeAdapters.DEFAULT, so custom scalars get only the default
    * adapters.
    */
   override fun parse(source: BufferedSource): Response<ArticleLabelsQuery.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

   override fun parse(byteString: ByteString): Response<ArticleLabelsQuery.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

   /**
    * Composes a body without automatic persisted queries and with the full query document
    * included; the no-argument form below does the same with default adapters.
    */
   override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
       OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

   override fun composeRequestBody(): ByteString =
       OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

   /**
    * Marked transient, so Java serialization skips this field; it is assigned only in the
    * constructor.
    */
   @Transient
   val variables: Operation.Variables
   /**
    * token is typed Any and sent as the PublicToken custom scalar; equals and hashCode of the
    * query rely on its own equals and hashCode.
    */
   val token: Any
   val man: String

   constructor(token: Any, man: String) : super() {
      this.token = token
      this.man = man
      // The anonymous Variables object reads token and man from the enclosing query on each call
      // instead of holding its own copies.
      this.variables = object : Operation.Variables() {
         override fun valueMap(): Map<String, Any> {
            // LinkedHashMap keeps insertion order, so token always comes before man in the value
            // map.
            val map = LinkedHashMap<String, Any>()
            map["token"] = this@ArticleLabelsQuery.token
            map["man"] = this@ArticleLabelsQuery.man
            return map
         }

         override fun marshaller(): InputFieldMarshaller {
            return object : InputFieldMarshaller {
               override fun marshal(writer: InputFieldWriter) {
                  // Both variables go out as custom scalars, so their encoding depends on the
                  // adapters registered for IdentifierType.PUBLICTOKEN and IdentifierType.ID.
                  writer.writeCustom("token", IdentifierType.PUBLICTOKEN, this@ArticleLabelsQuery.token)
                  writer.writeCustom("man", IdentifierType.ID, this@ArticleLabelsQuery.man)
               }
            }
         }
      }
   }

   override fun responseFieldMapper(): ResponseFieldMapper<Data> {
      return object : ResponseFieldMapper<Data> {
         override fun map(reader: ResponseReader): Data {
            // Data.FIELDS[0] is declared required and takes its token argument from the token
            // variable; a null PublicQueries object throws a NullPointerException here.
            val publicQueries = reader.readObject(Data.FIELDS[0], PublicQueriesMapper)!!
            return Data(publicQueries)
         }
      }
   }

   override fun toString(): String {
      val builder = StringBuilder()
      builder.append("GetArticleLabelsQuery(token=").append(this.token).append(", man=").append(this.man).append(")")
      return builder.toString()
   }

   override fun name(): OperationName {
      return OPERATION
   }

   /**
    * Fixed identifier Apollo reports for this operation alongside the query document and operation
    * name.
    */
   override fun operationId(): String {
      return "1d567c93e0cfe9e5ee3f760c36b713d9c0bad609676793a4989bf6c881baaf28"
   }

   override fun queryDocument(): String {
      return QUERY_DOCUMENT
   }

   /**
    * Data and the wrapped type are the same here, so the value passes through unchanged, null
    * included.
    */
   override fun wrapData(data: Data?): Data? {
      return data
   }

   override fun variables(): Operation.Variables {
      return this.variables
   }

   /**
    * The general form; the two shorter overloads above fix autoPersistQueries to false and
    * withQueryDocument to true.
    */
   override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString {
      return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
   }

   /**
    * Combines as token hash times 31 plus man hash; with hashes 1 and 2 that gives 1 * 31 + 2 =
    * 33, consistent with equals comparing the same two fields.
    */
   override fun hashCode(): Int {
      val result = this.token.hashCode() * 31
      return this.man.hashCode() + result
   }

   override fun equals(other: Any?): Boolean {
      if (this === other) {
         return true
      } else if (other !is ArticleLabelsQuery) {
         return false
      } else if (this.token != other.token) {
         return false
      } else {
         return this.man == other.man
      }
   }

   /**
    * Holds the decoded label list; FIELDS[1] passes the man variable as the ArticleLabels
    * argument, so the server's label list depends on man.
    */
   class Payload(val __typename: String, val articleLabels: List<ArticleLabel>) {

      override fun hashCode(): Int {
         val result = this.__typename.hashCode() * 31
         return this.articleLabels.hashCode() + result
      }

      override fun equals(other: Any?): Boolean {
         if (this === other) {
            return true
         } else if (other !is Payload) {
            return false
         } else if (this.__typename != other.__typename) {
            return false
         } else {
            return this.articleLabels == other.articleLabels
         }
      }

      override fun toString(): String {
         val builder = StringBuilder()
         builder.append("Payload(__typename=").append(this.__typename).append(", articleLabels=").append(this.articleLabels).append(")")
         return builder.toString()
      }

      companion object {
         @JvmField
         val FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
            ResponseField.forList("ArticleLabels", "ArticleLabels", mapOf("man" to mapOf("kind" to "Variable", "variableName" to "man")), false, emptyList())
         )
      }
   }

   /**
    * One label entry; the LabelFragment spread in the query is decoded into fragments, kept next
    * to the entry's own __typename.
    */
   class ArticleLabel(val __typename: String, val fragments: Fragments) {

      override fun hashCode(): Int {
         val result = this.__typename.hashCode() * 31
         return this.fragments.hashCode() + result
      }

      override fun equals(other: Any?): Boolean {
         if (this === other) {
            return true
         } else if (other !is ArticleLabel) {
            return false
         } else if (this.__typename != other.__typename) {
            return false
         } else if (this.fragments != other.fragments) {
            return false
         } else {
            return true
         }
      }

      override fun toString(): String {
         val builder = StringBuilder()
         builder.append("ArticleLabel(__typename=").append(this.__typename).append(", fragments=").append(this.fragments).append(")")
         return builder.toString()
      }

      companion object {
         @JvmField
         val FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
            ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList())
         )
      }

      /**
       * Wraps the decoded LabelFragment; equality and hashing defer entirely to it.
       */
      class Fragments(val labelFragment: LabelFragment) {

         override fun hashCode(): Int {
            return this.labelFragment.hashCode()
         }

         override fun equals(other: Any?): Boolean {
            if (this === other) {
               return true
            } else if (other !is Fragments) {
               return false
            } else {
               return this.labelFragment == other.labelFragment
            }
         }

         override fun toString(): String {
            val builder = StringBuilder()
            builder.append("Fragments(labelFragment=").append(this.labelFragment).append(")")
            return builder.toString()
         }

         /**
          * The single fragment field that ArticleLabelMapper passes to readFragment.
          */
         companion object {
            @JvmField
            val FIELDS: Array<ResponseField> = arrayOf(
               ResponseField.forFragment("__typename", "__typename", emptyList())
            )
         }
      }
   }

   /**
    * error is an int code where 0 means the Error field was absent from the reply; payload is null
    * when the reply has no Payload.
    */
   class PublicQueries(val __typename: String, val error: Int, val payload: Payload?) {

      override fun toString(): String {
         val builder = StringBuilder()
         // Prints the error through tokenErrorNameOrNull instead of showing the raw int.
         builder.append("PublicQueries(__typename=").append(this.__typename).append(", error=").append(EnumNames.tokenErrorNameOrNull(this.error)).append(", payload=").append(this.payload).append(")")
         return builder.toString()
      }

      override fun hashCode(): Int {
         var result = this.__typename.hashCode() * 31
         // Folds three parts as ((typename hash * 31) + error part) * 31 + payload hash; error 0
         // and a null payload each add 0, so a typename hash of 5 with both absent gives 5 * 31 *
         // 31 = 4805.
         result = (result + (if (this.error == 0) 0 else AttributeTypeMapper.hashOf(this.error))) * 31
         val payload = this.payload
         return result + (if (payload != null) payload.hashCode() else 0)
      }

      override fun equals(other: Any?): Boolean {
         if (this === other) {
            return true
         } else if (other !is PublicQueries) {
            return false
         } else if (this.__typename != other.__typename) {
            return false
         } else if (this.error != other.error) {
            return false
         } else {
            return this.payload == other.payload
         }
      }

      companion object {
         /**
          * Index order is what PublicQueriesMapper and Data.marshaller rely on: 0 is __typename, 1
          * is Error, 2 is Payload, and the last two are optional.
          */
         @JvmField
         val FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
            ResponseField.forEnum("Error", "Error", emptyMap(), true, emptyList()),
            ResponseField.forObject("Payload", "Payload", emptyMap(), true, emptyList())
         )
      }
   }

   class Data(val publicQueries: PublicQueries) : Operation.Data {

      /** Writes the response back in the shape that the mappers read it. */
      override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
         writer.writeObject(FIELDS[0], ResponseFieldMarshaller.invoke { queries ->
            queries.writeString(PublicQueries.FIELDS[0], publicQueries.__typename)
            // Code 0 is written as null, mirroring PublicQueriesMapper, which leaves 0 when the
            // name is absent; any other code is written as its enum name.
            queries.writeString(PublicQueries.FIELDS[1], if (publicQueries.error == 0) null else EnumNames.tokenErrorName(publicQueries.error))
            // A null payload writes a null object instead of an empty one.
            queries.writeObject(PublicQueries.FIELDS[2], publicQueries.payload?.let { payload ->
               ResponseFieldMarshaller.invoke { payloadWriter ->
                  payloadWriter.writeString(Payload.FIELDS[0], payload.__typename)
                  // Each label is written as its fragment's three fields at the
                  // LabelFragment.RESPONSE_FIELDS indices LabelFragmentMapper reads back; a null
                  // list writes no items.
                  payloadWriter.writeList(Payload.FIELDS[1], payload.articleLabels) { labels, items ->
                     labels?.forEach { label ->
                        items.writeObject(ResponseFieldMarshaller.invoke { labelWriter ->
                           val fragment = label.fragments.labelFragment
                           labelWriter.writeString(LabelFragment.RESPONSE_FIELDS[0], fragment.__typename)
                           labelWriter.writeString(LabelFragment.RESPONSE_FIELDS[1], fragment.type)
                           labelWriter.writeString(LabelFragment.RESPONSE_FIELDS[2], fragment.pdfUrl)
                        })
                     }
                  }
               }
            })
         })
      }

      /**
       * Hashing and equality both defer to publicQueries, the only field.
       */
      override fun hashCode(): Int {
         return this.publicQueries.hashCode()
      }

      override fun equals(other: Any?): Boolean {
         if (this === other) {
            return true
         } else if (other !is Data) {
            return false
         } else {
            return this.publicQueries == other.publicQueries
         }
      }

      override fun toString(): String {
         val builder = StringBuilder()
         builder.append("Data(publicQueries=").append(this.publicQueries).append(")")
         return builder.toString()
      }

      /**
       * The token argument of PublicQueries is bound by name to the token entry of the variables
       * map.
       */
      companion object {
         @JvmField
         val FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forObject("PublicQueries", "PublicQueries", mapOf("token" to mapOf("kind" to "Variable", "variableName" to "token")), false, emptyList())
         )
      }
   }

   companion object {
      /**
       * Minified once when the companion is initialised; its variable names and selected fields
       * must keep matching the variables map and the FIELDS arrays above.
       */
      @JvmField
      val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("query GetArticleLabels(\$token: PublicToken!, \$man: ID!) {\n  PublicQueries(token: \$token) {\n    __typename\n    Error\n    Payload {\n      __typename\n      ArticleLabels(man: \$man) {\n        __typename\n        ...LabelFragment\n      }\n    }\n  }\n}\nfragment LabelFragment on Label {\n  __typename\n  Type\n  PdfUrl\n}")

      /**
       * Shared name object returned by name(); its string matches the operation name declared in
       * QUERY_DOCUMENT.
       */
      @JvmField
      val OPERATION: OperationName = object : OperationName {
         override fun name(): String {
            return "GetArticleLabels"
         }
      }
   }
}
