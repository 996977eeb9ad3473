/*
 * Declares an empty final class with no fields or methods.
 */
package app.inference.logging;

public final class UnusedMarkerE {}
