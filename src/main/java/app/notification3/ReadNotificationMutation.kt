package app.notification3

import providers.d5_2
import h00.i_2
import q3.k_2
import q3.l_2
import q3.m_2
import q3.p_2
import q3.r_2
import json.stream.f_2
import json.stream.g_2

data class ReadNotificationMutation(val idNotification: Int) :
    k_2<ReadNotificationMutation.Data, ReadNotificationMutation.Data, l_2.b_2> {
  /**
   * Both the map and the streamed writer expose one variable under the name "idNotification". This
   * name must match $idNotification in QUERY_DOCUMENT and the variableName in RESPONSE_FIELDS.
   */
  @Transient private val variables: l_2.b_2 = object : l_2.b_2() {
    override fun c(): Map<String, Any?> =
        LinkedHashMap<String, Any?>().apply { put("idNotification", idNotification) }

    override fun b(): f_2 = object : f_2 {
      override fun a(writer: g_2) {
        writer.b("idNotification", idNotification)
      }
    }
  }

  override fun b(): String =
      "451dc0ccba68c74456cffb8390cb6c4f6da30711e3c528d37ce313535ded19be"

  override fun d(): String = QUERY_DOCUMENT

  override fun e(data: Data?): Data? = data

  override fun f(): l_2.b_2 = variables

  override fun c(): s3.k_2<Data> = object : s3.k_2<Data> {
    // A null readNotification in the response throws here instead of producing a Data.
    override fun a(reader: s3.l_2): Data =
        Data((reader as i4.a_2).f(Data.RESPONSE_FIELDS[0])!!)
  }

  override fun a(): m_2 = OPERATION_NAME

  override fun g(
    cache: Boolean,
    autoPersist: Boolean,
    scalarTypeAdapters: r_2
  ): i_2 =
      d5_2.a(this, cache, autoPersist, scalarTypeAdapters)

  data class Data(val readNotification: Boolean) : l_2.a_2 {
    companion object {
      val RESPONSE_FIELDS: Array<p_2> = arrayOf(p_2(
          p_2.e_2.BOOLEAN, "readNotification", "readNotification",
          mapOf("input" to
              mapOf("idNotification" to mapOf("kind" to "Variable", "variableName" to
              "idNotification"), "state" to "READ")), false, emptyList()))
    }
  }

  companion object {
    val OPERATION_NAME: m_2 = object : m_2 {
      override fun a(): String = "ReadNotification"
    }

    /**
     * The state is fixed to READ; only the notification id varies per call.
     */
    val QUERY_DOCUMENT: String = lt.e_2
        .d("""
        mutation ReadNotification(${'$'}idNotification: Int!) {
          readNotification(input: {idNotification: ${'$'}idNotification, state: READ})
        }
        """.trimIndent())
  }
}
