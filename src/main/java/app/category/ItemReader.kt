package app.category

import json.stream.l_2

object ItemReader : Function1<l_2.a_2, BusinessModels.BusinessFragment> {
  /**
   * Adapts ItemMapper to an l_2.a_2 reader by delegating through b.
   */
  public override fun invoke(reader: l_2.a_2): BusinessModels.BusinessFragment =
      reader.b(ItemMapper)
}
