package app.graphql

/**
 * Reads __typename, then the connection through HistoryConnectionMapper. A null for either throws
 * through !!.
 */
object ChildrenConnectionMapper : (s3.l_2) -> BonusModuleQuery.BonusModule {

        override fun invoke(reader: s3.l_2) : BonusModuleQuery.BonusModule {
            return BonusModuleQuery.BonusModule(reader.c(BonusModuleQuery.BonusModule.FIELDS[0])!!,
                reader.h(BonusModuleQuery.BonusModule.FIELDS[1], HistoryConnectionMapper)!!)
        }

    }
