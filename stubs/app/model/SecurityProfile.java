package app.model;

/**
 * A library owner of a session registry that TaskRunnable kind 19 disposes (R8 merged lambda; its
 * real class is not named in the files): sessions.
 */
public class SecurityProfile {
    public app.session.SessionRegistry sessions;
}
