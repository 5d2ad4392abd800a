package app.graphql

object ObjectMapper : Function1<s3.l_2, Any> {
  override fun invoke(reader: s3.l_2): Any {
    val fields = GetBannerCountByIdQuery.Edge.FIELDS
    // Reads Edge.FIELDS by index, so typename must stay first and node second.
    val typename = reader.c(fields[0])!!
    val node = reader.h(fields[1], BannerNodeMapper)!! as GetBannerCountByIdQuery.Node
    return GetBannerCountByIdQuery.Edge(typename, node)
  }
}
