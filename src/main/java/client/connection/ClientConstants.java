/*
 * Declares an empty final class with no fields or methods, so it carries no constants.
 */
package client.connection;

public final class ClientConstants {
}
