package n;

import java.util.concurrent.Executor;

/** The direct executor (Runnable::run) ProfileInstallerInitializer hands to writeProfile, an R8 merged lambda (the int is its kind tag). */
public final class a_2 implements Executor {
    public a_2(int kind) {
    }

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
