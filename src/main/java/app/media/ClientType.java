/*
 * Enum with a single client type, SGTM_CLIENT, which Route carries.
 */
package app.media;

public enum ClientType {
    SGTM_CLIENT
}
