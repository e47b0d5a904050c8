package app.session;

/** The session map TaskRunnable kinds 19 and 21 walk, under an invented name: a plain LinkedHashMap. */
public class SessionRegistry extends java.util.LinkedHashMap<Object, Object> {
}
