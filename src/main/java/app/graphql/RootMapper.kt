package app.graphql

// Reads one object of a list.
object RootMapper : Function1<s3.l_2.a_2, Any?> {
  /**
   * Returns Any?, so a list entry may come back null.
   */
  override fun invoke(reader: s3.l_2.a_2): Any? = reader.b(InformationReader)
}
