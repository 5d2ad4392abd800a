package app.offers

/**
 * Redeems one limited offer by id. Its only variable is declared ID! in the definition, so it is
 * always sent.
 */
class OpenLimitedOfferMutation(
  val id: String
) : q3.k_2<OpenLimitedOfferMutation.Data, OpenLimitedOfferMutation.Data, q3.l_2.b_2> {
  /**
   * Kept out of Java serialization, because this anonymous object holds a reference to the
   * mutation that owns it.
   */
  @Transient
  val variables: q3.l_2.b_2 = object : q3.l_2.b_2() {
    // Holds the same single key that OpenLimitedOfferVariablesWriter writes.
    override fun c(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      result["id"] = id
      return result
    }

    override fun b(): s3.f_2 = OpenLimitedOfferVariablesWriter(this@OpenLimitedOfferMutation)
  }

  override fun a(): q3.m_2 = OPERATION_NAME

  override fun b(): String = OPERATION_ID

  override fun d(): String = OPERATION_DEFINITION

  override fun f(): q3.l_2.b_2 = variables

  override fun c(): s3.k_2<Data> = OpenLimitedOfferDataReader()

  override fun e(data: Data?): Data? = data

  override fun g(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: q3.r_2): h00.i_2 =
      gs.d5_2.a(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is OpenLimitedOfferMutation) return false

    if (id != other.id) return false

    return true
  }

  override fun hashCode(): Int = id.hashCode()

  override fun toString(): String =
      "OpenLimitedOfferMutation(" +
          "id=$id)"

  class Data(
    val redeemLimitedOffer: Boolean
  ) : q3.l_2.a_2 {

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false
      return redeemLimitedOffer == other.redeemLimitedOffer
    }

    /**
     * true hashes to 1 and false to 0, which stays consistent with equals on the single Boolean.
     */
    override fun hashCode(): Int = if (redeemLimitedOffer) 1 else 0

    override fun toString(): String = "Data(redeemLimitedOffer=$redeemLimitedOffer)"

    companion object {
      /**
       * Argument id is bound to variable id. The result is a bare Boolean with no selection set.
       */
      val FIELDS: Array<q3.p_2> = arrayOf(
        q3.p_2(
          q3.p_2.e_2.BOOLEAN,
          "redeemLimitedOffer",
          "redeemLimitedOffer",
          mapOf<String, Any>(
            "id" to mapOf(
              "kind" to "Variable",
              "variableName" to "id"
            )
          ),
          false,
          emptyList()
        )
      )
    }
  }

  companion object {
    val OPERATION_DEFINITION: String = lt.e_2.d("mutation OpenLimitedOffer(\$id: ID!) {\n" +
        "  redeemLimitedOffer(id: \$id)\n" +
        "}")

    const val OPERATION_ID: String = "0ddf675f4ce5d51be4dfb2bf0a0fed6e3a396db2d3e5dd165367b69421d03ac0"

    val OPERATION_NAME: q3.m_2 = object : q3.m_2 {
      override fun a(): String = "OpenLimitedOffer"
    }
  }
}
