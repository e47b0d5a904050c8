package C2;

/** kotlin.NoWhenBranchMatchedException under its shrunk name. */
public class c_2 extends kotlin.NoWhenBranchMatchedException {
    public c_2() {
        super();
    }
}
