/*
 * Holds a PDF's URL paired with a type string, both fixed at construction.
 */
package app.pdf.document

class PdfDocument(val pdfUrl: String, val type: String)
