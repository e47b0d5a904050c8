package app.renritec.task;

/** A library holder TaskRunnable kind 4 reads (R8 merged lambda; its real class is not named in the files): target. */
public class SecurityRegistryHolder {
    public Object target;
}
