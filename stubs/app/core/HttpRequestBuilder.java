package app.core;

/**
 * A second library owner of a session registry, disposed by TaskRunnable kind 21 (R8 merged lambda;
 * its real class is not named in the files): sessions.
 */
public class HttpRequestBuilder {
    public app.session.SessionRegistry sessions;
}
