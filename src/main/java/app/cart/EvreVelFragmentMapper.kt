package app.cart

object EvreVelFragmentMapper : Function1<s3.l_2, EvreVelFragment> {
  /**
   * Adapts EvreVelFragment.mapper to the Function1 form that reader.a takes.
   */
  override fun invoke(reader: s3.l_2): EvreVelFragment = EvreVelFragment.mapper.map(reader)
}
