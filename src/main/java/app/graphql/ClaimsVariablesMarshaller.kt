package app.graphql

import app.api.graphql.CustomType

internal class ClaimsVariablesMarshaller(val query: ClaimsQuery) : s3.f_2 {
  override fun a(writer: s3.g_2) {
    val name = query.after
    if (name.b) {
      writer.b("after", name.a)
    }

    // Writes the value string, not the enum object.
    writer.a("type", query.type.value)

    // first is untyped, so the PAGESIZE custom-scalar adapter converts it.
    writer.g("first", CustomType.PAGESIZE, query.first)

    writer.h("itemCount", query.itemCount)
  }
}
