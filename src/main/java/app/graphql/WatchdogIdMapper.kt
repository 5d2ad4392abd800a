package app.graphql

object WatchdogIdMapper : Function1<s3.l_2, Any> {
  override fun invoke(reader: s3.l_2): Any {
    val fields = GetGalveTraQuery.PageInfo.FIELDS
    val typename = reader.c(fields[0])!!
    // Unlike typename, totalResults is passed on without a null check.
    val totalResults = reader.e(fields[1])
    return GetGalveTraQuery.PageInfo(typename, totalResults)
  }
}
