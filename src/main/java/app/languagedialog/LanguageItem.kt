/*
 * Wraps a Country as a list entity whose id is the country code and whose sameness compares the
 * wrapped country.
 */
package app.languagedialog

import app.country.Country
import com.quarirel.core.domain.model.IEntityIdentifiable

class LanguageItem(val language: Country) :
    IEntityIdentifiable<LanguageItem> {

    override fun getId(): String = language.code

    override fun getKey(other: LanguageItem): Any? = null

    override fun isSameEntity(o: LanguageItem): Boolean {
        return language == o.language
    }
}
