/*
 * Selects whether contact strings are treated as email addresses or as phone numbers.
 */
package contactpicker

enum class ContactType {
    EMAIL,
    PHONE;
}
