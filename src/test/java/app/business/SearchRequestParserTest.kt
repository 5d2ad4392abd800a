package app.business

import com.google.protobuf.FieldMask
import com.google.protobuf.StringValue
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * A store search as the app writes it reads back through the messages' own parsers: the words,
 * the store ids, and the fields wanted.
 */
class SearchRequestParserTest {

    @Test
    fun aWrittenSearchReadsBackWhole() {
        val filter = BusinessProto.KeywordQuery.newBuilder().apply {
            keywords = StringValue.of("Praha")
            ids.addAll(listOf("101", "103"))
        }.build()
        val request = BusinessProto.SearchRequest.newBuilder().apply {
            this.filter = filter
            fieldMask = FieldMask.newBuilder().addPaths("name").build()
        }.build()

        val read = BusinessProto.SearchRequest.PARSER.parseFrom(request.toByteArray())

        assertEquals("Praha", read.filter.keywords.value)
        assertEquals(listOf("101", "103"), read.filter.ids.toList())
        assertEquals(listOf("name"), read.fieldMask.pathsList)
    }
}
