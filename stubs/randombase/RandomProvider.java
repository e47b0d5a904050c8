package randombase;

import java.util.Random;

/** kotlin.random.AbstractPlatformRandom under an invented name: createRandom() = getImpl(). */
public abstract class RandomProvider extends kotlin.random.AbstractPlatformRandom {
    public abstract Random createRandom();

    @Override
    public Random getImpl() {
        return createRandom();
    }
}
