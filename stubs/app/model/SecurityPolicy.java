package app.model;

/** A library value TaskRunnable kind 4 null-checks (R8 merged lambda; its real class is not named in the files). */
public interface SecurityPolicy {
}
