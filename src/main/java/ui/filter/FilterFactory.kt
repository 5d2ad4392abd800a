package ui.filter

import android.view.ViewGroup

import app.recycler.BindableViewHolder

import az.g0_2

import dz.f_2

import model.Business

import java.util.Calendar

interface FilterFactory {
    /**
     * Returns a holder bound to Business; both callbacks receive a Business value.
     */
    fun createPicker(container: ViewGroup, scope: g0_2, items: f_2<List<Pair<String, String>>>, label: f_2<String>, enabled: f_2<Boolean>, onSelected: (Business) -> Unit, onDateSelected: (Business, Calendar) -> Unit): BindableViewHolder<Business>
}
