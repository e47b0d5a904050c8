package app.concurrent;

/** AbstractFuture.Cancellation under an invented name: the value of a cancelled future (S2.a_2 extends it). */
public class CancellationValue {
}
