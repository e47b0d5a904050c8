package K4;

import java.io.Serializable;

/**
 * kotlin.Result's box under an invented name: holds the outcome value (a failed outcome is the
 * value ResultKt.createFailure made).
 */
public final class Result implements Serializable {
    public final Object value;

    public Result(Object value) {
        this.value = value;
    }
}
