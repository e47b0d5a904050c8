package A3;

/** kotlin.ResultKt under an invented name (members in A3.C3_2). */
public final class ResultKt extends A3.C3_2 {
    private ResultKt() {
    }
}
