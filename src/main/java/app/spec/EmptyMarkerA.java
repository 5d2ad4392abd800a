/*
 * Empty final class declaring no fields, methods or constructors of its own.
 */
package app.spec;

public final class EmptyMarkerA {}
