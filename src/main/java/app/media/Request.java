/*
 * Carries a mutable token, which Engine.init fills in when it is null.
 */
package app.media;

public final class Request {

    public Token token;
}
