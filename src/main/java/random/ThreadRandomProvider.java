/*
 * Hands out the calling thread's ThreadLocalRandom as this provider's Random, so no single
 * generator is shared between threads.
 */
package random;

import randombase.RandomProvider;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public final class ThreadRandomProvider extends RandomProvider {
    @Override
    public final Random createRandom() {
        ThreadLocalRandom current = ThreadLocalRandom.current();
        return current;
    }
}
