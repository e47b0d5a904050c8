package Q2;

/** An R8 merged holder of WorkManager's model layer under its obfuscated name: h = the LiveData it holds (an androidx.lifecycle.F_2). */
public class e_2 {
    public Object h;
}
