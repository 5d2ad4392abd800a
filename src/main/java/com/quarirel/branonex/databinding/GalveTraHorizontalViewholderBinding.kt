package com.quarirel.branonex.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.quarirel.mojemetrosk.R

/**
 * Binding for galve_tra_horizontal_viewholder: one quarter of the bonus history, its period, paid bonus and
 * bonus levels. Written from its caller, BonusHistoryHorizontalViewHolder.
 */
class GalveTraHorizontalViewholderBinding(
    private val root: View,
    val galveTraHorizontalTitle: TextView,
    val galveTraHorizontalDate: TextView,
    val galveTraHorizontalMoney: TextView,
    val galveTraHorizontalLevelBonus: TextView,
    val galveTraHorizontalLevelBonusNum: TextView,
    val galveTraHorizontalFinalLevelBonus: TextView,
    val galveTraHorizontalFinalLevelBonusNum: TextView,
) : ViewBinding {
    override fun getRoot(): View = root

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): GalveTraHorizontalViewholderBinding {
            val view = inflater.inflate(R.layout.galve_tra_horizontal_viewholder, parent, attachToParent)
            return GalveTraHorizontalViewholderBinding(
                view,
                view.findViewById(R.id.galve_tra_horizontal_title)!!,
                view.findViewById(R.id.galve_tra_horizontal_date)!!,
                view.findViewById(R.id.galve_tra_horizontal_money)!!,
                view.findViewById(R.id.galve_tra_horizontal_level_bonus)!!,
                view.findViewById(R.id.galve_tra_horizontal_level_bonus_num)!!,
                view.findViewById(R.id.galve_tra_horizontal_final_level_bonus)!!,
                view.findViewById(R.id.galve_tra_horizontal_final_level_bonus_num)!!,
            )
        }
    }
}
