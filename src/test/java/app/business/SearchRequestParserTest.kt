package app.business

import com.google.protobuf.FieldMask
import com.google.protobuf.StringValue
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * A store search as the app writes it reads back through the messages' own parsers: the words,
 * the store ids, and the fields wanted; a request and a reply print, compare and hash by their fields.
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

    @Test
    fun aRequestAndAReplyPrintCompareAndHashByTheirFields() {
        val request = BusinessProto.SearchRequest.newBuilder().apply {
            filter = BusinessProto.KeywordQuery.newBuilder().apply { keywords = StringValue.of("Praha") }.build()
        }.build()
        val read = BusinessProto.SearchRequest.PARSER.parseFrom(request.toByteArray())
        val reply = BusinessProto.BusinessResponse.PARSER.parseFrom(byteArrayOf(8, 1))

        assertEquals(request, read)
        assertEquals(request.hashCode(), read.hashCode())
        assertTrue(request.toString(), request.toString().contains("Praha"))
        assertTrue(reply.toString(), reply.toString().contains("INVALID_TOKEN"))
    }
}
