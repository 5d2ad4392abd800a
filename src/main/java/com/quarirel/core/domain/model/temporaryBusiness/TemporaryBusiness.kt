/*
 * Mutable holder of a selection index that starts at -1, plus two l_2 fields.
 */
package com.quarirel.core.domain.model.temporaryBusiness

import androidx.appcompat.widget.l_2

class TemporaryBusiness {
    var selectedIndex: Int = -1

    var leftItems: l_2 = l_2(4)

    var rightItems: l_2 = l_2(4)
}
