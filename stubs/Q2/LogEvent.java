package Q2;

/** The ML Kit log event under its invented name; shares Q2.l_2's body. */
public class LogEvent extends l_2 {
}
