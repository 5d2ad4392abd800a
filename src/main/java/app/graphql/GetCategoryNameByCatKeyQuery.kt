/*
 * Defines the GetCategoryNameByCatKey query, which sends one category_key variable and reads back
 * a category's __typename, name and translated names. Parsing runs from the ByteString or
 * BufferedSource overloads into SimpleOperationResponseParser, which takes its mapper from
 * responseFieldMapper; Data.DataMapper then reads getCategoryByKey through CategoryByKeyReader,
 * whose indices follow GetCategoryByKey.FIELDS. Each nested type's FIELDS array is shared by
 * reading and by Data.marshaller for writing, so the order of its entries must match the indices
 * both sides use. Request bodies are composed from the query itself, its variables and
 * QUERY_DOCUMENT.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource
import app.category.TranslatedNameFragment
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import okio.ByteString

/**
 * category_key is the only input; it is sent as the query variable and alone decides equality,
 * hashing and toString.
 */
public class GetCategoryNameByCatKeyQuery(
    public val category_key: String
) : Query<GetCategoryNameByCatKeyQuery.Data, GetCategoryNameByCatKeyQuery.Data, Operation.Variables> {
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<GetCategoryNameByCatKeyQuery.Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Copies the bytes into a fresh okio Buffer so the BufferedSource overload does the actual
     * parsing.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<GetCategoryNameByCatKeyQuery.Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * Uses ScalarTypeAdapters.DEFAULT, so custom scalars get only the default adapters.
     */
    override fun parse(source: BufferedSource): Response<GetCategoryNameByCatKeyQuery.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): Response<GetCategoryNameByCatKeyQuery.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Passes false for autoPersistQueries and true for withQueryDocument, so the body carries the
     * full query text; the three-argument overload below shows this parameter order.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    public override fun name(): OperationName {
        return OPERATION
    }

    /**
     * Returns a fixed identifier string for this operation; it does not change with category_key.
     */
    public override fun operationId(): String {
        return "28151a5bdf4125e14cbc75f9bd51d6e6c5765b195b4c18b47fdce7fa4679c59b"
    }

    public override fun queryDocument(): String {
        return QUERY_DOCUMENT
    }

    /**
     * Returns the data unchanged, including null.
     */
    public override fun wrapData(data: Data?): Data? {
        return data
    }

    /**
     * A new DataMapper is made on each call; it holds no state.
     */
    public override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return Data.DataMapper()
    }

    public override fun variables(): Operation.Variables {
        return variables
    }

    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        public override fun marshaller(): InputFieldMarshaller {
            // Writes the value under the variable name that QUERY_DOCUMENT and the argument map in
            // Data.FIELDS both use.
            return InputFieldMarshaller { writer ->
                writer.writeString("category_key", category_key)
            }
        }

        public override fun valueMap(): Map<String, Any?> {
            // LinkedHashMap keeps entries in insertion order; here there is just one entry.
            val map = LinkedHashMap<String, Any?>()
            map["category_key"] = category_key
            return map
        }
    }

    public override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
    }

    public override fun toString(): String {
        return "GetCategoryNameByCatKeyQuery(category_key=$category_key)"
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is GetCategoryNameByCatKeyQuery) {
            return false
        }

        return category_key == other.category_key 
    }

    public override fun hashCode(): Int {
        return category_key.hashCode()
    }

    public data class Data(
        public val getCategoryByKey: GetCategoryByKey
    ) : Operation.Data {
        /**
         * Writes a getCategoryByKey object whose entries follow GetCategoryByKey.FIELDS indices 0
         * to 2, the same indices CategoryByKeyReader reads.
         */
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeObject(FIELDS[0], ResponseFieldMarshaller.invoke { categoryWriter ->
                categoryWriter.writeString(GetCategoryByKey.FIELDS[0], getCategoryByKey.__typename)
                categoryWriter.writeString(GetCategoryByKey.FIELDS[1], getCategoryByKey.name)
                // Each translated name is written only through its fragment's marshaller; a null
                // list writes no elements because of the safe call.
                categoryWriter.writeList(GetCategoryByKey.FIELDS[2], getCategoryByKey.translatedNames) { names, listWriter ->
                    names?.forEach { listWriter.writeObject(it.fragments.translatedNameFragment.marshaller()) }
                }
            })
        }

        public override fun toString(): String {
            return "Data(getCategoryByKey=$getCategoryByKey)"
        }

        public override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }

            if (other !is Data) {
                return false
            }

            return getCategoryByKey == other.getCategoryByKey 
        }

        public override fun hashCode(): Int {
            return getCategoryByKey.hashCode()
        }

        public class DataMapper : ResponseFieldMapper<Data> {
            public override fun map(reader: ResponseReader): Data {
                // getCategoryByKey is required: a null object makes the !! throw
                // NullPointerException instead of building Data.
                val getCategoryByKey = reader.readObject(FIELDS[0], CategoryByKeyReader)!!
                return Data(getCategoryByKey)
            }
        }

        public companion object {
            /**
             * One field, getCategoryByKey, marked non-optional by false; its argument map points
             * category_key at the variable of the same name instead of a literal value.
             */
            public val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject("getCategoryByKey", "getCategoryByKey",
                        mapOf<String, Any>(Pair("category_key", mapOf<String, Any>(Pair("kind",
                        "Variable"), Pair("variableName", "category_key")))), false, emptyList())
            )
        }
    }

    /**
     * Holds the fields CategoryByKeyReader reads; translatedNames keeps the order of the response
     * list.
     */
    public data class GetCategoryByKey(
        public val __typename: String,
        public val name: String,
        public val translatedNames: List<TranslatedName>
    ) {
        public override fun toString(): String {
            return "GetCategoryByKey(__typename=$__typename, name=$name, translatedNames=$translatedNames)"
        }

        public override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }

            if (other !is GetCategoryByKey) {
                return false
            }

            return __typename == other.__typename && 
                    name == other.name && 
                    translatedNames == other.translatedNames 
        }

        /**
         * Combines the three hashes as 31*(31*a+b)+c, that is 961a+31b+c; with a=1, b=2, c=3 that
         * gives 961+62+3=1026.
         */
        public override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + name.hashCode()
            result = 31 * result + translatedNames.hashCode()
            return result
        }

        public companion object {
            /**
             * Indices here are what CategoryByKeyReader and Data.marshaller use: 0 __typename, 1
             * name, 2 translatedNames; all three are marked non-optional.
             */
            public val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename",  null, false, emptyList()),
                ResponseField.forString("name", "name",  null, false, emptyList()),
                ResponseField.forList("translatedNames", "translatedNames",  null, false,
                    emptyList())
            )
        }
    }

    /**
     * One translated-name list element; its data is carried only in
     * fragments.translatedNameFragment, the object Data.marshaller writes.
     */
    public data class TranslatedName(
        public val __typename: String,
        public val fragments: Fragments
    ) {
        public override fun toString(): String {
            return "TranslatedName(__typename=$__typename, fragments=$fragments)"
        }

        public override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }

            if (other !is TranslatedName) {
                return false
            }

            return __typename == other.__typename && 
                    fragments == other.fragments 
        }

        /**
         * Computes 31 times the __typename hash plus the fragments hash, the same scheme as
         * GetCategoryByKey.
         */
        public override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + fragments.hashCode()
            return result
        }

        /**
         * Holds the TranslatedNameFragment that the query text spreads with
         * ...TranslatedNameFragment.
         */
        public data class Fragments(
            public val translatedNameFragment: TranslatedNameFragment
        ) {
            public override fun toString(): String {
                return "Fragments(translatedNameFragment=$translatedNameFragment)"
            }

            public override fun equals(other: Any?): Boolean {
                if (this === other) {
                    return true
                }

                if (other !is Fragments) {
                    return false
                }

                return translatedNameFragment == other.translatedNameFragment 
            }

            public override fun hashCode(): Int {
                return translatedNameFragment.hashCode()
            }

            public companion object {
                /**
                 * A single fragment field keyed on __typename with an empty condition list.
                 */
                public val FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment("__typename", "__typename",  emptyList())
                )
            }
        }

        public companion object {
            public val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename",  null, false, emptyList()),
                ResponseField.forString("__typename", "__typename",  null, false, emptyList())
            )
        }
    }

    public companion object {
        /**
         * Reports GetCategoryNameByCatKey, the same name the query text uses, through name().
         */
        public val OPERATION: OperationName = object : OperationName {
            public override fun name(): String {
                return "GetCategoryNameByCatKey"
            }
        }

        /**
         * Minified once when the companion is initialised; the fragment definition is appended
         * after the query because the query spreads it, and the backslash before each dollar sign
         * stops Kotlin string templating so the text holds a literal $category_key.
         */
        public val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
                "query GetCategoryNameByCatKey(\$category_key: String!) {\n" +
                "  getCategoryByKey(category_key: \$category_key) {\n" +
                "    __typename\n" +
                "    name\n" +
                "    translatedNames {\n" +
                "      __typename\n" +
                "      ...TranslatedNameFragment\n" +
                "    }\n" +
                "  }\n" +
                "}\n" +
                "fragment TranslatedNameFragment on TranslatedName {\n" +
                "  __typename\n" +
                "  locale\n" +
                "  name\n" +
                "}")
    }
}
